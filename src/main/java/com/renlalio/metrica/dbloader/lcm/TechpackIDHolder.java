/*
 * Mutable Streamable box that lets a TechpackID travel as an out or inout value, delegating
 * encoding and its TypeCode to TechpackIDHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class TechpackIDHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.dbloader.lcm.TechpackID value = null;

  public TechpackIDHolder ()
  {
  }

  public TechpackIDHolder (com.renlalio.metrica.dbloader.lcm.TechpackID initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly decoded instance.
    value = com.renlalio.metrica.dbloader.lcm.TechpackIDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.dbloader.lcm.TechpackIDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.TechpackIDHelper.type ();
  }

}
