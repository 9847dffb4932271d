/*
 * Carries an AlarmExportTargetType for out and inout parameters; the ORB reads into the public
 * value field and writes from it through the type helper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType value;

  /**
   * Leaves value null, so calling _write before a value is set makes the helper throw BAD_PARAM.
   */
  public AlarmExportTargetTypeHolder ()
  {
  }

  public AlarmExportTargetTypeHolder (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetTypeHelper.type ();
  }

}
