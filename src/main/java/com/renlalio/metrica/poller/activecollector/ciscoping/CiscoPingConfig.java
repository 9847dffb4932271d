/*
 * Holds the settings for one Cisco ping test between a source and a target address: SNMP read and
 * write communities, poll rate, packet count, delay, size, timeout and SNMP port, each with a
 * default. The full constructor assigns the values and then calls verifyIntegrity, which rejects
 * out-of-range figures. The no-argument constructor and the setters store values unchecked, so
 * verifyIntegrity has to be called afterwards for them to be checked. Identity rests on source,
 * target and packet size, which both getPingID and equals use.
 */
package com.renlalio.metrica.poller.activecollector.ciscoping;

import com.adventnet.snmp.snmp2.SnmpAPI;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;

/**
 * This class represents a cisco ping instance for the Collectors.
 * It keeps straight forward information such as source ip and
 * target ip as well as the number of packets to send, their delay
 * and size.
 */
public class CiscoPingConfig implements Serializable
{
	/**
	 * These defaults are instance fields read by the field initialisers below, so they must stay
	 * declared before them.
	 */
	private String DEFAULT_READ_COMM = "public";
	private String DEFAULT_WRITE_COMM = "private";
	private long DEFAULT_PKT_COUNT = 120;
	private long DEFAULT_PKT_DELAY = 10000;
	private long DEFAULT_PKT_SIZE = 64;
	private int DEFAULT_POLL_RATE = 300;
	private int DEFAULT_TIMEOUT = 2000;
	private int DEFAULT_PORT = 161;

	protected String pingSourceIP = null;
	protected String pingTargetIP = null;
	protected String pingReadComm = DEFAULT_READ_COMM;
	protected String pingWriteComm = DEFAULT_WRITE_COMM;
	protected int pingPollRate = DEFAULT_POLL_RATE;
	protected long pingPktCount = DEFAULT_PKT_COUNT;
	protected long pingPktDelay = DEFAULT_PKT_DELAY;
	protected long pingPktSize = DEFAULT_PKT_SIZE;
	protected int pingTimeout = DEFAULT_TIMEOUT;
	protected int pingPort = DEFAULT_PORT;

	public CiscoPingConfig()
	{
	}
	
	public CiscoPingConfig
	(
		String sourceIP, 
		String targetIP,
		int pollRate,
		String rcomm, 
		String wcomm,
		long pktCount,
		long pktDelay,
		long pktSize,
		int timeout
	) throws CiscoPingConfigException
	{
		pingSourceIP = sourceIP;
		pingTargetIP = targetIP;
		pingPollRate = pollRate;
		pingReadComm = rcomm;
		pingWriteComm = wcomm;
		pingPktCount = pktCount;
		pingPktDelay = pktDelay;
		pingPktSize = pktSize;
		pingTimeout = timeout;
		verifyIntegrity();
	}

	public void verifyIntegrity() throws CiscoPingConfigException 
	{
		// Timeout and delay share the inclusive range 0 to 3600000, so values on either bound
		// pass.
		if (pingTimeout < 0 || pingTimeout > 3600000)
			throw new CiscoPingConfigException("Ping Timeout "+pingTimeout+" is not within the legal range (0 .. 3600000) ");
		if (pingPktDelay < 0 || pingPktDelay > 3600000)
			throw new CiscoPingConfigException("Ping Delay "+pingPktDelay+" is not within the legal range (0 .. 3600000) ");

		// 65507 is the largest UDP payload over IPv4: 65535 minus the 8-byte UDP header and the
		// 20-byte IP header.
		if (pingPktSize < 0 || pingPktSize > 65507)
			throw new CiscoPingConfigException("Ping Packet Size "+pingPktSize+" is not within the legal range (0 .. 65507) ");
		
		// The pings must span at least one poll interval, comparing count times delay in
		// milliseconds with the poll rate in seconds times 1000. With the defaults, 120 * 10000 =
		// 1200000 covers 300 * 1000 = 300000 and passes. With 20 packets at 10000, the product is
		// 200000 and the check fails.
		if ((pingPktCount * pingPktDelay) < (pingPollRate * 1000)) 
			throw new CiscoPingConfigException(
				"The number of pings sent (" 
				+ pingPktCount + ") with the delay of " 
				+ pingPktDelay + "ms do not cover all the PollRate (" 
				+ pingPollRate + "s).");
	}

	public String getPingID() 
	{
		return pingSourceIP+"#"+pingTargetIP+"#"+pingPktSize;
	}

	public final void setSourceIP(String sourceIP)
	{
		pingSourceIP = sourceIP;
	}

	public final String getSourceIP()
	{
		return pingSourceIP;
	}

	public final int getPort()
	{
		return pingPort;
	}

	public final String getSourceByteAddress() throws Exception
	{
		return getByteAddress(pingSourceIP);
	}

	public final void setTargetIP(String targetIP)
	{
		pingTargetIP = targetIP;
	}

	public final String getTargetIP()
	{
		return pingTargetIP;
	}

	public final String getTargetByteAddress() throws Exception
	{
		return getByteAddress(pingTargetIP);
	}

	public final void setPollRate(int pollRate)
	{
		pingPollRate = pollRate;
	}

	public final void setPort(int port)
	{
		// A zero or negative port falls back to 161.
		if (port <= 0)
			pingPort = DEFAULT_PORT;
		else
			pingPort = port;
	}

	public final int getPollRate()
	{
		return pingPollRate;
	}

	public final void setReadCommunity(String rcomm)
	{
		pingReadComm = rcomm;
	}
	
	public final String getReadCommunity()
	{
		return pingReadComm;
	}
	
	public final void setWriteCommunity(String wcomm)
	{
		pingWriteComm = wcomm;
	}
	
	public final String getWriteCommunity()
	{
		return pingWriteComm;
	}

	public final void setNPktCount(long val)
	{
		pingPktCount = val;
	}

	public final long getNPktCount()
	{
		return pingPktCount; 
	}

	public final String getPktCount()
	{
		return new Long(pingPktCount).toString();
	}

	public final void setNPktDelay(long val)
	{
		pingPktDelay = val;
	}

	public final long getNPktDelay()
	{
		return pingPktDelay; 
	}

	public final String getPktDelay()
	{
		return new Long(pingPktDelay).toString();
	}

	public final void setNPktSize(long val)
	{
		pingPktSize = val;
	}

	public final long getNPktSize()
	{
		return pingPktSize; 
	}

	public final String getPktSize()
	{
		return new Long(pingPktSize).toString();
	}

	public final void setNTimeout(int val)
	{
		pingTimeout = val;
	}

	public final int getNTimeout()
	{
		return pingTimeout; 
	}

	public final String getTimeout()
	{
		return new Long(pingTimeout).toString();
	}

	public String toString()
	{
		// Every field, including the first, is preceded by ", ", so the result starts with a
		// comma.
		StringBuffer sb = new StringBuffer();

		sb.append(", SRC-IP=").append(pingSourceIP);
		sb.append(", DST-IP=").append(pingTargetIP);
		sb.append(", RATE=").append(pingPollRate);
		sb.append(", R-COMM=").append(pingReadComm);
		sb.append(", W-COMM=").append(pingWriteComm);

		sb.append(", PKT-CNT=").append(pingPktCount);
		sb.append(", PKT-DEL=").append(pingPktDelay);
		sb.append(", PKT-SIZ=").append(pingPktSize);
		sb.append(", TIMEOUT=").append(pingTimeout);

		return sb.toString();
	}

	public boolean equals(Object target)
	{
		// isInstance returns false for null, so a null target yields false rather than an
		// exception.
		if( !(CiscoPingConfig.class).isInstance( target  )  )
			return false;
		
		CiscoPingConfig tmpConfig = (CiscoPingConfig)target;
			
		return	(
			this.getSourceIP().equals(tmpConfig.getSourceIP())     &&
			this.getTargetIP().equals(tmpConfig.getTargetIP())     &&
			this.getNPktSize() == tmpConfig.getNPktSize()
		);		
	}
	
	public static final String getByteAddress(String ip) throws Exception
	{
		// getByName may do a DNS lookup when given a host name, and getAddress returns 4 bytes for
		// IPv4 or 16 for IPv6. Those raw bytes are decoded with SnmpAPI's encoding, or with the
		// platform default if that encoding is unsupported.
		InetAddress iaddr = InetAddress.getByName(ip);
		byte[] byteaddr = iaddr.getAddress();
		try
		{
			return new String(byteaddr, SnmpAPI.ENCODING);
		}
		catch (UnsupportedEncodingException ue)
		{
			return new String(byteaddr);
		}
	}

}
