/*
 * Wraps an AlarmEmailTemplateSummaryIDLType array as a CORBA Streamable so it can be an out or
 * inout parameter or an Any value. All marshalling and the alias TypeCode come from the list
 * helper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateSummaryIDLTypeListHolder implements org.omg.CORBA.portable.Streamable
{        public AlarmEmailTemplateSummaryIDLType value[] = null;
  public AlarmEmailTemplateSummaryIDLTypeListHolder () {
  } // ctor

  public AlarmEmailTemplateSummaryIDLTypeListHolder (AlarmEmailTemplateSummaryIDLType[] initial) {
    value = initial;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = AlarmEmailTemplateSummaryIDLTypeListHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    AlarmEmailTemplateSummaryIDLTypeListHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type () {
    return AlarmEmailTemplateSummaryIDLTypeListHelper.type ();
  } // _type

} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeListHolder
