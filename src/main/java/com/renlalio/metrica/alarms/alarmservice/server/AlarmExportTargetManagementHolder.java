/*
 * Wraps one AlarmExportTargetManagement reference in a mutable Streamable so it can travel as an
 * out or inout value or inside an Any; _read and _write pass the reference through
 * AlarmExportTargetManagementHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetManagementHolder implements org.omg.CORBA.portable.Streamable {
  public AlarmExportTargetManagement value;

  public AlarmExportTargetManagementHolder() {}

  public AlarmExportTargetManagementHolder(AlarmExportTargetManagement s) {
    this.value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    this.value = AlarmExportTargetManagementHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    AlarmExportTargetManagementHelper.write(_out,this.value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return AlarmExportTargetManagementHelper.type();
  }
}
