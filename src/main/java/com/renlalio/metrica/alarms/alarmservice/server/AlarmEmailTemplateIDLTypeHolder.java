/*
 * Wraps one AlarmEmailTemplateIDLType so it can travel as a CORBA out or inout parameter or inside
 * an Any, delegating marshalling and its TypeCode to the Helper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateIDLTypeHolder implements org.omg.CORBA.portable.Streamable
{        public AlarmEmailTemplateIDLType value = null;
  public AlarmEmailTemplateIDLTypeHolder () {
  } // ctor

  public AlarmEmailTemplateIDLTypeHolder (AlarmEmailTemplateIDLType initial) {
    value = initial;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = AlarmEmailTemplateIDLTypeHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    AlarmEmailTemplateIDLTypeHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type () {
    return AlarmEmailTemplateIDLTypeHelper.type ();
  } // _type

} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeHolder
