/*
 * Data bucket keyed by a Prefix together with an AS number and an interface number.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

public class DataPrefix extends Data {
	
	public Prefix prefix;
	
	public long as;
	
	public long iface;
	
	public DataPrefix(String rip, int rok, long fl, long dp, long dO, 
			Prefix p, long a, long i) {
		
		super(rip, rok, fl, dp, dO);
		prefix = p;
		as = a;
		iface = i;
		
	}

}
