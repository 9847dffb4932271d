/*
 * Wraps a SchedulerState reference as a CORBA Streamable for out and inout parameters, with
 * reading, writing and the type code all delegated to SchedulerStateHelper.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public final class SchedulerStateHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState value;

	/**
	 * value stays null until it is assigned or filled by _read.
	 */
	public SchedulerStateHolder()
	{
	}

	public SchedulerStateHolder(com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState schedulerstate)
	{
		value = schedulerstate;
	}

	public void _read(org.omg.CORBA.portable.InputStream inputstream)
	{
		value = SchedulerStateHelper.read(inputstream);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return SchedulerStateHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream outputstream)
	{
		SchedulerStateHelper.write(outputstream, value);
	}
}
