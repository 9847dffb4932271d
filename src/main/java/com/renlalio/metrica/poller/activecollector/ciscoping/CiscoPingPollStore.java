package com.renlalio.metrica.poller.activecollector.ciscoping;

import com.renlalio.metrica.poller.activecollector.IndexPool;
import com.renlalio.metrica.poller.activecollector.PingPollStore;
import com.renlalio.metrica.poller.activecollector.definitions.CiscoPingMIBObjects;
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
 * This class is responsible for creating, maintaining and populating
 * the data structures needed for polling a particular PingConfig device.
 *
 */
public class CiscoPingPollStore extends PingPollStore implements CiscoPingMIBObjects
{
	/**
	 * packedVarInfo slots 0 to 2 hold type, source IP and target IP, and the polled values start
	 * at this offset.
	 */
	private static final int NUM_INTERNAL_VARS = 3;
	
	public CiscoPingPollStore(CiscoPingConfig config) throws Exception
	{
		super(config, TableInfo.getPackedInfo(1));

		// define the type
		type = SnmpVar.createVariable("CISCO",(byte)4);	 
		
		// Each value list must match its OID list in order and length: two entries for list 0, six
		// for list 3 and eight for list 1.
		populateOidLists();
		populateValueLists(config);
	}

	/*
	 * Ready for agent #i initialisations.
	 *
	 */
	public final int fillAgentInitVars(SnmpPDU pdu, int s)
	{
		SnmpVarBind vb;
		// Adds one binding per index of the current set. If fewer than that many slots s are free,
		// it adds nothing and returns 0. It still returns num when an exception stops it partway.
		int num = IndexPool.getNumIndexesPerSet();

		// do the indexes fit the space there is?
		if (num > s)
			return 0;

		// The end is exclusive: indexSet 10 with 5 indexes per set covers 10 to 14.
		int e = indexSet + num;
		try
		{			
			for (int i = indexSet; i < e; i++)
			{
				vb = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9.9.16.1.1.1.16."+i),SnmpVar.createVariable("6", (byte)2));
				pdu.addVariableBinding(vb);
			}
		}
		catch (Exception exc)
		{
			// the remaining bindings are skipped
		}

		return num;
	}

	/**
	 * FillAgentStopVars fills the same variables as fillAgentInitVars.
	 *
	 */
	public final int fillAgentStopVars(SnmpPDU pdu, int s)
	{
		// Stopping uses exactly the same bindings and fit rule as initialising.
		return fillAgentInitVars(pdu,s);
	}

	/**
	 * Assumes the device is ready for coping all indexes
	 * to the packed buffer (physically and accept them later)
	 */
	public final void packData(int set, int time, PackedObject po)
	{
		int i;
		SnmpVar var;

		// The first call only marks data as available and packs nothing. Later calls pack the
		// first five values of list 3 and skip nulls, while the sixth is only read by
		// getStatisticPeriod.
		Vector vector = valueLists[3];
        
		// the first call only marks that data is available
		if (!haveData)
		{
			haveData = true;
		}
		else
		{
			var = null;
			int numOfVar = 0;
			
			for (i = 0; i < 5; i++)
			{
				if ((var = (SnmpVar) vector.get(i)) != null)
				{
					numOfVar++;
					// A failed add is only traced, and only when that trace bit is set, so packing
					// carries on.
					if (po.addData(var, packedVarInfo[i +NUM_INTERNAL_VARS], set, time, indexBytes) != 0 && Trace.isBitSet(2, 20))
					{
						Debug.trace(20,"Failed to add data to PackedObject for "+getSourceIP()+" with Ping ID "+pingID);
					}
				}
			}
			// The fixed fields are packed only when at least one measured value was, so an
			// all-null row leaves no entry.
			if (numOfVar > 0)
			{
				po.addData(type,       packedVarInfo[NUM_INTERNAL_VARS-3], set, time, indexBytes);
				po.addData(sourceIP,   packedVarInfo[NUM_INTERNAL_VARS-2], set, time, indexBytes);
				po.addData(targetIP,   packedVarInfo[NUM_INTERNAL_VARS-1], set, time, indexBytes);
				// Packet size goes to slot 10, after the measured values in slots 3 to 7.
				po.addData( pktSize,   packedVarInfo[NUM_INTERNAL_VARS +7], set, time, indexBytes);
			}
		}
	}

	public final int getStatisticPeriod()
	{
		// Returns -1 before the first packData call, or when the last value in list 3 is null or
		// reads "2". Otherwise the period is pktCount * pktDelay / 1000, e.g. 120 * 10000 / 1000 =
		// 1200.
		if (!haveData)
			return -1;

		Vector vector = valueLists[3];
		SnmpVar var;

		var = (SnmpVar)vector.get(vector.size()-1);
		if (var == null)
		{
			return -1;
		}

		if (var.toString().equals("2"))
		{
			return -1;
		}

		return (int)((pktCount * pktDelay) / 1000L);
	}

	/**
	 * Just add the OIDs we will have to cope later on
	 */
	protected void populateOidLists()
	{
		clearOidLists();
		addOidToList((byte)0, ".1.3.6.1.4.1.9.9.16.1.1.1.16."+index);
		addOidToList((byte)0, ".1.3.6.1.4.1.9.9.16.1.1.1.16."+prevIndex);
		addOidToList((byte)3, ".1.3.6.1.4.1.9.9.16.1.1.1.9."+index);
		addOidToList((byte)3, ".1.3.6.1.4.1.9.9.16.1.1.1.10."+index);
		addOidToList((byte)3, ".1.3.6.1.4.1.9.9.16.1.1.1.11."+index);
		addOidToList((byte)3, ".1.3.6.1.4.1.9.9.16.1.1.1.12."+index);
		addOidToList((byte)3, ".1.3.6.1.4.1.9.9.16.1.1.1.13."+index);
		addOidToList((byte)3, ".1.3.6.1.4.1.9.9.16.1.1.1.14."+index);
		addOidToList((byte)1, ".1.3.6.1.4.1.9.9.16.1.1.1.16."+index);
		addOidToList((byte)1, ".1.3.6.1.4.1.9.9.16.1.1.1.15."+index);
		addOidToList((byte)1, ".1.3.6.1.4.1.9.9.16.1.1.1.2."+index);
		addOidToList((byte)1, ".1.3.6.1.4.1.9.9.16.1.1.1.3."+index);
		addOidToList((byte)1, ".1.3.6.1.4.1.9.9.16.1.1.1.4."+index);
		addOidToList((byte)1, ".1.3.6.1.4.1.9.9.16.1.1.1.5."+index);
		addOidToList((byte)1, ".1.3.6.1.4.1.9.9.16.1.1.1.6."+index);
		addOidToList((byte)1, ".1.3.6.1.4.1.9.9.16.1.1.1.7."+index);
	}

	/**
	 * Just set initial values for the variables and populate the various lists
	 * of variables.
	 */
	protected void populateValueLists(CiscoPingConfig config) throws Exception
	{
		//Add destroy values for 'ready for agent' requests
		addValueToList((byte)0, SnmpVar.createVariable("6", (byte)2));
		addValueToList((byte)0, SnmpVar.createVariable("6", (byte)2));
		addValueToList((byte)3, SnmpVar.createVariable("0", (byte)0x41));
		addValueToList((byte)3, SnmpVar.createVariable("0", (byte)0x41));
		addValueToList((byte)3, SnmpVar.createVariable("0", (byte)2));
		addValueToList((byte)3, SnmpVar.createVariable("0", (byte)2));
		addValueToList((byte)3, SnmpVar.createVariable("0", (byte)2));
		addValueToList((byte)3, SnmpVar.createVariable("0", (byte)2));
		
		//values of the ping entry row
		addValueToList((byte)1, SnmpVar.createVariable("4",(byte)2));
		addValueToList((byte)1, SnmpVar.createVariable("Metrica/SNMP-Gateway: PINGID #"+pingID, (byte)4));
		addValueToList((byte)1, SnmpVar.createVariable("1",(byte)2));
		
		addValueToList((byte)1, SnmpVar.createVariable(config.getTargetByteAddress(), (byte)4));
		addValueToList((byte)1, SnmpVar.createVariable(config.getPktCount(), (byte)2));
		addValueToList((byte)1, SnmpVar.createVariable(config.getPktSize(), (byte)2));
		addValueToList((byte)1, SnmpVar.createVariable(config.getTimeout(), (byte)2));
		addValueToList((byte)1, SnmpVar.createVariable(config.getPktDelay(), (byte)2));
	}

	protected int[] createIndex(CiscoPingConfig config)
	{
		byte[] src;
		byte[] target;
		try
		{
			src = InetAddress.getByName(config.getSourceIP()).getAddress();
			target = InetAddress.getByName(config.getTargetIP()).getAddress();
		}
		catch (UnknownHostException e)
		{
			// An unresolvable host yields 11 zeros, the length of an IPv4 index: 4 + 4 + 1 + 2.
			return new int[11];
		}
		//concatenate both IPs + pktSize + keys
		int length = src.length;
		int tLength = target.length;
		// The layout is source bytes, then target bytes, then packet size, then two key slots,
		// with each address taking its own length.
		int[] r = new int[length + tLength + 1 + 1 + 1]; 

		// Masking turns signed bytes into 0 to 255, e.g. byte -64 becomes 192.
		for (int i = 0; i < length; i++) r[i]          = src[i]     & 0xFF;
		for (int i = 0; i < tLength; i++) r[i + length] = target[i]  & 0xFF;
		
		r[length + tLength + 0] = (int)(config.getNPktSize());

		//two trailing key placeholders
		r[length + tLength + 1] = -9999;
		r[length + tLength + 2] = -9999; 

		return r;
	}
	
	public static int getMinVarsPerPdu()
	{
		return 7+1;
	}
}
