/*
 * Data bucket keyed by a source and a destination side, each a Prefix with its AS number and
 * interface; the Prefix references are stored as given, not copied.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

public class DataPrefixMatrix extends Data {
	
	public Prefix srcPrefix;
	
	public long srcAs;
	
	public long srcIface;
	
	public Prefix dstPrefix;
	
	public long dstAs;
	
	public long dstIface;
	
	public DataPrefixMatrix(String rip, int rok, long fl, long dp, long dO, 
			Prefix sP, long sA, long sI, Prefix dP, long dA, long dI) {
		
		super(rip, rok, fl, dp, dO);
		srcPrefix = sP;
		srcAs = sA;
		srcIface = sI;
		dstPrefix = dP;
		dstAs = dA;
		dstIface = dI;
		
	}

}
