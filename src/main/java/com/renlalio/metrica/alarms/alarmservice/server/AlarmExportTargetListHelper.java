/*
 * Marshals an array of AlarmExportTarget structs as a long count followed by each struct in
 * AlarmExportTargetHelper's field order, and moves such arrays in and out of Any values. type()
 * builds and caches an alias TypeCode whose content is an unbounded sequence of the struct
 * TypeCode.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetListHelper {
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
  public static AlarmExportTarget[] read(org.omg.CORBA.portable.InputStream _in) {
    // Each element is decoded by AlarmExportTargetHelper.read, so every element on the stream is
    // exactly its three fields.
    AlarmExportTarget[] value = new AlarmExportTarget[_in.read_long()];
    for (int i=0; i < value.length; i++) {
      value[i] = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetHelper.read(_in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, AlarmExportTarget[] value) {
    _out.write_long(value.length);
    for (int i=0; i < value.length; i++) {
      // A null element stops the write with BAD_PARAM; by then the count and any earlier elements
      // are already on the stream.
      if (value[i] == null)
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      AlarmExportTargetHelper.write(_out,value[i]);
    }
  }



  public static void insert(org.omg.CORBA.Any any, AlarmExportTarget[] s) {
    // The Any's TypeCode is set to the list alias before the Holder is inserted.
    any.type(type());
    any.insert_Streamable( new AlarmExportTargetListHolder(s) );
  }

  public static AlarmExportTarget[] extract(org.omg.CORBA.Any any) {
    if (any instanceof  com.inprise.vbroker.CORBA.Any) {
      AlarmExportTargetListHolder holder = new AlarmExportTargetListHolder();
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
          // Calls AlarmExportTargetHelper.type(), so the struct TypeCode is built first if it is
          // not cached yet.
          _tmp = _orb().create_sequence_tc(0,AlarmExportTargetHelper.type());
          _type = _orb().create_alias_tc(id(),"AlarmExportTargetList",_tmp);
        }
      }
    return _type;
  }

  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetList:1.0";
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
