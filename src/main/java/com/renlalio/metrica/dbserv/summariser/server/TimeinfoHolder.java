/*
 * Streamable holder for a Timeinfo, used when inserting into or extracting from an Any; _read,
 * _write and _type each delegate to TimeinfoHelper, so the wire layout is defined there.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class TimeinfoHolder implements org.omg.CORBA.portable.Streamable
{

	public com.renlalio.metrica.dbserv.summariser.server.Timeinfo value;


	public TimeinfoHolder()
	{
	}

	public TimeinfoHolder(final com.renlalio.metrica.dbserv.summariser.server.Timeinfo initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = TimeinfoHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		TimeinfoHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return TimeinfoHelper.type();
	}

}
