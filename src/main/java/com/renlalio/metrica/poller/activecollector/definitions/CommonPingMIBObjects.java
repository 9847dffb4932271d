package com.renlalio.metrica.poller.activecollector.definitions;

/**
 * Basic static Ping data.
**/
public interface CommonPingMIBObjects {

  /**
   * Basic Ping MIB definitions.
  **/
  
  static final byte PING_TYPE_TYPE        = 4;  // String
  /**
   * These use the same BER tags as the other interfaces: 4 is OCTET STRING and 2 is INTEGER.
   */
  static final byte PING_SOURCE_IP_TYPE   = 4;  // String
  static final byte PING_TARGET_IP_TYPE   = 4;  // String
  static final byte PING_COMPLETED_TYPE   = 2;  // Integer
  static final byte PING_TOS_TYPE         = 2;  // Integer
  static final byte PING_PKT_SIZE_TYPE    = 2;  // Integer
  static final byte PING_IF_TYPE          = 2;  // Integer

}//end interface
