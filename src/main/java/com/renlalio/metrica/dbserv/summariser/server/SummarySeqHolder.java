/*
 * Holds an int array as a Streamable so it can be placed in or taken from a CORBA Any. _read,
 * _write and _type delegate to SummarySeqHelper, and _read replaces the held array with a newly
 * read one.
 */
package com.renlalio.metrica.dbserv.summariser.server;

//{{SECTION-BEGIN[InpriseComment]}}
//  Holder class for : SummarySeq
//  
//{{SECTION-END}}
final public class SummarySeqHolder
    implements org.omg.CORBA.portable.Streamable
{

    public int[] value;

    public SummarySeqHolder ()
    {
    }

    public SummarySeqHolder (int[] value)
    {
        this.value = value;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        value = SummarySeqHelper.read (istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        SummarySeqHelper.write (ostream, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return SummarySeqHelper.type ();
    }

}
