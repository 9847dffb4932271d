/*
 * Wraps one AlarmDefinitionManagement reference so it can be passed as an out or inout argument;
 * reading, writing and the type code are all handed to AlarmDefinitionManagementHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDefinitionManagementHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement value = null;
  
  public AlarmDefinitionManagementHolder()
  {
  }
  
  public AlarmDefinitionManagementHolder(com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement initialValue)
  {
    value = initialValue;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any earlier value with the reference read from the stream, which the helper narrows
    // without a repository id check.
    value = com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagementHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagementHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagementHelper.type();
  }
}
