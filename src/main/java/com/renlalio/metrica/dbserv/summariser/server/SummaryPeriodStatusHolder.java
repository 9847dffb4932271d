/*
 * Wraps one SummaryPeriodStatus as a Streamable so it can travel in a CORBA Any. Reading, writing
 * and the type code all delegate to SummaryPeriodStatusHelper, and _read replaces value with a
 * newly decoded struct.
 */
package com.renlalio.metrica.dbserv.summariser.server;

final public class SummaryPeriodStatusHolder
    implements org.omg.CORBA.portable.Streamable
{

    public SummaryPeriodStatus value;

    public SummaryPeriodStatusHolder ()
    {
    }

    public SummaryPeriodStatusHolder (SummaryPeriodStatus value)
    {
        this.value = value;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        value = SummaryPeriodStatusHelper.read (istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        SummaryPeriodStatusHelper.write (ostream, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return SummaryPeriodStatusHelper.type ();
    }

}
