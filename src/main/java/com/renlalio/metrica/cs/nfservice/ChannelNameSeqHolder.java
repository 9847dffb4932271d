/*
 * Mutable Streamable holder for a ChannelNameSeq String[], used where a value must be passed by
 * reference or placed in an Any. Its _read, _write and _type all delegate to ChannelNameSeqHelper,
 * so the wire format is defined in one place.
 */
package com.renlalio.metrica.cs.nfservice;

public final class ChannelNameSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public String[] value = null;

    public ChannelNameSeqHolder()
    {}

    public ChannelNameSeqHolder(String[] value)
    {
        this.value = value;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream) {
        value = ChannelNameSeqHelper.read(istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream) {
        ChannelNameSeqHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ChannelNameSeqHelper.type();
    }

}
