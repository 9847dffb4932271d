package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * Jitter probe settings. Only the full constructor runs validate(), so an instance built from a
 * name alone is never range-checked.
 */
public class SAAJitterService extends SAAService implements Serializable
{
	public static final int DEFAULT_FREQUENCY = 60;	// seconds
	public static final int DEFAULT_TIMEOUT = 5000;	// milleseconds
	public static final int DEFAULT_THRESHOLD = 5000;	// milleseconds
	public static final int DEFAULT_TOS = 0;
	public static final int DEFAULT_PORT = 2000;
	public static final int DEFAULT_PACKET_SIZE = 32;
	public static final int DEFAULT_INTERVAL = 20;	// milliseconds
	public static final int DEFAULT_NUM_PACKETS = 10;

	private int tos = DEFAULT_TOS;
	private int port = DEFAULT_PORT;
	private int packet_size = DEFAULT_PACKET_SIZE;
	private int interval = DEFAULT_INTERVAL;
	private int num_packets = DEFAULT_NUM_PACKETS;
	private boolean rt = true;		/* round trip */
	private boolean errors = true;	/* send/receive errors */
	private boolean sd = true;		/* source delay */
	private boolean ds = true;		/* destination delay */
	private boolean ow = true;		/* one-way */
	
	private String lifString = null;
	
	/**
	 * Constructor for default Jitter Service.
	 *
	 * @param name A name for this Service.
	 */
	public SAAJitterService(String name) 
	{
		// No validate() call here. The defaults pass every range check, but a null or blank name
		// is not rejected.
		super(name, JITTER, DEFAULT_FREQUENCY, DEFAULT_TIMEOUT, DEFAULT_THRESHOLD);
	}
	
	/**
	 * Constructor for Jitter Service.
	 *
	 * @param name A name for this Service.
	 * @param frequency The Frequency parameter.
	 * @param timeout The Timeout parameter.
	 * @param threshold The Threshold parameter.
	 * @param tos The Type Of Service (TOS) parameter.
	 * @param port The TCP or UDP port being used for probes.
	 * @param packet_size The size in bytes of the message payload.
	 * @param interval The interval for sending packets, in milliseconds.
	 */
	public SAAJitterService(String name, int frequency, int timeout, int threshold,
		int tos, int port, int packet_size, int interval, int num_packets,
		boolean rt, boolean errors, boolean sd, boolean ds, boolean ow)
	throws SAAServiceException
	{
		super (name, JITTER, frequency, timeout, threshold);
		this.tos = tos;
		this.port = port;
		this.packet_size = packet_size;
		this.interval = interval;
		this.num_packets = num_packets;
		this.rt = rt;
		this.errors = errors;
		this.sd = sd;
		this.ds = ds;
		this.ow = ow;
		// Runs last because it reads every field set above. The first failing check throws and the
		// object is never returned.
		this.validate();
	}
	
	
	/**
	 * Gets the Type Of Service (TOS).
	 * 
	 * @return TOS
	 */
	public int getTOS() { return tos; }
	
	/**
	 * Gets the destination port.
	 * 
	 * @return the destination port
	 */
	public int getPort() { return port; }
	
	/**
	 * Gets the message payload size.
	 * 
	 * @return payload size in bytes
	 */
	public int getPacketSize() { return packet_size; }
	
	/**
	 * Gets the interval for sending packets, in milliseconds.
	 * 
	 * @return interval in milliseconds
	 */
	public int getInterval() { return interval; }
	
	/**
	 * Gets the number of packets to be sent on each run.
	 * 
	 * @return number of packets
	 */
	public int getNumPackets() { return num_packets; }
	
	/**
	 * These override the base class versions, which always return false.
	 */
	public boolean outputResponseTime() { return rt; }
	public boolean outputErrors() { return errors; }
	public boolean outputSD() { return sd; }
	public boolean outputDS() { return ds; }
	public boolean outputOW() { return ow; }
	
	/**
	 * Returns a String containing LIF code for this Service.
	 */
	public String getLifString()
	{
		// The text is built once and then reused, so it reflects the field values at the first
		// call.
		if (lifString == null)
		{
			StringBuffer buf = new StringBuffer();
			buf.append("    jitter\n");
			buf.append("    {\n");
			// Each value is written between double quotes as is, without escaping. Booleans print
			// as true or false.
			buf.append("      name ").append("\"").append(name).append("\"\n");
			buf.append("      frequency ").append("\"").append(frequency).append("\"\n");
			buf.append("      timeout ").append("\"").append(timeout).append("\"\n");
			buf.append("      threshold ").append("\"").append(threshold).append("\"\n");
			buf.append("      tos ").append("\"").append(tos).append("\"\n");
			buf.append("      port ").append("\"").append(port).append("\"\n");
			buf.append("      payload ").append("\"").append(packet_size).append("\"\n");
			buf.append("      interval ").append("\"").append(interval).append("\"\n");
			buf.append("      numPackets ").append("\"").append(num_packets).append("\"\n");
			buf.append("      rt ").append("\"").append(rt).append("\"\n");
			buf.append("      errors ").append("\"").append(errors).append("\"\n");
			buf.append("      sd ").append("\"").append(sd).append("\"\n");
			buf.append("      ds ").append("\"").append(ds).append("\"\n");
			buf.append("      ow ").append("\"").append(ow).append("\"\n");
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
			throw new SAAServiceException("jitter: Frequency range is 1..3599 seconds");
		}
		if ((timeout < 0) || (timeout > 604800000))
		{
			throw new SAAServiceException("jitter: Timeout range is 0..604800000 ms");
		}
		// Timeout is in ms and frequency in seconds. For example, frequency 60 requires timeout
		// below 60000. Frequency is at most 3599 here, so the product is at most 3599000 and
		// cannot overflow.
		if (timeout >= (frequency * 1000))
		{
			throw new SAAServiceException("jitter: Timeout must be smaller than Frequency");
		}
		// Zero is accepted.
		if (threshold < 0)
		{
			throw new SAAServiceException("jitter: Threshold must be positive");
		}
		if ((packet_size < 16) || (packet_size > 1500))
		{
			throw new SAAServiceException("jitter: Packet size range is 16..1500");
		}
		if ((tos < 0) || (tos > 255))
		{
			throw new SAAServiceException("jitter: Type of Service range is 0..255");
		}
		if ((port < 0) || (port > 65535))
		{
			throw new SAAServiceException("jitter: Port range is 0..65535");
		}	
		if ((interval < 0) || (interval > 60000))
		{
			throw new SAAServiceException("jitter: Interval range is 0..60000");
		}	
		// Zero packets passes this check.
		if (num_packets < 0)
		{
			throw new SAAServiceException("jitter: Number of packets must be positive");
		}	
		// At least one of the five output flags must be set.
		if (!rt && !errors && !sd && !ds && !ow)
		{
			throw new SAAServiceException("jitter: no output is enabled");
		}
		// The name is checked last, so range errors are reported first.
		if ((name == null) || (name.trim().length() == 0))
		{
			throw new SAAServiceException("jitter: The Service does not have a valid name.");
		}
	}
}
