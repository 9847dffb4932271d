/*
 * Carries a stored procedure's id, name, version, category, data source, database reference and
 * type as a small serializable value, without the profile or property map that SPInfo holds. Every
 * field is set once in the constructor and only read afterwards, since no setters exist.
 */
package com.renlalio.metrica.dbserv.spregistry;

import java.io.Serializable;

public class SPInfoLW implements Serializable
{

    private long spId;
    private String name;
    private int version;
    private String category;
    private String dataSource;
    private String dbReference;
    private short type;
    
	public SPInfoLW( long spId,
					 String name,
					 int version,
					 String category,
					 String dataSource,
					 String dbReference,
					 short type )				 
	{
		
		this.spId = spId;
		this.name = name;
		this.version = version;
		this.category = category;
		this.dataSource = dataSource;
		this.dbReference = dbReference;
		this.type =type;
		
	}
	
	public long getSpId()
	{
		return spId;
	}

	public String getCategory()
	{
		return category;
	}

	public String getDataSource()
	{
		return dataSource;
	}

	public String getDbReference()
	{
		return dbReference;
	}

	public String getName()
	{
		return name;
	}

	public short getType()
	{
		return type;
	}

	public int getVersion()
	{
		return version;
	}

}
