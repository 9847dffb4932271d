package com.renlalio.metrica.dbloader.lcm;

/**
 * IDL struct holding the name of the alarm management channel.
 */
public final class AlarmConfiguration implements org.omg.CORBA.portable.IDLEntity
{
	/** The name of alarm management channel.*/
	public String alarmChannelName;

	/** Default Constructor */
	public AlarmConfiguration()
	{
		// Starts as an empty string so a default instance has a non-null name to marshal.
		this.alarmChannelName = "";		
	} // constructor

	/** 
     	* Configuration constructor 
     	* @param alarmChannelName Indicates the name of the alarm management channel.*/
	public AlarmConfiguration (String alarmChannelName)
	{
		this.alarmChannelName = alarmChannelName;
	} // constructor

} // class AlarmConfiguration
