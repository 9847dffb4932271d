package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.util.TreeSet;

import javax.swing.table.AbstractTableModel;

/**
 * Table model to work with the Report Page Tab.
 *
 */
public class ReportTableModel extends AbstractTableModel
{
	public static final String SOURCE_VERSION_INFO =
			"%Z% %M% %I% %G% %Z%";

	/**
	 * TreeSet keeps mappings sorted and drops any element comparing equal to one already held.
	 * Elements must be mutually comparable, or add throws ClassCastException. Row numbers are
	 * positions in this sorted order.
	 */
	private TreeSet _reportMappings = null;
	/**
	 * Marks unsaved edits: set by add and remove, cleared only by resetElements.
	 */
	private boolean hasChanged = false;

	private String[] _columns = {
		UtilFactory.getMessage(AlarmManagerGUILog.REPORT_TAB_DESCRIPTION)
	};

	/**
	 *  Constructor.
	 */
	public ReportTableModel()
	{
		_reportMappings = new TreeSet();
	}

	/* (non-JavaDoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount()
	{
		return _reportMappings.size();
	}

  /* (non-JavaDoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount()
	{
		return _columns.length;  // only one column (first)
	}

  /**
	 * Returns a String of data in the table model for the given row and column.
	 *
	 * @param row	int the row of the table.
	 * @param column	int the column of the table.
	 *
	 * @return 	Object	for given location in table model
	 */
	public Object getValueAt(int row, int column)
	{
		if (row >= 0 && row < getRowCount())
		{
			// toArray copies the whole set on every call, so each cell lookup costs time
			// proportional to the row count.
			return _reportMappings.toArray()[row];
		}

		// Out-of-range rows give an empty string instead of throwing.
		return "";

	}

	/**
	 * Gets the name of the element if it is in the list.
	 *
	 * @param row	int the row of the table
	 *
	 * @return  Object	the element at given row
	 */
	public Object getElementAt(int row)
	{
		// Only the upper bound is checked; a negative row throws ArrayIndexOutOfBoundsException.
		if (row >= _reportMappings.size())
	    {
	    	return null;
	    }

		return _reportMappings.toArray()[row];
	}


	/**
	 * Returns the column name in the table header.
	 *
	 * @param col	int the column of the table.
	 *
	 * @return	String	a string representation of the column name.
	 */
	public String getColumnName(int col)
	{
		// _columns has one entry, so only col 0 is valid.
		return _columns[col];
	}


	/**
	 * Tells us whether the cell in the table is editable.
	 *
	 * @param row	int the row of the table.
	 * @param col	int the column of the table.
	 *
	 * @return	boolean	true if the cell at the given row, column,
	 * 					is editable; false otherwise
	 */
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	/**
	 * Returns the class type for the given column.
	 *
	 * @param column	int the column of the table.
	 *
	 * @return Class Java class of the column type
	 */
	public synchronized Class getColumnClass(int column)
	{
		// Class taken from row 0. On an empty model getValueAt returns "", so the column class is
		// String.
		return getValueAt(0, column).getClass();

	}

	/**
	 * Adds the given element to the table model.
	 *
	 * @param reportMapping  Object the element to be added.
	 */
	public void addElement(Object reportMapping)
	{
		// A duplicate is silently ignored by the set, yet hasChanged is still set and an event
		// fired.
		_reportMappings.add(reportMapping);
		this.hasChanged = true;
		this.fireTableDataChanged();
	}

	/**
	 * Tells us whether the model contains an element with the given name.
	 *
	 * @param name	the name of the element to check
	 *
	 * @return	boolean true if the model contains the element, false otherwise
	 */
	public boolean contains(String name)
	{
		return (findElement(name) != null);
	}

	/**
	 * Returns the element with the given associated with the given name.
	 *
	 * @param name	String the name of the element to be searched
	 *
	 * @return	Object an element in the model with that name
	 */
	public Object findElement(String name)
	{
		return null;
	}

	/**
	 * Clears the TreeSet and adds the elements in the array to it.
	 *
	 * @param reportMappings	Object[] of report mappings
	 */
	public void resetElements(Object[] reportMappings)
	{
		// Cleared before the loop, so a null array leaves the model empty before the exception.
		_reportMappings.clear();
		for (int i = 0; i < reportMappings.length; i++)
		{
			_reportMappings.add(reportMappings[i]);
		}
		// Loading a baseline is not an edit, so the change flag is reset.
		this.hasChanged = false;
		this.fireTableDataChanged();
	}

	/**
	 * Removes the element from the table model.
	 *
	 * @param reportMapping	Object the element to be removed.
	 */
	public void removeElement(Object reportMapping)
	{
		_reportMappings.remove(reportMapping);
		this.hasChanged = true;
		this.fireTableDataChanged();
	}

	/**
	 * Removes the elements from the model contained in the given array.
	 *
	 * @param reportMappings  Object[] of elements to be deleted.
	 */
	public void removeElements(Object[] reportMappings)
	{
		for(int i = 0; i < reportMappings.length; i++)
		{
			_reportMappings.remove(reportMappings[i]);
		}
		// Set even when none of the given elements was present.
		this.hasChanged = true;
		this.fireTableDataChanged();
	}

	public boolean hasChanged()
	{
		return this.hasChanged;
	}

}
