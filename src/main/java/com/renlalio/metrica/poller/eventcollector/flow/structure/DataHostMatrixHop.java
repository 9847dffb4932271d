package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

/**
 * Data bucket used to aggregate data over
 * hosts communications depending of packet traversion
 *
 */

public class DataHostMatrixHop extends Data {
	
	/**
	 * Source host IP address
	 */
	
	public long src;
	
	
	/**
	 * Destination host IP address
	 */
	
	public long dst;
	
	
	/**
	 * Interface packet comes in
	 */

	public long input;
	
	
	/**
	 * Interface packet comes out
	 */
	
	public long output;
	
	
	/**
	 * Next hop address
	 */

	public long nextHop;
	
	
	/**
	 * Constructor
	 * @param rip String with router IP address
	 * @param rok int with router key
	 * @param fl long with summed flows
	 * @param dp long with summed packets
	 * @param dO long with summed octets
	 * @param s long with int address of source host
	 * @param d long with int address of destination host
	 * @param i long with input interface
	 * @param o long with output interface
	 * @param n long with int address of next hop
	 */
	
	public DataHostMatrixHop(String rip, int rok, long fl, long dp, long  dO, 
			long s, long d, long i, long o, long n) {

		super(rip, rok, fl, dp, dO);
		this.src = s;
		this.dst = d;
		this.input = i;
		this.output = o;
		// The next hop is stored as a numeric address, like src and dst, and formatted the same
		// way in toString.
		this.nextHop = n;
		
	}
	
	/**
	 * Appends the interface numbers as raw values and the three addresses in text form, after the
	 * router and counter fields from Data.
	 */
	public String toString() {
		
		StringBuffer kill = new StringBuffer(super.toString());
		kill.append(" input: ").append(input);
		kill.append(" output: ").append(output);
		kill.append(" srcIP: ").append(Util.strAddr(src));
		kill.append(" destIP: ").append(Util.strAddr(dst));
		kill.append(" nextHop: ").append(Util.strAddr(nextHop));
		
		return kill.toString();
	}

}
