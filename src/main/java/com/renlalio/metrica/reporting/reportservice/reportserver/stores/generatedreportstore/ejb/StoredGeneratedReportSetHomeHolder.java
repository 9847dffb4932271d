/*
 * Holds one StoredGeneratedReportSetHome reference in the public value field, for use as an out or
 * inout argument. Reads, writes and the type code all delegate to
 * StoredGeneratedReportSetHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

/**
 * Holder for StoredGeneratedReportSetHome values.
 */
public final class StoredGeneratedReportSetHomeHolder
	implements org.omg.CORBA.portable.Streamable
{

	public StoredGeneratedReportSetHome value;

	public StoredGeneratedReportSetHomeHolder()
	{
	}

	public StoredGeneratedReportSetHomeHolder(StoredGeneratedReportSetHome value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		// The helper narrows the decoded reference, so value ends up as a typed home stub or null.
		value = StoredGeneratedReportSetHomeHelper.read(is);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return StoredGeneratedReportSetHomeHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		StoredGeneratedReportSetHomeHelper.write(os, value);
	}
}
