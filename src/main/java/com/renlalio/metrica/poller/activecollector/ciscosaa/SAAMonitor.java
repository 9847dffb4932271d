package com.renlalio.metrica.poller.activecollector.ciscosaa;

import java.io.Serializable;

/**
 * Represents a SAA monitor object.
**/
public class SAAMonitor implements Serializable {

  /**
   * Member variables.
  **/
  
  /**
   * Initial values for default parameters.
  **/
  private String DEFAULT_READ_COMM = "public";
  /**
   * These are instance fields set in declaration order, so they must stay above readComm,
   * writeComm, port and pollRate, whose initializers copy them. The no-argument constructor keeps
   * these values without calling validate; 161 and 300 both fall inside its ranges.
   */
  private String DEFAULT_WRITE_COMM = "private";
  private int DEFAULT_POLL_RATE = 300;
  private int DEFAULT_PORT = 161;
  
  /**
   * The source IP address.
  **/
  private String source = "";

  /**
   * The target IP address.
  **/
  private String target = "";

  /**
   * The read community.
  **/
  private String readComm = DEFAULT_READ_COMM;

  /**
   * The write community.
  **/
  private String writeComm = DEFAULT_WRITE_COMM;

  /**
   * The port to use poll the source IP address.
  **/
  private int port = DEFAULT_PORT;

  /**
   * The poll rate.
  **/
  private int pollRate = DEFAULT_POLL_RATE;

  /**
   * The SAA service string to use.
  **/
  private String service = "";

  /**
   * A normal constructor.
  **/
  public SAAMonitor() {
  }
  
  /**
   * A constructor with parameters.
   *
   * @param source the source IP address.
   * @param target the target IP address to ping.
   * @param readComm the string to use for SNMP read community access.
   * @param writeComm the string to use for SNMP write community access.
   * @param port the SNMP port to use when polling the source IP address.
   * @param pollRate the poll rate in seconds.
   * @param service the SAA service to use as the ping for the above params.
   */
  public SAAMonitor(String source, String target, String readComm, String writeComm,
                        int port, int pollRate, String service)
                                            throws SAAMonitorException {

    // Nothing here checks for null. equals calls equals on source, target, service and readComm,
    // so on the receiving side those must not be null.
    this.source = source;
    this.target = target;
    this.readComm = readComm;
    this.writeComm = writeComm;
    this.port = port;
    this.pollRate = pollRate;
    this.service = service;
    
    // Runs only after all seven fields are set, so both checks see the new port and poll rate.
    // When it throws, the caller gets no instance.
    validate();
  }
  
  /**
   * Gets the source IP address.
   *
   * @return the source IP address.
   */
  public final String getSourceIP() {
    return this.source;
  }

  /**
   * Gets the IP address of the target.
   *
   * @return the target IP address.
   */
  public final String getTargetIP() {
    return this.target;
  }

  /**
   * Gets the SNMP read community string to use for the target.
   *
   * @return the SNMP read community string to use.
   */
  public final String getReadCommunity() {
    return this.readComm;
  }

  /**
   * Gets the SNMP write community string to use for the target.
   *
   * @return the SNMP write community string to use.
   */
  public final String getWriteCommunity() {
    return this.writeComm;
  }

  /**
   * Gets the service port to use.
   *
   * @return the service port to use.
   */
  public final int getPort() {
    return this.port;
  }

  /**
   * Gets the poll rate in seconds.
   *
   * @return the number of seconds between poll requests.
   */
  public final int getPollRate() {
    return this.pollRate;
  }

  /**
   * Gets the SAA service string to use.
   *
   * @return the SAA service.
   */
  public final String getSaaServiceString() {
    return this.service;
  }

  /**
   * Returns true if the monitor is equal to another monitor.
   *
   * @param obj the object to compare.
   * @return true if the objects are the same.
   */
  public boolean equals(Object obj) {
    // isInstance is false for null, so equals(null) returns false instead of throwing.
    if (!(SAAMonitor.class.isInstance(obj)))
      return false;
    SAAMonitor target = (SAAMonitor) obj;
    if (!source.equals(target.getSourceIP()))
      return false;
    // The local variable named target shadows the field, so this.target is needed to reach the
    // field.
    if (!this.target.equals(target.getTargetIP()))
      return false;
    if (!service.equals(target.getSaaServiceString()))
      return false;
    // writeComm and pollRate are never compared, so two monitors that differ only in those count
    // as equal.
    if (port != target.getPort())
      return false;
    if (!(readComm.equals(target.getReadCommunity())))
      return false;

    return true;
  }

  /**
   * Returns a hash code built from the same fields that equals compares.
   *
   * @return the hash code.
   */
  public int hashCode() {
    int h = (source == null) ? 0 : source.hashCode();
    h = 31 * h + ((target == null) ? 0 : target.hashCode());
    h = 31 * h + ((service == null) ? 0 : service.hashCode());
    h = 31 * h + port;
    h = 31 * h + ((readComm == null) ? 0 : readComm.hashCode());
    return h;
  }

  /**
   * Gets string representation of the class.
   *
   * @return a string representation of this class.
   */
  public String toString() {
    // The write community and poll rate are left out of this text.
    String ret = "Source IP = " + source + " (" + this.port + ", "
                                        + this.readComm + "), Target IP = "
                                        + target + ", SAA Service = "
                                        + service;
    return ret;
  }

  /**
   * Validation of the SAAMonitor object.
   *
   * @throws SAAMonitorException a SAA Exception.
   */
  public void validate() throws SAAMonitorException {
    // Both bounds are inclusive, so 0 and 65535 pass and 65536 fails.
    if (this.port < 0 || this.port > 65535)
      throw new SAAMonitorException("SAA Monitor: "
                                             + "SNMP port range 0..65535");
    // The rate is in seconds, so 3599 passes and 3600 (one hour) is rejected. Zero and negative
    // rates fail too.
    if (this.pollRate  < 1 || this.pollRate > 3599)
      throw new SAAMonitorException("SAA Monitor: "
                                    + "poll rate range range 1..3599");
  }
}
