/*
 * Encodes an int array as a CORBA sequence of 32-bit IDL longs: a count followed by the values,
 * moved in one bulk call each way. The type code is an alias named SummarySeq over an unbounded
 * sequence of tk_long, built once under a class lock and cached. SummarySeqHolder routes Any
 * insertion and extraction through read and write.
 */
package com.renlalio.metrica.dbserv.summariser.server;

//{{SECTION-BEGIN[InpriseComment]}}
//  Helper class for : SummarySeq
//  
//{{SECTION-END}}
final public class SummarySeqHelper
{

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    public static int[] read (org.omg.CORBA.portable.InputStream istream)
    {
        int value[] = null;
        // The leading count sizes the array and read_long_array fills it in one call. A count of 3
        // followed by 7, 8, 9 gives {7, 8, 9}, and a count of 0 gives an empty array.
        value = new int[istream.read_long ()];
        istream.read_long_array (value, 0, value.length);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
    {
        ostream.write_long (value.length);

        ostream.write_long_array (value, 0, value.length);
    }

    public static void insert (org.omg.CORBA.Any a, int[] that)
    {
        // The Any is tagged with the SummarySeq alias type code before the holder is stored.
        a.type (type ());

        a.insert_Streamable (new SummarySeqHolder (that));
    }

    public static int[] extract (org.omg.CORBA.Any a)
    {

        if (a instanceof com.inprise.vbroker.CORBA.Any)
        {
            SummarySeqHolder holder = new SummarySeqHolder ();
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
                    // Bound 0 makes the sequence unbounded, so any array length can be sent.
                    _type = _orb ().create_alias_tc (id (), "SummarySeq", _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
                }

            }

        return _type;
    }

    public static String id ()
    {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummarySeq:1.0";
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

} // class SummarySeqHelper
