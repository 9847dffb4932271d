/*
 * Data bucket keyed by TCP flags, kept only as the String that TCP.lookup gives for the flag byte.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.TCP;

public class DataTCPFlag extends Data {

	public String flagSet;
	
	public DataTCPFlag(String rip, int rok, long fl, long dp, long dO, 
			byte flags) {
		
		super(rip, rok, fl, dp, dO);
		flagSet = TCP.lookup(flags);
		
		
	}

}
