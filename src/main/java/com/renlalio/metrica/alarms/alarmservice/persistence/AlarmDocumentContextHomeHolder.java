/*
 * Holds one AlarmDocumentContextHome reference so it can be passed as an out or inout argument.
 * _read, _write and _type all delegate to the helper, and each _read overwrites value.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmDocumentContextHomeHolder
  implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome value;

  /**
   * Leaves value null until it is assigned or read from a stream.
   */
  public AlarmDocumentContextHomeHolder()
  {
  }

  public AlarmDocumentContextHomeHolder(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHomeHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHomeHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHomeHelper.type();
  }
}
