/*
 * Carries one AlarmExportTargetGroup through an Any or an out or inout parameter. _read, _write
 * and _type all delegate to AlarmExportTargetGroupHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

//* 告警输出目标
public final class AlarmExportTargetGroupHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or filled in by _read from a stream.
   */
  public AlarmExportTargetGroup value = null;

  public AlarmExportTargetGroupHolder ()
  {
  }

  public AlarmExportTargetGroupHolder (AlarmExportTargetGroup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupHelper.type ();
  }

}
