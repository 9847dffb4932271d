/*
 * Carries an EventKeyEntry array for CORBA out and inout parameters. Marshalling and the TypeCode
 * come from EventKeyEntrySeqHelper, and _read replaces the held array with a newly read one.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventKeyEntrySeqHolder implements org.omg.CORBA.portable.Streamable
{
  public EventKeyEntry[] value;
  public EventKeyEntrySeqHolder () { }
  public EventKeyEntrySeqHolder (EventKeyEntry[] i) {
     value = i;
  }
  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = EventKeyEntrySeqHelper.read(i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o) {
    EventKeyEntrySeqHelper.write(o,value);
  }
  public org.omg.CORBA.TypeCode _type () {
    return EventKeyEntrySeqHelper.type();
  }
}
