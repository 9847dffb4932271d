/*
 * Wraps one SummaryStatus as a Streamable so it can be carried in a CORBA Any, delegating _read,
 * _write and _type to SummaryStatusHelper. The empty constructor leaves value null until _read
 * fills it.
 */
package com.renlalio.metrica.dbserv.summariser.server;

//{{SECTION-BEGIN[InpriseComment]}}
//  Holder class for : SummaryStatus
//  
//{{SECTION-END}}
final public class SummaryStatusHolder
    implements org.omg.CORBA.portable.Streamable
{

    public SummaryStatus value;

    public SummaryStatusHolder ()
    {
    }

    public SummaryStatusHolder (SummaryStatus value)
    {
        this.value = value;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        value = SummaryStatusHelper.read (istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        SummaryStatusHelper.write (ostream, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return SummaryStatusHelper.type ();
    }

}
