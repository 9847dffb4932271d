/*
 * Streamable holder that wraps one NVPair so it can be passed as an out or inout parameter; its
 * type, read and write methods all delegate to NVPairHelper.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NVPairHolder
    implements Streamable
{

    public NVPair value;

    public NVPairHolder()
    {
    }

    public NVPairHolder(NVPair initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return NVPairHelper.type();
    }

    public void _read(InputStream in)
    {
        value = NVPairHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        NVPairHelper.write(out, value);
    }
}
