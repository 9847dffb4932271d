/*
 * Carries an EventKeyManagement reference for CORBA out and inout parameters. It marshals the
 * reference as an object reference through EventKeyManagementHelper, which narrows whatever it
 * reads.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventKeyManagementHolder implements org.omg.CORBA.portable.Streamable
{
  public EventKeyManagement value;
  public EventKeyManagementHolder () { }
  public EventKeyManagementHolder (EventKeyManagement i) {
     value = i;
  }
  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = EventKeyManagementHelper.read(i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o) {
    EventKeyManagementHelper.write(o,value);
  }
  public org.omg.CORBA.TypeCode _type () {
    return EventKeyManagementHelper.type();
  }
}
