/*
 * Wraps an array of RelationsEntry as a Streamable and delegates its type code and marshalling to
 * RelationsEntrySeqHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 * Holder class for a sequence of {@link com.renlalio.metrica.dbloader.lcm.RelationsEntry} .
 *
 *
 */
public final class RelationsEntrySeqHolder
        implements org.omg.CORBA.portable.Streamable
{
    public RelationsEntry[] value;

    public RelationsEntrySeqHolder()
    {
    }

    public RelationsEntrySeqHolder(RelationsEntry[] initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationsEntrySeqHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // The new array's length comes from the count the stream carries before the entries; for
        // example, a count of 2 yields two entries read in order.
        value = RelationsEntrySeqHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        RelationsEntrySeqHelper.write(out,
                                      value);
    }
} // class RelationsEntrySeqHolder
