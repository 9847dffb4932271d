/*
 * Streamable wrapper that lets a BlockInfo array travel as a CORBA out or inout parameter; the
 * type code, reading and writing all come from BlockInfoSeqHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class BlockInfoSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public BlockInfo[] value;

	public BlockInfoSeqHolder ()
	{
	}

	public BlockInfoSeqHolder (final BlockInfo[] initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return BlockInfoSeqHelper.type ();
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = BlockInfoSeqHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		BlockInfoSeqHelper.write (_out, value);
	}
}
