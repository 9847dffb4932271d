package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import java.util.Map;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

/**
 * The properties of an entity as a read-only table: one row per property, name then value, by name.
 */
public class PropertiesTableModel extends AbstractTableModel
{
	private final Object[] names;
	private final Object[] values;

	/** A null map gives an empty table. */
	public PropertiesTableModel(Map properties)
	{
		TreeMap sorted = properties == null ? new TreeMap() : new TreeMap(properties);
		names = sorted.keySet().toArray();
		values = sorted.values().toArray();
	}

	public int getRowCount()
	{
		return names.length;
	}

	public int getColumnCount()
	{
		return 2;
	}

	public String getColumnName(int column)
	{
		return column == 0 ? "Name" : "Value";
	}

	public Object getValueAt(int row, int column)
	{
		return column == 0 ? names[row] : values[row];
	}
}
