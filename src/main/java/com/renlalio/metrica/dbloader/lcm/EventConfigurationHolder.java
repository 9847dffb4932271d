/*
 * Wraps an EventConfiguration for out and inout CORBA arguments, streaming it with
 * EventConfigurationHelper and reporting that helper's TypeCode; the value stays null until a
 * constructor or _read sets it.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventConfigurationHolder implements org.omg.CORBA.portable.Streamable
{
  public EventConfiguration value = null;

  public EventConfigurationHolder ()
  {
  }

  public EventConfigurationHolder (EventConfiguration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.dbloader.lcm.EventConfigurationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.dbloader.lcm.EventConfigurationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.EventConfigurationHelper.type ();
  }

}
