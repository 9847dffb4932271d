/*
 * Holds one StoredGeneratedReportSet in the public value field, so it can be passed as an out or
 * inout argument. Reads, writes and type queries all go through StoredGeneratedReportSetHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

/**
 * Holder for StoredGeneratedReportSet values.
 */

public final class StoredGeneratedReportSetHolder
	implements org.omg.CORBA.portable.Streamable
{

	public StoredGeneratedReportSet value;

	public StoredGeneratedReportSetHolder()
	{
	}

	public StoredGeneratedReportSetHolder(StoredGeneratedReportSet value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		// Replaces the current value with the decoded one, so any earlier value is dropped.
		value = StoredGeneratedReportSetHelper.read(is);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return StoredGeneratedReportSetHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		StoredGeneratedReportSetHelper.write(os, value);
	}
}
