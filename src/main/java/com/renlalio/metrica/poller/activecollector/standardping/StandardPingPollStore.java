package com.renlalio.metrica.poller.activecollector.standardping;

import com.renlalio.metrica.poller.activecollector.IndexPool;
import com.renlalio.metrica.poller.activecollector.PingPollStore;
import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.definitions.StandardPingMIBObjects;
import com.renlalio.metrica.poller.activecollector.definitions.TableInfo;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

/**
 * StandardPingPollStore describes the poller's storage of a single standard ping definition
 */
public class StandardPingPollStore extends PingPollStore implements StandardPingMIBObjects
{
	/**
	 * Two uses: result values go to packedVarInfo slots i+3, after type, source and target. The
	 * index also ends with three entries: size, ToS and interface index.
	 */
	private static final int	NUM_INTERNAL_VARS = 3;

	private SnmpVar tos = null;
	private SnmpVar ifNo = null;
	private long	ifNoL = 0L;
	
	/**
	 * Constructor, creates a StandardPingPollStore from a StandardPingConfig
	 * @param stdPing	standard ping configuration object
	 */	
	public StandardPingPollStore( StandardPingConfig stdPing ) throws Exception
	{
		super( stdPing, TableInfo.getPackedInfo(2) );
		type		= SnmpVar.createVariable( "STD", (byte) 4 );
		tos			= SnmpVar.createVariable( stdPing.getToS(), (byte) 2 );
		ifNo		= SnmpVar.createVariable( stdPing.getIfIndex(), (byte) 2 );
		// Must be set before the two populate calls below, because both test it to decide whether
		// the interface-index entry is present.
		ifNoL		= stdPing.getNIfIndex();
		// OIDs and values are added in the same order per list, so each OID pairs with the value
		// at the same position. The ifIndex test appears in both methods to keep the lists
		// aligned.
		populateOidLists();
		populateValueLists( stdPing );
	}
	
	/**
	 * fillAgentInitVars sets up the initialization command block for the agent
	 * @param pdu SnmpPDU to manipulate, marking initialization points
	 * @param nMaxVars total length of snmp initiation block
	 */
	public final int fillAgentInitVars(SnmpPDU pdu, int nMaxVars)
	{
		int numIndexes = IndexPool.getNumIndexesPerSet();
		// If the whole index set does not fit, nothing is added and 0 is returned. Otherwise one
		// binding is added per index from indexSet to indexSet + numIndexes - 1.
		if ( numIndexes > nMaxVars) return 0; 
		
		try
		{
			for (int i=indexSet; i < indexSet + numIndexes; i++)
			{
				pdu.addVariableBinding(
					new SnmpVarBind(
						new SnmpOID( ".1.3.6.1.2.1.80.1.2.1.23.7.109.101.116.114.105.99.97." + getIndexString(i) ), 
						SnmpVar.createVariable( "6", (byte) 2 )
					)
				);
			}
		}
		catch( Exception e )
		{
		}
		return numIndexes;
	}
	
	/**
	 * fillAgentStopVars sets up the cleanup command block for the agent
	 */
	public final int fillAgentStopVars(SnmpPDU pdu, int nMaxVars)
	{
		// Cleanup sends the same OIDs and the value "6" as initialization.
		return fillAgentInitVars(pdu, nMaxVars);
	}

	/**
	 * packData packs the polled values into a packed object
	 * for later shipping to storage
	 * @param po PackedObject to use for packed data
	 */
	public final void packData( int nTime, int nOptions, PackedObject po )
	{
		int 		i;
		int			nNonNullVals = 0;
		SnmpVar		testSV = null;
		// List 3 holds the six result values in the order their OIDs were added. The loop bound of
		// 6 must match that count.
		Vector		vData = valueLists[3];

		// the first call only marks that data is available from now on
		if( !haveData )
		{
			// Data from this first call is dropped.
			haveData = true;
			return;
		}
		
		for( i=0; i < 6; i++ )
		{
			testSV = (SnmpVar)vData.get( i );
			if( testSV != null )
			{
				nNonNullVals++;
				// Results go to slots 3..8. A nonzero return counts as a failure and is only
				// traced, and packing goes on.
				if( po.addData( testSV, packedVarInfo[i+NUM_INTERNAL_VARS], 
						nTime, nOptions, indexBytes ) != 0 )
				{
					if( Trace.isBitSet( 2, 20 ))
					{
						Debug.trace( 20, "Failed to add data to PackedObject for " +
							getSourceIP() + " with Ping ID " + pingID );
					}
				}
			}
		}
		
		//
		//	if at least one of the values has been returned, create 
		//	all the internal PackedObject representation of the data 
		//	elements and add them
		//
		if( nNonNullVals > 0 )
		{
			// These descriptive fields are packed only if at least one result is present, so an
			// all-null poll packs nothing.
			po.addData( type,     packedVarInfo[0], 
						nTime, nOptions, indexBytes );	
			po.addData( sourceIP, packedVarInfo[1], 
						nTime, nOptions, indexBytes );	
			po.addData( targetIP, packedVarInfo[2], 
						nTime, nOptions, indexBytes );	
			po.addData( tos 	  , packedVarInfo[9],
						nTime, nOptions, indexBytes );
			po.addData( pktSize   , packedVarInfo[10],
						nTime, nOptions, indexBytes );
			po.addData( ifNo	  , packedVarInfo[11], 
						nTime, nOptions, indexBytes );
		}
		return;
	}
	
	protected void populateOidLists()
	{
		clearOidLists();

		String iIndex = getIndexString(index); 

		// row status for the current index
		addOidToList( (byte) 0, ".1.3.6.1.2.1.80.1.2.1.23.7.109.101.116.114.105.99.97." + iIndex );

		// List 0 holds row status for both the current and the previous index. Each gets the value
		// "6" in populateValueLists.
		iIndex = getIndexString(prevIndex); 
		// row status for the previous index
		addOidToList( (byte) 0, ".1.3.6.1.2.1.80.1.2.1.23.7.109.101.116.114.105.99.97." + iIndex );
		
		iIndex = getIndexString(index); 
		// result values
		addOidToList( (byte) 3,
						".1.3.6.1.2.1.80.1.3.1.8.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 3,
						".1.3.6.1.2.1.80.1.3.1.7.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 3,
						".1.3.6.1.2.1.80.1.3.1.4.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 3,
						".1.3.6.1.2.1.80.1.3.1.6.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 3,
						".1.3.6.1.2.1.80.1.3.1.5.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 3,
						".1.3.6.1.2.1.80.1.3.1.9.7.109.101.116.114.105.99.97." + iIndex );
		

		// control values
		addOidToList( (byte) 1,
						".1.3.6.1.2.1.80.1.2.1.23.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 1,
						".1.3.6.1.2.1.80.1.2.1.3.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 1,
						".1.3.6.1.2.1.80.1.2.1.4.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 1,
						".1.3.6.1.2.1.80.1.2.1.5.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 1,
						".1.3.6.1.2.1.80.1.2.1.8.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 1,
						".1.3.6.1.2.1.80.1.2.1.10.7.109.101.116.114.105.99.97." + iIndex );
		// interface index only when one is configured
		if( ifNoL != 0L )
			addOidToList( (byte) 1,
							".1.3.6.1.2.1.80.1.2.1.20.7.109.101.116.114.105.99.97." + iIndex );
		addOidToList( (byte) 1,
						".1.3.6.1.2.1.80.1.2.1.22.7.109.101.116.114.105.99.97." + iIndex );
	}
	
	protected void populateValueLists( CiscoPingConfig incomingConfig ) throws Exception
	{
		StandardPingConfig sPC = (StandardPingConfig)incomingConfig;
		
		// unset
		addValueToList( (byte) 0, SnmpVar.createVariable( "6", (byte) 2 ) );

		// unset
		addValueToList( (byte) 0, SnmpVar.createVariable( "6", (byte) 2 ) );

		// Six placeholders, one per result OID, in the same order.
		addValueToList( (byte) 3, SnmpVar.createVariable( "0", (byte) 66 ) );
		addValueToList( (byte) 3, SnmpVar.createVariable( "0", (byte) 66 ) );
		addValueToList( (byte) 3, SnmpVar.createVariable( "0", (byte) 66 ) );
		addValueToList( (byte) 3, SnmpVar.createVariable( "0", (byte) 66 ) );
		addValueToList( (byte) 3, SnmpVar.createVariable( "0", (byte) 66 ) );
		addValueToList( (byte) 3, SnmpVar.createVariable( "0", (byte) 66 ) );

		//set
		// row status
		addValueToList( (byte) 1, SnmpVar.createVariable( "4", (byte) 2 ) );

		// target address type
		addValueToList( (byte) 1, SnmpVar.createVariable( "1", (byte) 2 ) );

		// target-ip
		addValueToList(	(byte) 1, SnmpVar.createVariable( 
							sPC.getTargetByteAddress(), (byte) 4 ) );

		// pkt-size
		addValueToList(	(byte) 1, SnmpVar.createVariable( sPC.getPktSize(),
									(byte) 66 ) );

		// # tests
		addValueToList(	(byte) 1, SnmpVar.createVariable( "1", (byte) 2 ) );

		// delays
		addValueToList(	(byte) 1, SnmpVar.createVariable( sPC.getPktDelay(),
									(byte) 66 ) );

		// 0=none, idx=int index
		if( ifNoL != 0L )
			addValueToList(	(byte) 1, SnmpVar.createVariable( sPC.getIfIndex(), (byte) 2 ) );

		// ToS
		addValueToList(	(byte) 1, SnmpVar.createVariable( sPC.getToS(),
									(byte) 66 ) );
	}

	protected int[] createIndex(CiscoPingConfig incomingConfig)
	{
		StandardPingConfig thePing = (StandardPingConfig)incomingConfig;
		int[]  theIndex = null;
		byte[] srcBa = null;
		byte[] tgtBa = null;
		try
		{
			srcBa = InetAddress.getByName( thePing.getSourceIP()).getAddress();
			tgtBa = InetAddress.getByName( thePing.getTargetIP()).getAddress();
		}
		catch( UnknownHostException e )
		{
			// Eleven entries, the length of the IPv4 layout, all zero.
			return new int[11];
		}
		// Each address takes its own length.
		int addrLen = srcBa.length;
		int tgtLen = tgtBa.length;
		// source address, target address, packet size, ToS and interface index
		theIndex = new int[addrLen + tgtLen + NUM_INTERNAL_VARS];
		
		for( int i=0; i < addrLen; i++ )
			theIndex[i] = srcBa[i] & 0x00FF;
		for( int i=0; i < tgtLen; i++ )
			theIndex[i + addrLen] = tgtBa[i] & 0x00FF;

		// Narrowed from long by the cast.
		theIndex[addrLen + tgtLen] = (int)thePing.getNPktSize();
		theIndex[addrLen + tgtLen + 1] = thePing.getNToS();
		theIndex[addrLen + tgtLen + 2] = (int)thePing.getNIfIndex();
		return theIndex;
	}
	
	//=========================================================================
	// PUBLIC STATIC methods
	//=========================================================================

	/**
	 * returns the number of vars per command block needed by a standard ping
	 * @return the number of vars per SNMP command block
	 */
	public static int getMinVarsPerPdu()
	{
		return 11;
	}
	
	private String getIndexString(int i)
	{
		// Digits are written length-first as their character codes; for example, 42 becomes
		// "2.52.50".
		String ind = Integer.toString(i);
		StringBuffer idBuf = new StringBuffer();
		idBuf.append(ind.length());
		byte[] b = ind.getBytes();
		for (int j=0; j < b.length; j++)
		idBuf.append("." + b[j]);
		return idBuf.toString();
	}
}
