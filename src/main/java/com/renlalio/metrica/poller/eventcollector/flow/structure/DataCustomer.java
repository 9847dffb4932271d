package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Customers;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;

/**
 * Data bucket used to aggregate data over customers
 *
 */

public class DataCustomer extends Data {
	
	/**
	 * Customer ID for this data stream
	 */
	
	public int customerId;
	
	
	/**
	 * Layer of data registering.<br>
	 */
	
	public int layer;
	
	
	/**
	 * Protocol ID for this data stream
	 */
	
	public int protocolId;
	
	
	/**
	 * Constructor
	 * @param rip String with router IP address
	 * @param rok int with router key
	 * @param fl long with summed flows
	 * @param dp long with summed packets
	 * @param dO long with summed octets
	 * @param layer int with layer of registered data
	 * @param flow {@link Flow} with flow-source of data
	 */
	
	public DataCustomer(String rip, int rok, long fl, long dp, long  dO, 
			int layer, Flow flow) {

		super(rip, rok, fl, dp, dO);
		// Customer and protocol are resolved once, at creation. Unlike DataCustom, a customer id
		// of 0 is kept here.
		customerId = Customers.lookup(flow);
		this.layer = layer;
		// The protocol id is looked up for the given layer, which is stored next to it.
		protocolId = Protocols.lookup(layer, flow);
		
	}

}
