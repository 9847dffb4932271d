/*
 * Data bucket keyed by source address, input interface and TOS value, all kept as longs.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

public class DataSrcPrecedence extends Data {
	
	public long src;
	
	public long input;
	
	public long tos;
	
	public DataSrcPrecedence(String rip, int rok, long fl, long dp, long dO, 
			long s, long i, long t) {
		
		super(rip, rok, fl, dp, dO);
		src = s;
		input = i;
		tos = t;
		
	}

}
