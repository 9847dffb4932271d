/*
 * Streamable holding a string array for Any use, delegating marshalling and the TypeCode to
 * ValuesSeqHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class ValuesSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set by the constructor or by _read.
   */
  public String[] value = null;

  public ValuesSeqHolder ()
  {
  }

  public ValuesSeqHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.alarms.alarmservice.server.ValuesSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.alarms.alarmservice.server.ValuesSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.alarms.alarmservice.server.ValuesSeqHelper.type ();
  }

}
