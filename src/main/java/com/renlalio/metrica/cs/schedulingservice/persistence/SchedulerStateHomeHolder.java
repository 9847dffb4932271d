/*
 * Carries a SchedulerStateHome reference through CORBA out and inout parameters; _read, _write and
 * _type delegate to SchedulerStateHomeHelper.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public final class SchedulerStateHomeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome value;

	public SchedulerStateHomeHolder()
	{
	}

	/**
	 * Stores the given home as is; the no-argument constructor leaves value null until _read fills
	 * it.
	 */
	public SchedulerStateHomeHolder(com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome schedulerstatehome)
	{
		value = schedulerstatehome;
	}

	public void _read(org.omg.CORBA.portable.InputStream inputstream)
	{
		value = SchedulerStateHomeHelper.read(inputstream);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return SchedulerStateHomeHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream outputstream)
	{
		SchedulerStateHomeHelper.write(outputstream, value);
	}
}
