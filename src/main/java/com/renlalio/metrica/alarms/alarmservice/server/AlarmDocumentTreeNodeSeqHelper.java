/*
 * Marshals AlarmDocumentTreeNode arrays as a CORBA sequence: a long count, then each node through
 * AlarmDocumentTreeNodeHelper, which in turn writes that node's whole subtree. insert and extract
 * move arrays through an Any using AlarmDocumentTreeNodeSeqHolder, and type builds, once, an alias
 * named AlarmDocumentTreeNodeSeq over an unbounded sequence of the node struct type.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentTreeNodeSeqHelper {

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static AlarmDocumentTreeNode[] read(org.omg.CORBA.portable.InputStream in) {
        AlarmDocumentTreeNode _result[];
        // read_long gives the node count; a count of 0 yields an empty array.
        int _len0 = in.read_long();
        _result = new AlarmDocumentTreeNode[_len0];
        for (int _o1 = 0; _o1 < _result.length; ++_o1) {
            _result[_o1] = AlarmDocumentTreeNodeHelper.read(in);
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, AlarmDocumentTreeNode[] s) {
        out.write_long(s.length);
        for (int _i0 = 0; _i0 < s.length; ++_i0) {
            // A null node raises BAD_PARAM after the count and any earlier nodes are already on
            // the stream.
            if (s[_i0] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            AlarmDocumentTreeNodeHelper.write(out, s[_i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any a, AlarmDocumentTreeNode[] that) {
        // The type code is set on the Any before the holder is inserted.
        a.type(type());
        a.insert_Streamable(new AlarmDocumentTreeNodeSeqHolder(that));
    }

    public static AlarmDocumentTreeNode[] extract(org.omg.CORBA.Any a) {
        // The broker's own Any subclass takes the holder path; any other Any is read back from its
        // input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            AlarmDocumentTreeNodeSeqHolder holder = new AlarmDocumentTreeNodeSeqHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(holder);
            return holder.value;
        } else {
            return read(a.create_input_stream());
        }
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // A double-checked lock on the TypeCode class object guards the one-time build; the
            // node type code fetched inside may take that same lock again on this thread.
            synchronized (typeCodeClass()) {
                if (_type == null) {
                    org.omg.CORBA.TypeCode _seq = _orb().create_sequence_tc(0, AlarmDocumentTreeNodeHelper.type());
                    _type = _orb().create_alias_tc(id(), "AlarmDocumentTreeNodeSeq", _seq);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentTreeNodeSeq:1.0";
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
