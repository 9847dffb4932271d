package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.Trace;

import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

/**
 * Table model for trace masks table view.
 */
public class TraceMaskTableModel extends AbstractTableModel {

  /** List of all the change listeners receiving state change messages. */
  protected EventListenerList changeListeners = new EventListenerList();

  /** Event reuced by the model when a model state has changed. */
  protected ChangeEvent changeEvent = null;

  /**
   * Default constructor. Initialises the model and the heading vector.
   */
  public TraceMaskTableModel() {
    // Headings define the column count, so they must exist before the model is used.
    init();
  }

  /**
   * Initialise by building headings vector.
   */
  private void init() {
    // This order fixes the column indexes used by this model and by TraceFrame.
    headingVector.addElement("Enabled");
    headingVector.addElement("Functional Area");
    headingVector.addElement("Trace Mask");
    headingVector.addElement("Write Mask");
  }

  /**
   * Set the trace object to be modeled.
   * @param trace   Trace object.
   */
  public void setTrace(Trace trace) {
    this.trace = trace;
    if (trace != null) {
      faNames = trace.getFunctionalAreaNames();
    }
    else {
      faNames = null;
    }
    fireTableDataChanged();
  }

  /**
   * Get the model headings Vector.
   * @return heading Vector.
   */
  public Vector getHeadingVector() {
    return headingVector;
  }

  /**
   * Returns the number of columns in the model.
   * @return int The number of columns in the model.
   */
  public int getColumnCount() {
    return headingVector.size();
  }

  /**
   * Returns the number of rows in the model.
   * @return int The number of rows in the model.
   */
  public int getRowCount() {
    // With no trace there are zero rows, so getValueAt() is never asked for a row of a null trace.
    return (trace == null) ? 0 : trace.size();
  }

  /**
   * Returns the value for the cell at <b>columnIndex</b> and
   * <b>rowIndex</b>.
   * @param rowIndex int The row whose value is to be queried.
   * @param columnIndex int The column whose value is to be queried.
   * @return Object The value Object at the specified cell.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    switch(columnIndex) {
      case 0:
        return new Boolean(trace.isFAEnabled(rowIndex));
      case 1:
        return Trace.getName(rowIndex);
      case 2:
        return trace.getTraceAsHexString(rowIndex);
      case 3:
        return trace.getWriteAsHexString(rowIndex);
      default:
        return null;
    }
  }

  /**
   * Get exact column heding.
   * @return Column heading String.
   */
  public String getColumnName(int i) {
    return headingVector.elementAt(i).toString();
  }

  /**
   * Get class for column in table.
   * @param      i    index of the column.
   * @return         class of values in column.
   */
  public Class getColumnClass(int i) {
    // Column 0 reports Boolean, so JTable's default renderer and editor show a check box there.
    // The other columns are strings. Classes are resolved once and cached.
    switch(i) {
      case 0:
        return (booleanType == null) ?
               (booleanType = loadClass("java.lang.Boolean")) : booleanType;
      case 1:
        return (stringType == null) ?
               (stringType = loadClass("java.lang.String")) : stringType;
      case 2:
        return (stringType == null) ?
               (stringType = loadClass("java.lang.String")) : stringType;
      case 3:
        return (stringType == null) ?
               (stringType = loadClass("java.lang.String")) : stringType;
      default:
        return (objectType == null) ?
               (objectType = loadClass("java.lang.Object")) : objectType;
    }
  }

  /**
   * Returns true for all cells except those of the functional area name column.
   * @param rowIndex int The row whose value is to be edited.
   * @param columnIndex int The column whose value is to be edited.
   * @return boolean TRUE  if this Object is editable; FALSE otherwise.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    // Only the functional area name column is read-only.
    return (columnIndex != 1);
  }

  /**
   * Sets the value of the cell at <b>columnIndex</b> and <b>rowIndex</b>.
   * @param value Object The new value.
   * @param rowIndex int The row whose value is to be edited.
   * @param columnIndex int The column whose value is to be edited.
   */
  public void setValueAt(Object value, int rowIndex, int columnIndex) {

    try {
      switch(columnIndex) {
        case 0:
          trace.setFAEnabled(rowIndex, ((Boolean)value).booleanValue());
          break;
        case 2:
          // Cell text is read as hex, for example "FF" gives 255. Bad text throws and is printed,
          // leaving the stored mask unchanged.
          trace.setGUITraceMask(rowIndex, Integer.parseInt(value.toString(), 16));
          break;
        case 3:
          trace.setGUIWriteMask(rowIndex, Integer.parseInt(value.toString(), 16));
          break;
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Fired even after a failed parse, so cells redraw from the trace's stored values.
    fireTableDataChanged();
  }


  /**
   * Get the version string.
   * @return Revision sring.
   */
  public final static String version() {
    return ( "%A%" );
  }
  protected Trace  trace;
  protected String[] faNames;

  protected Vector headingVector = new Vector();
  static Class booleanType = null;
  static Class stringType  = null;
  static Class objectType  = null;

  // Helper method
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch (java.lang.ClassNotFoundException e) {
      // The ClassNotFoundException is kept as the cause of the error thrown.
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
    }
  }

}
