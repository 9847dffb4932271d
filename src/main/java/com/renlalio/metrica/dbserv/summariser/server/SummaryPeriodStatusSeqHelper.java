/*
 * Encodes an array of SummaryPeriodStatus as a CORBA sequence: a 32-bit element count followed by
 * each struct in order, each handled by SummaryPeriodStatusHelper. The type code is an alias named
 * SummaryPeriodStatusSeq over an unbounded sequence of the element type, cached after the first
 * build. The holder class routes Any insertion and extraction through read and write.
 */
package com.renlalio.metrica.dbserv.summariser.server;

final public class SummaryPeriodStatusSeqHelper
{

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    public static SummaryPeriodStatus[] read (org.omg.CORBA.portable.InputStream istream)
    {
        SummaryPeriodStatus value[] = null;
        // The array is sized from the leading count, so a count of 2 yields a two-element array
        // filled by two struct reads, and a count of 0 yields an empty array rather than null.
        value = new SummaryPeriodStatus[istream.read_long ()];
        for (int i = 0; i < value.length; ++i)
        {
            value[i] = SummaryPeriodStatusHelper.read (istream);
        }
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SummaryPeriodStatus[] value)
    {
        ostream.write_long (value.length);

        for (int i = 0; i < value.length; ++i)
        {
            // Null elements are refused with BAD_PARAM; by then the count and any earlier elements
            // are already on the stream.
            if (value[i] == null)
                throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
            SummaryPeriodStatusHelper.write (ostream, value[i]);
        }
    }

    public static void insert (org.omg.CORBA.Any a, SummaryPeriodStatus[] that)
    {
        // The Any's type is set explicitly to the alias type code before the holder is stored.
        a.type (type ());

        a.insert_Streamable (new SummaryPeriodStatusSeqHolder (that));
    }

    public static SummaryPeriodStatus[] extract (org.omg.CORBA.Any a)
    {

        if (a instanceof com.inprise.vbroker.CORBA.Any)
        {
            SummaryPeriodStatusSeqHolder holder = new SummaryPeriodStatusSeqHolder ();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable (holder);
            return holder.value;
        }
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode _type = null;

    private static boolean _initializing;

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
            synchronized (typeCodeClass == null ? typeCodeClass = loadClass ("org.omg.CORBA.TypeCode") : typeCodeClass)
            {
                if (_type == null)
                {
                    // Bound 0 in create_sequence_tc means the sequence has no length limit.
                    _type = _orb ().create_alias_tc (id (), "SummaryPeriodStatusSeq", _orb ().create_sequence_tc (0, SummaryPeriodStatusHelper.type ()));
                }

            }

        return _type;
    }

    public static String id ()
    {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryPeriodStatusSeq:1.0";
    }

    /*
     ** Class used as the lock while the type code is built
     */
    static Class typeCodeClass;

    static Class loadClass (String clName)
    {
        try
        {
            return Class.forName (clName);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError (ex.getMessage ());
        }
    }

} // class SummaryPeriodStatusSeqHelper
