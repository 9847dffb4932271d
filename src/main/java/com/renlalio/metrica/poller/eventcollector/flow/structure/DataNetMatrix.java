/*
 * Data bucket keyed by input and output interfaces plus the source and destination networks, each
 * network kept both as its mask length and as the string from Util.maskAddress built once in the
 * constructor.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

public class DataNetMatrix extends Data {
	
	public long input;
	
	public long output;
	
	public long srcMask;
	
	public long dstMask;
	
	public String maskedSrc;
	
	public String maskedDst;
	
	public DataNetMatrix(String rip, int rok, long fl, long dp, long dO, 
			long i, long o, long s, long d, byte mS, byte mD) {
		
		super(rip, rok, fl, dp, dO);
		input = i;
		output = o;
		// The byte mask is widened to long, keeping its sign.
		srcMask = mS;
		dstMask = mD;
		maskedSrc = Util.maskAddress(s, mS);
		maskedDst = Util.maskAddress(d, mD);
		
	}
	
	/**
	 * Adds the interfaces, masked networks and mask lengths, in that order, to the Data text.
	 */
	public String toString() {
		
		StringBuffer kill = new StringBuffer();
		kill.append(super.toString());
		kill.append(" input: ").append(input);
		kill.append(" output: ").append(output);
		kill.append(" srcMasked: ").append(maskedSrc);
		kill.append(" dstMasked: ").append(maskedDst);
		kill.append(" srcMask: ").append(srcMask);
		kill.append(" dstMask: ").append(dstMask);
		
		return kill.toString();
		
		
	}

}
