/*
 * Carries an AlarmTemplateHome reference for CORBA out and inout parameters: _read fills the
 * public value field and _write sends it, both through AlarmTemplateHomeHelper, and _type returns
 * that helper's cached type code.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmTemplateHomeHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome value;

  public AlarmTemplateHomeHolder() {} // Java idiom

  public AlarmTemplateHomeHolder (AlarmTemplateHome initialValue)
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream s)
  {
    value = AlarmTemplateHomeHelper.read( s);
  }

  public void _write( org.omg.CORBA.portable.OutputStream s)
  {
    AlarmTemplateHomeHelper.write( s, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return AlarmTemplateHomeHelper.type();
  }
}
