package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

/**
 * Class holding data for and implementing aggregation
 * for DataProtocol objects
 * @see DataProtocol
 */
public class AggregateItemProtocol implements AggregateItem {

	private DataProtocol data = null;

	/**
	 * Constructor
	 * @param data	The DataProtocol data structure to be aggregated
	 */
	public AggregateItemProtocol(DataProtocol data) {
		super();
		this.data = data;
	}

	/**
	 * Get the AggregateItemProtocol data structure
	 * @return		The AggregateItemProtocol data structure
	 */
	public final Data getData() {
		return data;
	}

	/**
	 * Method to compare AggregateItemProtocol objects for aggregation
	 * @param obj	The object to be compared
	 * @return		true if equal, false if not
	 */
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;

		// The argument must be an AggregateItemProtocol; any other type throws ClassCastException.
		AggregateItemProtocol sitem = (AggregateItemProtocol)obj;
			
		// Items merge when they come from the same router and carry the same protocol number and layer.
		if (data.routerKey != sitem.data.routerKey)
			return false;

		if (data.layer != sitem.data.layer)
			return false;

		if (data.protocol != sitem.data.protocol)
			return false;

		return true;
	}
	
	/**
	 * Get a printable string based on a ProtocolItem object.
	 * The format of the string will provide useful information
	 * about the object.
	 * @return		The formatted string
	 */
	public final String toString() {
		StrBuffer buf = StrBuffer.reuse();

		buf.append("Protocol: ").append(data.routerIP).append(" [");
		buf.append(data.layer).append("] ");

		// The protocol number is printed as its name, using the Protocols lookup.
		buf.append(Protocols.getProtocolName(data.protocol)).append(" ");

		buf.append(data.dPkts).append(" pkts, ").append(data.dOctets);
		buf.append(" octets, ").append(data.flows).append(" flows");

		return buf.toString();
	}

	/**
	 * Generate a hash code
	 * @return		The hash code
	 */
	public final int hashCode() {
		// Uses the 17/37 hash scheme over the router, protocol and layer.
		int result = 17;
		result = 37 * result + data.routerKey;
		result = 37 * result + data.protocol;
		result = 37 * result + data.layer;
		
		return result;
	}

	/**
	 * Aggregate the given aggregate item with this one
	 * @param item	The object to add to this one
	 */
	public final void add(Object item) {
		// Adds the other item's counters into this item's data.
		DataProtocol sdata = ((AggregateItemProtocol)item).data;
		data.add(sdata);
	}
}
