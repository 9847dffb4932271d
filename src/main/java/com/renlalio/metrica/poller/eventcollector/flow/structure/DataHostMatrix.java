package com.renlalio.metrica.poller.eventcollector.flow.structure;

/**
 * Data bucket used for aggregating data over 
 * traffic source host - destination host combinations
 *
 */

public class DataHostMatrix extends Data {
	
	/**
	 * Source host IP address
	 */
	
	public long src;
	
	/**
	 * Destination host IP address
	 */

	public long dst;
	
	
	/**
	 * Constructor
	 * @param rip String with router IP address
	 * @param rok int with router key
	 * @param fl long with summed flows
	 * @param dp long with summed packets
	 * @param dO long with summed octets
	 * @param s long with int address of source host
	 * @param d long with int address of destination host
	 */
	
	public DataHostMatrix(String rip, int rok, long fl, long dp, long  dO, 
			long s, long d) { 

		super(rip, rok, fl, dp, dO);
		// Addresses are kept as raw numbers. Bucket equality stays by reference, as in
		// Data.equals.
		src = s;
		dst = d;
		
	}

}
