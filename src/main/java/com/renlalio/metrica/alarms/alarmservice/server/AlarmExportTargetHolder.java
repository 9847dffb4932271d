/*
 * Wraps one AlarmExportTarget in a mutable Streamable so it can travel as an out or inout value or
 * inside an Any; _read, _write and _type all delegate to AlarmExportTargetHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetHolder implements org.omg.CORBA.portable.Streamable {
  public AlarmExportTarget value;

  public AlarmExportTargetHolder() {}

  public AlarmExportTargetHolder(AlarmExportTarget s) {
    this.value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    this.value = AlarmExportTargetHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    AlarmExportTargetHelper.write(_out,this.value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return AlarmExportTargetHelper.type();
  }
}
