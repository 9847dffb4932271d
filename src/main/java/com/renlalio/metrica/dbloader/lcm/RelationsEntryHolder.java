/*
 * Wraps one RelationsEntry in a mutable Streamable so a call can replace the value, and delegates
 * its type code, reading and writing to RelationsEntryHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 * Holder class for the {@link com.renlalio.metrica.dbloader.lcm.RelationsEntry}  .
 *
 *
 */
public final class RelationsEntryHolder
        implements org.omg.CORBA.portable.Streamable
{
    public RelationsEntry value;

    public RelationsEntryHolder()
    {
    }

    public RelationsEntryHolder(RelationsEntry initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationsEntryHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = RelationsEntryHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        // value must be non-null here, since the helper reads its fields directly.
        RelationsEntryHelper.write(_out,
                                   value);
    }
} // class RelationsEntryHolder
