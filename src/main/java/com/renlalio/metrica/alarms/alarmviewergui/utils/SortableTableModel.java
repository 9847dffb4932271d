package com.renlalio.metrica.alarms.alarmviewergui.utils;

import java.util.Comparator;

import javax.swing.table.TableModel;

/**
 * Table model that can give TableSorter a comparator and a default sort direction for each column.
 */
public interface SortableTableModel extends TableModel
{
  /** 
    * Get the comparator that will be used for sorting
    * the values in this column.
    * If no column specific sorting behaviour is required
    * the implementor should return <b>null</b>. Instances of 
    * <em>TableSorter<em> will default to using a simple 
    * String comparison. 
    */
  Comparator getComparator(int columnIndex);
  
  // Determines the expected default sorting order for a column.
  boolean isDefaultAscendingOrder(int columnIndex);
}
