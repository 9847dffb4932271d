/*
 * Marshals DocumentContextTreeNode trees depth first: each node is written as its name, then its
 * child count, then each child in full, and is read back the same way. Its struct TypeCode refers
 * to itself through the children sequence, so type() uses a recursive TypeCode placeholder. Any
 * insertion wraps the node in a holder.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class DocumentContextTreeNodeHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(final org.omg.CORBA.Any a, final com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode that) {
    a.insert_Streamable(new com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNodeHolder(that));
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode extract(final org.omg.CORBA.Any a) {
    // A vbroker Any can fill a holder directly; any other Any is decoded from its input stream
    // with read.
    if ( a instanceof com.inprise.vbroker.CORBA.Any ) {
      final com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNodeHolder h = new com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNodeHolder();
      ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(h);
      return h.value;
    }
    else{
      org.omg.CORBA.portable.InputStream s = a.create_input_stream();
      return read(s);
    }
  }

  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      synchronized(org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // the struct contains a sequence of itself
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] _members= new org.omg.CORBA.StructMember[2];
          _members[0]= new org.omg.CORBA.StructMember("contextName", com.renlalio.metrica.alarms.alarmservice.server.DocumentContextNameHelper.type(), null);
          _members[1]= new org.omg.CORBA.StructMember("children", _orb().create_sequence_tc(0,type()), null);
          _type = _orb().create_struct_tc(id(), "DocumentContextTreeNode", _members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  private final static String _id =
    "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/DocumentContextTreeNode:1.0";
private static boolean _inited = false;
  private static boolean _initing = false;
  public static com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode read(final org.omg.CORBA.portable.InputStream istream) {
    final com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode value = new com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode();
    value.contextName = com.renlalio.metrica.alarms.alarmservice.server.DocumentContextNameHelper.read(istream);
    {
      // The element count comes from the stream as a 32-bit long. Each element is then read
      // recursively, so call-stack depth grows with tree depth.
      value.children = new com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[istream.read_long()];
      for (int i_ = 0; i_ < value.children.length; i_++) {
        value.children[i_] = com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNodeHelper.read(istream);
      }
    };
    return value;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode value) {
    com.renlalio.metrica.alarms.alarmservice.server.DocumentContextNameHelper.write(ostream,value.contextName);
    // The count is written before the elements, matching read. For example, a node named n with
    // two leaf children goes out as n, 2, then each child's name followed by a count of 0.
    ostream.write_long(value.children.length);
    for (int i_ = 0; i_ < value.children.length; i_++) {
      // A null element aborts with BAD_PARAM after the earlier names and counts are already on the
      // stream.
      if (value.children[i_] == null)
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNodeHelper.write(ostream,value.children[i_]);
    }

  }

}
