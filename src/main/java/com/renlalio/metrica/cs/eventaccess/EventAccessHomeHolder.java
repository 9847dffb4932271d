/*
 * Wraps an EventAccessHome reference as a Streamable for out and inout use. Reading, writing and
 * the TypeCode all come from EventAccessHomeHelper, and _read replaces value with the reference
 * read from the stream.
 */
package com.renlalio.metrica.cs.eventaccess;

public final class EventAccessHomeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by a constructor or _read; _write sends it as it stands.
   */
  public EventAccessHome value = null;

  public EventAccessHomeHolder ()
  {
  }

  public EventAccessHomeHolder (EventAccessHome initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EventAccessHomeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EventAccessHomeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EventAccessHomeHelper.type ();
  }

}
