/*
 * Data bucket keyed by one host address held as a long.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

public class DataNode extends Data {
	
	public long ip;
	
	public DataNode(String rip, int rok, long fl, long dp, long dO, 
			long i) {
		
		super(rip, rok, fl, dp, dO);
		ip = i;
		
	}

}
