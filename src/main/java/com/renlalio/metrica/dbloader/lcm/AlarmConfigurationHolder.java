/*
 * Wraps one AlarmConfiguration as a CORBA Streamable, for example for out or inout parameters;
 * reading, writing and the TypeCode all go through AlarmConfigurationHelper, so the encoding lives
 * in one place.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class AlarmConfigurationHolder implements org.omg.CORBA.portable.Streamable
{
	//	Instance fields
	public com.renlalio.metrica.dbloader.lcm.AlarmConfiguration value;

	//	Constructors
	public AlarmConfigurationHolder ()
	{
	}
	
	public AlarmConfigurationHolder (com.renlalio.metrica.dbloader.lcm.AlarmConfiguration initialValue)
	{
		value = initialValue;
	} // ctor

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.write (out, value);
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		// Reading replaces value with a freshly built object rather than filling the existing one.
		value = com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.read (in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.type ();
	} // _type
} // class AlarmConfigurationHolder
