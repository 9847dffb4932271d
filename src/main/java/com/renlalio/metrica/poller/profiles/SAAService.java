package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * Common settings for all probe types. Equality uses the name only, and ordering uses type first,
 * then name.
 */
public abstract class SAAService implements Serializable, Comparable
{
	/**
	 * These codes index serviceNames, so values and array order must stay in step.
	 */
	public static final int ECHO = 0;
	public static final int PATHECHO = 1;
	public static final int UDPECHO = 2;
	public static final int TCPCONNECT = 3;
	public static final int HTTP = 4;
	public static final int DNS = 5;
	public static final int JITTER = 6;
	public static final int DHCP = 7;
	public static final int FTP = 8;
	public static final int NOT_DEFINED = 9;
	
	/**
	 * Entry i is the LIF keyword for type code i.
	 */
	public static final String[] serviceNames =
	{ 
		"echo", "pathEcho", "udpEcho", "tcpConnect", "http", "dns", "jitter", "dhcp", "ftp", "not defined" 
	};
	
	protected String name;
	protected int frequency;
	protected int timeout;
	protected int threshold;
	protected int type;
	
	public SAAService(String name, int type, int frequency, int timeout, int threshold)
	{
		this.name = name;
		this.frequency = frequency;
		this.timeout = timeout;	
		this.threshold = threshold;	
		this.type = type;
	}	
	
	/**
	 * Gets the name of this Service.
	 * 
	 * @return the name of this Service
	 */
	public final String getName() { return name; }
	
	/**
	 * Gets the frequency of this Service.
	 * 
	 * @return the number of seconds between measurements
	 */
	public final int getFrequency() { return frequency; }
	
	/**
	 * Gets the timeout of this Service.
	 *
	 * @return the timeout in milliseconds.
	 */
	public final int getTimeout() { return timeout; }
	
	/**
	 * Gets the threshold of this Service.
	 *
	 * @return the threshold in milliseconds.
	 */
	public final int getThreshold() { return threshold; }
	
	/**
	 * Gets the type of this Service.
	 * 
	 * @return the numeric identifier for the Service type.
	 */
	public final int getType() { return type; }

	/**
	 * Validates the parameters in this Service.
	 * Subclasses need to provide an implementation.
	 * This method is used to make sure the SAA parameters
	 * are within the range that the SAA expects.
	 *
	 * @exception SAAServiceException This exception is thrown when the verification fails.
	 */
	abstract public void validate() throws SAAServiceException;
	
	/**
	 * Gets a displayable text String for this Service.
	 * 
	 * @return text string describing the Service
	 */
	public String toString()
	{
		// A type outside 0..9 throws ArrayIndexOutOfBoundsException.
		return new StringBuffer()
			.append(name).append(" (")
			.append(serviceNames[type]).append(")").toString();
	}
	
	/**
	 * Returns a String containing LIF code for this Service.
	 * 
	 * @return LIF code for this Service
	 */
	abstract public String getLifString();
 
 	/**
	 * Should we output the captured packets?
	 */
	 public boolean outputCapture() { return false; }
 	/**
 	 * Should we collect data during the SAA capture?
 	 */
 	public boolean outputCollect() { return false; }
 	/**
 	 * Should we output totals?
 	 */
 	public boolean outputTotals() { return false; }
 	/**
 	 * Default for types without these outputs. Subclasses that have them override.
 	 */
 	public boolean outputResponseTime() { return false; }
 	public boolean outputErrors() { return false; }
 	public boolean outputSD() { return false; }
 	public boolean outputDS() { return false; }
 	public boolean outputOW() { return false; }

	/**
	 * A Service is equal to another Service if both are Services
	 * and have the same Service name.  This means that two different instances of the same Service
	 * name cannot co-exist.
	 */
	public boolean equals(Object o) 
	{
		// A null argument fails this test and returns false.
		if (!SAAService.class.isInstance(o))
		{
			return false;
		}		
		// Type is ignored, so two services of different types with the same name compare equal. A
		// null name throws NullPointerException.
		return name.equals(((SAAService)o).getName());
	}
	
	/**
	 * The hash code depends on the Service name only, matching equals.
	 */
	public int hashCode()
	{
		return (name == null) ? 0 : name.hashCode();
	}
	
	/**
	 * Two Services are ordered by Service type first and alphabetically by Service name.
	 */
	public int compareTo(Object o) 
	{
		// Null or a non-service argument sorts this object after it.
		if (!SAAService.class.isInstance(o))
		{
			return 1;
		}
		if (type == ((SAAService)o).type)
		{
			return name.compareTo(((SAAService)o).name);
		}
		else
		{
			// Lower type codes sort first, for example echo (0) before jitter (6).
			return ((type < ((SAAService)o).type) ? -1 : 1);
		}
	}
	
}
