/*
 * Signals a flow packet that cannot be parsed, such as a short, corrupted or unsupported CiscoV8
 * packet.
 */
package com.renlalio.metrica.poller.eventcollector.flow.packets;

import com.renlalio.metrica.poller.utils.CollectorException;

/**
 * Exception thrown by the flow packets
 */
public class FlowPacketException extends CollectorException
{
   public FlowPacketException(String s)
   {
      super(s);
   }

   public FlowPacketException(Exception e, String s)
   {
      super(e, s);
   }
}
