/*
 * Converts TopicType to and from CORBA streams and Any values as a long. Its enum type code lists
 * the names Event and Alarm in order, and those positions must match _Event and _Alarm.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TopicTypeHelper
{

	public TopicTypeHelper()
	{
	}

	public static TypeCode type()
	{
		if(_type == null)
			_type = ORB.init().create_enum_tc(id(), "TopicType", new String[] {
				"Event", "Alarm"
			});
		return _type;
	}

	public static void insert(Any any, TopicType s)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static TopicType extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:com/renlalio/metrica/cs/messagingbridge/TopicType:1.0";
	}

	public static TopicType read(InputStream in)
	{
		// Decoding goes through from_int, so a value other than 0 or 1 throws BAD_PARAM.
		return TopicType.from_int(in.read_long());
	}

	public static void write(OutputStream out, TopicType s)
	{
		out.write_long(s.value());
	}

	private static TypeCode _type = null;

}
