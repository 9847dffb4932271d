/*
 * A Streamable wrapper around one SummControlData for passing through an Any. _read, _write and
 * _type all delegate to SummControlDataHelper, so its null-config check applies to writes.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class SummControlDataHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.dbserv.summariser.server.SummControlData value = null;

  public SummControlDataHolder ()
  {
  }

  public SummControlDataHolder (com.renlalio.metrica.dbserv.summariser.server.SummControlData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SummControlDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SummControlDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SummControlDataHelper.type ();
  }

}
