/*
 * Data bucket keyed by a protocol id found for a given layer.
 */
package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;

public class DataProtocol extends Data {
	
	public int protocol;

	public int layer;
	
	public DataProtocol(String rip, int rok, long fl, long dp, long  dO, 
			int layer, Flow flow) {

		super(rip, rok, fl, dp, dO);
		this.layer = layer;
		// Only the id from Protocols.lookup is kept, so the bucket holds no reference to the flow.
		this.protocol = Protocols.lookup(layer, flow);
		
	}

}
