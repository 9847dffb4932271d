/*
 * Marshals ChannelNameSeq, a sequence of ChannelName strings, as a Java String[]. On the wire it
 * is a 32-bit length followed by each string in order, and read and write keep to that layout.
 * insert wraps the array in a ChannelNameSeqHolder so it can enter an Any as a Streamable. type()
 * builds its TypeCode from ChannelNameHelper.type(), an unbounded sequence of it, then an alias,
 * and caches the result in _type.
 */
package com.renlalio.metrica.cs.nfservice;

import org.omg.CORBA.ORB;

public final class ChannelNameSeqHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static String[] read (org.omg.CORBA.portable.InputStream istream) {
        String[] value = null;
        {
            // The length prefix sizes the array; for example, 3 leads to three read_string calls,
            // and 0 gives an empty array.
            int _len0 = istream.read_long();
            value = new String[_len0];
            for (int _o1 = 0;_o1 < value.length; ++_o1)
                value[_o1] = istream.read_string();
        }
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value) {
        // The length goes first so that read can size the array before reading the strings.
        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            ostream.write_string(value[_i0]);
    }

    public static void insert(org.omg.CORBA.Any any, String[] value) {
        any.type(type());
        ChannelNameSeqHolder holder = new ChannelNameSeqHolder(value);
        any.insert_Streamable(holder);
    }

    public static String[] extract(org.omg.CORBA.Any any) {
        String[] tmpObject;
        // The com.inprise.vbroker Any can hand its streamable content straight to a holder. Any
        // other Any implementation is decoded by running read over a fresh input stream.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            ChannelNameSeqHolder convert_value = new ChannelNameSeqHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(convert_value);
            tmpObject = convert_value.value;
        } else
            {
                tmpObject = read(any.create_input_stream());
            }
        return tmpObject;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized(typeCodeClass()) {
                if (_type == null) {
                    {
                        org.omg.CORBA.TypeCode _base_tc = ChannelNameHelper.type();
                        // A bound of 0 makes the sequence unbounded.
                        org.omg.CORBA.TypeCode _seq_tc = ORB.init().create_sequence_tc(0, _base_tc);
                        _type = ORB.init().create_alias_tc(id(), "ChannelNameSeq", _seq_tc);
                    }
                }
            }
        }

        return _type;
    }

    public static String id() {
        return "IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/ChannelNameSeq:1.0";
    }

    static Class typeCodeClass = null;
    static Class typeCodeClass() {
        return (typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
    }

}
