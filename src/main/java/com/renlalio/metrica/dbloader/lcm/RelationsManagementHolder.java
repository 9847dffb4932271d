/*
 * Wraps a RelationsManagement reference as a Streamable and marshals it through
 * RelationsManagementHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 * Holder class for {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement}   .
 *
 *
 */
public final class RelationsManagementHolder
        implements org.omg.CORBA.portable.Streamable
{
    public RelationsManagement value;

    public RelationsManagementHolder()
    {
    }

    public RelationsManagementHolder(RelationsManagement initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationsManagementHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // A null reference from the stream stays null, and narrow throws BAD_PARAM for a reference
        // that neither is a RelationsManagement nor reports that interface's id.
        value = RelationsManagementHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        RelationsManagementHelper.write(_out,
                                        value);
    }
} // class RelationsManagementHolder
