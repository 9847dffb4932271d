/*
 * Data bucket keyed by an input and output interface pair; the router, counters and age come from
 * Data.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

public class DataInterfaceMatrix extends Data {
	
	public long input;
	
	public long output;
	
	public DataInterfaceMatrix(String rip, int rok, long fl, long dp, long dO, long i, long o) {
		
		super(rip, rok, fl, dp, dO);
		input = i;
		output = o;
		
	}

}
