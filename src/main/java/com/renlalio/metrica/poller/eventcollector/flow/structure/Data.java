package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.PackedObject;

/**
 * The parental aggregator bucket class.<br>
 * All data aggregating classes are extending this.<br>
 */

public class Data implements FlowVarIds {
	
	
	/**
	 * Current age of object (counted in resets, not in seconds).<br>
	 * Object having its age reached -1 is considered as useless
	 * and candidate for being removed
	 */
	
	public short age;
	
	/**
	 * Default initial age value.<br>
	 */

	public static short dataAgeStart = 4;

	public String routerIP;

	public int routerKey;

	public long flows;

	public long dPkts;

	public long dOctets;
	
	
	/**
	 * Constructor.<br>
	 * 
	 * @param rip String rip router IP address, must not be null
	 * @param rok int rok router key
	 * @param fl long fl flows
	 * @param dp long dp delta packets
	 * @param dO long dO delta octets
	 */
	
	public Data(String rip, int rok, long fl, long dp, long dO) {
	
		// The check runs before any field is set, so no bucket ever exists without a router IP.
		if (rip == null)
			throw new RuntimeException("Source router is null"); 
		routerIP = rip;
		routerKey = rok;
		flows = fl;
		dPkts = dp;
		dOctets = dO;
		// Every bucket starts with dataAgeStart as its age. That is a mutable static, so changing
		// it affects only buckets created or merged afterward.
		age = dataAgeStart;

	}

	
	/**
	 * Checks equality.
	 * <br>What does mean here: equality is referencial.
	 * No check for summational data.
	 * @param dd {@link Data} obj object with data that 
	 * is to be compared to
	 * @return boolean value
	 */
	
	public boolean equals(Data dd) {
		
		// Identity only: two buckets with equal routers and counters are still different.
		return dd == this;
		
	} 
	
	
	/**
	 * Aggregating counters only, resets the age.<br>
	 * @param dd  {@link Data} obj object with data that
	 * must be added to this
	 */
	
	public void add(Data dd) {

		dPkts += dd.dPkts;
		dOctets += dd.dOctets;
		flows += dd.flows;
		// A merge counts as activity, so the bucket's lifetime starts over.
		age = dataAgeStart;

	}

	
	/**
	 * Clears the counters.
	 * Optionally reduces object age
	 * and returns <b>true</b> if this object is too old to live
	 * in memory, <b>false</b> otherwise.
	 * @param dA boolean whether the age is to be decreased
	 * @return boolean value
	 */
	
	
	public final boolean reset(boolean dA) {
		
		// Counters are cleared even when the bucket turns out too old. With the default start of 4
		// and age decreased on each call, the fifth reset without an add brings age to -1 and
		// returns true.
		dPkts = dOctets = flows = 0;
		if(dA)
			age--;
		return (age < 0);
	}

	
	/**
	 * Adds the flows, packets and octets counters to the packed object.<br>
	 */
	
	public void pack(PackedObject pd, int uId, int seq) throws Exception {

		ExportTool.addData(pd, uId, 30, new Long(flows), seq);
		ExportTool.addData(pd, uId, 28, new Long(dPkts), seq);
		ExportTool.addData(pd, uId, 29, new Long(dOctets), seq);

	}
	
	
	/**
	 * Output class data in string form.
	 * @return String
	 */
	
	public String toString() {
		
		StringBuffer line = new StringBuffer();

		line.append("Router: ").append(routerIP);
			line.append(" flows ").append(flows);
			line.append(", pkts ").append(dPkts);
			line.append(", octets ").append(dOctets);

		return line.toString();
		
	}
	

}
