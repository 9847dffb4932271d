/*
 * Wraps an EventAccess reference as a Streamable so it can travel as an out or inout value. _read,
 * _write and _type all delegate to EventAccessHelper, and _read overwrites value with whatever
 * reference the stream holds.
 */
package com.renlalio.metrica.cs.eventaccess;

public final class EventAccessHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null; _write sends whatever value holds at that moment.
   */
  public EventAccess value = null;

  public EventAccessHolder ()
  {
  }

  public EventAccessHolder (EventAccess initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EventAccessHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EventAccessHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EventAccessHelper.type ();
  }

}
