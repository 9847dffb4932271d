package com.renlalio.metrica.troy.system;

import com.renlalio.metrica.troy.Troy;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

/**
 * Table model supporting the display of properties in a Properties object
 */

public class PropertiesTableModel extends AbstractTableModel implements Comparator {

  /*
   * Returns the class instance for a particular column of the table model. How this method is used is described in AbstractTableModel
   */
  public Class getColumnClass(int columnIndex) {
    // Resolves java.lang.Object once and caches it in a static field shared by all instances.
    // Every column therefore reports Object.
    return (objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass;
  }

  /*
   * JTable property editing support (not implemented for properties)
   */
  public boolean isCellEditable(int row, int col) {
    return false;
  }

  public void setValueAt(Object value, int row, int col) {
  }

  public static final String version() {
    final java.lang.String v = "%A%";
    return v;
  }

  //====================================================================
  // Construction
  //====================================================================
  public PropertiesTableModel() {
    super();
    init();
  }

  //====================================================================
  // Public Methods
  //====================================================================

  /**
   * Sets the properties. The descriptive name of the properties object can also be supplied (e.g. "Troy")
   * 
   * @param name
   *          The name of the properties table (e.g. "Troy")
   * @param prop
   *          The properties object
   */
  public void setProperties(String name, Properties prop) {
    this.name = name;
    this.prop = prop;
    keys = null;
    if (prop != null) {
      // Keys are copied and sorted case-insensitively with compare, so "b", "A", "c" become "A",
      // "b", "c". Later changes to prop do not add or remove rows until this is called again. A
      // null prop gives zero rows.
      keys = prop.keySet().toArray();
      Arrays.sort(keys, this);
    }
    fireTableDataChanged();
  }

  /**
   * @return The name (optional) for this properties table
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the column names as a Vector.
   * 
   * @return The column name vector
   */
  public Vector getHeadingVector() {
    return headingVector;
  }

  /*
   * Used by sort method to compare two strings.
   */
  public int compare(Object o1, Object o2) {
    // All keys must be Strings, or the cast throws ClassCastException during sorting.
    return ((String) o1).compareToIgnoreCase((String) o2);
  }

  /**
   * Only this same instance is considered equal to this comparator.
   */
  public boolean equals(Object o) {
    return this == o;
  }

  //====================================================================
  // AbstractTableModel Interface Methods
  //====================================================================
  public int getColumnCount() {
    // There are two columns, property and value, as filled in by init.
    return headingVector.size();
  }

  public int getRowCount() {
    return (keys == null) ? 0 : keys.length;
  }

  public Object getValueAt(int row, int col) {
    // Rows outside the current properties or key array yield an empty string. A column other than
    // 0 or 1 yields null. A key removed from prop since setProperties yields a null value.
    if (prop == null || row >= prop.size()) {
      return "";
    }
    if (keys == null || row >= keys.length) {
      return "";
    }
    Object value = null;
    switch (col) {
    case 0:
      value = keys[row];
      break;
    case 1:
      value = prop.get(keys[row]);
      break;
    }
    return value;
  }

  public String getColumnName(int column) {
    return headingVector.elementAt(column).toString();
  }

  //====================================================================
  // Private Data
  //====================================================================

  protected EventListenerList changeListeners = new EventListenerList();
  protected ChangeEvent changeEvent = null;
  protected Vector headingVector = new Vector();
  protected Object[] keys;
  protected Properties prop;
  protected String name;
  static Class objectClass;

  //====================================================================
  // Private Methods
  //====================================================================
  private void init() {
    //headingVector : Name, Value
    headingVector.addElement(Troy.localeString("lblProperty"));
    headingVector.addElement(Troy.localeString("lblValue"));
  }

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Converts the checked exception into an unchecked error and keeps it as the cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
