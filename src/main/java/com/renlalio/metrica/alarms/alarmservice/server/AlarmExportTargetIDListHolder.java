/*
 * Wraps a String array in a mutable Streamable so an AlarmExportTargetIDList can travel as an out
 * or inout value or inside an Any; its stream and TypeCode work goes through
 * AlarmExportTargetIDListHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetIDListHolder implements org.omg.CORBA.portable.Streamable {
  public String[] value;

  public AlarmExportTargetIDListHolder() {}

  public AlarmExportTargetIDListHolder(String[] s) {
    this.value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    this.value = AlarmExportTargetIDListHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    AlarmExportTargetIDListHelper.write(_out,this.value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return AlarmExportTargetIDListHelper.type();
  }
}
