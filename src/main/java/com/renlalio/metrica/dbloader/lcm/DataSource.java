/*
 * Plain IDL struct holding one data source's configuration: its ID, text settings, entry arrays
 * and event and alarm channel settings. The no-argument constructor leaves the three strings empty
 * and the object fields null. The full constructor stores each argument by reference without
 * checks, so null can replace the empty-string defaults.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class DataSource
	implements org.omg.CORBA.portable.IDLEntity
{
	public DataSourceID dataSrcId;
	public String description = "";
	/**
	 * Arrays are held by reference, so later changes by the caller are visible through this
	 * object.
	 */
	public com.renlalio.metrica.dbloader.lcm.EventKeyEntry[] eventKeyEntries;
	public com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntries;
	public String inputSrcType = "";
	public String characterSet = "";
	public com.renlalio.metrica.dbloader.lcm.EventConfiguration eventChannelName;
	public com.renlalio.metrica.dbloader.lcm.AlarmConfiguration alarmChannelName;
	public DataSource ()
	{
	}
	public DataSource (
		final DataSourceID dataSrcId,
		final String description,
		final com.renlalio.metrica.dbloader.lcm.EventKeyEntry[] eventKeyEntries,
		final com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntries,
		final String inputSrcType,
		final String characterSet,
		final com.renlalio.metrica.dbloader.lcm.EventConfiguration eventChannelName,
		final com.renlalio.metrica.dbloader.lcm.AlarmConfiguration alarmChannelName)
	{
		this.dataSrcId = dataSrcId;
		this.description = description;
		this.eventKeyEntries = eventKeyEntries;
		this.loadmapEntries = loadmapEntries;
		this.inputSrcType = inputSrcType;
		this.characterSet = characterSet;
		this.eventChannelName = eventChannelName;
		this.alarmChannelName = alarmChannelName;
	}
}
