/*
 * Gives the SNMP type tag byte for each flow variable, with one constant per FlowVarIds id under
 * the same name suffix. Only four tags occur: 0x02 INTEGER, 0x04 OCTET STRING, 0x41 Counter32 and
 * 0x43 TimeTicks, as in SNMPv2 BER encoding.
 */
package com.renlalio.metrica.poller.eventcollector;

/**
 * This interface holds SNMPv2 variable type byte constants.
 */
public interface FlowVarTypes {

	///////////////////////////////////////////////////////////////////////////////////////////
	//
	// Flow Interface 
	//
	public static final byte FLOW_TYPE_TYPE = 0x4;
	/**
	 * Uptime is the only TimeTicks value in this file.
	 */
	public static final byte FLOW_TYPE_UPTIME = 0x43;
	public static final byte FLOW_TYPE_SEQ = 0x2;

	public static final byte FLOW_TYPE_TOS = 0x2;
	public static final byte FLOW_TYPE_TCP_FLAGS = 0x2;
	/**
	 * Every aggregated form in this file (TCP flags, protocol, AS and port) is an OCTET STRING,
	 * even where the raw value is an INTEGER.
	 */
	public static final byte FLOW_TYPE_TCP_AGG = 0x4;
	public static final byte FLOW_TYPE_PROTOCOL = 0x2;
	public static final byte FLOW_TYPE_PROTOCOL_AGG = 0x4;
	public static final byte FLOW_TYPE_PROTOCOL_LAYER = 0x2;
	public static final byte FLOW_TYPE_IN_IF = 0x2;
	public static final byte FLOW_TYPE_OUT_IF = 0x2;
	public static final byte FLOW_TYPE_SOURCE_AS = 0x2;
	public static final byte FLOW_TYPE_TARGET_AS = 0x2;
	public static final byte FLOW_TYPE_SOURCE_AS_AGG = 0x4;
	public static final byte FLOW_TYPE_TARGET_AS_AGG = 0x4;
	public static final byte FLOW_TYPE_NEXT_HOP = 0x4;
	public static final byte FLOW_TYPE_SOURCE_PREFIX = 0x4;
	public static final byte FLOW_TYPE_SOURCE_MASK = 0x2;
	public static final byte FLOW_TYPE_TARGET_PREFIX = 0x4;
	public static final byte FLOW_TYPE_TARGET_MASK = 0x2;
	/**
	 * Addresses, prefixes, next hop and DNS names are all OCTET STRING rather than the SNMP
	 * IpAddress tag, while the numeric masks stay INTEGER.
	 */
	public static final byte FLOW_TYPE_SOURCE_IP = 0x4;
	public static final byte FLOW_TYPE_TARGET_IP = 0x4;
	public static final byte FLOW_TYPE_SOURCE_DNS = 0x4;
	public static final byte FLOW_TYPE_TARGET_DNS = 0x4;
	public static final byte FLOW_TYPE_SOURCE_PORT = 0x2;
	public static final byte FLOW_TYPE_TARGET_PORT = 0x2;
	public static final byte FLOW_TYPE_SOURCE_PORT_AGG = 0x4;
	public static final byte FLOW_TYPE_TARGET_PORT_AGG = 0x4;
	/**
	 * Packet, octet, flow and missed totals use Counter32, as does every statistics-group value
	 * below.
	 */
	public static final byte FLOW_TYPE_PACKETS = 0x41;
	public static final byte FLOW_TYPE_OCTETS = 0x41;
	public static final byte FLOW_TYPE_FLOWS = 0x41;
	public static final byte FLOW_TYPE_MISSED = 0x41;
	public static final byte FLOW_TYPE_ACTIVE_TIME = 0x2;
	public static final byte FLOW_TYPE_VERSION = 0x2;

	public static final byte FLOW_TYPE_PKTS_PROCESSED = 0x41;
	public static final byte FLOW_TYPE_PKTS_BAD = 0x41;
	public static final byte FLOW_TYPE_RECS_DISPATCHED = 0x41;
	public static final byte FLOW_TYPE_RECS_RECEIVED = 0x41;
	public static final byte FLOW_TYPE_RECS_MISSED = 0x41;

	public static final byte FLOW_TYPE_CUSTOMER = 0x4;
	public static final byte FLOW_TYPE_SOURCE_MASK_IP = 0x4;
	public static final byte FLOW_TYPE_TARGET_MASK_IP = 0x4;
	//
	///////////////////////////////////////////////////////////////////////////////////////////

}
