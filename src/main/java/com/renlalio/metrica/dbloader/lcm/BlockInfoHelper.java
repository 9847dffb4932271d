/*
 * Converts BlockInfo values to and from CORBA streams and Any containers, and describes them as a
 * struct TypeCode. On the wire the name string comes first, then the boolean flag; read and write
 * must keep that order, and BlockInfoSeqHelper uses them for each sequence element.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class BlockInfoHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type ()
	{
		// Built once on first use; in the standard TCKind numbering, kind 8 is boolean, which
		// matches write_boolean in write.
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_struct_tc (
				com.renlalio.metrica.dbloader.lcm.BlockInfoHelper.id (), "BlockInfo",
				new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_string_tc (0), null),
												new org.omg.CORBA.StructMember ("value", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null)});
		} // end if
		return _type;
	} // type

	public static void insert (org.omg.CORBA.Any a, com.renlalio.metrica.dbloader.lcm.BlockInfo that)
	{
		// The Any's type is set before its value is loaded from the scratch stream.
		a.type (type ());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	} // insert

	public static com.renlalio.metrica.dbloader.lcm.BlockInfo extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	} // extract

	public static String id ()
	{
		return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/BlockInfo:1.0";
	} // id

	public static com.renlalio.metrica.dbloader.lcm.BlockInfo read (org.omg.CORBA.portable.InputStream istream)
	{
		com.renlalio.metrica.dbloader.lcm.BlockInfo value = new com.renlalio.metrica.dbloader.lcm.BlockInfo ();
		value.name = istream.read_string ();
		value.value = istream.read_boolean ();
		return value;
	} // read

	/**
	 * A null BlockInfo fails with NullPointerException at the first field access.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.dbloader.lcm.BlockInfo value)
	{
		ostream.write_string (value.name);
		ostream.write_boolean (value.value);
	} // write

} // class BlockInfoHelper
