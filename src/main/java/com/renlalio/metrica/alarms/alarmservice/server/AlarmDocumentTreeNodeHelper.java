/*
 * Marshals AlarmDocumentTreeNode trees over CORBA streams. write sends the context name, then the
 * summary sequence, then a long child count followed by each child, written by calling write
 * again; read takes them back in the same order, so the two must change together. type builds a
 * struct type code whose third member is a sequence of the struct itself, using a recursive type
 * code to close the loop.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentTreeNodeHelper {

     private static boolean _inited = false;
     private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
     }

    public static AlarmDocumentTreeNode read(org.omg.CORBA.portable.InputStream in) {
        AlarmDocumentTreeNode _result = new AlarmDocumentTreeNode();
        _result.contextName = in.read_string();
            _result.alarmDocumentList = AlarmDocumentSummarySeqHelper.read(in);
           // Children are read inline as a count plus nodes, depth first, rather than through
           // AlarmDocumentTreeNodeSeqHelper; a tree of depth d uses d nested read calls.
           int _len0 = in.read_long();
            _result.childNodes = new AlarmDocumentTreeNode[_len0];
        for (int _o1 = 0; _o1 < _result.childNodes.length; ++_o1)
            _result.childNodes[_o1] = read(in);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, AlarmDocumentTreeNode s) {
        out.write_string(s.contextName);
        AlarmDocumentSummarySeqHelper.write(out, s.alarmDocumentList);
        // Both s.childNodes and s.alarmDocumentList must be non-null here; a node with no children
        // writes a count of 0, which read turns back into an empty array.
        out.write_long(s.childNodes.length);
        for (int _i0 = 0; _i0 < s.childNodes.length; ++_i0) {
            if (s.childNodes[_i0] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            write(out, s.childNodes[_i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any a, AlarmDocumentTreeNode that) {
        a.insert_Streamable(new AlarmDocumentTreeNodeHolder(that));
    }

    public static AlarmDocumentTreeNode extract(org.omg.CORBA.Any a) {
        // The broker's own Any subclass extracts through a holder; any other Any is decoded from
        // its input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            AlarmDocumentTreeNodeHolder holder = new AlarmDocumentTreeNodeHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(holder);
            return holder.value;
        } else {
            return read(a.create_input_stream());
        }
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (typeCodeClass()) {
                if (_type == null) {
                            // The thread that is building the type code already holds the lock and
                            // still sees _type as null, so only _initializing tells this nested
                            // call apart from a first call.
                            if (_initializing) {
                           return _orb().create_recursive_tc(id());
                            }
                            _initializing = true;
                            int _memCount = 3;
                  org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[_memCount];
                            org.omg.CORBA.TypeCode _atc = null;
                            // The contextName member takes its type code from
                            // DocumentContextNameHelper, not from a plain string type code.
                            _atc = com.renlalio.metrica.alarms.alarmservice.server.DocumentContextNameHelper.type();

                            _members[0] = new org.omg.CORBA.StructMember("contextName", _atc, null);
                            _atc = com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummarySeqHelper.type();
                            _members[1] = new org.omg.CORBA.StructMember("alarmDocumentList", _atc, null);
                            // the nested type() call sees _initializing and yields a recursive type code
                            _atc = _orb().create_sequence_tc(0, type());
                            _members[2] = new org.omg.CORBA.StructMember("childNodes", _atc, null);
                     _type = _orb().create_struct_tc(id(), "AlarmDocumentTreeNode", _members);
                            // The flag is cleared only after _type is set, so later calls return
                            // the finished struct type at the outer null check.
                            _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentTreeNode:1.0";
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
        if (typeCodeClass == null)
            typeCodeClass = loadClass("org.omg.CORBA.TypeCode");
        return typeCodeClass;
    }

    private static boolean _initializing = false;
}
