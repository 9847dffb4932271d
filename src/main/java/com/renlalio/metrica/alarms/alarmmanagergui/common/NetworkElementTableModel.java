package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.util.TreeSet;

import javax.swing.table.AbstractTableModel;

/**
 * Model the elements in a NetworkElement section of an Alarm Definition.  Will
 * contain the string descriptions of the Network Elements associated with the
 * Definition.
 */
public class NetworkElementTableModel extends AbstractTableModel {

  /**
   * Sorted set: rows follow the natural order of the elements, duplicates are dropped and all
   * elements must be mutually comparable.
   */
  private TreeSet _networkElements = new java.util.TreeSet();
  private String[] _columns = {UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION
      .getMessageName())};

  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * Get the number of rows in the current model.
   * 
   * @return int
   */
  public int getRowCount() {
    return (_networkElements.size());
  }

  /**
   * Get the number of columns in the model.
   * 
   * @return int
   */
  public int getColumnCount() {
    return (_columns.length);
  }

  /**
   * Get the value at the row and column index.
   * 
   * @param row
   * @param column
   * @return the value, or null if there is none
   */
  public Object getValueAt(int row, int column) {
    Object obj = null;

    // Rows past the end, e.g. after an element was removed, have no value
    if (row >= _networkElements.size()) {
      return null;
    }

    // Only the single description column has a value; any other column name yields null.
    if (getColumnName(column).equals(UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION
        .getMessageName()))) {
      // A row number is a position in the sorted order, found by copying the set to an array on
      // each call.
      obj = _networkElements.toArray()[row];
    }

    return obj;
  }

  public Object getElementAt(int row) {
    if (row >= _networkElements.size()) {
      return null;
    }
    return _networkElements.toArray()[row];
  }

  /**
   * Return the string representation of a column index.
   * 
   * @param col
   * @return the column name
   */
  public String getColumnName(int col) {
    return (_columns[col]);
  }

  /**
   * Is the current model cell editable?
   * 
   * @param row
   * @param col
   * @return false
   */
  public boolean isCellEditable(int row, int col) {
    return (false);
  }

  /**
   * Return the object class type of the column.
   * 
   * @param column
   * @return the class of the first value, or Object if there is none
   */
  public synchronized Class getColumnClass(int column) {
    // The column class is taken from the first row, so an empty model reports Object.
    Object value = getValueAt(0, column);
    return (value == null ? Object.class : value.getClass());
  }

  /**
   * Add an element to the model.
   * 
   * @param networkElement
   */
  public void addElement(Object networkElement) {
    _networkElements.add(networkElement);
    // A full data-changed event is fired because adding to a sorted set can shift every later row.
    fireTableDataChanged();
  }

  public void resetElements(Object[] networkElements) {
    _networkElements.clear();
    for (int i = 0; i < networkElements.length; i++) {
      _networkElements.add(networkElements[i]);
    }
    fireTableDataChanged();
  }

  /**
   * Remove an element from the model.
   * 
   * @param networkElement
   */
  public void removeElement(Object networkElement) {
    _networkElements.remove(networkElement);
    fireTableDataChanged();
  }

  /**
   * Elements not present are ignored, and one event is fired for the whole batch.
   */
  public void removeElements(Object[] networkElements) {
    for (int i = 0; i < networkElements.length; i++) {
      _networkElements.remove(networkElements[i]);
    }
    fireTableDataChanged();
  }
}
