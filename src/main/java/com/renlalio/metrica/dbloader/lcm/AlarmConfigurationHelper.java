/*
 * Converts AlarmConfiguration values to and from CORBA streams and Any containers, and describes
 * the struct as a TypeCode under a fixed repository id. read and write are the core pair: insert,
 * extract and the Holder class all pass through them, so the wire format is one string field.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class AlarmConfigurationHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type ()
	{
		// The TypeCode is built on the first call and reused after that; its single member is an
		// unbounded string, which matches what write emits.
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_struct_tc (
				com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.id (), "AlarmConfiguration",
				new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember ("alarmChannelName", org.omg.CORBA.ORB.init ().create_string_tc (0), null)});
		} // end if
		return _type;
	} // type

	public static void insert (org.omg.CORBA.Any a, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration that)
	{
		// The value is written to a scratch stream, then the Any is loaded from that stream's
		// input side, so the Any holds the encoded struct under this TypeCode.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	} // insert

	public static com.renlalio.metrica.dbloader.lcm.AlarmConfiguration extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	} // extract

	public static String id ()
	{
		return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/AlarmConfiguration:1.0";
	} // id

	public static com.renlalio.metrica.dbloader.lcm.AlarmConfiguration read (org.omg.CORBA.portable.InputStream istream)
	{
		com.renlalio.metrica.dbloader.lcm.AlarmConfiguration value = new com.renlalio.metrica.dbloader.lcm.AlarmConfiguration ();
		value.alarmChannelName = istream.read_string ();
		return value;
	} // read

	public static void write (org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration value)
	{
		ostream.write_string (value.alarmChannelName);
	} // write
} // class AlarmConfigurationHelper
