/*
 * Holds a LoadmapManagement reference for out and inout parameters: the public value field is
 * filled by _read and sent by _write through LoadmapManagementHelper, and _type reports the
 * helper's interface TypeCode; value stays null until set.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoadmapManagementHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.dbloader.lcm.LoadmapManagement value = null;

  public LoadmapManagementHolder ()
  {
  }

  public LoadmapManagementHolder (final com.renlalio.metrica.dbloader.lcm.LoadmapManagement initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.LoadmapManagementHelper.type ();
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = com.renlalio.metrica.dbloader.lcm.LoadmapManagementHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream _out)
  {
    com.renlalio.metrica.dbloader.lcm.LoadmapManagementHelper.write (_out, value);
  }
}
