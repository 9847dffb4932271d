/*
 * Wraps a loader management reference for out and inout parameters. Reading narrows the incoming
 * reference through the helper, and writing sends the held reference as it is.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderManagementHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by a constructor or by _read, which stores the narrowed reference.
   */
  public com.renlalio.metrica.dbloader.lcm.LoaderManagement value = null;

  public LoaderManagementHolder ()
  {
  }

  public LoaderManagementHolder (com.renlalio.metrica.dbloader.lcm.LoaderManagement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.dbloader.lcm.LoaderManagementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.dbloader.lcm.LoaderManagementHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.LoaderManagementHelper.type ();
  }

}
