package com.renlalio.metrica.dbserv.spregistry;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The registry data of one stored procedure, trigger or text entry: its id, name, version,
 * category, data source, type and property map.
 */
public class SPRegInfo implements Serializable
{
	private int spId;
	private String name;
	private int version;
	private String category;
	private String dataSource;
	private short type;
	private HashMap properties;

	public SPRegInfo()
	{
	}

	public SPRegInfo(int spId,
					 String name,
					 int version,
					 String category,
					 String dataSource,
					 short type,
					 HashMap props)
	{
		this.spId = spId;
		this.name = name;
		this.version = version;
		this.category = category;
		this.dataSource = dataSource;
		this.type = type;
		this.properties = props;
	}

	public int getSpId()
	{
		return spId;
	}

	public String getName()
	{
		return name;
	}

	public int getVersion()
	{
		return version;
	}

	public String getCategory()
	{
		return category;
	}

	public String getDataSource()
	{
		return dataSource;
	}

	public short getType()
	{
		return type;
	}

	public HashMap getProperties()
	{
		return properties;
	}

	public void setProperties(HashMap properties)
	{
		this.properties = properties;
	}
}
