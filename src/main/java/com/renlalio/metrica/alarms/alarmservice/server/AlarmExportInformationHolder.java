package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for out and inout parameters. _read replaces value with a freshly unmarshalled struct.
 */
public final class AlarmExportInformationHolder implements Streamable
{
	public  AlarmExportInformation value;
	  public AlarmExportInformationHolder(){}

	public AlarmExportInformationHolder(AlarmExportInformation initial)
	{
	this.value=initial;
	}

	/**
	* Read the value from the given input stream.
	*/

	public void _read(InputStream i)
	{
	this.value = AlarmExportInformationHelper.read(i);
	}

	/**
	* Write the value to the given output stream.
	*/

	public void _write(OutputStream o)
	{
	// The value must be non-null, because the helper reads its fields directly.
	AlarmExportInformationHelper.write(o, this.value);
	}

	public TypeCode _type()
	{
	return AlarmExportInformationHelper.type();
	}

}
