package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataTCPFlag;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

/**
 * Class holding data for and implementing aggregation
 * for DataTCPFlag objects
 * @see DataTCPFlag
 */
public class AggregateItemTCPFlag implements AggregateItem {

	private DataTCPFlag data = null;

	/**
	 * Constructor
	 * @param data	The DataTCPFlag data structure to be aggregated
	 */
	public AggregateItemTCPFlag(DataTCPFlag data) {
		super();
		this.data = data;
	}

	/**
	 * Get the AggregateItemTCPFlag data structure
	 * @return		The AggregateItemTCPFlag data structure
	 */
	public final Data getData() {
		return data;
	}

	/**
	 * Method to compare AggregateItemTCPFlag objects for aggregation
	 * @param obj	The object to be compared
	 * @return		true if equal, false if not
	 */
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;

		// The argument must be an AggregateItemTCPFlag; any other type throws ClassCastException.
		AggregateItemTCPFlag sitem = (AggregateItemTCPFlag)obj;
			
		if (data.routerKey != sitem.data.routerKey)
			return false;

		// flagSet is compared by value, so it must not be null on either item.
		if (!data.flagSet.equals(sitem.data.flagSet))
			return false;

		return true;
	}

	/**
	 * Get a printable string based on a TCPFlagItem object.
	 * The format of the string will provide useful information
	 * about the object.
	 * @return		The formatted string
	 */
	public final String toString() {
		StrBuffer buf = StrBuffer.reuse();

		buf.append("TCPFlag: ").append(data.routerIP).append(" [");
		buf.append(data.flagSet).append(" ");

		buf.append(data.dPkts).append(" pkts, ").append(data.dOctets);
		buf.append(" octets, ").append(data.flows).append(" flows");

		return buf.toString();
	}

	/**
	 * Generate a hash code
	 * @return		The hash code
	 */
	public final int hashCode() {
		
		int result = 17;
		result = 37 * result + data.routerKey;
		// Relies on flagSet's own hashCode agreeing with its equals, as the comparison above does.
		result = 37 * result + data.flagSet.hashCode();

		return result;
	}

	/**
	 * Aggregate the given aggregate item with this one
	 * @param item	The object to add to this one
	 */
	public final void add(Object item) {
		// Adds the other item's counters into this item's data.
		DataTCPFlag sdata = ((AggregateItemTCPFlag)item).data;
		data.add(sdata);
	}
}
