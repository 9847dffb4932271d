package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

/**
 * Data bucket used to aggregate data over protocols,
 * hosts being the destinations of data streams
 *
 */

public class DataDstHostProtocol extends Data {
	
	/**
	 * Destination host IP address 
	 */
	
	public long dst;
	
	/**
	 * Protocol number
	 */
	
	public int protocol;
	
	/**
	 * Layer of the protocol
	 */
	
	public int layer;
	
	
	/**
	 * Constructor
	 * @param rip String with router IP address
	 * @param rok int with router key
	 * @param fl long with summed flows
	 * @param dp long with summed packets
	 * @param dO long with summed octets
	 * @param layer int with registering layer
	 * @param dst long with integral representation of 
	 * destination host
	 * @param flow {@link Flow} source with other necessary info
	 */
	
	public DataDstHostProtocol(String rip, int rok, long fl, long dp, long  dO, 
			int layer, long dst, Flow flow) {

		super(rip, rok, fl, dp, dO);
		this.dst = dst;
		// Each new bucket requests one name lookup for its destination. Merging through add does
		// not request another.
		DNS.prepareLookup(Util.strAddr(dst));
		this.layer = layer;
		// The protocol id is taken for the given layer and stored together with it.
		this.protocol = Protocols.lookup(layer, flow);
		
	}

}
