/*
 * Marshals AlarmExportTargetGroup arrays as a length-prefixed CORBA sequence and builds their
 * TypeCode. read and write put a count first and then each element through
 * AlarmExportTargetGroupHelper. insert and extract move the array through an Any by way of
 * AlarmExportTargetGroupListHolder. type builds one shared alias TypeCode on first use and hands
 * it to every later caller.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.BAD_PARAM;

public final class AlarmExportTargetGroupListHelper
{
  /**
   * Shared alias TypeCode; it stays null until the first type() call builds it.
   */
  private static org.omg.CORBA.TypeCode typeCode = null;
  private static boolean initializing = false;
  /**
   * Cached Class object for org.omg.CORBA.TypeCode, used only as the lock in type().
   */
  static Class typeCodeClass;

  private static org.omg.CORBA.ORB orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static AlarmExportTargetGroup[] read (org.omg.CORBA.portable.InputStream is)
  {
    AlarmExportTargetGroup[] value;
    // The leading 32-bit count sizes the array, so a stream that starts with 3 yields three
    // elements, read in order.
    value = new AlarmExportTargetGroup[is.read_long()];
    for (int i = 0;i < value.length;++i)
      value[i] = AlarmExportTargetGroupHelper.read(is);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream os, AlarmExportTargetGroup[] value)
  {
    os.write_long (value.length);
    for (int i = 0;i < value.length;++i) {
      // A null element stops the write with BAD_PARAM, but by then the count and any earlier
      // elements are already on the stream.
      if (value[i] == null)
        {
          throw new BAD_PARAM ("Invalid array length");
        }
      AlarmExportTargetGroupHelper.write(os, value[i]);
    }
  }
  public static void insert (org.omg.CORBA.Any any, AlarmExportTargetGroup[] s)
  {
    any.type (type ());
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHolder holder = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHolder (s);
    any.insert_Streamable (holder);
  }

  public static AlarmExportTargetGroup[] extract (org.omg.CORBA.Any any)
  {
    AlarmExportTargetGroup[] result;
    // The broker-specific Any can hand its content straight to a Streamable holder. Any other Any
    // is decoded by reading its input stream as a sequence.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHolder holder = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHolder();
      ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
      result = holder.value;
    } else
      result = AlarmExportTargetGroupListHelper.read (any.create_input_stream ());
    return result;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode == null)
      {
        java.lang.Class clazz = typeCodeClass == null ?
          (typeCodeClass = classForName ("org.omg.CORBA.TypeCode")) : typeCodeClass;
        // Locking on the TypeCode class and checking again inside serializes concurrent first
        // callers, so only the first one to enter builds the TypeCode.
        synchronized (clazz)
          {
            if (typeCode == null) {
              org.omg.CORBA.TypeCode aliasTypeCode = AlarmExportTargetGroupHelper.type ();
              // A bound of 0 makes the sequence unbounded; the alias then names it under this
              // list's repository id.
              org.omg.CORBA.TypeCode sequenceTypeCode = orb().create_sequence_tc(0, aliasTypeCode);
              typeCode = orb().create_alias_tc(id(), "AlarmExportTargetGroupList", sequenceTypeCode);
            }
          }
      }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupList:1.0";
  }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
     * checked-exception handling.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName( name );
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
