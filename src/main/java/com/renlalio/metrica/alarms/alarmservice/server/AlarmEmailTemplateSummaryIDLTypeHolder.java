/*
 * Wraps one AlarmEmailTemplateSummaryIDLType for use as a CORBA out or inout parameter or in an
 * Any, passing reads, writes and TypeCode lookups to the summary helper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateSummaryIDLTypeHolder implements org.omg.CORBA.portable.Streamable
{        public AlarmEmailTemplateSummaryIDLType value = null;
  public AlarmEmailTemplateSummaryIDLTypeHolder () {
  } // ctor

  public AlarmEmailTemplateSummaryIDLTypeHolder (AlarmEmailTemplateSummaryIDLType initial) {
    value = initial;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = AlarmEmailTemplateSummaryIDLTypeHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    AlarmEmailTemplateSummaryIDLTypeHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type () {
    return AlarmEmailTemplateSummaryIDLTypeHelper.type ();
  } // _type

} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeHolder
