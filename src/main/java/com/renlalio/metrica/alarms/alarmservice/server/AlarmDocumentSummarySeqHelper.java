/*
 * Marshals AlarmDocumentSummary arrays as a CORBA sequence: write sends a long element count and
 * then each element through AlarmDocumentSummaryHelper, and read takes them back in the same
 * order. insert and extract move arrays in and out of an Any using AlarmDocumentSummarySeqHolder,
 * and type builds, once, an alias type code over an unbounded sequence of the summary type.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentSummarySeqHelper {

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static AlarmDocumentSummary[] read(org.omg.CORBA.portable.InputStream in) {
        AlarmDocumentSummary _result[];
        // The count is taken from the stream as sent; a count of 0 gives an empty array, never
        // null.
        int _len0 = in.read_long();
        _result = new AlarmDocumentSummary[_len0];
        for (int _o1 = 0; _o1 < _result.length; ++_o1) {
            _result[_o1] = AlarmDocumentSummaryHelper.read(in);
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, AlarmDocumentSummary[] s) {
        out.write_long(s.length);
        for (int _i0 = 0; _i0 < s.length; ++_i0) {
            // A null element raises BAD_PARAM after the count and any earlier elements have
            // already been written to the stream.
            if (s[_i0] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            AlarmDocumentSummaryHelper.write(out, s[_i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any a, AlarmDocumentSummary[] that) {
        a.type(type());
        a.insert_Streamable(new AlarmDocumentSummarySeqHolder(that));
    }

    public static AlarmDocumentSummary[] extract(org.omg.CORBA.Any a) {
        // The broker's own Any subclass hands the value over through a holder; any other Any is
        // decoded by reading its input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            AlarmDocumentSummarySeqHolder holder = new AlarmDocumentSummarySeqHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(holder);
            return holder.value;
        } else {
            return read(a.create_input_stream());
        }
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Locks on the TypeCode class object, the same lock every helper here uses; the second
            // null check stops two threads from both building the type code.
            synchronized (typeCodeClass()) {
                if (_type == null) {
                    // A bound of 0 makes the sequence unbounded.
                    org.omg.CORBA.TypeCode _seq = _orb().create_sequence_tc(0, AlarmDocumentSummaryHelper.type());
                    _type = _orb().create_alias_tc(id(), "AlarmDocumentSummarySeq", _seq);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentSummarySeq:1.0";
    }

    static Class typeCodeClass;

    static Class loadClass(String typeName) {
        try {
            return Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Class typeCodeClass() {
        if (typeCodeClass == null) {
            typeCodeClass = loadClass("org.omg.CORBA.TypeCode");
        }
        return typeCodeClass;
    }

    private static boolean _initializing = false;
}
