package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * SAAEchoService contains configuration data for a single ICMP Echo Service (as in the
 * SAA4 sense).
 *
 */
public class SAAEchoService extends SAAService implements Serializable {
	
	private boolean capture = true;
	private boolean collect = true;
	private boolean totals  = true;
	private int packet_size = 28;
	private int tos = 0;	
	private String lifString = null;		
	
	public static final int DEFAULT_FREQUENCY = 60;
	public static final int DEFAULT_TIMEOUT   = 5000;
	public static final int DEFAULT_THRESHOLD = 5000;
	public static final int DEFAULT_PACKET_SIZE = 28;	
	public static final int DEFAULT_TOS = 0;

	/**
	Constructor
	@param name	Service name
	@param frequency Frequency (secs)
	@param timeout	Timeout (msecs)
	@param threshold   Threshold
	@param capture	output Capture data?
	@param collect	output Collect data?
	@param totals	output Summary totals?
	@param packet_size ICMP packet payload size
	**/
	public SAAEchoService(String name, int frequency, int timeout, int threshold, int packet_size, int tos, boolean capture, boolean collect, boolean totals) throws SAAServiceException {
		// Fields are assigned before validate() because validate reads them, and an invalid
		// combination makes the constructor throw.
		super(name, ECHO, frequency, timeout, threshold);
		this.packet_size = packet_size;
		this.tos = tos;		 
		this.capture = capture;
		this.collect = collect;
		this.totals = totals;
		validate();
	}
	
	/**
	use default values for the service fields
	@param name	Service name
	**/
	public SAAEchoService(String name) {
		// validate() is not called here. packet_size and tos keep their initial values of 28 and
		// 0, which equal the DEFAULT_ constants.
		super(name, ECHO, DEFAULT_FREQUENCY, DEFAULT_TIMEOUT, DEFAULT_THRESHOLD); 
	}
	
	/**
	returns the ICMP packet payload size
	@return int
	**/
	public int getPacketSize() { return packet_size; }	
	
	/**
	returns the ICMP packet Type Of Service byte
	@return int
	**/
	public int getTOS() { return tos; }	
	
	/**
	returns whether Capture data has been enabled for this Service
	@return boolean
	**/
	public boolean outputCapture() { return capture; }
	
	/**
	returns whether Collect data has been enabled for this Service
	@return boolean
	**/
	public boolean outputCollect() { return collect; }
	
	/**
	returns whether Summmary Totals should be calculated for this Service
	@return boolean
	**/
	public boolean outputTotals()  { return totals; }	

	/**
	returns the LIF block that defines this EchoService
	**/
	public String getLifString() {
		// The block is built on the first call and cached, so later field changes do not show in
		// it.
		if (lifString == null) {
			StringBuffer buf = new StringBuffer();
			buf.append("    echo\n");
			buf.append("    {\n");
			buf.append("      name ").append("\"").append(name).append("\"\n");			
			buf.append("      frequency ").append("\"").append(frequency).append("\"\n");
			buf.append("      timeout ").append("\"").append(timeout).append("\"\n");
			buf.append("      threshold ").append("\"").append(threshold).append("\"\n");
			// The packet size is written under the key payload, not packet_size.
			buf.append("      payload ").append("\"").append(packet_size).append("\"\n");	
			buf.append("      tos ").append("\"").append(tos).append("\"\n");	
			buf.append("      capture ").append("\"").append(capture).append("\"\n");			
			buf.append("      collect ").append("\"").append(collect).append("\"\n");			
			buf.append("      totals ").append("\"").append(totals).append("\"\n");			
			buf.append("    }\n");
			lifString = buf.toString();
		}
		return lifString;
	}
	
	// test integrity of this instance
	public final void validate() throws SAAServiceException {			
		// Frequency is range-checked before frequency*1000 is used below, which keeps that product
		// within int range, at most 3,599,000.
		if ((frequency < 1) || (frequency > 3599)) {
			throw new SAAServiceException("Echo: Frequency range is 1..3599 seconds");
		}
		if ((timeout < 0) || (timeout > 604800000)) {
			throw new SAAServiceException("Echo: Timeout range is 0..604800000 ms");
		}
		// For example, a frequency of 60 allows timeouts up to 59999 ms, and 60000 is rejected.
		if (timeout >= frequency*1000) {
			throw new SAAServiceException("Echo: Timeout must be smaller than Frequency");
		}
		if (threshold < 0) {
			throw new SAAServiceException("Echo: Threshold must be positive");
		}
		// The packet size may be 0 through 16372 inclusive, and the default of 28 lies within that
		// range.
		if ((packet_size < 0) || (packet_size > 16372)) {
			throw new SAAServiceException("Echo: Packet size range is 0..16372");
		}	
		// The type of service is a single byte, so it must be 0 through 255.
		if ((tos < 0) || (tos > 255)) {
			throw new SAAServiceException("Echo: Type of Service byte range is 0..255");
		}			
		// At least one of capture, collect or totals must be on.
		if (!collect && !capture & !totals) {
			throw new SAAServiceException("Echo: no output is enabled");	
		}
		// A name made only of whitespace is rejected too. Because the name is checked last, other
		// errors are reported first.
		if ((name == null) || (name.trim().length() == 0)) {	
			throw new SAAServiceException("Echo: The Service does not have a valid name.");
		}
	}
	
}
