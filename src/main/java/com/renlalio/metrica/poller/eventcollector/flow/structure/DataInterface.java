/*
 * Data bucket that adds one interface number to the inherited router and counter fields.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

public class DataInterface extends Data {
	
	public long iface;
	
	public DataInterface(String rip, int rok, long fl, long dp, long dO, 
			long i) {
		
		super(rip, rok, fl, dp, dO);
		iface = i;
		
	}

}
