/*
 * Wraps an AlarmEmailTemplateIDLType array for use as a CORBA out or inout parameter or inside an
 * Any, delegating reading, writing and the alias TypeCode to the list helper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateIDLTypeListHolder implements org.omg.CORBA.portable.Streamable
{        public AlarmEmailTemplateIDLType value[] = null;
  public AlarmEmailTemplateIDLTypeListHolder () {
  } // ctor

  public AlarmEmailTemplateIDLTypeListHolder (AlarmEmailTemplateIDLType[] initial) {
    value = initial;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = AlarmEmailTemplateIDLTypeListHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    AlarmEmailTemplateIDLTypeListHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type () {
    return AlarmEmailTemplateIDLTypeListHelper.type ();
  } // _type

} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeListHolder
