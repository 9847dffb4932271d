/*
 * Holds one alarm viewer reference for CORBA out and inout parameters and for Any streaming.
 * _read, _write and _type all go through AlarmViewerInterfaceHelper, so reading uses its unchecked
 * narrow, and writing accepts either null or an ObjectImpl.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmViewerInterfaceHolder implements org.omg.CORBA.portable.Streamable {
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface value;

  public AlarmViewerInterfaceHolder() {
  }
  public AlarmViewerInterfaceHolder(final com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface initialValue) {
    value = initialValue;
  }
  public void _read(final org.omg.CORBA.portable.InputStream i) {
    value = com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterfaceHelper.read(i);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream o) {
    com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterfaceHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterfaceHelper.type();
  }
}
