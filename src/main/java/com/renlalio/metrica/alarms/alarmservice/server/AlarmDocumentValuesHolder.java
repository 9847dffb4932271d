/*
 * Wraps one AlarmDocumentValues in a mutable Streamable so it can be passed as an out or inout
 * argument or inside an Any. Each method forwards to AlarmDocumentValuesHelper, and _read replaces
 * value rather than filling it in.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;

public final class AlarmDocumentValuesHolder implements org.omg.CORBA.portable.Streamable {

  public AlarmDocumentValues value;

  public AlarmDocumentValuesHolder() {}

  public AlarmDocumentValuesHolder(AlarmDocumentValues initial) {
    this.value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    value = AlarmDocumentValuesHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    AlarmDocumentValuesHelper.write(_out,value);
  }

  public TypeCode _type() {
    return AlarmDocumentValuesHelper.type();
  }
}
