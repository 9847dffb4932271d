package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * SAADnsService contains configuration data for a single DNS Serivce (as in the
 * SAA4 sense).
 *
 */
public class SAADnsService extends SAAService implements Serializable {
	
	// DNS Service fields
	private boolean capture = true;
	private boolean collect = true;
	private boolean totals  = true;
	private String dnsServer = "";
	private String lookupName = "";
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
	@param dnsServer   the DNS server to use
	@param lookupName  the hostname to lookup
	**/
	public SAADnsService(String name, int frequency, int timeout, int threshold, boolean capture, boolean collect, boolean totals, String dnsServer, String lookupName) throws SAAServiceException {
		// Fields are assigned before validate() because validate reads them, and an invalid
		// combination makes the constructor throw.
		super(name, DNS, frequency, timeout, threshold);
		this.capture = capture;
		this.collect = collect;
		this.totals = totals;
		this.dnsServer = dnsServer;
		this.lookupName = lookupName;
		validate();
	}
	/**
	use default values for the service fields
	@param name	Service name
	**/
	public SAADnsService(String name) {
		// validate() is not called here. dnsServer and lookupName stay at their empty defaults.
		super(name, DNS, DEFAULT_FREQUENCY, DEFAULT_TIMEOUT, DEFAULT_THRESHOLD); 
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
	returns the DNS server to use when resolving the query
	**/
	public String getDnsServer() { return dnsServer; }	
	
	/**
	returns the hostname to query 
	**/
	public String getLookupName() { return lookupName; }	
	
	/**
	returns the LIF block that defines this DNSService
	**/
	public String getLifString() {
		// The block is built on the first call and cached, so later field changes do not show in
		// it.
		if (lifString == null) {
			StringBuffer buf = new StringBuffer();
			buf.append("    dns\n");
			buf.append("    {\n");
			buf.append("      name ").append("\"").append(name).append("\"\n");			
			buf.append("      frequency ").append("\"").append(frequency).append("\"\n");
			buf.append("      timeout ").append("\"").append(timeout).append("\"\n");
			buf.append("      threshold ").append("\"").append(threshold).append("\"\n");
			// dnsServer and lookupName are written without any checks. A null value appears as the
			// text null, and an embedded quote is not escaped.
			buf.append("      dnsServer ").append("\"").append(dnsServer).append("\"\n");	
			buf.append("      lookupName ").append("\"").append(lookupName).append("\"\n");	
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
			throw new SAAServiceException("dns: Frequency range is 1..3599 seconds");
		}
		if ((timeout < 0) || (timeout > 604800000)) {
			throw new SAAServiceException("dns: Timeout range is 0..604800000 ms");
		}
		// For example, a frequency of 60 allows timeouts up to 59999 ms, and 60000 is rejected.
		if (timeout >= frequency*1000) {
			throw new SAAServiceException("dns: Timeout must be smaller than Frequency");
		}
		if (threshold < 0) {
			throw new SAAServiceException("dns: Threshold must be positive");
		}
		// At least one of capture, collect or totals must be on.
		if (!collect && !capture & !totals) {
			throw new SAAServiceException("dns: no output is enabled");	
		}
		// A name made only of whitespace is rejected too. Because the name is checked last, other
		// errors are reported first.
		if ((name == null) || (name.trim().length() == 0)) {	
			throw new SAAServiceException("dns: The Service does not have a valid name.");
		}
	}
}
