package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataPrefixMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

/**
 * Class holding data for and implementing aggregation
 * for DataPrefixMatrix objects
 * @see DataPrefixMatrix
 */
public class AggregateItemPrefixMatrix implements AggregateItem {

	/**
	 * Owned by this item; add() merges other items' counters into it, so once stored in a map it
	 * changes in place.
	 */
	private DataPrefixMatrix data = null;

	/**
	 * Constructor
	 * @param data	The DataPrefixMatrix data structure to be aggregated
	 */
	public AggregateItemPrefixMatrix(DataPrefixMatrix data) {
		super();
		this.data = data;
	}

	/**
	 * Get the AggregateItemPrefixMatrix data structure
	 * @return		The AggregateItemPrefixMatrix data structure
	 */
	public final Data getData() {
		return data;
	}

	/**
	 * Method to compare AggregateItemPrefixMatrix objects for aggregation
	 * @param obj	The object to be compared
	 * @return		true if equal, false if not
	 */
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;

		// The argument must be an AggregateItemPrefixMatrix; any other type throws
		// ClassCastException.
		AggregateItemPrefixMatrix sitem = (AggregateItemPrefixMatrix)obj;
			
		// All nine fields must match for two flows to merge into one entry. Any field that differs
		// ends the check early.
		if (data.routerKey != sitem.data.routerKey)
			return false;

		if (data.srcPrefix.mask != sitem.data.srcPrefix.mask)
			return false;

		if (data.srcAs != sitem.data.srcAs)
			return false;

		if (data.srcIface != sitem.data.srcIface)
			return false;

		if (data.dstPrefix.mask != sitem.data.dstPrefix.mask)
			return false;

		if (data.dstAs != sitem.data.dstAs)
			return false;

		if (data.dstIface != sitem.data.dstIface)
			return false;

		if (data.dstPrefix.address != sitem.data.dstPrefix.address)
			return false;

		if (data.srcPrefix.address != sitem.data.srcPrefix.address)
			return false;

		return true;
	}

	/**
	 * Get a printable string based on a PrefixMatrixItem object.
	 * The format of the string will provide useful information
	 * about the object.
	 * @return		The formatted string
	 */
	public final String toString() {
		StrBuffer buf = new StrBuffer();

		buf.append("PrefixMatrix: ").append(data.routerIP).append(" ");

		buf.append(data.srcPrefix.toString()).append(" (");
		buf.append("AS=").append(data.srcAs).append("ifIndex=").append(data.srcIface);
		buf.append(") -> ").append(data.dstPrefix.toString()).append(" (");
		buf.append("AS=").append(data.dstAs).append("ifIndex=").append(data.dstIface);

		buf.append(", ").append(data.dPkts).append(" pkts, ").append(data.dOctets);
		buf.append(" octets, ").append(data.flows).append(" flows");

		return buf.toString();
	}

	/**
	 * Generate a hash code
	 * @return		The hash code
	 */
	public final int hashCode() {

		// Uses the common 17/37 hash scheme over the router, AS, interface and both prefixes.
		// Equal items must hash equally or they will not merge in the map.
		int result = 17;
		result = 37 * result + data.routerKey;
		result = 37 * result + (int) data.srcAs;
		result = 37 * result + (int) data.srcIface;
		result = 37 * result + data.srcPrefix.hashCode();
		result = 37 * result + (int) data.dstAs;
		result = 37 * result + (int) data.dstIface;
		result = 37 * result + data.dstPrefix.hashCode();
		
		return result;
	}

	/**
	 * Aggregate the given aggregate item with this one
	 * @param item	The object to add to this one
	 */
	public final void add(Object item) {
		// Adds the other item's counters into this item's data; the other item is left as it was.
		DataPrefixMatrix sdata = ((AggregateItemPrefixMatrix)item).data;
		data.add(sdata);
	}
}
