/*
 * A Streamable wrapper around one SummConfig, used to pass it through an Any. _read, _write and
 * _type all delegate to SummConfigHelper, so the wire format is defined in one place.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class SummConfigHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.dbserv.summariser.server.SummConfig value = null;

  public SummConfigHolder ()
  {
  }

  public SummConfigHolder (com.renlalio.metrica.dbserv.summariser.server.SummConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SummConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SummConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SummConfigHelper.type ();
  }

}
