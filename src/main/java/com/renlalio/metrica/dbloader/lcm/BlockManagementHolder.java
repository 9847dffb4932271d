/*
 * Streamable wrapper for a BlockManagement reference used as a CORBA out or inout parameter; _read
 * and _write marshal it through BlockManagementHelper, so a reference that is read back is already
 * narrowed to the typed interface.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class BlockManagementHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.renlalio.metrica.dbloader.lcm.BlockManagement value;

	public BlockManagementHolder ()
	{
	}

	public BlockManagementHolder (final com.renlalio.metrica.dbloader.lcm.BlockManagement initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.renlalio.metrica.dbloader.lcm.BlockManagementHelper.type ();
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.renlalio.metrica.dbloader.lcm.BlockManagementHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		com.renlalio.metrica.dbloader.lcm.BlockManagementHelper.write (_out,value);
	}
}
