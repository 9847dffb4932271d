package com.renlalio.metrica.poller.activecollector.definitions;

/**
 * Static variables for MIB OIDs for basic objects.
**/
public abstract interface CommonMIBObjects {
  
  /**
   * Row Status Textual Convention
  **/
  static final String RS_ACTIVATE                 = "1"; //Integer
  /**
   * These follow the SNMPv2 RowStatus convention. 4 creates a row and activates it in one set, 5
   * creates it inactive, and 6 deletes it.
   */
  static final String RS_NOT_IN_SERVICE           = "2"; //Integer
  static final String RS_NO_READY                 = "3"; //Integer
  static final String RS_CREATE_AND_GO            = "4"; //Integer
  static final String RS_CREATE_AND_WAIT          = "5"; //Integer
  static final String RS_DESTROY                  = "6"; //Integer

  /**
   * Truth Value Textual Convention
  **/
  static final String TV_TRUE                    = "1" ;
  /**
   * TruthValue uses 2 for false, not 0.
   */
  static final String TV_FALSE                   = "2" ;

  /**
   * Constants
  **/
  static final int CISCO      = 1;
  /**
   * These are plain ints, not SNMP value strings. Each must stay distinct.
   */
  static final int DISMAN     = 2;
  static final int CISCO_SAA  = 3; 
  
}//end interface
