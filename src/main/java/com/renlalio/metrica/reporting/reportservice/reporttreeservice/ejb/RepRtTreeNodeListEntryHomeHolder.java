/*
 * Carries one RepRtTreeNodeListEntryHome reference as a CORBA in/out parameter. _read, _write and
 * _type all go through RepRtTreeNodeListEntryHomeHelper. value starts null unless one is passed to
 * the constructor.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtTreeNodeListEntryHomeHolder implements org.omg.CORBA.portable.Streamable
{
	public RepRtTreeNodeListEntryHome value;

	public RepRtTreeNodeListEntryHomeHolder()
	{ }

	public RepRtTreeNodeListEntryHomeHolder(RepRtTreeNodeListEntryHome value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = RepRtTreeNodeListEntryHomeHelper.read(istream);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RepRtTreeNodeListEntryHomeHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		RepRtTreeNodeListEntryHomeHelper.write(ostream, value);
	}
}
