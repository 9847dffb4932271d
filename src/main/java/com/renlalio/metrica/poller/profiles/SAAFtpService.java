package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * SAAFtpService contains configuration data for a single FTP Service.
 *
 */
public class SAAFtpService extends SAAService implements Serializable{
	
	private boolean capture = true;
	private boolean collect = true;
	private boolean totals  = true;
	private int tos = 0;
	private String url = "";
	private String lifString = null;		
	
	public static final int DEFAULT_FREQUENCY = 60;
	public static final int DEFAULT_TIMEOUT   = 5000;
	public static final int DEFAULT_THRESHOLD = 5000;	
	public static final int DEFAULT_TOS = 0;

	/**
	Constructor
	@param name	Service name
	@param frequency Frequency (secs)
	@param timeout	Timeout (msecs)
	@param threshold   Threshold
	@param tos IP packet Type Of Service byte
	@param capture	output Capture data?
	@param collect	output Collect data?
	@param totals	output Summary totals?
	@param url     the URL to retrieve
	**/
	public SAAFtpService(String name, int frequency, int timeout, int threshold, int tos, boolean capture, boolean collect, boolean totals, String url) throws SAAServiceException {
		// Fields are assigned before validate() because validate reads them, and an invalid
		// combination makes the constructor throw.
		super(name, FTP, frequency, timeout, threshold);
		this.tos = tos;
		this.capture = capture;
		this.collect = collect;
		this.totals = totals;
		this.url = url;
		validate();
	}
	
	/**
	use default values for the service fields
	@param name	Service name
	**/
	public SAAFtpService(String name) {
		super(name, FTP, DEFAULT_FREQUENCY, DEFAULT_TIMEOUT, DEFAULT_THRESHOLD); 
	}
	
	/**
	returns the IP packet Type Of Service byte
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
	returns the FTP URL that this FTP service will target when run
	**/
	public String getURL() { return url; }	
	
	/**
	returns the LIF block that defines this FTPService	
	**/
	public String getLifString() {
		// The block is built on the first call and cached, so later field changes do not show in
		// it.
		if (lifString == null) {
			StringBuffer buf = new StringBuffer();
			buf.append("    ftp\n");
			buf.append("    {\n");
			buf.append("      name ").append("\"").append(name).append("\"\n");			
			buf.append("      frequency ").append("\"").append(frequency).append("\"\n");
			buf.append("      timeout ").append("\"").append(timeout).append("\"\n");
			buf.append("      threshold ").append("\"").append(threshold).append("\"\n");
			buf.append("      tos ").append("\"").append(tos).append("\"\n");	
			// The url is written without escaping, so any embedded quote is copied into the block
			// as it is.
			buf.append("      url ").append("\"").append(url).append("\"\n");	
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
			throw new SAAServiceException("ftp: Frequency range is 1..3599 seconds");
		}
		if ((timeout < 0) || (timeout > 604800000)) {
			throw new SAAServiceException("ftp: Timeout range is 0..604800000 ms");
		}
		// For example, a frequency of 60 allows timeouts up to 59999 ms, and 60000 is rejected.
		if (timeout >= frequency*1000) {
			throw new SAAServiceException("ftp: Timeout must be smaller than Frequency");
		}
		if (threshold < 0) {
			throw new SAAServiceException("ftp: Threshold must be positive");
		}
		if ((tos < 0) || (tos > 255)) {
			throw new SAAServiceException("ftp: Type of Service byte range is 0..255");
		}			
		// At least one of capture, collect or totals must be on.
		if (!collect && !capture & !totals) {
			throw new SAAServiceException("ftp: no output is enabled");	
				}
		if (!url.startsWith("ftp://")) {
			throw new SAAServiceException("ftp: the URL  should start with ftp://");
		}
		// A name made only of whitespace is rejected too. Because the name is checked last, other
		// errors are reported first.
		if ((name == null) || (name.trim().length() == 0)) {	
			throw new SAAServiceException("ftp: The Service does not have a valid name.");
		}
	}
	
}
