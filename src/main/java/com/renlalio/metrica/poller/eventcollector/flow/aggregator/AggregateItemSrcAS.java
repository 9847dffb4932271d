package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcAS;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

/**
 * Class holding data for and implementing aggregation
 * for DataSrcAS objects
 * @see DataSrcAS
 */
public class AggregateItemSrcAS implements AggregateItem {

	private DataSrcAS data = null;

	/**
	 * Constructor
	 * @param data	The DataSrcAS data structure to be aggregated
	 */
	public AggregateItemSrcAS(DataSrcAS data) {
		super();
		this.data = data;
	}

	/**
	 * Get the AggregateItemSrcAS data structure
	 * @return		The AggregateItemSrcAS data structure
	 */
	public final Data getData() {
		return data;
	}

	/**
	 * Method to compare AggregateItemSrcAS objects for aggregation
	 * @param obj	The object to be compared
	 * @return		true if equal, false if not
	 */
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;

		// The argument must be an AggregateItemSrcAS; any other type throws ClassCastException.
		AggregateItemSrcAS sitem = (AggregateItemSrcAS)obj;
			
		// Items merge when they share both router and source AS.
		if (data.routerKey != sitem.data.routerKey)
			return false;

		if (data.srcAs != sitem.data.srcAs)
			return false;

		return true;
	}

	/**
	 * Get a printable string based on a SrcASItem object.
	 * The format of the string will provide useful information
	 * about the object.
	 * @return		The formatted string
	 */
	public String toString() {
		StrBuffer buf = StrBuffer.reuse();

		buf.append("SrcAS: ").append(data.routerIP).append(" ");

		buf.append(data.srcAs).append(" ");

		buf.append(data.dPkts).append(" pkts, ").append(data.dOctets);
		buf.append(" octets, ").append(data.flows).append(" flows");

		return buf.toString();
	}

	/**
	 * Generate a hash code
	 * @return		The hash code
	 */
	public int hashCode() {

		// Hashes the same two fields that equals compares, so equal items always hash equally.
		int result = 17;
		result = 37 * result + data.routerKey;
		result = 37 * result + data.srcAs;
		
		return result;
	}

	/**
	 * Aggregate the given aggregate item with this one
	 * @param item	The object to add to this one
	 */
	public void add(Object item) {
		// Adds the other item's counters into this item's data.
		DataSrcAS sdata = ((AggregateItemSrcAS)item).data;
		data.add(sdata);
	}
}
