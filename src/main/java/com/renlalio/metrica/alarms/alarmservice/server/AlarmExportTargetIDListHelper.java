/*
 * Marshals the AlarmExportTargetIDList alias, a sequence of strings sent as a long count followed
 * by each string, and moves such arrays in and out of Any values. type() builds and caches an
 * alias TypeCode over an unbounded string sequence, created once under a lock on the TypeCode
 * class.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetIDListHelper {
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
//----------------------------------------------------------------------
//
// Public Interfaces to Static Methods
//
//----------------------------------------------------------------------
  public static String[] read(org.omg.CORBA.portable.InputStream _in) {
    // The array size comes from the leading long on the stream, and a count of 0 gives an empty
    // array. Example: count 2 followed by "a" and "b" gives {"a", "b"}.
    String[] value = new String[_in.read_long()];
    for (int i=0; i < value.length; i++) {
      value[i] = _in.read_string();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, String[] value) {
    // The count goes first so that read can size its array before reading the strings.
    _out.write_long(value.length);
    for (int i=0; i < value.length; i++) {
      _out.write_string(value[i]);
    }
  }



  public static void insert(org.omg.CORBA.Any any, String[] s) {
    // The Any's TypeCode is set to the alias before the Holder is inserted.
    any.type(type());
    any.insert_Streamable( new AlarmExportTargetIDListHolder(s) );
  }

  public static String[] extract(org.omg.CORBA.Any any) {
    if (any instanceof  com.inprise.vbroker.CORBA.Any) {
      AlarmExportTargetIDListHolder holder = new AlarmExportTargetIDListHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( (org.omg.CORBA.portable.Streamable) holder);
          return holder.value;
    }

        // Fail safe code in case client is not VBJ
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
      synchronized(typeCodeClass!=null?typeCodeClass:(typeCodeClass=loadClass("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          org.omg.CORBA.TypeCode _tmp; // sequence
          // Bound 0 makes the sequence unbounded.
          _tmp = _orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _type = _orb().create_alias_tc(id(),"AlarmExportTargetIDList",_tmp);
        }
      }
    return _type;
  }

  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetIDList:1.0";
  }

  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException _exc) {
      throw new NoClassDefFoundError(_exc.getMessage());
    }
  }

  static Class typeCodeClass;
}
