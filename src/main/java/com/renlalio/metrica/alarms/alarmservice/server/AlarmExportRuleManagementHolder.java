/*
 * Wraps one AlarmExportRuleManagement reference so CORBA code can fill it in as an out or inout
 * argument. _read and _write pass the value through AlarmExportRuleManagementHelper, and _type
 * reports that helper's TypeCode.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

/***
 * com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagementHolder.java .
 * Holder 类 : AlarmExportRuleManagement.java
 */

public final class AlarmExportRuleManagementHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null. A caller either passes a value to the constructor or lets _read replace it from a
   * stream.
   */
  public AlarmExportRuleManagement value = null;

  public AlarmExportRuleManagementHolder ()
  {
  }

  public AlarmExportRuleManagementHolder (AlarmExportRuleManagement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementHelper.type ();
  }

}
