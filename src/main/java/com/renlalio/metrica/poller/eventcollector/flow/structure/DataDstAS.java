package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;

/**
 * Data bucket used for aggregating data over destination
 * autonomous systems<br>
 *
 */

public class DataDstAS extends Data {
	
	/**
	 * Destination autonomous system, as returned by the AS lookup.<br>
	 */

	public int dstAs;
	
	
	/**
	 * Constructor
	 * @param rip String with router IP address
	 * @param rok int with router key
	 * @param fl long with summed flows
	 * @param dp long with summed packets
	 * @param dO long with summed octets
	 * @param dA long with destination autonomous system
	 */
	
	public DataDstAS(String rip, int rok, long fl, long dp, long dO, 
			long dA) {

		super(rip, rok, fl, dp, dO);
		// Only the low 32 bits of dA are used. Selector 1 is the one used for destinations in
		// every AS bucket.
		dstAs = AS.lookup((byte) 1, (int)dA);
		
	}

}
