/*
 * A Streamable wrapper around a SummConfig array for passing through an Any. Reading, writing and
 * reporting the type all delegate to SummConfigListSeqHelper, which uses a count-prefixed layout.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class SummConfigListSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.dbserv.summariser.server.SummConfig value[] = null;

  public SummConfigListSeqHolder ()
  {
  }

  public SummConfigListSeqHolder (com.renlalio.metrica.dbserv.summariser.server.SummConfig[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SummConfigListSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SummConfigListSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SummConfigListSeqHelper.type ();
  }

}
