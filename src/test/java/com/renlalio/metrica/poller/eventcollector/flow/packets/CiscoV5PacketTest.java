package com.renlalio.metrica.poller.eventcollector.flow.packets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

/** A NetFlow v5 datagram, as the receiver hands it to the packet decoder, yields its flows. */
class CiscoV5PacketTest {

    private static void record(ByteBuffer b, int src, int dst, int srcPort, int dstPort, long octets) {
        b.putInt(src).putInt(dst).putInt(0x0A000001)          // addresses, next hop
         .putShort((short) 3).putShort((short) 4)              // input, output ifIndex
         .putInt(10).putInt((int) octets)                      // packets, octets
         .putInt(1000).putInt(4500)                            // first, last
         .putShort((short) srcPort).putShort((short) dstPort)
         .put((byte) 0).put((byte) 0x12).put((byte) 6).put((byte) 0x20)  // pad, tcp flags, proto, tos
         .putShort((short) 65001).putShort((short) 200)       // src AS, dst AS
         .put((byte) 24).put((byte) 16).putShort((short) 0);   // masks, pad
    }

    @Test
    void parsesHeaderAndRecords() throws Exception {
        ByteBuffer b = ByteBuffer.allocate(2048);              // the receiver's buffer is larger than the datagram
        b.putShort((short) 5).putShort((short) 2).putInt(123456).putInt(1700000000).putInt(0)
         .putInt(77).put((byte) 0).put((byte) 0).putShort((short) 0);
        record(b, 0xC0A80102, 0x0A0A0A0A, 50000, 80, 0xF0000000L);
        record(b, 0x01020304, 0x05060708, 1024, 53, 1500);
        DatagramPacket dp = new DatagramPacket(b.array(), b.position(), InetAddress.getByName("127.0.0.1"), 2055);

        CiscoV5_Packet p = new CiscoV5_Packet(dp.getAddress(), dp.getData(), dp.getLength());

        assertEquals("CiscoV5", p.getType());
        assertEquals(2, p.getFlowCount());
        assertEquals(77L, p.getFlowSequence().longValue());
        assertEquals(123456L, p.getRouterUptime().longValue());
        assertEquals(1700000000L, p.getRouterDateTime());
        Iterator it = p.getFlows(null);
        Flow f = (Flow) it.next();
        assertEquals("127.0.0.1", f.getRouterIP());
        assertEquals("192.168.1.2", f.getSrcAddr().toString());
        assertEquals("10.10.10.10", f.getDstAddr().toString());
        assertEquals("10.0.0.1", f.getNextHop().toString());
        assertEquals(50000L, f.getSrcPort().longValue());
        assertEquals(80L, f.getDstPort().longValue());
        assertEquals(6L, f.getProto().longValue());
        assertEquals(0x20L, f.getTOS().longValue());
        assertEquals(0x12, f.getTCPFlags().byteValue());
        assertEquals(65001L, f.getSrcAS().longValue());
        assertEquals(200L, f.getDstAS().longValue());
        assertEquals(3L, f.getInIf().longValue());
        assertEquals(4L, f.getOutIf().longValue());
        assertEquals(10L, f.getPackets().longValue());
        assertEquals(0xF0000000L, f.getOctets().longValue());
        assertEquals(3500L, f.getActiveTime().longValue());
        f = (Flow) it.next();
        assertEquals("1.2.3.4", f.getSrcAddr().toString());
        assertEquals(53L, f.getDstPort().longValue());
        assertEquals(1500L, f.getOctets().longValue());
    }

    @Test
    void protocolAndToSAbove127StayPositive() throws Exception {
        ByteBuffer b = ByteBuffer.allocate(2048);
        b.putShort((short) 5).putShort((short) 1).putInt(0).putInt(0).putInt(0)
         .putInt(1).put((byte) 0).put((byte) 0).putShort((short) 0);
        record(b, 0x01020304, 0x05060708, 1024, 53, 1500);
        b.put(24 + 38, (byte) 132).put(24 + 39, (byte) 0xB8);  // SCTP, DSCP EF
        CiscoV5_Packet p = new CiscoV5_Packet(InetAddress.getByName("127.0.0.1"), b.array(), b.position());
        CiscoV5_Flow f = (CiscoV5_Flow) p.getFlows(null).next();
        assertEquals(132L, f.getProto().longValue());
        assertEquals(184L, f.getTOS().longValue());
        assertEquals(184L, f.getDataSrcPrecedence().tos);
    }
}
