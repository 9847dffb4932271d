/*
 * Streamable container for one `AlarmExportTargets` reference, used for out and inout parameters.
 * Reading, writing and the TypeCode all go through `AlarmExportTargetsHelper`.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmExportTargetsHolder implements Streamable
{

	/**
	 * Stays null until it is set by the constructor or `_read`.
	 */
	public AlarmExportTargets value;

	public AlarmExportTargetsHolder()
	{
	}

	public AlarmExportTargetsHolder(AlarmExportTargets value)
	{
		this.value = value;
	}

	public void _read(InputStream input)
	{
		value = AlarmExportTargetsHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		AlarmExportTargetsHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return AlarmExportTargetsHelper.type();
	}

}
