/*
 * Wraps a String array of group IDs so CORBA can fill it from a stream or send it as an out or
 * inout value. AlarmExportTargetGroupIDListHelper handles all marshalling and the TypeCode, so
 * holder and helper share one wire format.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetGroupIDListHolder implements org.omg.CORBA.portable.Streamable
{
  public String[] value = null;

  public AlarmExportTargetGroupIDListHolder ()
  {
  }

  public AlarmExportTargetGroupIDListHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AlarmExportTargetGroupIDListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AlarmExportTargetGroupIDListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AlarmExportTargetGroupIDListHelper.type ();
  }

}
