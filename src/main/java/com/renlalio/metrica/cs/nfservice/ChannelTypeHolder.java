/*
 * Mutable Streamable holder for one ChannelType. Reading, writing and its TypeCode all go through
 * ChannelTypeHelper, so the value travels as its enum ordinal.
 */
package com.renlalio.metrica.cs.nfservice;

public final class ChannelTypeHolder implements org.omg.CORBA.portable.Streamable
{
    public ChannelType value = null;

    public ChannelTypeHolder()
    {}

    public ChannelTypeHolder(ChannelType value)
    {
        this.value = value;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream) {
        value = ChannelTypeHelper.read(istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream) {
        ChannelTypeHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ChannelTypeHelper.type();
    }

}
