package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The interface {server.alarmservice.alarms.metrica.renlalio.com}AlarmExportInterface
 */
public final class AlarmExportInterfaceHolder implements Streamable
{
	/**
	 * Holder for out and inout object references. Null is written as a nil reference, and _read
	 * yields an unchecked-narrowed stub.
	 */
	public  AlarmExportInterface value;
	public AlarmExportInterfaceHolder(){}

	public AlarmExportInterfaceHolder(AlarmExportInterface initial)
	{
	this.value=initial;
	}

	/**
	* Read the value from the given input stream.
	*/

	public void _read(InputStream i)
	{
	this.value = AlarmExportInterfaceHelper.read(i);
	}

	/**
	* Write the value to the given output stream.
	*/

	public void _write(OutputStream o)
	{
		AlarmExportInterfaceHelper.write(o, this.value);
	}

	public TypeCode _type()
	{
	return AlarmExportInterfaceHelper.type();
	}

}
