/*
 * Wraps an EventConfigurationManagement reference for out and inout CORBA arguments. Streaming
 * goes through EventConfigurationManagementHelper, so _read narrows the incoming reference and may
 * throw BAD_PARAM, and _type reports the interface TypeCode.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventConfigurationManagementHolder implements org.omg.CORBA.portable.Streamable
{
  public EventConfigurationManagement value = null;

  public EventConfigurationManagementHolder ()
  {
  }

  public EventConfigurationManagementHolder (EventConfigurationManagement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.dbloader.lcm.EventConfigurationManagementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.dbloader.lcm.EventConfigurationManagementHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.EventConfigurationManagementHelper.type ();
  }

}
