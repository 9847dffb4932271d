package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Ports;

/**
 * Data bucket used to aggregate data over
 * traffic source host - destination host combinations (with
 * destination port taken into account)
 *
 */

public class DataHostMatrixDstPort extends Data {
	
	/**
	 * Source host IP address
	 */
	
	public long src;
	
	
	/**
	 * Destination host IP address
	 */
	
	public long dst;
	
	
	/**
	 * Destination port
	 */
	
	public String port;
	

	
	/**
	 * Constructor
	 * @param rip String with router IP address
	 * @param rok int with router key
	 * @param fl long with summed flows
	 * @param dp long with summed packets
	 * @param dO long with summed octets
	 * @param s long with int address of source host
	 * @param d long with int address of destination host
	 * @param p long with destination port number
	 */
	
	public DataHostMatrixDstPort(String rip, int rok, long fl, long dp, long  dO, 
			long s, long d, long p) {

		super(rip, rok, fl, dp, dO);
		this.src = s;
		this.dst = d;
		// The port is narrowed to int and only its looked-up text is kept. Ports that look up to
		// the same string therefore carry the same value here.
		this.port = Ports.lookup((int) p);
		
	}

}
