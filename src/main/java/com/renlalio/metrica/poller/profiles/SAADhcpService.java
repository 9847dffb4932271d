package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * SAADhcpService contains configuration data for a single DHCP Service (as in the
 * SAA4 sense).
 *
 */
public class SAADhcpService extends SAAService implements Serializable{

	// output types
	private boolean capture = true;
	private boolean collect = true;
	private boolean totals  = true;
	private String lifString = null;	
	
	public static final int DEFAULT_FREQUENCY = 60;
	public static final int DEFAULT_TIMEOUT   = 5000;
	public static final int DEFAULT_THRESHOLD = 5000;

	/**
	Constructor
	@param name	Service name
	@param frequency Frequency (secs)
	@param timeout	Timeout (msecs)
	@param threshold   Threshold
	@param capture	output Capture data?
	@param collect	output Collect data?
	@param totals	output Summary totals?
	**/
	public SAADhcpService(String name, int frequency, int timeout, int threshold, boolean capture, boolean collect, boolean totals) throws SAAServiceException {
		// Fields are assigned before validate() because validate reads them, and an invalid
		// combination makes the constructor throw.
		super(name, DHCP, frequency, timeout, threshold);
		this.capture = capture;
		this.collect = collect;
		this.totals = totals;
		validate();
	}

	/**
	use default values for the service fields
	@param name	Service name
	**/
	public SAADhcpService(String name) {
		// validate() is not called here. The defaults pass it anyway, since 5000 ms is below 60 ×
		// 1000.
		super(name, DHCP, DEFAULT_FREQUENCY, DEFAULT_TIMEOUT, DEFAULT_THRESHOLD);
	}
	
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
	returns the LIF block that defines this DHCPService
	**/
	public String getLifString() {
		
		// The block is built on the first call and cached, so later field changes do not show in
		// it.
		if (lifString == null) {
				StringBuffer buf = new StringBuffer();
				buf.append("    dhcp\n");
				buf.append("    {\n");
				buf.append("      name ").append("\"").append(name).append("\"\n");			
				buf.append("      frequency ").append("\"").append(frequency).append("\"\n");
				buf.append("      timeout ").append("\"").append(timeout).append("\"\n");
				buf.append("      threshold ").append("\"").append(threshold).append("\"\n");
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
			throw new SAAServiceException("dhcp: Frequency range is 1..3599 seconds");
		}
		if ((timeout < 0) || (timeout > 604800000)) {
			throw new SAAServiceException("dhcp: Timeout range is 0..604800000 ms");
		}
		// For example, a frequency of 60 allows timeouts up to 59999 ms, and 60000 is rejected.
		if (timeout >= frequency*1000) {
			throw new SAAServiceException("dhcp: Timeout must be smaller than Frequency");
		}
		if (threshold < 0) {
			throw new SAAServiceException("dhcp: Threshold must be positive");
		}
		// At least one of capture, collect or totals must be on.
		if (!collect && !capture & !totals) {
			throw new SAAServiceException("dhcp: no output is enabled");	
		}
		// A name made only of whitespace is rejected too. Because the name is checked last, other
		// errors are reported first.
		if ((name == null) || (name.trim().length() == 0)) {	
			throw new SAAServiceException("dhcp: The Service does not have a valid name.");
		}
	}
	
	
}
