package com.renlalio.metrica.poller.activecollector.standardping;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfigException;

import java.io.Serializable;

/**
 * StandardPingConfig defines the properties of a IETF standard ping definition
 */
public class StandardPingConfig extends CiscoPingConfig implements Serializable
{	
	/**
	 * Zero means no interface index is configured; the poll store then leaves out both the
	 * interface-index OID and its value.
	 */
	public static final long NOT_AN_INDEX = 0L;
	
	private static final int  DEFAULT_TYPE_OF_SERVICE =  0;
	private static final long DEFAULT_IF_INDEX = NOT_AN_INDEX;
	private static final int  DEFAULT_TIMEOUT = 2;
	private static final long DEFAULT_PKT_DELAY = 10L;
	private static final long DEFAULT_PKT_COUNT = 15L;

	private int  pingToS    = DEFAULT_TYPE_OF_SERVICE;
	private long pingIfIndex = DEFAULT_IF_INDEX;
	
	/**
	 * Basic constructor, with poller defaults
	 */
	public StandardPingConfig()
	{
		super();
		// These run after super(), so they override whatever the base constructor set for delay,
		// timeout and count.
		pingPktDelay = DEFAULT_PKT_DELAY;
		pingTimeout	= DEFAULT_TIMEOUT;
		pingPktCount = DEFAULT_PKT_COUNT;
	}

	/**
	 * a convenience constructor
	 * @param	sSrc	source agent IP
	 * @param	sDst	destination agent IP
	 * @param	nRate	poll rate
	 * @param	sRComm	read community string
	 * @param	sWComm	write community string
	 * @param	nCnt	ping count
	 * @param	nDelay	ping delay
	 * @param	nSize	ping packet size
	 * @param	nTO		ping timeout setting
	 * @param	nToS	ping ToS
	 * @param	nIfIndex	ping interface index
	 */
	public StandardPingConfig(String sSrc, String sDst, int nRate, 
								String sRComm, String sWComm,
								long nCnt, long nDelay, long nSize, 
								int nTO, int nToS, long nIfIndex)
					  throws CiscoPingConfigException
	{
		super();
		setSourceIP( sSrc );
		setTargetIP( sDst );
		setPollRate( nRate );
		setReadCommunity( sRComm );
		setWriteCommunity( sWComm );
		setNPktCount( nCnt );
		setNPktDelay( nDelay );
		setNPktSize( nSize );
		setNTimeout( nTO );
		// ToS and interface index are stored without any range check, and verifyIntegrity does not
		// check them either.
		pingToS = nToS;
		pingIfIndex = nIfIndex;
		// Runs last, so the ranges are checked against the final values from all the setters
		// above.
		verifyIntegrity();
	}

	/**
	 * Bounds are inclusive: timeout 0..60, count 1..15, size 0..65507, and poll rate must be above
	 * 0. The first value out of range throws. Delay, ToS and interface index are not checked.
	 */
	public void verifyIntegrity() throws CiscoPingConfigException
	{
		if (pingTimeout < 0 || pingTimeout > 60)
			throw new CiscoPingConfigException(
				"Ping Timeout " + pingTimeout + 
				" is not within the legal range (0 .. 60) ");
		if (pingPktCount < 1 || pingPktCount > 15)
			throw new CiscoPingConfigException(
				"Ping Count " + pingPktCount +
				" is not within the legal range (1 .. 15) ");
		// 65507 is 65535 minus a 20-byte IPv4 header and an 8-byte UDP header.
		if (pingPktSize < 0 || pingPktSize > 65507)
			throw new CiscoPingConfigException(
				"Ping Packet Size " + pingPktSize +
				" is not within the legal range (0 .. 65507) ");
		if (pingPollRate <= 0)
			throw new CiscoPingConfigException("The Poll Rate should be greater than 0");
	}

	/**
	 * returns the ping's ToS setting
	 * @return	ToS integer setting
	 */
	public final int getNToS()
	{
		return pingToS;
	}
	
	/**
	 * returns the ping's ToS setting
	 * @return	ToS string setting
	 */
	public final String getToS()
	{
		return (new Integer(pingToS)).toString();
	}

	/**
	 * returns the ping's interface index
	 * @return	interface index number
	 */
	public final long getNIfIndex()
	{
		return pingIfIndex;
	}
	
	/**
	 * returns the ping's interface index
	 * @return	interface index string
	 */
	public final String getIfIndex()
	{
		return (new Long(pingIfIndex)).toString();
	}

	/**
	 * sets the ping's ToS setting
	 * @param	nToS	ToS setting
	 */
	public final void setToS(int nToS)
	{
		pingToS = nToS;
	}

	/**
	 * sets the ping's interface index
	 * @param	nIfIndex	interface index number
	 */
	public final void setIfIndex(long nIfIndex)
	{
		pingIfIndex = nIfIndex;
	}

	/**
	 * provides a string with the entire ping definition
	 * @return a string with the ping's definition
	 */
	public String toString()
	{
		StringBuffer sb=new StringBuffer();
		sb.append(", SRC-IP=").append(pingSourceIP);
		sb.append(", DST-IP=").append(pingTargetIP);
		sb.append(", RATE=").append(pingPollRate);
		sb.append(", R-COMM=").append(pingReadComm);
		sb.append(", W-COMM=").append(pingWriteComm);
		sb.append(", PKT-CNT=").append(pingPktCount);
		sb.append(", PKT-DEL=").append(pingPktDelay);
		sb.append(", PKT-SIZ=").append(pingPktSize);
		sb.append(", TIMEOUT=").append(pingTimeout);
		sb.append(", ToS=").append(pingToS);
		sb.append(", IF-INDEX=").append(pingIfIndex);
		return sb.toString();
	}
	
	/**
	 * compares this StandardPingConfig to another of the same type.
	 * It only verifies the "key" elements that determine uniqueness.
	 * @param o object to compare with
	 */
	public boolean equals(Object o)
	{
		// isInstance is false for null, so null returns false here. Subclass instances can pass.
		if (!standardPingConfigClass.isInstance(o))
			return false;
			
		// Only the five key fields are compared, the same ones getPingID joins. Configs that
		// differ only in rate, count, delay, timeout or communities are equal.
		StandardPingConfig spc = (StandardPingConfig)o;
		return (this.getSourceIP().equals( spc.getSourceIP() ) &&
				this.getTargetIP().equals( spc.getTargetIP() ) &&
				this.getNPktSize() == spc.getNPktSize() &&
				this.getNToS() == spc.getNToS() &&
				this.getNIfIndex() == spc.getNIfIndex());
	}
	
	/** 
	 * getPingID returns the local ping ID string,
	 * built from source IP, target IP, packet size, ToS and interface index
	 */
	public final String getPingID()
	{
		return pingSourceIP + "#" +
				pingTargetIP + "#" +
				pingPktSize + "#" +
				pingToS + "#" +
				pingIfIndex;
	}
	// *************************
	//  Generated class fields
	// *************************
	final static Class standardPingConfigClass;
	
	static
	{
		// If the lookup fails, class$ throws NoClassDefFoundError with the ClassNotFoundException
		// as its cause, so loading this class fails.
		standardPingConfigClass = class$("com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig");
	}
	
	// *************************
	//   Generated method
	// *************************
	static Class class$(String sClassName)
	{
		try
		{
			return Class.forName(sClassName);
		}
		catch (ClassNotFoundException ex)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
