/*
 * Holds an AlarmExportTargetGroupManagement reference for CORBA out and inout parameters. Through
 * AlarmExportTargetGroupManagementHelper, reading narrows the incoming reference to the stub type,
 * and writing requires an ObjectImpl or null.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetGroupManagementHolder implements org.omg.CORBA.portable.Streamable
{
  public AlarmExportTargetGroupManagement value = null;

  public AlarmExportTargetGroupManagementHolder ()
  {
  }

  public AlarmExportTargetGroupManagementHolder (AlarmExportTargetGroupManagement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AlarmExportTargetGroupManagementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AlarmExportTargetGroupManagementHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AlarmExportTargetGroupManagementHelper.type ();
  }

}
