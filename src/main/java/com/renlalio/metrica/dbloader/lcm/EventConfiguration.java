/*
 * Carries one event channel name as a CORBA-portable struct; the name defaults to the empty
 * string.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventConfiguration implements org.omg.CORBA.portable.IDLEntity
{
  public String eventChannelName = "";

  public EventConfiguration ()
  {
  } // ctor

  public EventConfiguration (String _eventChannelName)
  {
    eventChannelName = _eventChannelName;
  } // ctor

} // class EventConfiguration
