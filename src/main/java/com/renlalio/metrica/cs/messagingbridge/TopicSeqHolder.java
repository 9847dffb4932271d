/*
 * Streamable holder that wraps a String array as a TopicSeq for out or inout parameters; its type,
 * read and write methods all delegate to TopicSeqHelper.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TopicSeqHolder
	implements Streamable
{

	public String value[];

	public TopicSeqHolder()
	{
	}

	public TopicSeqHolder(String initial[])
	{
		value = initial;
	}

	public TypeCode _type()
	{
		return TopicSeqHelper.type();
	}

	public void _read(InputStream in)
	{
		value = TopicSeqHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		TopicSeqHelper.write(out, value);
	}
}
