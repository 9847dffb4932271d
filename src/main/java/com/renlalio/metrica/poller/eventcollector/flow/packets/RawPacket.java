/*
 * Holds a received datagram with its exporter type code, flow version and raw-save flag, all as
 * public, mutable fields.
 */
package com.renlalio.metrica.poller.eventcollector.flow.packets;

import java.net.DatagramPacket;

/**
 * Container for the raw flow packet data, before it is parsed
 */
public class RawPacket
{
   public static final byte     CISCO       = 0;
   public static final byte     JUNIPER     = 1;
   public static final byte     RIVERSTONE  = 2;
   public static final byte     SFLOW       = 3;

   public static final short    VERSION_1   = 1;
   public static final short    VERSION_5   = 5;
   public static final short    VERSION_7   = 7;
   public static final short    VERSION_8   = 8;
   public short                 version     = 0;
   public byte                  type        = CISCO;
   public DatagramPacket        packet      = null;
   public boolean			    saveRaw     = false;

   /**
    * Keeps the datagram reference as given; type and version are not checked, so values outside
    * the constants above are accepted.
    */
   public RawPacket(byte type, DatagramPacket packet, short version, boolean saveRaw)
   {
      this.type = type;
      this.packet = packet;
      this.version = version;
      this.saveRaw = saveRaw;
   }
}
