/*
 * Marshals BlockInfo arrays as an unbounded CORBA sequence: a count, then each element in
 * BlockInfoHelper's format. The TypeCode is an alias named BlockInfoSeq that wraps that sequence;
 * it is built once and reused. insert and extract go through read and write, as in the
 * single-struct helper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class BlockInfoSeqHelper
{
	public static void insert (org.omg.CORBA.Any a, com.renlalio.metrica.dbloader.lcm.BlockInfo[] that)
	{
		a.type (type ());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	} // insert

	public static com.renlalio.metrica.dbloader.lcm.BlockInfo[] extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	} // extract

	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc (com.renlalio.metrica.dbloader.lcm.BlockInfoSeqHelper.id (), "BlockInfoSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, com.renlalio.metrica.dbloader.lcm.BlockInfoHelper.type ()));
		} // if
		return _type;
	} // type

	public static String id ()
	{
		return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/BlockInfoSeq:1.0";
	} // id

	public static com.renlalio.metrica.dbloader.lcm.BlockInfo[] read (org.omg.CORBA.portable.InputStream istream)
	{
		int length0 = istream.read_long ();
		// A negative count is rejected with MARSHAL before anything is allocated.
		if (length0 < 0)
		{
			throw new org.omg.CORBA.MARSHAL ("Invalid sequence length: " + length0);
		}
		// The starting capacity is capped, so a large claimed count reserves no memory up front;
		// for a count of 5000, the list starts at 1024 and grows only as elements are read.
		java.util.List list0 = new java.util.ArrayList (Math.min (length0, 1024));
		for ( int i0 = 0; i0 < length0; ++i0)
		{
			list0.add (com.renlalio.metrica.dbloader.lcm.BlockInfoHelper.read (istream));
		} // for
		return (com.renlalio.metrica.dbloader.lcm.BlockInfo[]) list0.toArray (new com.renlalio.metrica.dbloader.lcm.BlockInfo[list0.size ()]);
	} // read

	public static void write (org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.dbloader.lcm.BlockInfo[] value)
	{
		// The count is the array length, so an empty array writes only 0; a null array or null
		// element fails with NullPointerException.
		ostream.write_long (value.length);
		for ( int i0 = 0; i0 < value.length; ++i0)
		{
			com.renlalio.metrica.dbloader.lcm.BlockInfoHelper.write (ostream, value[i0]);
		} // for
	} // write
} // class BlockInfoSeqHelper
