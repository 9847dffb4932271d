/*
 * Holds one AlarmDocumentValuesInterface reference as a Streamable for out and inout arguments or
 * Any values. Reading goes through the helper's read, which yields a stub. Writing accepts only
 * null or an ObjectImpl-based reference.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;

public final class AlarmDocumentValuesInterfaceHolder implements org.omg.CORBA.portable.Streamable {

  public AlarmDocumentValuesInterface value;

  public AlarmDocumentValuesInterfaceHolder() {}

  public AlarmDocumentValuesInterfaceHolder(AlarmDocumentValuesInterface initial) {
    this.value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    value = AlarmDocumentValuesInterfaceHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    AlarmDocumentValuesInterfaceHelper.write(_out,value);
  }

  public TypeCode _type() {
    return AlarmDocumentValuesInterfaceHelper.type();
  }
}
