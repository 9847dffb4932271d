package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;

/**
 * Data bucket used to aggrage data according to AS matrix.<br>
 *
 */

public class DataASMatrix extends Data {
	
	/**
	 * Source autonomous system, as returned by the AS lookup.<br>
	 */

	public int srcAs;
	
	/**
	 * Destination autonomous system, as returned by the AS lookup.<br>
	 */

	public int dstAs;
	
	/**
	 * Input interface where data stream comes from
	 */

	public long input;
	
	/**
	 * Output interface data stream goes out of
	 */
	
	public long output;
	
	
	/**
	 * Constructor
	 * @param rip String with router IP address
	 * @param rok int with router key
	 * @param fl long with summed flows
	 * @param dp long with summed packets
	 * @param dO long with summed octets
	 * @param sA long with source autonomous system
	 * @param dA long with destination autonomous system
	 * @param i long with input interface number
	 * @param o long with output interface number
	 */
	
	public DataASMatrix(String rip, int rok, long fl, long dp, long dO, 
			long sA, long dA, long i, long o) {

		super(rip, rok, fl, dp, dO);
		// Only the low 32 bits of sA and dA are used. Source goes through lookup selector 2 and
		// destination through selector 1, as in the other AS buckets.
		srcAs = AS.lookup((byte) 2, (int)sA);
		dstAs = AS.lookup((byte) 1, (int)dA);
		input = i;
		output = o;
		
	}

}
