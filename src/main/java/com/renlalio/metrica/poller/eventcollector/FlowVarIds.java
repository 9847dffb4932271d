/*
 * Defines the integer ids for the flow variables, the ids of the fixed flow tables, and the packed
 * widths of key fields. Variable ids run from 0 to 41 without gaps, grouped as meta, flow,
 * statistics and customer. PACKED_KEY_SIZES has 42 entries, one per variable id in id order. For
 * example, VAR_ID_FLOW_SOURCE_DNS is 22, and entry 22 of the array is PACKED_DNS_ADDRESS_SIZE,
 * which is 13. Adding or reordering a variable id therefore means editing the array at the same
 * position.
 */
package com.renlalio.metrica.poller.eventcollector;

public interface FlowVarIds {

	// Meta Variables
	public static final int VAR_ID_FLOW_TYPE = 0;
	public static final int VAR_ID_FLOW_UPTIME = 1;
	public static final int VAR_ID_FLOW_SEQ = 2;

	// Flow Group
	public static final int VAR_ID_FLOW_TOS = 3;
	public static final int VAR_ID_FLOW_TCP_FLAGS = 4;
	public static final int VAR_ID_FLOW_TCP_AGG = 5;
	public static final int VAR_ID_FLOW_PROTOCOL = 6;
	public static final int VAR_ID_FLOW_PROTOCOL_AGG = 7;
	public static final int VAR_ID_FLOW_PROTOCOL_LAYER = 8;
	public static final int VAR_ID_FLOW_IN_IF = 9;
	public static final int VAR_ID_FLOW_OUT_IF = 10;
	/**
	 * Source and target ids come in adjacent pairs, such as AS 11/12, IP 20/21 and port 24/25.
	 * Each pair shares one width in PACKED_KEY_SIZES: 5 for both AS ids, 10 for both IP ids and 5
	 * for both port ids.
	 */
	public static final int VAR_ID_FLOW_SOURCE_AS = 11;
	public static final int VAR_ID_FLOW_TARGET_AS = 12;
	public static final int VAR_ID_FLOW_SOURCE_AS_AGG = 13;
	public static final int VAR_ID_FLOW_TARGET_AS_AGG = 14;
	public static final int VAR_ID_FLOW_NEXT_HOP = 15;
	public static final int VAR_ID_FLOW_SOURCE_PREFIX = 16;
	public static final int VAR_ID_FLOW_SOURCE_MASK = 17;
	public static final int VAR_ID_FLOW_TARGET_PREFIX = 18;
	/**
	 * Ids 28 to 38 all take PACKED_COUNTER_SIZE in PACKED_KEY_SIZES.
	 */
	public static final int VAR_ID_FLOW_TARGET_MASK = 19;
	public static final int VAR_ID_FLOW_SOURCE_IP = 20;
	public static final int VAR_ID_FLOW_TARGET_IP = 21;
	public static final int VAR_ID_FLOW_SOURCE_DNS = 22;
	public static final int VAR_ID_FLOW_TARGET_DNS = 23;
	public static final int VAR_ID_FLOW_SOURCE_PORT = 24;
	public static final int VAR_ID_FLOW_TARGET_PORT = 25;
	public static final int VAR_ID_FLOW_SOURCE_PORT_AGG = 26;
	public static final int VAR_ID_FLOW_TARGET_PORT_AGG = 27;
	public static final int VAR_ID_FLOW_PACKETS = 28;
	public static final int VAR_ID_FLOW_OCTETS = 29;
	public static final int VAR_ID_FLOW_FLOWS = 30;
	public static final int VAR_ID_FLOW_MISSED = 31;
	public static final int VAR_ID_FLOW_ACTIVE_TIME = 32;
	public static final int VAR_ID_FLOW_VERSION = 33;

	// Statistics Group
	public static final int VAR_ID_FLOW_PKTS_PROCESSED = 34;
	public static final int VAR_ID_FLOW_PKTS_BAD = 35;
	public static final int VAR_ID_FLOW_RECS_DISPATCHED = 36;
	public static final int VAR_ID_FLOW_RECS_RECEIVED = 37;
	public static final int VAR_ID_FLOW_RECS_MISSED = 38;

	// Customer Group
	public static final int VAR_ID_FLOW_CUSTOMER = 39;
	/**
	 * The mask IP ids 40 and 41 take the IP address width, 10, just like the source and target IP
	 * ids 20 and 21.
	 */
	public static final int VAR_ID_FLOW_SOURCE_MASK_IP = 40;
	public static final int VAR_ID_FLOW_TARGET_MASK_IP = 41;

	// Tab Ids
	public static final int TAB_ID_FLOW_RAW = 0;
	/**
	 * Table ids form their own sequence from 0 to 21, separate from the variable ids, so one
	 * number such as 1 can name both a variable and a table.
	 */
	public static final int TAB_ID_FLOW_SAS = 1;
	public static final int TAB_ID_FLOW_DAS = 2;
	public static final int TAB_ID_FLOW_ASM = 3;
	public static final int TAB_ID_FLOW_SHOST = 4;
	public static final int TAB_ID_FLOW_DHOST = 5;
	public static final int TAB_ID_FLOW_HOSTM = 6;
	public static final int TAB_ID_FLOW_SPRFX = 7;
	public static final int TAB_ID_FLOW_DPRFX = 8;
	public static final int TAB_ID_FLOW_PRFXM = 9;
	public static final int TAB_ID_FLOW_SIF = 10;
	public static final int TAB_ID_FLOW_DIF = 11;
	public static final int TAB_ID_FLOW_IFM = 12;
	public static final int TAB_ID_FLOW_PROT = 13;
	public static final int TAB_ID_FLOW_TCP = 14;
	public static final int TAB_ID_FLOW_CUST = 15;
	public static final int TAB_ID_FLOW_SRCPRE = 16;
	public static final int TAB_ID_FLOW_DPROT = 17;
	public static final int TAB_ID_FLOW_HOSTDPM = 18;
	public static final int TAB_ID_FLOW_HOSTMH = 19;
	public static final int TAB_ID_FLOW_NETM = 20;
	public static final int TAB_ID_FLOW_STATS = 21;

	// Packed int sizes
	public static final int PACKED_INT_SIZE = 5;
	/**
	 * Counters use the plain packed int width, so changing PACKED_INT_SIZE also changes every
	 * counter entry in PACKED_KEY_SIZES and PACKED_COUNTERS_SIZE.
	 */
	public static final int PACKED_COUNTER_SIZE = PACKED_INT_SIZE;
	public static final int PACKED_VERSION_SIZE = 8;
	public static final int PACKED_TCPFLAGS_SIZE = 8;
	public static final int PACKED_PROTOCOL_SIZE = 8;
	public static final int PACKED_ASN_SIZE = 9;
	public static final int PACKED_PREFIX_SIZE = 11;
	public static final int PACKED_IP_ADDRESS_SIZE = 10;
	public static final int PACKED_DNS_ADDRESS_SIZE = 13;
	public static final int PACKED_PORT_AGG_SIZE = 8;
	public static final int PACKED_CUSTOMER_SIZE = 11;
	/**
	 * Room for three packed counters side by side: 3 × 5 = 15.
	 */
	public static final int PACKED_COUNTERS_SIZE = PACKED_COUNTER_SIZE * 3;

	// Array of All Packed Key Sizes
	public static final int PACKED_KEY_SIZES[] =
		{
			PACKED_TCPFLAGS_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_TCPFLAGS_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_PROTOCOL_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_ASN_SIZE,
			PACKED_ASN_SIZE,
			PACKED_IP_ADDRESS_SIZE,
			PACKED_PREFIX_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_PREFIX_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_IP_ADDRESS_SIZE,
			PACKED_IP_ADDRESS_SIZE,
			PACKED_DNS_ADDRESS_SIZE,
			PACKED_DNS_ADDRESS_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_PORT_AGG_SIZE,
			PACKED_PORT_AGG_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_COUNTER_SIZE,
			PACKED_CUSTOMER_SIZE,
			PACKED_IP_ADDRESS_SIZE,
			PACKED_IP_ADDRESS_SIZE
		};

}
