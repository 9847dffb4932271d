/*
 * Streamable holder for a TableSeq string array, used by TableSeqHelper to move the array in and
 * out of an Any; each Streamable method delegates to TableSeqHelper.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class TableSeqHolder implements org.omg.CORBA.portable.Streamable
{

	public java.lang.String []value;


	public TableSeqHolder()
	{
	}

	public TableSeqHolder(final java.lang.String []initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = TableSeqHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		TableSeqHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return TableSeqHelper.type();
	}

}
