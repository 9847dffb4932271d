package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carrier for out and inout AlarmContextManagement parameters; value is public and may be null.
 */
public final class AlarmContextManagementHolder
	implements Streamable
{
	/**
	 * Public members
	 */
	public AlarmContextManagement value;

	/**
	 * Constructors
	 */
	public AlarmContextManagementHolder()
	{
	}

	public AlarmContextManagementHolder(final AlarmContextManagement initial)
	{
		value = initial;
	}

	/**
	 * Operation _read from the helper
	 * @param istream the input stream
	 */
	public void _read(final InputStream istream)
	{
		// Replaces value with the reference read from the stream, narrowed without a remote check.
		value = AlarmContextManagementHelper.read(istream);
	}

	/**
	 * Operation _write from the helper
	 * @param ostream the output stream
	 */
	public void _write(final OutputStream ostream)
	{
		AlarmContextManagementHelper.write(ostream, value);
	}

	/**
	 * Return the the TypeCode
	 * @return the TypeCode
	 */
	public TypeCode _type()
	{
		return AlarmContextManagementHelper.type();
	}

}
