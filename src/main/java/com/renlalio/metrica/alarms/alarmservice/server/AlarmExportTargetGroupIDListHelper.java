/*
 * Marshals a string array as the IDL alias AlarmExportTargetGroupIDList, an unbounded sequence of
 * strings. write sends the element count as a long followed by each string, and read rebuilds the
 * array from that layout. type builds and caches the alias TypeCode once. insert and extract carry
 * the array through an Any via AlarmExportTargetGroupIDListHolder.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

//* 存储目标ID 列表
public final class AlarmExportTargetGroupIDListHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;

  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    a.type (type ());
    a.insert_Streamable (new AlarmExportTargetGroupIDListHolder (that));
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    if ( a instanceof com.inprise.vbroker.CORBA.Any ) {
      AlarmExportTargetGroupIDListHolder h = new AlarmExportTargetGroupIDListHolder();
      ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(h);
      return h.value;
    }
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          // A bound of 0 in create_sequence_tc means the sequence has no length limit.
          _tcOf_members0 = _orb().create_sequence_tc(0, _tcOf_members0);
          _type = _orb().create_alias_tc(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupIDListHelper.id (), "AlarmExportTargetGroupIDList", _tcOf_members0);
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupIDList:1.0";
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    // The count comes first. An empty list reads back as a zero-length array, never as null.
    int _len0 = istream.read_long ();
    value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1) {
      value[_o1] = istream.read_string ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    // value must be non-null, since its length is written before any element.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0) {
      ostream.write_string (value[_i0]);
    }
  }

}
