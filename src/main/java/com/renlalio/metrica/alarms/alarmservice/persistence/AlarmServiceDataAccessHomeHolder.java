/*
 * Wraps one AlarmServiceDataAccessHome reference in a public value field so it can be passed as a
 * CORBA out or inout argument. Reading, writing and the TypeCode all go through
 * AlarmServiceDataAccessHomeHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmServiceDataAccessHomeHolder implements Streamable {
  public AlarmServiceDataAccessHome value;

  public AlarmServiceDataAccessHomeHolder() {
  }

  public AlarmServiceDataAccessHomeHolder(AlarmServiceDataAccessHome value) {
    this.value = value;
  }

  public void _read(InputStream stream) {
    // Replaces value with the reference the Helper reads and narrows without a type check.
    this.value = AlarmServiceDataAccessHomeHelper.read(stream);
  }

  public void _write(OutputStream stream) {
    AlarmServiceDataAccessHomeHelper.write(stream, this.value);
  }

  public TypeCode _type() {
    return AlarmServiceDataAccessHomeHelper.type();
  }
}
