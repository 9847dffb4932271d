/*
 * Marshals AlarmExportTargetGroup for CORBA. read and write stream the group ID string and then
 * the target ID list through AlarmExportTargetIDListHelper, and type builds a struct TypeCode with
 * its members in the same order. insert and extract move a group into and out of an Any through
 * AlarmExportTargetGroupHolder, which in turn calls back into read, write and type here.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

//* 告警输出目标
public final class AlarmExportTargetGroupHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;

  /**
   * Calls ORB.init() with no arguments on each use, which returns the singleton ORB used here only
   * as a TypeCode factory.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;

  public static void insert (org.omg.CORBA.Any a, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup that)
  {
    a.insert_Streamable (new AlarmExportTargetGroupHolder (that));
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup extract (org.omg.CORBA.Any a)
  {
    // An Any of the ORB-specific class named in the instanceof check can hand its content straight
    // to a Holder. Any other Any is decoded from its input stream with read.
    if ( a instanceof com.inprise.vbroker.CORBA.Any ) {
      AlarmExportTargetGroupHolder h = new AlarmExportTargetGroupHolder();
      ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(h);
      return h.value;
    }
    return read (a.create_input_stream ());
  }

  /**
   * Builds the struct TypeCode once, using double-checked locking on the TypeCode class object,
   * and caches it in _type. _initializing marks a build in progress, so a nested call from the
   * same thread while member TypeCodes are being created returns a recursive TypeCode for this id
   * instead of looping.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          if (_initializing) {
            return _orb().create_recursive_tc( id() );
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];

          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members[0] = new org.omg.CORBA.StructMember(
            "targetGroupID",
            _tcOf_members0,
            null);
          _members[1] = new org.omg.CORBA.StructMember(
            "targetIDs",
            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetIDListHelper.type (),
            null);
          _type = _orb().create_struct_tc(
            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupHelper.id (),
            "AlarmExportTargetGroup",
            _members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroup:1.0";
  }

  /**
   * Fields are read in the same order that write emits them: the group ID first, then the list.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup value = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup ();
    value.targetGroupID = istream.read_string ();
    value.targetIDs = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetIDListHelper.read (istream);
    return value;
  }

  /**
   * value must be non-null, since its fields are accessed directly.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup value)
  {
    ostream.write_string (value.targetGroupID);
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetIDListHelper.write (ostream, value.targetIDs);
  }

}
