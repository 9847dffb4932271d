/*
 * Carries one AlarmConfigurationManagement reference as a CORBA Streamable, for example for out or
 * inout parameters; its stream and TypeCode methods delegate to
 * AlarmConfigurationManagementHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class AlarmConfigurationManagementHolder implements org.omg.CORBA.portable.Streamable
{
	//	Instance fields
	public com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement value;

	//	Constructors
	public AlarmConfigurationManagementHolder ()
	{
	}

	public AlarmConfigurationManagementHolder (com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement initialValue)
	{
		value = initialValue;
	} // ctor

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementHelper.write (out, value);
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		// Reading goes through the helper's narrow, so a reference of the wrong type raises
		// BAD_PARAM instead of being stored.
		value = com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementHelper.read (in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementHelper.type ();
	} // _type

} // class AlarmConfigurationManagementHolder
