/*
 * Streamable holder that wraps one TopicType for out or inout parameters; its type, read and write
 * methods all delegate to TopicTypeHelper.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TopicTypeHolder
    implements Streamable
{

    public TopicType value;

    public TopicTypeHolder()
    {
    }

    public TopicTypeHolder(TopicType initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return TopicTypeHelper.type();
    }

    public void _read(InputStream in)
    {
        value = TopicTypeHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        TopicTypeHelper.write(out, value);
    }
}
