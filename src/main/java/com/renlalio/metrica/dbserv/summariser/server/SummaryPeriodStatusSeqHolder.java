/*
 * Holds an array of SummaryPeriodStatus as a Streamable for CORBA Any use, delegating _read,
 * _write and _type to SummaryPeriodStatusSeqHelper. The no-argument constructor leaves value null
 * until _read or extraction fills it.
 */
package com.renlalio.metrica.dbserv.summariser.server;

final public class SummaryPeriodStatusSeqHolder
    implements org.omg.CORBA.portable.Streamable
{

    public SummaryPeriodStatus[] value;

    public SummaryPeriodStatusSeqHolder ()
    {
    }

    public SummaryPeriodStatusSeqHolder (SummaryPeriodStatus[] value)
    {
        this.value = value;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        value = SummaryPeriodStatusSeqHelper.read (istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        SummaryPeriodStatusSeqHelper.write (ostream, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return SummaryPeriodStatusSeqHelper.type ();
    }

}
