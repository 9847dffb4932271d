/*
 * Keeps a RpRlReportDefinitionHome reference in a public, mutable value field so it can be passed
 * as an out or inout argument; _read, _write and _type hand that field and the stream to
 * RpRlReportDefinitionHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
* Holder class for : RpRlReportDefinitionHome
*/
public final class RpRlReportDefinitionHomeHolder implements org.omg.CORBA.portable.Streamable
{
	public RpRlReportDefinitionHome value;

	public RpRlReportDefinitionHomeHolder()
	{
		this( null );
	}

	public RpRlReportDefinitionHomeHolder( RpRlReportDefinitionHome value )
	{
		this.value = value;
	}

	public void _read( org.omg.CORBA.portable.InputStream istream )
	{
		// Overwrites value with the reference read and narrowed by the helper.
		value = RpRlReportDefinitionHomeHelper.read( istream );
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RpRlReportDefinitionHomeHelper.type();
	}

	public void _write( org.omg.CORBA.portable.OutputStream ostream )
	{
		RpRlReportDefinitionHomeHelper.write( ostream, value );
	}
}
