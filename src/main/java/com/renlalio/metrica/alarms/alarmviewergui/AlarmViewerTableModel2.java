/*
 * Shows one alarm as rows of field name and value in a two-column Swing table. setFilterableBody
 * replaces the rows from a single filterable body string: it pulls twelve named fields out of it
 * in a fixed order, turns EVENT_TIME from seconds into a readable date, and then tells listeners
 * the data changed. getValueAt picks the name or the value of a row by comparing the requested
 * column's name with "Alarm Field" or "Values". Column names come from the constructor or
 * setColumnNames, and the column methods read them on every call.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model listing the fields of a single alarm as name/value rows.
 *
 */
public class AlarmViewerTableModel2 extends AbstractTableModel
{
    
    private AlarmViewerAccessWrapper _wrapper = null;
    /**
     * Supplies the column count and headers. The no-argument constructor leaves this null, so
     * setColumnNames must be called before the table asks for columns.
     */
    private Vector _columnNames = null;
    /**
     * Holds one NameValuePair per row, with list position equal to row index. setFilterableBody
     * and clearTable rebuild or empty it.
     */
    private final LinkedList _alarmData = new LinkedList();
    
    /**
     * getValueAt shows the field name only in a column whose header equals this text exactly.
     */
    private static final String COL_ALARM_FIELD = "Alarm Field";
    private static final String COL_VALUES = "Values";
    
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerTableModel2.java alarms_r4.79.0.4:aset.000372:1:1 02/17/04 @(#)";
    
    public AlarmViewerTableModel2(Vector columnNames, AlarmViewerAccessWrapper wrapper) {
        _wrapper = wrapper;
        _columnNames = columnNames;
    }
    
    public AlarmViewerTableModel2() {
        super();
    }

    public void setColumnNames(Vector names)
    {
        _columnNames = names;
        // Signals a structure change because the count or names of the columns may differ, so the
        // table has to rebuild its columns.
        fireTableStructureChanged();
    }
    
    
    
    public void setFilterableBody(int id, String filterableBody, int rowIndex, int recordCount)
    {
        // Clears the old rows first so that each call shows exactly one alarm instead of adding to
        // the previous one.
        _alarmData.clear();

        /**
         * Format the date field of filterable body
         */
        String dateString = AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "EVENT_TIME");
        
        // EVENT_TIME must be numeric, because a non-numeric or missing value throws
        // NumberFormatException here before any row is added.
        Long dateLong = new Long(dateString);
        // Multiplies by 1000 to turn the stored seconds into the milliseconds that Date expects.
        // For example, "60" becomes 60000 ms, one minute after the epoch.
        Date date = new Date(dateLong.longValue()*1000);
        dateString = date.toString();

        _alarmData.add(new NameValuePair(
            "NOTIFICATION_ID", id+""));
        
        _alarmData.add(new NameValuePair(
            "SPECIFIC_PROBLEM", 
            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "SPECIFIC_PROBLEM"
            )
        ));
        
        _alarmData.add(new NameValuePair(
            "MANAGED_OBJECT_CLASS", 
            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "MANAGED_OBJECT_CLASS"
            )
        ));
    
        _alarmData.add(new NameValuePair(
            "MANAGED_OBJECT_INSTANCE", 
            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "MANAGED_OBJECT_INSTANCE"
            )
        ));
        
        _alarmData.add(new NameValuePair(
            "EVENT_TYPE", 
            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "EVENT_TYPE"
            )
        ));
        
        // Uses the formatted date from above instead of the raw seconds taken from the body.
        _alarmData.add(new NameValuePair(
            "EVENT_TIME", 
            dateString
        ));
                        
        _alarmData.add(new NameValuePair(
            "PROBABLE_CAUSE", 

            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "PROBABLE_CAUSE"
            )
        ));
        
        _alarmData.add(new NameValuePair(
            "TREND_INDICATION", 
            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "TREND_INDICATION"
            )
        ));
        
        _alarmData.add(new NameValuePair(
            "MONITORED_ATTRIBUTE", 
             AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "MONITORED_ATTRIBUTE"
            )
        ));
        
        _alarmData.add(new NameValuePair(
            "ADDITIONAL_TEXT", 
            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "ADDITIONAL_TEXT"
            )
        ));

        _alarmData.add(new NameValuePair(
            "ALARM_SEVERITY", 
            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "ALARM_SEVERITY"
            )
        ));
        
        _alarmData.add(new NameValuePair(
            "ALARM_PREDICATE", 
            AlarmViewerUtils.convertFilterableBodyToParameter(
                filterableBody, 
                "ALARM_PREDICATE"
            )
        ));
     
        // Fired only after all twelve rows are in place, so the table redraws once with the
        // complete alarm.
        fireTableDataChanged();
    }

    
    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount()
    {
      return _columnNames.size();
    }

    /**
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int column) {
      return (String)_columnNames.get(column);
    }

    /**
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int row, int col) {
    
        String retString = "";
        String pair= "";
        
        // A row past the end, or a header matching neither known column, falls through to an empty
        // string instead of throwing.
        if (row < _alarmData.size()) {
            
            NameValuePair value = (NameValuePair)_alarmData.get(row);
             if (getColumnName(col).equals(COL_ALARM_FIELD))
                 retString = value.getName();
             if (getColumnName(col).equals(COL_VALUES))
                 retString = value.getValue();
        }
        return retString;
        
    }


   /**
    * @see javax.swing.table.TableModel#getRowCount()
    */
    public int getRowCount()
    {
        return _alarmData.size();
    }

    /**
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */
    public Class getColumnClass(int col) {
        // Derives the type from row 0. With no rows, getValueAt returns "" and so the class is
        // String.
        return getValueAt(0, col).getClass();
    }
    
    /**
     * Resets table to initial conditions
     */
    public void clearTable()
    {
        _alarmData.clear();
        // Notifies listeners so the table drops its rows at once.
        fireTableDataChanged();
    }
    /**
     * This class is a data structure holding a name value pair.
     */
    private class NameValuePair
    {
        String _name = null;
        String _value = null;
        
        public NameValuePair(String name, String value)
        {
            _name = name;
            _value = value;
        }
        public String getName() {
            return _name;
        }

        public String getValue() {
            return _value;
        }

    }

}
