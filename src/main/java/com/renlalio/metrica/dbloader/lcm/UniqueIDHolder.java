/*
 * Mutable Streamable box that lets a UniqueID travel as an out or inout argument; reading, writing
 * and its TypeCode all come from UniqueIDHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class UniqueIDHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.dbloader.lcm.UniqueID value = null;

  public UniqueIDHolder ()
  {
  }

  public UniqueIDHolder (com.renlalio.metrica.dbloader.lcm.UniqueID initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.dbloader.lcm.UniqueIDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // If value is still null, UniqueIDHelper.write fails when it reaches value.id.
    com.renlalio.metrica.dbloader.lcm.UniqueIDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.UniqueIDHelper.type ();
  }

}
