/*
 * Shared aggregation constants: byte codes for the flow fields a scheme can group on, and a tag
 * table indexed by those codes, so each code is also a position in KEY_TO_TAG_MAP.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

/**
 * Interface containing a set of constants for use
 * in the aggreagtion process
 */
public interface AggregatorConstants {

	public final static boolean KEY_MASK_ON = true;
	public final static boolean KEY_MASK_OFF = false;
	
	// Keys available for generating aggregation schemes
	public final static byte KEY_SRC_ASN = 0;
	public final static byte KEY_SRC_ASN_LOOKUP = 1;
	public final static byte KEY_DST_ASN = 2;    
	public final static byte KEY_DST_ASN_LOOKUP = 3;
	public final static byte KEY_SRC_PREFIX = 4;
	public final static byte KEY_DST_PREFIX = 5;
	public final static byte KEY_SRC_ADDR = 6;
	public final static byte KEY_DST_ADDR = 7;
	public final static byte KEY_SRC_PORT = 8;
	public final static byte KEY_SRC_PORT_LOOKUP = 9;
	public final static byte KEY_DST_PORT = 10;
	public final static byte KEY_DST_PORT_LOOKUP = 11;
	public final static byte KEY_IN_IF = 12;
	public final static byte KEY_OUT_IF = 13;
	public final static byte KEY_TOS = 14;
	public final static byte KEY_PROTOCOL = 15;
	public final static byte KEY_PROTOCOL_LOOKUP = 16;
	public final static byte KEY_TCP_FLAGS = 17;
	public final static byte KEY_TCP_FLAGS_LOOKUP = 18;
	public final static byte KEY_NEXT_HOP = 19;
	public final static byte KEY_ACTIVE_TIME = 20;
	public final static byte KEY_CUSTOMER_LOOKUP = 21;
	/**
	 * Counts the scheme keys, codes 0 through 21, so it is one past the last of them.
	 */
	public final static int MAX_KEYS = 22;

	// The following keys are not available for generating
	// aggregation schemes
	public final static byte KEY_SRC_MASK = 23;
	/**
	 * Mask codes lie above MAX_KEYS, outside the range of scheme keys.
	 */
	public final static byte KEY_DST_MASK = 24;

	/**
	 * Entry i is the tag for code i; for example, code 15 (KEY_PROTOCOL) gives "protocol". Slot 22
	 * holds "MAX_KEYS" so that codes 23 and 24 reach "srcMask" and "dstMask". A new key needs its
	 * tag inserted at the matching index.
	 */
	public final static String[] KEY_TO_TAG_MAP = {
				"srcASN", "srcASNLookup", "dstASN", "dstASNLookup" , 
				"srcPrefix", "dstPrefix", "srcAddress", "dstAddress", 
				"srcPort", "srcPortLookup", "dstPort", "dstPortLookup", 
				"inputIfIndex", "outputIfIndex", "tos", "protocol", 
				"protocolLookup", "tcpFlags", "tcpFlagsLookup", "nextHop", 
				"activeTime", "customerLookup", 
				"MAX_KEYS", "srcMask", "dstMask"
				};


}
