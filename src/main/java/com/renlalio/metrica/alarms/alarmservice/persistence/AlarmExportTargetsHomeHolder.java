/*
 * Streamable container for one `AlarmExportTargetsHome` reference, used as an out or inout
 * parameter. Every read, write and TypeCode request is delegated to
 * `AlarmExportTargetsHomeHelper`.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmExportTargetsHomeHolder implements Streamable
{

	/**
	 * Null until it is given by the constructor or filled by `_read`.
	 */
	public AlarmExportTargetsHome value;

	public AlarmExportTargetsHomeHolder()
	{
	}

	public AlarmExportTargetsHomeHolder(AlarmExportTargetsHome value)
	{
		this.value = value;
	}

	public void _read(InputStream input)
	{
		value = AlarmExportTargetsHomeHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		AlarmExportTargetsHomeHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return AlarmExportTargetsHomeHelper.type();
	}

}
