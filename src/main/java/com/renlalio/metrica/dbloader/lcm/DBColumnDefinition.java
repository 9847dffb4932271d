package com.renlalio.metrica.dbloader.lcm;

/**
 * Describes one table column: its table, its name, whether a value is required and whether it is
 * part of the primary key.
 */
public class DBColumnDefinition
{
	private String _tableName = null;
	
	private String _columnName = null;

	private boolean _mustHaveValue = false;

	private boolean _isPrimaryKey = false;

	public DBColumnDefinition(String tabName, String colName, boolean mustHaveValue, boolean isPrimaryKey)
	{
		_tableName = tabName;
		_columnName = colName;
		_mustHaveValue = mustHaveValue;
		_isPrimaryKey = isPrimaryKey;
	}

	/**
	 * This form leaves isPrimaryKey false.
	 */
	public DBColumnDefinition(String tabName, String colName, boolean mustHaveValue)
	{
		_tableName = tabName;
		_columnName = colName;
		_mustHaveValue = mustHaveValue;
	}

	/**
	 * return a flag indicating if column is part of the primary key
	 */
	public boolean isPrimaryKey()
	{
		return _isPrimaryKey;
	}

	public String getName()
	{
		return _columnName;
	}

	/**
	 * return the table name that the column belongs to
	 */
	public String getTableName()
	{
		return _tableName;
	}

	/**
	 * return the fully qualified name of a column : tablename.colname
	 */
	public String getFullyQualifiedName()
	{
		// For example, table "T" and column "C" give "T.C". A null part appears as "null".
		return new String(_tableName + "." + _columnName);
	}

	/**
	 * return a flag indicating if a value must be provided for this column
	 */
	public boolean mustHaveValue()
	{
		return _mustHaveValue;
	}

}
