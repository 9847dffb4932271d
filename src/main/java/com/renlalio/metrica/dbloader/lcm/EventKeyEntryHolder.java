/*
 * Carries an EventKeyEntry for CORBA out and inout parameters. Stream reads, writes and the
 * TypeCode are delegated to EventKeyEntryHelper, and _read replaces the held value.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventKeyEntryHolder implements org.omg.CORBA.portable.Streamable
{
  public EventKeyEntry value;
  public EventKeyEntryHolder () { }
  public EventKeyEntryHolder (EventKeyEntry i) {
     value = i;
  }
  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = EventKeyEntryHelper.read(i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o) {
    EventKeyEntryHelper.write(o,value);
  }
  public org.omg.CORBA.TypeCode _type () {
    return EventKeyEntryHelper.type();
  }
}
