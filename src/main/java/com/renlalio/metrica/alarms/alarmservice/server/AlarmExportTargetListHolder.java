/*
 * Wraps an AlarmExportTarget array in a mutable Streamable so an AlarmExportTargetList can travel
 * as an out or inout value or inside an Any; reading, writing and typing go through
 * AlarmExportTargetListHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetListHolder implements org.omg.CORBA.portable.Streamable {
  public AlarmExportTarget[] value;

  public AlarmExportTargetListHolder() {}

  public AlarmExportTargetListHolder(AlarmExportTarget[] s) {
    this.value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    this.value = AlarmExportTargetListHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    AlarmExportTargetListHelper.write(_out,this.value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return AlarmExportTargetListHelper.type();
  }
}
