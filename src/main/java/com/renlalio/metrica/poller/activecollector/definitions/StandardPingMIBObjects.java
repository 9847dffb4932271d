/*
 * Holds the constants needed to set up and read a DISMAN ping test row by SNMP. They give OID
 * prefixes for the control table's columns, its row-status column and the results table's columns,
 * each with a byte type code. They also give fixed values for some control columns. Every OID
 * carries the same index suffix after its column number and ends in a dot. So within one table
 * only the column number tells two OIDs apart, and the rest of the row index has to be appended.
 * The type codes are SNMP BER tags: 2 for Integer, 4 for String and 66 for Unsigned32.
 */
package com.renlalio.metrica.poller.activecollector.definitions;

/**
 * RFC 2925 - DISMAN Ping MIB Objects.
**/
public interface StandardPingMIBObjects {

  /**
   * Static variables for MIB OIDs and types.
  **/

  static final String SPING_ENTRY_STATUS_OID                   = ".1.3.6.1.2.1.80.1.2.1.23.7.109.101.116.114.105.99.97.";
  static final byte SPING_ENTRY_STATUS_TYPE                     = 2;  //Integer


  /**
   * Standard Ping control table OIDs.
  **/

  static final String SPING_TARGET_ADDRESS_TYPE_OID            = ".1.3.6.1.2.1.80.1.2.1.3.7.109.101.116.114.105.99.97.";
  static final String SPING_TARGET_ADDRESS_OID                 = ".1.3.6.1.2.1.80.1.2.1.4.7.109.101.116.114.105.99.97.";
  static final String SPING_DATA_SIZE_OID                      = ".1.3.6.1.2.1.80.1.2.1.5.7.109.101.116.114.105.99.97.";
  static final String SPING_TIMEOUT_OID                        = ".1.3.6.1.2.1.80.1.2.1.6.7.109.101.116.114.105.99.97.";
  static final String SPING_ADMIN_STATUS_OID                   = ".1.3.6.1.2.1.80.1.2.1.8.7.109.101.116.114.105.99.97.";
  static final String SPING_FREQUENCY_OID                      = ".1.3.6.1.2.1.80.1.2.1.10.7.109.101.116.114.105.99.97.";
  static final String SPING_MAX_ROWS_OID                       = ".1.3.6.1.2.1.80.1.2.1.11.7.109.101.116.114.105.99.97.";
  static final String SPING_STORAGE_TYPE_OID                   = ".1.3.6.1.2.1.80.1.2.1.12.7.109.101.116.114.105.99.97.";
  static final String SPING_IFINDEX_OID                        = ".1.3.6.1.2.1.80.1.2.1.20.7.109.101.116.114.105.99.97.";

  static final String SPING_DSFIELD_OID                        = ".1.3.6.1.2.1.80.1.2.1.22.7.109.101.116.114.105.99.97.";

  /**
   * For Configuration Purpose.
  **/
  static final byte SPING_TARGET_ADDRESS_TYPE_TYPE           = 2;    //Integer
  /**
   * This is the String type of SPING_TARGET_ADDRESS_OID. SPING_TARGET_ADDRESS_TYPE_TYPE above is
   * instead the type of SPING_TARGET_ADDRESS_TYPE_OID.
   */
  static final byte SPING_TARGET_ADDRESS_TYPE                = 4;    //String
  static final byte SPING_DATA_SIZE_TYPE                     = 66;   //Unsigned32
  static final byte SPING_TIMEOUT_TYPE                       = 66;   //Unsigned32
  static final byte SPING_ADMIN_STATUS_TYPE                  = 2;    //Integer
  static final byte SPING_FREQUENCY_TYPE                     = 66;   //Unsigned32
  static final byte SPING_MAX_ROWS_TYPE                      = 66;   //Unsigned32
  static final byte SPING_STORAGE_TYPE_TYPE                  = 2;    //Integer
  static final byte SPING_IFINDEX_TYPE                       = 2;    //Integer
  static final byte SPING_DSFIELD_TYPE                       = 66;   //Unsigned32
  /**
   * Six, which is the count of result OIDs declared below, from minimum RTT through sum of
   * squares.
   */
  static final int SPING_NUM_GET_OIDS                        = 6;

  /**
   * The result columns are not declared in column order: minimum is 4, maximum 5 and average 6.
   * When adding one, check its column number rather than its place in the declarations.
   */
  static final String SPING_MIN_RTT_OID        = ".1.3.6.1.2.1.80.1.3.1.4.7.109.101.116.114.105.99.97.";
  static final String SPING_AVG_RTT_OID        = ".1.3.6.1.2.1.80.1.3.1.6.7.109.101.116.114.105.99.97.";
  static final String SPING_MAX_RTT_OID        = ".1.3.6.1.2.1.80.1.3.1.5.7.109.101.116.114.105.99.97.";
  static final String SPING_RECV_PKTS_OID      = ".1.3.6.1.2.1.80.1.3.1.7.7.109.101.116.114.105.99.97.";
  static final String SPING_SENT_PKTS_OID      = ".1.3.6.1.2.1.80.1.3.1.8.7.109.101.116.114.105.99.97.";  
  static final String SPING_SUM_OF_SQUARES_OID = ".1.3.6.1.2.1.80.1.3.1.9.7.109.101.116.114.105.99.97.";  

  /**
   * Values for control columns, kept as decimal strings, such as 50 for the maximum number of
   * history rows.
   */
  static final String DISMAN_PROTOCOL_IP = "1";
  static final String DISMAN_ADMIN_STATUS_ENABLED = "1";
  static final String DISMAN_HISTORY_MAX_ROWS = "50";
  static final String DISMAN_STORAGE_VOLATILE = "2";

  static final byte SPING_SENT_PKTS_TYPE           = 66;  //Unsigned32
  static final byte SPING_RECV_PKTS_TYPE           = 66;  //Unsigned32
  static final byte SPING_MIN_RTT_TYPE             = 66;  //Unsigned32
  static final byte SPING_AVG_RTT_TYPE             = 66;  //Unsigned32
  static final byte SPING_MAX_RTT_TYPE             = 66;  //Unsigned32
  static final byte SPING_SUM_OF_SQUARES_TYPE      = 66;  //Unsigned32
  
}//end interface
