/*
 * Converts TopicName values between Java strings and CORBA streams or Anys: insert and extract go
 * through write and read, and type builds the alias TypeCode once and caches it in _type, which
 * TopicSeqHelper also uses.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * TopicName is an IDL alias of an unbounded string. On the wire it is a plain string; only the
 * TypeCode differs.
 */
public final class TopicNameHelper
{

	public TopicNameHelper()
	{
	}

	public static void insert(Any any, String s)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		// The value is written to a scratch stream and read back into the Any, and type() is
		// passed again so the Any keeps the alias TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static String extract(Any any)
	{
		// No TypeCode check is made here; the Any's value is read as a string.
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if(_type == null)
			_type = ORB.init().create_alias_tc(id(), "TopicName", ORB.init().create_string_tc(0));
		return _type;
	}

	public static String id()
	{
		return "IDL:com/renlalio/metrica/cs/messagingbridge/TopicName:1.0";
	}

	public static String read(InputStream in)
	{
		String result = in.read_string();
		return result;
	}

	public static void write(OutputStream out, String s)
	{
		out.write_string(s);
	}

	private static TypeCode _type = null;

}
