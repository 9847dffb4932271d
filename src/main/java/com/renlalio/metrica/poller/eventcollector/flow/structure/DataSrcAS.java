/*
 * Data bucket keyed by source AS, stored as AS.lookup's result after the long is narrowed to int.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;

public class DataSrcAS extends Data {
	
	public int srcAs;
	
	public DataSrcAS(String rip, int rok, long fl, long dp, long dO, 
			long sA) {
		
		super(rip, rok, fl, dp, dO);
		srcAs = AS.lookup((byte) 2, (int)sA);
		
	}

}
