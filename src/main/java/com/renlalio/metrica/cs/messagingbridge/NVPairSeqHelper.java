/*
 * Converts arrays of NVPair to and from CORBA streams and Any values, and describes them as the
 * alias NVPairSeq of a sequence of NVPair. On the stream, a long element count comes first,
 * followed by each pair as NVPairHelper encodes it.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NVPairSeqHelper
{

	public NVPairSeqHelper()
	{
	}

	public static void insert(Any any, NVPair s[])
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static NVPair[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		// A sequence bound of 0 makes the sequence unbounded; the type code is built once and then
		// cached.
		if(_type == null)
			_type = ORB.init().create_alias_tc(id(), "NVPairSeq", ORB.init().create_sequence_tc(0, NVPairHelper.type()));
		return _type;
	}

	public static String id()
	{
		return "IDL:com/renlalio/metrica/cs/messagingbridge/NVPairSeq:1.0";
	}

	public static NVPair[] read(InputStream in)
	{
		// The count read here sizes the array, so a count of 0 gives an empty array and reads no
		// pairs.
		int length = in.read_long();
		NVPair[] result = new NVPair[length];
		for(int i = 0; i < result.length; i++)
			result[i] = NVPairHelper.read(in);

		return result;
	}

	public static void write(OutputStream out, NVPair s[])
	{
		out.write_long(s.length);
		for(int i = 0; i < s.length; i++)
			NVPairHelper.write(out, s[i]);
	}

	private static TypeCode _type = null;

}
