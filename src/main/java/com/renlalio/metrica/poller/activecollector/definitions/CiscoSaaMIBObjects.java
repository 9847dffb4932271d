/*
 * Defines SNMP object identifiers and matching value-type tags for reading probe settings,
 * operational state and statistics from the subtree .1.3.6.1.4.1.9.9.42. A String ending in .0
 * names a scalar instance. A String ending in a bare dot is a column prefix, and the row's
 * instance index must be appended before it forms a complete OID for a get. Each OID string is
 * paired by stem with a byte constant ending in _TYPE, which holds the SNMP BER tag of the value
 * expected back. The interface keeps no state and has no methods, so callers only read these
 * constants.
 */
package com.renlalio.metrica.poller.activecollector.definitions;

/**
 * As an interface, every field here is public, static and final whether or not the modifiers are
 * written. All the values are compile-time constants, so Java inlines them into each class that
 * reads them. After changing a value, recompile those classes as well as this one, or they keep
 * the old value.
 */
public interface CiscoSaaMIBObjects 
{
	// probe capacity
	public static final String SAA_PROBE_CAPACITY = ".1.3.6.1.4.1.9.9.42.1.1.10.0";
	/**
	 * This is a scalar instance: the trailing .0 already completes the OID, so nothing is
	 * appended, unlike the dotted prefixes below. Its tag 2 is the SNMP INTEGER tag.
	 */
	public static final byte SAA_PROBE_CAPACITY_TYPE = 2;
	
	//Monitor Table Definitions
	public static final String SAA_ENTRY_STATUS_OID = ".1.3.6.1.4.1.9.9.42.1.2.1.1.9.";
	public static final String SAA_ENTRY_OWNER_OID = ".1.3.6.1.4.1.9.9.42.1.2.1.1.2.";
	public static final String SAA_ENTRY_TAG_OID = ".1.3.6.1.4.1.9.9.42.1.2.1.1.3.";
	/**
	 * Tags follow the order of the three OIDs above. Status is INTEGER (2), while owner and tag
	 * are OCTET STRING (4), so those two arrive as byte strings rather than numbers.
	 */
	public static final byte SAA_ENTRY_STATUS_TYPE = 2;
	public static final byte SAA_ENTRY_OWNER_TYPE = 4;
	public static final byte SAA_ENTRY_TAG_TYPE = 4;
	/**
	 * These two are int values, not OID strings and not byte tags like the entries around them.
	 * Don't pass them where a prefix or a _TYPE tag is expected.
	 */
	public static final int SAA_PATHS_INDEX_INDEX = 16;
	public static final int SAA_HOPS_INDEX_INDEX = 17;
	/**
	 * These prefixes share one heading but come from several sibling subtrees of
	 * .1.3.6.1.4.1.9.9.42.1.2: .1.1 (type, threshold, frequency, timeout), .2.1 (protocol,
	 * addresses, port and related settings), .5.1 (start time, life, ageout), .7.1 (hour groups,
	 * paths, hops) and .9.1 (operational state). Check which subtree a column belongs to before
	 * adding one here.
	 */
	public static final String SAA_RTT_TYPE_OID = ".1.3.6.1.4.1.9.9.42.1.2.1.1.4.";
	public static final String SAA_PROTOCOL_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.1.";
	public static final String SAA_THRESHOLD_OID = ".1.3.6.1.4.1.9.9.42.1.2.1.1.5.";
	public static final String SAA_FREQUENCY_OID = ".1.3.6.1.4.1.9.9.42.1.2.1.1.6.";
	public static final String SAA_TIMEOUT_OID = ".1.3.6.1.4.1.9.9.42.1.2.1.1.7.";
	/**
	 * Start time is tagged 67 (TimeTicks) by SAA_RTT_STARTTIME_TYPE, while life and ageout from
	 * the same .5.1 subtree are plain INTEGER (2).
	 */
	public static final String SAA_RTT_STARTTIME_OID = ".1.3.6.1.4.1.9.9.42.1.2.5.1.2.";
	public static final String SAA_RTT_LIFE_OID = ".1.3.6.1.4.1.9.9.42.1.2.5.1.1.";
	public static final String SAA_RTT_ROW_AGEOUT_OID = ".1.3.6.1.4.1.9.9.42.1.2.5.1.3.";
	/**
	 * The .2.2.1 columns in this block appear out of numeric order (1, 6, 2, 15, 3, 9, 5, 8, 11 to
	 * 14, 16 to 18). The final numbers are all distinct, so each name still maps to exactly one
	 * column.
	 */
	public static final String SAA_SOURCE_ADDRESS_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.6.";
	public static final String SAA_TARGET_ADDRESS_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.2.";
	public static final String SAA_TARGET_URL_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.15.";
	/**
	 * Hour groups, paths and hops are columns 1, 2 and 3 of the .7.1 subtree, split up by the
	 * .2.2.1 entries between them. All three are tagged INTEGER (2).
	 */
	public static final String SAA_NUM_HOUR_GROUPS_OID = ".1.3.6.1.4.1.9.9.42.1.2.7.1.1.";
	public static final String SAA_DATA_SIZE_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.3.";
	public static final String SAA_TOS_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.9.";
	public static final String SAA_NUM_PATHS_OID = ".1.3.6.1.4.1.9.9.42.1.2.7.1.2.";
	public static final String SAA_NUM_HOPS_OID = ".1.3.6.1.4.1.9.9.42.1.2.7.1.3.";
	public static final String SAA_TARGET_PORT_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.5.";
	public static final String SAA_CONTROL_ENABLE_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.8.";
	public static final String SAA_TARGET_ADDRESS_STRING_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.11.";
	public static final String SAA_NAME_SERVER_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.12.";
	public static final String SAA_OPERATION_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.13.";
	public static final String SAA_HTTP_VERSION_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.14.";
	public static final String SAA_HTTP_CACHE_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.16.";
	public static final String SAA_INTERVAL_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.17.";
	public static final String SAA_NUM_PACKETS_OID = ".1.3.6.1.4.1.9.9.42.1.2.2.1.18.";
	/**
	 * Operational state is the only entry taken from the .9.1 subtree, at column 10. Its tag 2
	 * means it comes back as an INTEGER code.
	 */
	public static final String SAA_OPER_STATE_OID = ".1.3.6.1.4.1.9.9.42.1.2.9.1.10.";
	
	/**
	 * The tag block follows the OID block's order, one byte per OID with the same stem. When a
	 * column is added above, add its _TYPE here under the matching stem so the name-based pairing
	 * holds.
	 */
	public static final byte SAA_RTT_TYPE_TYPE = 2;
	public static final byte SAA_PROTOCOL_TYPE = 2;
	public static final byte SAA_THRESHOLD_TYPE = 2;
	public static final byte SAA_FREQUENCY_TYPE = 2;
	public static final byte SAA_TIMEOUT_TYPE = 2;
	/**
	 * 67 is the SNMP TimeTicks application tag, so the value counts hundredths of a second. For
	 * example, 6000 ticks is 60 seconds.
	 */
	public static final byte SAA_RTT_STARTTIME_TYPE = (byte)67;
	public static final byte SAA_RTT_LIFE_TYPE = 2;
	public static final byte SAA_RTT_ROW_AGEOUT_TYPE = 2;
	/**
	 * Addresses, URL, address string, name server and HTTP version are all OCTET STRING (4). They
	 * are delivered as raw bytes, and any conversion to text is up to the reader.
	 */
	public static final byte SAA_SOURCE_ADDRESS_TYPE = 4;
	public static final byte SAA_TARGET_ADDRESS_TYPE = 4;
	public static final byte SAA_TARGET_URL_TYPE = 4;
	public static final byte SAA_NUM_HOUR_GROUPS_TYPE = 2;
	public static final byte SAA_DATA_SIZE_TYPE = 2;
	public static final byte SAA_TOS_TYPE = 2;
	public static final byte SAA_NUM_PATHS_TYPE = 2;
	public static final byte SAA_NUM_HOPS_TYPE = 2;
	public static final byte SAA_TARGET_PORT_TYPE = 2;
	public static final byte SAA_CONTROL_ENABLE_TYPE = 2;
	public static final byte SAA_TARGET_ADDRESS_STRING_TYPE = 4;
	public static final byte SAA_NAME_SERVER_TYPE = 4;
	public static final byte SAA_OPERATION_TYPE = 2;
	public static final byte SAA_HTTP_VERSION_TYPE = 4;
	public static final byte SAA_HTTP_CACHE_TYPE = 2;
	public static final byte SAA_INTERVAL_TYPE = 2;
	public static final byte SAA_NUM_PACKETS_TYPE = 2;
	public static final byte SAA_OPER_STATE_TYPE = 2;
	/**
	 * These four tags have no same-stem OID string in this interface. All four are OCTET STRING
	 * (4).
	 */
	public static final byte SAA_SOURCE_IP_TYPE = 4;
	
	public static final byte SAA_TARGET_IP_TYPE = 4;
	public static final byte SAA_SERVICE_TYPE = 4;
	public static final byte SAA_SERVICE_NAME_TYPE= 4;
	
	// number of get OIDs
	public static final int SAA_NUM_GET_OIDS = 6;
	
	//Capture Group OIDs
	public static final String SAA_CAP_COMPLETIONS_OID = ".1.3.6.1.4.1.9.9.42.1.3.1.1.5.";
	/**
	 * Capture-group prefixes are columns 5 to 11 of .1.3.6.1.4.1.9.9.42.1.3.1.1, in ascending
	 * order, one per line.
	 */
	public static final String SAA_CAP_OVER_THRESHOLDS_OID = ".1.3.6.1.4.1.9.9.42.1.3.1.1.6.";
	public static final String SAA_CAP_SUM_COMP_TIME_OID = ".1.3.6.1.4.1.9.9.42.1.3.1.1.7.";
	/**
	 * The 2LOW and 2HIGH entries are two separate columns, 8 and 9, each with its own tag. They
	 * come back as two varbinds, and any combining of them is up to the reader.
	 */
	public static final String SAA_CAP_SUM_COMP_TIME2LOW_OID = ".1.3.6.1.4.1.9.9.42.1.3.1.1.8.";
	public static final String SAA_CAP_SUM_COMP_TIME2HIGH_OID = ".1.3.6.1.4.1.9.9.42.1.3.1.1.9.";
	public static final String SAA_CAP_COMP_TIME_MAX_OID = ".1.3.6.1.4.1.9.9.42.1.3.1.1.10.";
	public static final String SAA_CAP_COMP_TIME_MIN_OID = ".1.3.6.1.4.1.9.9.42.1.3.1.1.11.";
	/**
	 * Completions and over-threshold counts are tagged INTEGER (2). Every completion-time column
	 * is 66 (Gauge32), an unsigned 32-bit value from 0 to 4294967295. A reading above 2147483647
	 * does not fit a Java int, so hold it in a long.
	 */
	public static final byte SAA_CAP_COMPLETIONS_TYPE = 2;
	public static final byte SAA_CAP_OVER_THRESHOLDS_TYPE = 2;
	public static final byte SAA_CAP_SUM_COMP_TIME_TYPE = (byte)66;
	public static final byte SAA_CAP_SUM_COMP_TIME2LOW_TYPE = (byte)66;
	public static final byte SAA_CAP_SUM_COMP_TIME2HIGH_TYPE = (byte)66;
	public static final byte SAA_CAP_COMP_TIME_MAX_TYPE = (byte)66;
	public static final byte SAA_CAP_COMP_TIME_MIN_TYPE = (byte)66;
	
	//Collection Statistics OIDs
	public static final String SAA_COL_NUM_DISCONNECTS_OID = ".1.3.6.1.4.1.9.9.42.1.3.2.1.1.";
	/**
	 * Collection statistics are columns 1 to 8 of .1.3.6.1.4.1.9.9.42.1.3.2.1, one per line in
	 * ascending order. The address at column 8 is the only non-numeric one.
	 */
	public static final String SAA_COL_TIMEOUTS_OID = ".1.3.6.1.4.1.9.9.42.1.3.2.1.2.";
	public static final String SAA_COL_BUSIES_OID = ".1.3.6.1.4.1.9.9.42.1.3.2.1.3.";
	public static final String SAA_COL_NO_CONNECTIONS_OID = ".1.3.6.1.4.1.9.9.42.1.3.2.1.4.";
	public static final String SAA_COL_DROPS_OID = ".1.3.6.1.4.1.9.9.42.1.3.2.1.5.";
	public static final String SAA_COL_SEQUENCE_ERRORS_OID = ".1.3.6.1.4.1.9.9.42.1.3.2.1.6.";
	public static final String SAA_COL_VERIFY_ERRORS_OID = ".1.3.6.1.4.1.9.9.42.1.3.2.1.7.";
	public static final String SAA_COL_ADDRESS_OID = ".1.3.6.1.4.1.9.9.42.1.3.2.1.8.";
	/**
	 * The first seven tags are INTEGER (2), so those values are signed 32-bit numbers. The address
	 * tag at the end is OCTET STRING (4) and comes back as raw bytes.
	 */
	public static final byte SAA_COL_NUM_DISCONNECTS_TYPE = 2;
	public static final byte SAA_COL_TIMEOUTS_TYPE = 2;
	public static final byte SAA_COL_BUSIES_TYPE = 2;
	public static final byte SAA_COL_NO_CONNECTIONS_TYPE = 2;
	public static final byte SAA_COL_DROPS_TYPE = 2;
	public static final byte SAA_COL_SEQUENCE_ERRORS_TYPE = 2;
	public static final byte SAA_COL_VERIFY_ERRORS_TYPE = 2;
	public static final byte SAA_COL_ADDRESS_TYPE = 4;
	
	//Tests Statistics OIDs
	public static final String SAA_TOT_ELAPSED_TIME_OID = ".1.3.6.1.4.1.9.9.42.1.3.3.1.1.";
	/**
	 * The totals subtree .1.3.6.1.4.1.9.9.42.1.3.3.1 supplies columns 1 and 2 only, and both are
	 * tagged INTEGER (2).
	 */
	public static final String SAA_TOT_INSTANTIATIONS_OID = ".1.3.6.1.4.1.9.9.42.1.3.3.1.2.";
	public static final byte SAA_TOT_ELAPSED_TIME_TYPE = 2;
	public static final byte SAA_TOT_INSTANTIATIONS_TYPE = 2;

	//HTTPS group OIDS
	public static final String SAA_HTTPS_COMPLETIONS_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.2.";
	/**
	 * HTTPS-group prefixes are columns 2 to 19 of .1.3.6.1.4.1.9.9.42.1.3.4.1, in ascending order.
	 * The tabs before the equals signs only align the values and don't affect the strings.
	 */
	public static final String SAA_HTTPS_OVER_THRESHOLDS_OID 	= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.3.";
	public static final String SAA_HTTPS_RTT_SUM_OID  			=	".1.3.6.1.4.1.9.9.42.1.3.4.1.4.";
	/**
	 * The RTT sum at column 4 has companion 2LOW and 2HIGH columns at 5 and 6. Each is a separate
	 * OID, so getting one half does not return the other.
	 */
	public static final String SAA_HTTPS_RTT_SUM2LOW_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.5.";
	public static final String SAA_HTTPS_RTT_SUM2HIGH_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.6.";
	public static final String SAA_HTTPS_RTT_MIN_OID 			= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.7.";
	public static final String SAA_HTTPS_RTT_MAX_OID 			=  	".1.3.6.1.4.1.9.9.42.1.3.4.1.8.";
	public static final String SAA_HTTPS_DNS_RTT_SUM_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.9.";
	public static final String SAA_HTTPS_TCP_RTT_SUM_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.10.";
	public static final String SAA_HTTPS_TRAN_RTT_SUM_OID		=	".1.3.6.1.4.1.9.9.42.1.3.4.1.11.";
	public static final String SAA_HTTPS_MSG_BODY_SUM_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.12.";
	public static final String SAA_HTTPS_DNS_TIMEOUT_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.13.";	
	public static final String SAA_HTTPS_TCP_TIMEOUT_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.14.";
	public static final String SAA_HTTPS_TRAN_TIMEOUT_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.15.";
	public static final String SAA_HTTPS_DNS_ERROR_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.16.";
	public static final String SAA_HTTPS_HTTP_ERROR_OID 		= 	".1.3.6.1.4.1.9.9.42.1.3.4.1.17.";
	public static final String SAA_HTTPS_ERROR_OID				=	".1.3.6.1.4.1.9.9.42.1.3.4.1.18.";
	public static final String SAA_HTTPS_BUSIES_OID				=	".1.3.6.1.4.1.9.9.42.1.3.4.1.19.";
	
	/**
	 * Every HTTPS tag is 65 (Counter32) except RTT min and max, which are 66 (Gauge32). A
	 * Counter32 wraps from 4294967295 back to 0. A poll-to-poll delta from 4294967290 to 5 is
	 * therefore 5 - 4294967290 + 4294967296 = 11, not a negative number.
	 */
	public static final byte SAA_HTTPS_COMPLETIONS_TYPE 		= (byte) 65;
	public static final byte SAA_HTTPS_OVER_THRESHOLDS_TYPE		= (byte) 65;
	public static final byte SAA_HTTPS_RTT_SUM_TYPE				= (byte) 65;
	public static final byte SAA_HTTPS_RTT_SUM2LOW_TYPE			= (byte) 65;
	public static final byte SAA_HTTPS_RTT_SUM2HIGH_TYPE		= (byte) 65;
	/**
	 * Min and max are gauges, not counters. They can rise or fall between polls, so the counter
	 * wrap correction does not apply to them.
	 */
	public static final byte SAA_HTTPS_RTT_MIN_TYPE				= (byte) 66;
	public static final byte SAA_HTTPS_RTT_MAX_TYPE				= (byte) 66;
	public static final byte SAA_HTTPS_DNS_RTT_SUM_TYPE			= (byte) 65;
	public static final byte SAA_HTTPS_TCP_RTT_SUM_TYPE			= (byte) 65;
	public static final byte SAA_HTTPS_TRAN_RTT_SUM_TYPE		= (byte) 65;
	public static final byte SAA_HTTPS_MSG_BODY_SUM_TYPE		= (byte) 65;
	public static final byte SAA_HTTPS_DNS_TIMEOUT_TYPE 		= (byte) 65;
	public static final byte SAA_HTTPS_TCP_TIMEOUT_TYPE 		= (byte) 65;
	public static final byte SAA_HTTPS_TRAN_TIMEOUT_TYPE 		= (byte) 65;
	public static final byte SAA_HTTPS_DNS_ERROR_TYPE 			= (byte) 65;
	public static final byte SAA_HTTPS_HTTP_ERROR_TYPE 			= (byte) 65;
	public static final byte SAA_HTTPS_ERROR_TYPE				= (byte) 65;
	public static final byte SAA_HTTPS_BUSIES_TYPE				= (byte) 65;
	
	//HTTPL group Objects
	public static final String SAA_HTTPL_RTT_OID 				= 	"";
	public static final String SAA_HTTPL_DNS_RTT_OID 			= 	"";	
	public static final String SAA_HTTPL_TCP_RTT_OID 			= 	"";
	public static final String SAA_HTTPL_TRAN_RTT_OID			=	"";
	public static final String SAA_HTTPL_MSG_BDY_OCTETS_OID 	= 	"";
	public static final String SAA_HTTPL_OPER_SENSE_OID			=	"";
	public static final String SAA_HTTPL_OPER_SENSE_DESC_OID	=	"";
	
	/**
	 * In this group the time and octet values are tagged 66 (Gauge32). The sense is INTEGER (2)
	 * and its description is OCTET STRING (4).
	 */
	public static final byte SAA_HTTPL_RTT_TYPE 				= (byte) 66;
	public static final byte SAA_HTTPL_DNS_RTT_TYPE				= (byte) 66;
	public static final byte SAA_HTTPL_TCP_RTT_TYPE				= (byte) 66;
	public static final byte SAA_HTTPL_TRAN_RTT_TYPE			= (byte) 66;
	public static final byte SAA_HTTPL_MSG_BDY_OCTETS_TYPE 		= (byte) 66;
	public static final byte SAA_HTTPL_OPER_SENSE_TYPE			= 2;
	public static final byte SAA_HTTPL_OPER_SENSE_DESC_TYPE		= 4;
	
	// Jitter Stream Group Objects
	public static final String SAA_JITS_COMPLETIONS_OID                    = ".1.3.6.1.4.1.9.9.42.1.3.5.1.2.";
	/**
	 * Jitter-group prefixes are columns 2 to 55 of .1.3.6.1.4.1.9.9.42.1.3.5.1, one per line in
	 * ascending order. The nth line is therefore column n + 1; for example, ERROR is the 38th line
	 * and column 39.
	 */
	public static final String SAA_JITS_OVER_THRESHOLDS_OID                = ".1.3.6.1.4.1.9.9.42.1.3.5.1.3.";
	public static final String SAA_JITS_NUM_OF_RTT_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.4.";
	public static final String SAA_JITS_RTT_SUM_OID                        = ".1.3.6.1.4.1.9.9.42.1.3.5.1.5.";
	public static final String SAA_JITS_RTT_SUM2LOW_OID                    = ".1.3.6.1.4.1.9.9.42.1.3.5.1.6.";
	public static final String SAA_JITS_RTT_SUM2HIGH_OID                   = ".1.3.6.1.4.1.9.9.42.1.3.5.1.7.";
	public static final String SAA_JITS_RTT_MIN_OID                        = ".1.3.6.1.4.1.9.9.42.1.3.5.1.8.";
	public static final String SAA_JITS_RTT_MAX_OID                        = ".1.3.6.1.4.1.9.9.42.1.3.5.1.9.";
	/**
	 * SD and DS each have POS and NEG sets of MIN, MAX, NUM, SUM and SUM2 LOW/HIGH. SD uses
	 * columns 10 to 15 (POS) and 16 to 21 (NEG); DS uses 22 to 27 (POS) and 28 to 33 (NEG).
	 */
	public static final String SAA_JITS_MIN_POS_SD_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.10.";
	public static final String SAA_JITS_MAX_POS_SD_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.11.";
	public static final String SAA_JITS_NUM_POS_SD_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.12.";
	public static final String SAA_JITS_SUM_POS_SD_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.13.";
	public static final String SAA_JITS_SUM2_POS_SD_LOW_OID                = ".1.3.6.1.4.1.9.9.42.1.3.5.1.14.";
	public static final String SAA_JITS_SUM2_POS_SD_HIGH_OID               = ".1.3.6.1.4.1.9.9.42.1.3.5.1.15.";
	public static final String SAA_JITS_MIN_NEG_SD_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.16.";
	public static final String SAA_JITS_MAX_NEG_SD_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.17.";
	public static final String SAA_JITS_NUM_NEG_SD_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.18.";
	public static final String SAA_JITS_SUM_NEG_SD_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.19.";
	public static final String SAA_JITS_SUM2_NEG_SD_LOW_OID                = ".1.3.6.1.4.1.9.9.42.1.3.5.1.20.";
	public static final String SAA_JITS_SUM2_NEG_SD_HIGH_OID               = ".1.3.6.1.4.1.9.9.42.1.3.5.1.21.";
	public static final String SAA_JITS_MIN_POS_DS_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.22.";
	public static final String SAA_JITS_MAX_POS_DS_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.23.";
	public static final String SAA_JITS_NUM_POS_DS_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.24.";
	public static final String SAA_JITS_SUM_POS_DS_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.25.";
	public static final String SAA_JITS_SUM2_POS_DS_LOW_OID                = ".1.3.6.1.4.1.9.9.42.1.3.5.1.26.";
	public static final String SAA_JITS_SUM2_POS_DS_HIGH_OID               = ".1.3.6.1.4.1.9.9.42.1.3.5.1.27.";
	public static final String SAA_JITS_MIN_NEG_DS_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.28.";
	public static final String SAA_JITS_MAX_NEG_DS_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.29.";
	public static final String SAA_JITS_NUM_NEG_DS_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.30.";
	public static final String SAA_JITS_SUM_NEG_DS_OID                     = ".1.3.6.1.4.1.9.9.42.1.3.5.1.31.";
	public static final String SAA_JITS_SUM2_NEG_DS_LOW_OID                = ".1.3.6.1.4.1.9.9.42.1.3.5.1.32.";
	public static final String SAA_JITS_SUM2_NEG_DS_HIGH_OID               = ".1.3.6.1.4.1.9.9.42.1.3.5.1.33.";
	/**
	 * Packet loss SD and DS, out-of-sequence, MIA, late arrival, error and busies take columns 34
	 * to 40, in that order.
	 */
	public static final String SAA_JITS_PKT_LOSS_SD_OID                    = ".1.3.6.1.4.1.9.9.42.1.3.5.1.34.";
	public static final String SAA_JITS_PKT_LOSS_DS_OID                    = ".1.3.6.1.4.1.9.9.42.1.3.5.1.35.";
	public static final String SAA_JITS_PKT_OUT_OF_SEQ_OID                 = ".1.3.6.1.4.1.9.9.42.1.3.5.1.36.";
	public static final String SAA_JITS_PKT_MIA_OID                        = ".1.3.6.1.4.1.9.9.42.1.3.5.1.37.";
	public static final String SAA_JITS_PKT_LATE_ARRIVAL_OID               = ".1.3.6.1.4.1.9.9.42.1.3.5.1.38.";
	public static final String SAA_JITS_ERROR_OID                          = ".1.3.6.1.4.1.9.9.42.1.3.5.1.39.";
	public static final String SAA_JITS_BUSIES_OID                         = ".1.3.6.1.4.1.9.9.42.1.3.5.1.40.";
	/**
	 * The OW columns repeat one pattern for SD and DS: SUM, SUM2 LOW, SUM2 HIGH, MIN and MAX. SD
	 * is at 41 to 45 and DS at 46 to 50, followed by the OW count at 51.
	 */
	public static final String SAA_JITS_OW_SUM_SD_OID                      = ".1.3.6.1.4.1.9.9.42.1.3.5.1.41.";
	public static final String SAA_JITS_OW_SUM2_SD_LOW_OID                 = ".1.3.6.1.4.1.9.9.42.1.3.5.1.42.";
	public static final String SAA_JITS_OW_SUM2_SD_HIGH_OID                = ".1.3.6.1.4.1.9.9.42.1.3.5.1.43.";
	public static final String SAA_JITS_OW_MIN_SD_OID                      = ".1.3.6.1.4.1.9.9.42.1.3.5.1.44.";
	public static final String SAA_JITS_OW_MAX_SD_OID                      = ".1.3.6.1.4.1.9.9.42.1.3.5.1.45.";
	public static final String SAA_JITS_OW_SUM_DS_OID                      = ".1.3.6.1.4.1.9.9.42.1.3.5.1.46.";
	public static final String SAA_JITS_OW_SUM2_DS_LOW_OID                 = ".1.3.6.1.4.1.9.9.42.1.3.5.1.47.";
	public static final String SAA_JITS_OW_SUM2_DS_HIGH_OID                = ".1.3.6.1.4.1.9.9.42.1.3.5.1.48.";
	public static final String SAA_JITS_OW_MIN_DS_OID                      = ".1.3.6.1.4.1.9.9.42.1.3.5.1.49.";
	public static final String SAA_JITS_OW_MAX_DS_OID                      = ".1.3.6.1.4.1.9.9.42.1.3.5.1.50.";
	public static final String SAA_JITS_NUM_OF_OW_OID                      = ".1.3.6.1.4.1.9.9.42.1.3.5.1.51.";
	/**
	 * The _NEW min and max entries, columns 52 to 55, are distinct OIDs from the OW min and max at
	 * 44, 45, 49 and 50. Reading one set does not return the other.
	 */
	public static final String SAA_JITS_OW_MIN_SD_NEW_OID                  = ".1.3.6.1.4.1.9.9.42.1.3.5.1.52.";
	public static final String SAA_JITS_OW_MAX_SD_NEW_OID                  = ".1.3.6.1.4.1.9.9.42.1.3.5.1.53.";
	public static final String SAA_JITS_OW_MIN_DS_NEW_OID                  = ".1.3.6.1.4.1.9.9.42.1.3.5.1.54.";
	public static final String SAA_JITS_OW_MAX_DS_NEW_OID                  = ".1.3.6.1.4.1.9.9.42.1.3.5.1.55.";
	
	/**
	 * Tags follow the OID order above. Counts, sums and the SUM2 LOW and HIGH halves are 65
	 * (Counter32), so a delta between polls needs the wrap correction worked through for the HTTPS
	 * group.
	 */
	public static final byte SAA_JITS_COMPLETIONS_TYPE                     = (byte) 65  ;
	public static final byte SAA_JITS_OVER_THRESHOLDS_TYPE                 = (byte) 65  ;
	public static final byte SAA_JITS_NUM_OF_RTT_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_RTT_SUM_TYPE                         = (byte) 65  ;
	public static final byte SAA_JITS_RTT_SUM2LOW_TYPE                     = (byte) 65  ;
	public static final byte SAA_JITS_RTT_SUM2HIGH_TYPE                    = (byte) 65  ;
	/**
	 * RTT min and max, and the POS and NEG min and max entries after them, are 66 (Gauge32). Use
	 * them as reported rather than as deltas between polls.
	 */
	public static final byte SAA_JITS_RTT_MIN_TYPE                         = (byte) 66  ;
	public static final byte SAA_JITS_RTT_MAX_TYPE                         = (byte) 66  ;
	public static final byte SAA_JITS_MIN_POS_SD_TYPE                      = (byte) 66  ;
	public static final byte SAA_JITS_MAX_POS_SD_TYPE                      = (byte) 66  ;
	public static final byte SAA_JITS_NUM_POS_SD_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_SUM_POS_SD_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_SUM2_POS_SD_LOW_TYPE                 = (byte) 65  ;
	public static final byte SAA_JITS_SUM2_POS_SD_HIGH_TYPE                = (byte) 65  ;
	public static final byte SAA_JITS_MIN_NEG_SD_TYPE                      = (byte) 66  ;
	public static final byte SAA_JITS_MAX_NEG_SD_TYPE                      = (byte) 66  ;
	public static final byte SAA_JITS_NUM_NEG_SD_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_SUM_NEG_SD_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_SUM2_NEG_SD_LOW_TYPE                 = (byte) 65  ;
	public static final byte SAA_JITS_SUM2_NEG_SD_HIGH_TYPE                = (byte) 65  ;
	public static final byte SAA_JITS_MIN_POS_DS_TYPE                      = (byte) 66  ;
	public static final byte SAA_JITS_MAX_POS_DS_TYPE                      = (byte) 66  ;
	public static final byte SAA_JITS_NUM_POS_DS_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_SUM_POS_DS_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_SUM2_POS_DS_LOW_TYPE                 = (byte) 65  ;
	public static final byte SAA_JITS_SUM2_POS_DS_HIGH_TYPE                = (byte) 65  ;
	public static final byte SAA_JITS_MIN_NEG_DS_TYPE                      = (byte) 66  ;
	public static final byte SAA_JITS_MAX_NEG_DS_TYPE                      = (byte) 66  ;
	public static final byte SAA_JITS_NUM_NEG_DS_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_SUM_NEG_DS_TYPE                      = (byte) 65  ;
	public static final byte SAA_JITS_SUM2_NEG_DS_LOW_TYPE                 = (byte) 65  ;
	public static final byte SAA_JITS_SUM2_NEG_DS_HIGH_TYPE                = (byte) 65  ;
	public static final byte SAA_JITS_PKT_LOSS_SD_TYPE                     = (byte) 65  ;
	public static final byte SAA_JITS_PKT_LOSS_DS_TYPE                     = (byte) 65  ;
	public static final byte SAA_JITS_PKT_OUT_OF_SEQ_TYPE                  = (byte) 65  ;
	public static final byte SAA_JITS_PKT_MIA_TYPE                         = (byte) 65  ;
	public static final byte SAA_JITS_PKT_LATE_ARRIVAL_TYPE                = (byte) 65  ;
	public static final byte SAA_JITS_ERROR_TYPE                           = (byte) 65  ;
	public static final byte SAA_JITS_BUSIES_TYPE                          = (byte) 65  ;
	public static final byte SAA_JITS_OW_SUM_SD_TYPE                       = (byte) 65  ;
	public static final byte SAA_JITS_OW_SUM2_SD_LOW_TYPE                  = (byte) 65  ;
	public static final byte SAA_JITS_OW_SUM2_SD_HIGH_TYPE                 = (byte) 65  ;
	/**
	 * These four OW min and max tags are 65 (Counter32), unlike the POS and NEG min and max tags
	 * above. The _NEW entries for the same quantities are tagged 66, so code that switches between
	 * the two sets must switch the tag as well.
	 */
	public static final byte SAA_JITS_OW_MIN_SD_TYPE                       = (byte) 65  ;
	public static final byte SAA_JITS_OW_MAX_SD_TYPE                       = (byte) 65  ;
	public static final byte SAA_JITS_OW_SUM_DS_TYPE                       = (byte) 65  ;
	public static final byte SAA_JITS_OW_SUM2_DS_LOW_TYPE                  = (byte) 65  ;
	public static final byte SAA_JITS_OW_SUM2_DS_HIGH_TYPE                 = (byte) 65  ;
	public static final byte SAA_JITS_OW_MIN_DS_TYPE                       = (byte) 65  ;
	public static final byte SAA_JITS_OW_MAX_DS_TYPE                       = (byte) 65  ;
	public static final byte SAA_JITS_NUM_OF_OW_TYPE                       = (byte) 65  ;
	public static final byte SAA_JITS_OW_MIN_SD_NEW_TYPE                   = (byte) 66  ;
	public static final byte SAA_JITS_OW_MAX_SD_NEW_TYPE                   = (byte) 66  ;
	public static final byte SAA_JITS_OW_MIN_DS_NEW_TYPE                   = (byte) 66  ;
	public static final byte SAA_JITS_OW_MAX_DS_NEW_TYPE                   = (byte) 66  ;
	
// Jitter Statistics Group
	public static final String SAA_JITL_NUM_RTT_OID                         =  "";
	public static final String SAA_JITL_RTT_SUM_OID                         =  "";
	public static final String SAA_JITL_RTT_SUM2_OID                        =  "";
	public static final String SAA_JITL_RTT_MIN_OID                         =  "";
	public static final String SAA_JITL_RTT_MAX_OID                         =  "";
	public static final String SAA_JITL_MIN_POS_SD_OID                      =  "";
	public static final String SAA_JITL_MAX_POS_SD_OID                      =  "";
	public static final String SAA_JITL_NUM_POS_SD_OID                      =  "";
	public static final String SAA_JITL_SUM_POS_SD_OID                      =  "";
	public static final String SAA_JITL_SUM2_POS_SD_OID                     =  "";
	public static final String SAA_JITL_MIN_NEG_SD_OID                      =  "";
	public static final String SAA_JITL_MAX_NEG_SD_OID                      =  "";
	public static final String SAA_JITL_NUM_NEG_SD_OID                      =  "";
	public static final String SAA_JITL_SUM_NEG_SD_OID                      =  "";
	public static final String SAA_JITL_SUM2_NEG_SD_OID                     =  "";
	public static final String SAA_JITL_MIN_POS_DS_OID                      =  "";
	public static final String SAA_JITL_MAX_POS_DS_OID                      =  "";
	public static final String SAA_JITL_NUM_POS_DS_OID                      =  "";
	public static final String SAA_JITL_SUM_POS_DS_OID                      =  "";
	public static final String SAA_JITL_SUM2_POS_DS_OID                     =  "";
	public static final String SAA_JITL_MIN_NEG_DS_OID                      =  "";
	public static final String SAA_JITL_MAX_NEG_DS_OID                      =  "";
	public static final String SAA_JITL_NUM_NEG_DS_OID                      =  "";
	public static final String SAA_JITL_SUM_NEG_DS_OID                      =  "";
	public static final String SAA_JITL_SUM2_NEG_DS_OID                     =  "";
	public static final String SAA_JITL_PKT_LOSS_SD_OID                     =  "";
	public static final String SAA_JITL_PKT_LOSS_DS_OID                     =  "";
	public static final String SAA_JITL_PKT_OUT_OF_SEQ_OID                  =  "";
	public static final String SAA_JITL_PKT_MIA_OID                         =  "";
	public static final String SAA_JITL_PKT_LATE_ARRIVAL_OID                =  "";
	public static final String SAA_JITL_SENSE_OID                           =  "";
	public static final String SAA_JITL_SENSE_DESC_OID                      =  "";
	public static final String SAA_JITL_OW_SUM_SD_OID                       =  "";
	public static final String SAA_JITL_OW_SUM2_SD_OID                      =  "";
	public static final String SAA_JITL_OW_MIN_SD_OID                       =  "";
	public static final String SAA_JITL_OW_MAX_SD_OID                       =  "";
	public static final String SAA_JITL_OW_SUM_DS_OID                       =  "";
	public static final String SAA_JITL_OW_SUM2_DS_OID                      =  "";
	public static final String SAA_JITL_OW_MIN_DS_OID                       =  "";
	public static final String SAA_JITL_OW_MAX_DS_OID                       =  "";
	public static final String SAA_JITL_NUM_OW_OID                          =  "";
	
	
	/**
	 * Every tag in this block is 66 (Gauge32), so each value is unsigned in 0 to 4294967295. Hold
	 * it in a long once it can exceed 2147483647.
	 */
	public static final byte SAA_JITL_NUM_RTT_TYPE                          =  (byte) 66;
	public static final byte SAA_JITL_RTT_SUM_TYPE                          =  (byte) 66;
	public static final byte SAA_JITL_RTT_SUM2_TYPE                         =  (byte) 66;
	public static final byte SAA_JITL_RTT_MIN_TYPE                          =  (byte) 66;
	public static final byte SAA_JITL_RTT_MAX_TYPE                          =  (byte) 66;
	public static final byte SAA_JITL_MIN_POS_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_MAX_POS_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_NUM_POS_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_SUM_POS_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_SUM2_POS_SD_TYPE                      =  (byte) 66;
	public static final byte SAA_JITL_MIN_NEG_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_MAX_NEG_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_NUM_NEG_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_SUM_NEG_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_SUM2_NEG_SD_TYPE                      =  (byte) 66;
	public static final byte SAA_JITL_MIN_POS_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_MAX_POS_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_NUM_POS_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_SUM_POS_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_SUM2_POS_DS_TYPE                      =  (byte) 66;
	public static final byte SAA_JITL_MIN_NEG_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_MAX_NEG_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_NUM_NEG_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_SUM_NEG_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_SUM2_NEG_DS_TYPE                      =  (byte) 66;
	public static final byte SAA_JITL_PKT_LOSS_SD_TYPE                      =  (byte) 66;
	public static final byte SAA_JITL_PKT_LOSS_DS_TYPE                      =  (byte) 66;
	public static final byte SAA_JITL_PKT_OUT_OF_SEQ_TYPE                   =  (byte) 66;
	public static final byte SAA_JITL_PKT_MIA_TYPE                          =  (byte) 66;
	public static final byte SAA_JITL_PKT_LATE_ARRIVAL_TYPE                 =  (byte) 66;
	public static final byte SAA_JITL_SENSE_TYPE                            =  (byte) 66;
	public static final byte SAA_JITL_SENSE_DESC_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_OW_SUM_SD_TYPE                        =  (byte) 66;
	public static final byte SAA_JITL_OW_SUM2_SD_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_OW_MIN_SD_TYPE                        =  (byte) 66;
	public static final byte SAA_JITL_OW_MAX_SD_TYPE                        =  (byte) 66;
	public static final byte SAA_JITL_OW_SUM_DS_TYPE                        =  (byte) 66;
	public static final byte SAA_JITL_OW_SUM2_DS_TYPE                       =  (byte) 66;
	public static final byte SAA_JITL_OW_MIN_DS_TYPE                        =  (byte) 66;
	public static final byte SAA_JITL_OW_MAX_DS_TYPE                        =  (byte) 66;
	public static final byte SAA_JITL_NUM_OW_TYPE                           =  (byte) 66;
	
}
