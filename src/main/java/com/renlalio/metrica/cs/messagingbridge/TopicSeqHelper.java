/*
 * Converts string arrays to and from CORBA streams and Any values, and describes them as the alias
 * TopicSeq, an unbounded sequence whose element type comes from TopicNameHelper. On the stream, a
 * long count comes first, followed by each string in order.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TopicSeqHelper
{

	public TopicSeqHelper()
	{
	}

	public static void insert(Any any, String s[])
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if(_type == null)
			_type = ORB.init().create_alias_tc(id(), "TopicSeq", ORB.init().create_sequence_tc(0, TopicNameHelper.type()));
		return _type;
	}

	public static String id()
	{
		return "IDL:com/renlalio/metrica/cs/messagingbridge/TopicSeq:1.0";
	}

	public static String[] read(InputStream in)
	{
		int length = in.read_long();
		String[] result = new String[length];
		// Elements are read as plain strings, matching write, which puts each entry out with
		// write_string.
		for(int i = 0; i < result.length; i++)
			result[i] = in.read_string();

		return result;
	}

	public static void write(OutputStream out, String s[])
	{
		out.write_long(s.length);
		for(int i = 0; i < s.length; i++)
			out.write_string(s[i]);

	}

	private static TypeCode _type = null;

}
