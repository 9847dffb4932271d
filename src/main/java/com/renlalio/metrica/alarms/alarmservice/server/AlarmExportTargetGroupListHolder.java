/*
 * Holds an AlarmExportTargetGroup array for CORBA out and inout parameters and for Any transport.
 * _read, _write and _type all defer to AlarmExportTargetGroupListHelper, whose insert and extract
 * in turn use this holder.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetGroupListHolder implements org.omg.CORBA.portable.Streamable
{
  public AlarmExportTargetGroup[] value = null;

  public AlarmExportTargetGroupListHolder ()
  {
  }

  public AlarmExportTargetGroupListHolder (AlarmExportTargetGroup[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AlarmExportTargetGroupListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AlarmExportTargetGroupListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AlarmExportTargetGroupListHelper.type ();
  }

}
