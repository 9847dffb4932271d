/*
 * Holds a string array so it can travel through CORBA streams, out or inout parameters and Anys.
 * Reading, writing and the TypeCode are all delegated to AlarmTypesListHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmTypesListHolder implements org.omg.CORBA.portable.Streamable {
  public String[] value;

  public AlarmTypesListHolder() {
  }
  public AlarmTypesListHolder(final String[] initialValue) {
    value = initialValue;
  }
  public void _read(final org.omg.CORBA.portable.InputStream i) {
    value = com.renlalio.metrica.alarms.alarmservice.server.AlarmTypesListHelper.read(i);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream o) {
    com.renlalio.metrica.alarms.alarmservice.server.AlarmTypesListHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmTypesListHelper.type();
  }
}
