/*
 * Lets an AlarmTemplate reference travel as a CORBA out or inout argument: value holds the
 * reference, and _read, _write and _type hand the work to AlarmTemplateHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmTemplateHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate value;

  public AlarmTemplateHolder() {} // Java idiom

  public AlarmTemplateHolder (AlarmTemplate initialValue)
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream s)
  {
    value = AlarmTemplateHelper.read( s);
  }

  public void _write( org.omg.CORBA.portable.OutputStream s)
  {
    AlarmTemplateHelper.write( s, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return AlarmTemplateHelper.type();
  }
}
