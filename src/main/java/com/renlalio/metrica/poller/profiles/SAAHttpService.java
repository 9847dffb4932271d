package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * SAAHttpService contains configuration data for a single HTTP Service.
 *
 */
public class SAAHttpService extends SAAService implements Serializable{
	
	private boolean rt = true;
	private boolean errors = true;
	private boolean cache = false;
	private int tos = 0;
	private String url = "";
	private String lifString = null;		
	
	public static final int DEFAULT_FREQUENCY = 60;
	public static final int DEFAULT_TIMEOUT   = 5000;
	public static final int DEFAULT_THRESHOLD = 5000;	
	public static final int DEFAULT_TOS = 0;
	public static final boolean DEFAULT_CACHE = false;

	/**
	Constructor
	@param name	Service name
	@param frequency Frequency (secs)
	@param timeout	Timeout (msecs)
	@param threshold   Threshold
	@param tos IP packet Type Of Service byte
	@param rt	output Response Time data?
	@param errors	output Errors data?
	@param cache	use object caching?
	@param url     the URL to retrieve
	**/
	public SAAHttpService(String name, int frequency, int timeout, int threshold, int tos, boolean rt, boolean errors, boolean cache, String url) throws SAAServiceException {
		// Fields are assigned before validate() because validate reads them, and an invalid
		// combination makes the constructor throw.
		super(name, HTTP, frequency, timeout, threshold);
		this.tos = tos;
		this.rt = rt;
		this.errors = errors;
		this.cache = cache;
		this.url = url;
		validate();
	}
	
	/**
	use default values for the service fields
	@param name	Service name
	**/
	public SAAHttpService(String name) {
		super(name, HTTP, DEFAULT_FREQUENCY, DEFAULT_TIMEOUT, DEFAULT_THRESHOLD); 
	}
	
	/**
	returns the IP packet Type Of Service byte
	@return int
	**/
	public int getTOS() { return tos; }	
	
	/**
	returns whether Response Time data has been enabled for this Service
	@return boolean
	**/
	public boolean outputResponseTime() { return rt; }
	
	/**
	returns whether Errors data has been enabled for this Service
	@return boolean
	**/
	public boolean outputErrors() { return errors; }
	
	/**
	returns whether object caching should be employed
	@return boolean
	**/
	public boolean useCache()  { return cache; }	

	/**
	returns the HTTP URL that this HTTP service will target when run
	**/
	public String getURL() { return url; }	
	
	/**
	returns the LIF block that defines this HTTPService	
	**/
	public String getLifString() {
		// The block is built on the first call and cached, so later field changes do not show in
		// it.
		if (lifString == null) {
			StringBuffer buf = new StringBuffer();
			buf.append("    http\n");
			buf.append("    {\n");
			buf.append("      name ").append("\"").append(name).append("\"\n");			
			buf.append("      frequency ").append("\"").append(frequency).append("\"\n");
			buf.append("      timeout ").append("\"").append(timeout).append("\"\n");
			buf.append("      threshold ").append("\"").append(threshold).append("\"\n");
			buf.append("      tos ").append("\"").append(tos).append("\"\n");	
			buf.append("      url ").append("\"").append(url).append("\"\n");	
			// This block writes cache, rt and errors instead of the capture, collect and totals
			// keys that the other services use.
			buf.append("      cache ").append("\"").append(cache).append("\"\n");	
			buf.append("      rt ").append("\"").append(rt).append("\"\n");			
			buf.append("      errors ").append("\"").append(errors).append("\"\n");					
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
			throw new SAAServiceException("http: Frequency range is 1..3599 seconds");
		}
		if ((timeout < 0) || (timeout > 604800000)) {
			throw new SAAServiceException("http: Timeout range is 0..604800000 ms");
		}
		// For example, a frequency of 60 allows timeouts up to 59999 ms, and 60000 is rejected.
		if (timeout >= frequency*1000) {
			throw new SAAServiceException("http: Timeout must be smaller than Frequency");
		}
		if (threshold < 0) {
			throw new SAAServiceException("http: Threshold must be positive");
		}
		if ((tos < 0) || (tos > 255)) {
			throw new SAAServiceException("http: Type of Service byte range is 0..255");
		}			
		// Only rt and errors count as outputs here. The cache flag does not satisfy this check.
		if (!rt && !errors) {
			throw new SAAServiceException("http: no output is enabled");	
				}
		if (!url.startsWith("http://")) {
			throw new SAAServiceException("http: the URL should start with http://");
		}
		// A name made only of whitespace is rejected too. Because the name is checked last, other
		// errors are reported first.
		if ((name == null) || (name.trim().length() == 0)) {	
			throw new SAAServiceException("http: The Service does not have a valid name.");
		}
	}

}
