package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * PathEcho probe settings. Only the full constructor runs validate(), so an instance built from a
 * name alone is never range-checked.
 */
public class SAAPathEchoService extends SAAService implements Serializable
{
	public static final int DEFAULT_FREQUENCY = 60;	// seconds
	public static final int DEFAULT_TIMEOUT = 5000;	// milliseconds
	public static final int DEFAULT_THRESHOLD = 5000;	// milleseconds
	public static final int DEFAULT_PACKET_SIZE = 28;
	public static final int DEFAULT_TOS = 0;
	public static final int DEFAULT_PATHS = 5;
	public static final int DEFAULT_HOPS = 16;
	
	private int packet_size = DEFAULT_PACKET_SIZE;
	private int tos = DEFAULT_TOS;
	private boolean capture = true;
	private boolean collect = true;
	private boolean totals = true;
	private int paths = DEFAULT_PATHS;
	private int hops = DEFAULT_HOPS;
	private String lifString = null;
	
	/**
	 * Constructor for default PathEcho Service.
	 *
	 * @param name A name for this Service.
	 */
	public SAAPathEchoService(String name) 
	{
		// No validate() call here. The defaults pass every range check, but a null or blank name
		// is not rejected.
		super(name, PATHECHO, DEFAULT_FREQUENCY, DEFAULT_TIMEOUT, DEFAULT_THRESHOLD);
	}
	
	/**
	 * Constructor for PathEcho Service.
	 *
	 * @param name A name for this Service.
	 * @param frequency The Frequency parameter.
	 * @param timeout The Timeout parameter.
	 * @param threshold The Threshold parameter.
	 * @param packet_size The Packet Size parameter.
	 * @param tos The Type of Service parameter.
	 */
	public SAAPathEchoService(String name, int frequency, int timeout, int threshold,
		int packet_size, int tos, boolean capture, boolean collect, boolean totals, int paths, int hops)
	throws SAAServiceException
	{
		super (name, PATHECHO, frequency, timeout, threshold);
		this.packet_size = packet_size;
		this.tos = tos;
		this.capture = capture;
		this.collect = collect;
		this.totals = totals;
		this.paths = paths;
		this.hops = hops;
		// Runs after all fields are assigned, since every check reads them. It throws on the first
		// failure.
		this.validate();
	}
	
	
	/**
	 * Gets the packet size.
	 * 
	 * @return the packet size in bytes
	 */
	public int getPacketSize() { return packet_size; }
	
	/**
	 * Gets the Type of Service (TOS).
	 * 
	 * @return TOS value
	 */
	public int getTOS() { return tos; }
	
	/**
	 * Gets the capture parameter.
	 * 
	 * @return capture value
	 */
	public boolean outputCapture() { return capture; }
	
	/**
	 * Gets the collect parameter.
	 * 
	 * @return collect value
	 */
	public boolean outputCollect() { return collect; }
	
	/**
	 * Gets the totals parameter.
	 * 
	 * @return totals value
	 */
	public boolean outputTotals() { return totals; }
	
	/**
	 * Gets the numPaths parameter.
	 * 
	 * @return numPaths value
	 */
	public int getNumPaths() { return paths; }
	
	/**
	 * Gets the numHops parameter.
	 * 
	 * @return numHops value
	 */
	public int getNumHops() { return hops; }
	
	
	/**
	 * Returns a String containing LIF code for this Service.
	 */
	public String getLifString()
	{
		// Built on the first call and cached. Field values at that moment are the ones written.
		if (lifString == null)
		{
			StringBuffer buf = new StringBuffer();
			buf.append("    pathEcho\n");
			buf.append("    {\n");
			buf.append("      name ").append("\"").append(name).append("\"\n");
			buf.append("      frequency ").append("\"").append(frequency).append("\"\n");
			buf.append("      timeout ").append("\"").append(timeout).append("\"\n");
			buf.append("      threshold ").append("\"").append(threshold).append("\"\n");
			buf.append("      payload ").append("\"").append(packet_size).append("\"\n");
			buf.append("      tos ").append("\"").append(tos).append("\"\n");
			buf.append("      paths ").append("\"").append(paths).append("\"\n");
			buf.append("      hops ").append("\"").append(hops).append("\"\n");
			buf.append("      capture ").append("\"").append(capture).append("\"\n");
			buf.append("      collect ").append("\"").append(collect).append("\"\n");
			buf.append("      totals ").append("\"").append(totals).append("\"\n");
			buf.append("    }\n");
			
			lifString = buf.toString();
		}
		return lifString;
	}

	
	/**
	 * Validates the parameters in this Service.
	 * This is an implementation of the abstract method defined in
	 * SAAService.
	 *
	 * @exception SAAServiceException This exception is thrown when the verification fails.
	 */	
	public final void validate() throws SAAServiceException
	{
		if ((frequency < 1) || (frequency > 3599))
		{
			throw new SAAServiceException("pathEcho: Frequency range is 1..3599 seconds");
		}
		if ((timeout < 0) || (timeout > 604800000))
		{
			throw new SAAServiceException("pathEcho: Timeout range is 0..604800000 ms");
		}
		// Compares ms with seconds times 1000. For example, frequency 60 requires timeout below
		// 60000. The frequency bound above keeps the product from overflowing.
		if (timeout >= (frequency * 1000))
		{
			throw new SAAServiceException("pathEcho: Timeout must be smaller than Frequency");
		}
		if (threshold < 0)
		{
			throw new SAAServiceException("pathEcho: Threshold must be positive");
		}
		// Unlike jitter, a payload of 0 is allowed here.
		if ((packet_size < 0) || (packet_size > 16372))
		{
			throw new SAAServiceException("pathEcho: Packet size range is 0..16372");
		}
		if ((tos < 0) || (tos > 255))
		{
			throw new SAAServiceException("pathEcho: Type of Service byte range is 0..255");
		}
		// At least one of capture, collect or totals must be set.
		if (!collect && !capture && !totals)
		{
			throw new SAAServiceException("pathEcho: no output is enabled");
		}
		// The accepted values are 1 through 128 inclusive.
		if ((paths < 1) || (paths > 128))
		{
			throw new SAAServiceException("pathEcho: Number of paths range is 1..128");
		}
		// The accepted values are 1 through 30 inclusive.
		if ((hops < 1) || (hops > 30))
		{
			throw new SAAServiceException("pathEcho: Number of hops range is 1..30");
		}
		if ((name == null) || (name.trim().length() == 0))
		{
			throw new SAAServiceException("pathEcho: The Service does not have a valid name.");
		}
	}

}
