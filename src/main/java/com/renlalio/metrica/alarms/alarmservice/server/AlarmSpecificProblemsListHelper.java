/*
 * Converts the AlarmSpecificProblemsList type, a sequence of strings, between String[] and CORBA
 * streams or Any values. read and write handle the wire form, and insert and extract go through
 * AlarmSpecificProblemsListHolder. type builds the alias TypeCode once and keeps it in _type.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmSpecificProblemsListHelper
{
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }


    public static String[] read (org.omg.CORBA.portable.InputStream in)
    {
        // The long count comes before the strings: a negative count throws MARSHAL, 0 gives an
        // empty array, and a count of 2 reads the next two strings in order.
        int _length = in.read_long();
        if (_length < 0)
            throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
        java.util.ArrayList result = new java.util.ArrayList ();
        for (int i = 0; i < _length; i++) result.add (in.read_string());
        return (String[]) result.toArray (new String[result.size ()]);
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, String[] s)
    {
        // s must not be null, because its length is written before any element.
        out.write_long(s.length);
        for (int i = 0; i < s.length; i++) out.write_string(s[i]);
    }

    public static void insert (org.omg.CORBA.Any any, String[] s)
    {
        any.type (type ());
        any.insert_Streamable (new AlarmSpecificProblemsListHolder (s));
    }

    public static String[] extract (org.omg.CORBA.Any any)
    {
        // An Any of the com.inprise.vbroker class returns the value through a holder; any other
        // Any is decoded by read from its input stream.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            AlarmSpecificProblemsListHolder holder = new AlarmSpecificProblemsListHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable (holder);
            return holder.value;
        } else { return read (any.create_input_stream ()); }
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        // The outer check skips the lock once the TypeCode exists; the inner check keeps a thread
        // that waited on the lock from building it a second time.
        if (_type == null)
            synchronized (typeCodeClass == null ?
                          (typeCodeClass = loadClass ("org.omg.CORBA.TypeCode")) :
                          typeCodeClass)
            {
                if (_type == null)
                {
                    // Bound 0 makes the string sequence unbounded.
                    org.omg.CORBA.TypeCode tmp =
                             _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));

                    _type = _orb ().create_alias_tc (
                                id (),"AlarmSpecificProblemsList", tmp);
                }
            }
        return _type;
    }

    static Class typeCodeClass = null;
    private static boolean _initializing = false;

    public static String id () { return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmSpecificProblemsList:1.0"; }

    static Class loadClass (String repid)
    {
        try { return Class.forName (repid); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError (e.getMessage ()); }
    }
}
