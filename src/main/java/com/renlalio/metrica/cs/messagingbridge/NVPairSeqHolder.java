/*
 * Streamable holder that wraps an NVPair array for out or inout parameters; its type, read and
 * write methods all delegate to NVPairSeqHelper.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NVPairSeqHolder
    implements Streamable
{

    public NVPair value[];

    public NVPairSeqHolder()
    {
    }

    public NVPairSeqHolder(NVPair initial[])
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return NVPairSeqHelper.type();
    }

    public void _read(InputStream in)
    {
        value = NVPairSeqHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        NVPairSeqHelper.write(out, value);
    }
}
