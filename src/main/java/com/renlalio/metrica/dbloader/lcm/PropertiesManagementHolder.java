/*
 * Holds a PropertiesManagement reference for out and inout parameters: _read fills the public
 * value field and _write sends it, both through PropertiesManagementHelper, while _type reports
 * the helper's interface TypeCode; value is null until set.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class PropertiesManagementHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.dbloader.lcm.PropertiesManagement value = null;

  public PropertiesManagementHolder ()
  {
  }

  public PropertiesManagementHolder (final com.renlalio.metrica.dbloader.lcm.PropertiesManagement initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.PropertiesManagementHelper.type ();
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = com.renlalio.metrica.dbloader.lcm.PropertiesManagementHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream _out)
  {
    com.renlalio.metrica.dbloader.lcm.PropertiesManagementHelper.write (_out, value);
  }
}
