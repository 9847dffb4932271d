/*
 * Lists the enumeration codes used by SAA operations as decimal strings rather than ints. They
 * cover operation types, IP transport protocols, one operation-state code, HTTP and FTP request
 * types, and the HTTP version text.
 */
package com.renlalio.metrica.poller.activecollector.definitions;

public interface CiscoSaaMIBTextualConventions {

  /**
   * Type of Operation
  **/
  static final String SAA_TC_TYPE_ECHO          = "1";
  /**
   * Operation types and protocols are separate enumerations, so the same text can mean different
   * things. For example, "2" is path echo as a type but ICMP echo as a protocol.
   */
  static final String SAA_TC_TYPE_PATHECHO      = "2";
  static final String SAA_TC_TYPE_FILEIO        = "3";
  static final String SAA_TC_TYPE_SCRIPT        = "4";
  static final String SAA_TC_TYPE_UDPECHO       = "5";
  static final String SAA_TC_TYPE_TCPCONNECT    = "6";
  static final String SAA_TC_TYPE_HTTP          = "7";
  static final String SAA_TC_TYPE_DNS           = "8";
  static final String SAA_TC_TYPE_JITTER        = "9";
  static final String SAA_TC_TYPE_DLSW          = "10";
  static final String SAA_TC_TYPE_DHCP          = "11";
  static final String SAA_TC_TYPE_FTP           = "12";

  /**
   * IP transport Protocol
  **/
  static final String SAA_TC_PROT_NOT_APPL      = "1";
  static final String SAA_TC_PROT_ICMP_ECHO     = "2";
  static final String SAA_TC_PROT_UDP_ECHO      = "3";
  /**
   * The protocol codes are not contiguous: after 3 they resume at 24, so a code cannot be derived
   * from its place in this list.
   */
  static final String SAA_TC_PROT_TCP_CONN      = "24";
  static final String SAA_TC_PROT_HTTP          = "25";
  static final String SAA_TC_PROT_DNS           = "26";
  static final String SAA_TC_PROT_JITTER        = "27";
  static final String SAA_TC_PROT_DLSW          = "28";
  static final String SAA_TC_PROT_DHCP          = "29";
  static final String SAA_TC_PROT_FTP           = "30";

  /**
   * Indicate a particular state of the saaOperEntry.
  **/
  static final String SAA_TC_OPER_STATE_RESTART = "7";

  /**
   * TC Http and Ftp Request Types
  **/
  static final String SAA_TC_OPERATION_HTTPGET                            = "1";
  static final String SAA_TC_OPERATION_HTTPRAW                            = "2";
  static final String SAA_TC_OPERATION_FTPGET                             = "3";
  static final String SAA_TC_OPERATION_FTPPASSIVE                         = "4";
  static final String SAA_TC_OPERATION_FTPACTIVE                          = "5";

  /**
   * Unlike the other constants, this is a version text, not an enumeration code.
   */
  static final String SAA_TC_HTTP_VERSION                                 = "1.0";

}//end interface
