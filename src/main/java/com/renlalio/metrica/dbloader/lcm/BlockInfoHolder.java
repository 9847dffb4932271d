/*
 * Carries one BlockInfo as a CORBA Streamable, for example for out or inout parameters, and hands
 * every stream and TypeCode call to BlockInfoHelper, so both share one encoding.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class BlockInfoHolder implements org.omg.CORBA.portable.Streamable
{
	//	Instance fields
	public com.renlalio.metrica.dbloader.lcm.BlockInfo value;

	//	Constructors
	public BlockInfoHolder ()
	{
	}

	public BlockInfoHolder (com.renlalio.metrica.dbloader.lcm.BlockInfo initialValue)
	{
		value = initialValue;
	} // ctor

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		com.renlalio.metrica.dbloader.lcm.BlockInfoHelper.write (out, value);
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a new object on each read.
		value = com.renlalio.metrica.dbloader.lcm.BlockInfoHelper.read (in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.renlalio.metrica.dbloader.lcm.BlockInfoHelper.type ();
	} // _type

} // class BlockInfoHolder
