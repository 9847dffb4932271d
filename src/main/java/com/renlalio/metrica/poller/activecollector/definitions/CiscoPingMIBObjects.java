/*
 * Holds the constants needed to drive one row of a Cisco ping-MIB table by SNMP. Each column of
 * the row has an OID prefix, for the control, status and result columns, and each prefix is paired
 * with a byte type code. Every OID string ends in a dot, so a row index has to be appended to form
 * an instance OID. The type bytes are SNMP BER tags: 2 for Integer, 4 for String and 65 for
 * Counter32.
 */
package com.renlalio.metrica.poller.activecollector.definitions;

/**
 *
 * Cisco ping MIB OIDs and types.
 *
**/
public interface CiscoPingMIBObjects {

  /**
   * Static variables for MIB OIDs and types.
  **/

  /**
   * Cisco Ping Entry MIB
   */

  static final String CPING_ENTRY_STATUS_OID      = ".1.3.6.1.4.1.9.9.16.1.1.1.16.";
  static final byte   CPING_ENTRY_STATUS_TYPE     = 2;   //Integer

  /**
   * Control columns 2 to 7 and 15 of the same table. Each OID here has a type constant of the same
   * name, with TYPE in place of OID.
   */
  static final String CPING_PROTOCOL_OID          = ".1.3.6.1.4.1.9.9.16.1.1.1.2.";
  static final String CPING_ADDRESS_OID           = ".1.3.6.1.4.1.9.9.16.1.1.1.3.";
  static final String CPING_PACKET_COUNT_OID      = ".1.3.6.1.4.1.9.9.16.1.1.1.4.";
  static final String CPING_PACKET_SIZE_OID       = ".1.3.6.1.4.1.9.9.16.1.1.1.5.";
  static final String CPING_PACKET_TIMEOUT_OID    = ".1.3.6.1.4.1.9.9.16.1.1.1.6.";
  static final String CPING_PACKET_DELAY_OID      = ".1.3.6.1.4.1.9.9.16.1.1.1.7.";
  static final String CPING_ENTRY_OWNER_OID       = ".1.3.6.1.4.1.9.9.16.1.1.1.15.";
  static final byte CPING_PROTOCOL_TYPE           = 2;   //Integer
  static final byte CPING_ADDRESS_TYPE            = 4;   //String
  static final byte CPING_PACKET_COUNT_TYPE       = 2;   //Integer
  static final byte CPING_PACKET_SIZE_TYPE        = 2;   // Integer
  static final byte CPING_PACKET_TIMEOUT_TYPE     = 2;   // Integer
  static final byte CPING_PACKET_DELAY_TYPE       = 2;   // Integer
  static final byte CPING_ENTRY_OWNER_TYPE        = 4;   // String
  /**
   * Six, which is the count of result OIDs declared in the statistics block below: sent, received,
   * minimum, average and maximum RTT, and completed.
   */
  static final int CPING_NUM_GET_OIDS             = 6;

  /**
   * Cisco Ping Statistics MIB
   */

  static final String CPING_SENT_PKTS_OID         = ".1.3.6.1.4.1.9.9.16.1.1.1.9.";
  static final String CPING_RECV_PKTS_OID         = ".1.3.6.1.4.1.9.9.16.1.1.1.10.";
  static final String CPING_MIN_RTT_OID           = ".1.3.6.1.4.1.9.9.16.1.1.1.11.";
  static final String CPING_AVG_RTT_OID           = ".1.3.6.1.4.1.9.9.16.1.1.1.12.";
  static final String CPING_MAX_RTT_OID           = ".1.3.6.1.4.1.9.9.16.1.1.1.13.";
  static final String CPING_COMPLETED_OID         = ".1.3.6.1.4.1.9.9.16.1.1.1.14.";
  static final String CISCO_PROTOCOL_IP = "1";
  static final byte CPING_SENT_PKTS_TYPE          = 65;  //Counter32
  static final byte CPING_RECV_PKTS_TYPE          = 65;  //Counter32
  static final byte CPING_MIN_RTT_TYPE           = 2;   //Integer
  static final byte CPING_AVG_RTT_TYPE           = 2;   //Integer
  static final byte CPING_MAX_RTT_TYPE           = 2;   //Integer

}//end interface
