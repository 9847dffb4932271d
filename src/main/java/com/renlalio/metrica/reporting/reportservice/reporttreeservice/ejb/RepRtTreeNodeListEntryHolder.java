/*
 * Carries one RepRtTreeNodeListEntry reference as a CORBA in/out parameter, and passes reading,
 * writing and the TypeCode to RepRtTreeNodeListEntryHelper. value starts null with the no-argument
 * constructor.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtTreeNodeListEntryHolder implements org.omg.CORBA.portable.Streamable
{
	public RepRtTreeNodeListEntry value;

	public RepRtTreeNodeListEntryHolder()
	{ }

	public RepRtTreeNodeListEntryHolder(RepRtTreeNodeListEntry value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = RepRtTreeNodeListEntryHelper.read(istream);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RepRtTreeNodeListEntryHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		RepRtTreeNodeListEntryHelper.write(ostream, value);
	}
}
