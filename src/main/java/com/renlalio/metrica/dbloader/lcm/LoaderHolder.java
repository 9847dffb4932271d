/*
 * Carries a Loader as an out or inout parameter. It uses LoaderHelper for reading, writing and its
 * TypeCode.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.dbloader.lcm.Loader value = null;

  public LoaderHolder ()
  {
  }

  public LoaderHolder (com.renlalio.metrica.dbloader.lcm.Loader initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any held value with a newly read Loader.
    value = com.renlalio.metrica.dbloader.lcm.LoaderHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.dbloader.lcm.LoaderHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.LoaderHelper.type ();
  }

}
