package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcPrecedence;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

/**
 * Class holding data for and implementing aggregation
 * for DataSrcPrecedence objects
 * @see DataSrcPrecedence
 */
public class AggregateItemSrcPrecedence implements AggregateItem {

	private DataSrcPrecedence data = null;

	/**
	 * Constructor
	 * @param data	The DataSrcPrecedence data structure to be aggregated
	 */
	public AggregateItemSrcPrecedence(DataSrcPrecedence data) {
		super();
		this.data = data;
		// Runs for every item built, including ones later merged into an existing entry. The
		// source address lookup is prepared before any output is made.
		DNS.prepareLookup(Util.strAddr(data.src));
	}

	/**
	 * Get the AggregateItemSrcPrecedence data structure
	 * @return		The AggregateItemSrcPrecedence data structure
	 */
	public final Data getData() {
		return data;
	}

	/**
	 * Method to compare AggregateItemSrcPrecedence objects for aggregation
	 * @param obj	The object to be compared
	 * @return		true if equal, false if not
	 */
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;

		// The argument must be an AggregateItemSrcPrecedence; any other type throws
		// ClassCastException.
		AggregateItemSrcPrecedence sitem = (AggregateItemSrcPrecedence)obj;
			
		if (data.routerKey != sitem.data.routerKey)
			return false;

		if (data.src != sitem.data.src)
			return false;

		// Input interface and TOS both form part of the key, so one source splits into an entry
		// per interface/TOS pair.
		if (data.input != sitem.data.input || data.tos != sitem.data.tos)
			return false;

		return true;
	}

	/**
	 * Get a printable string based on a SrcPrecedence object.
	 * The format of the string will provide useful information
	 * about the object.
	 * @return		The formatted string
	 */
	public final String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("Node: ").append(data.routerIP).append(" ");

		buf.append("src: ").append(data.src).append(" ");
		buf.append("input: ").append(data.input).append(" ");
		buf.append("tos: ").append(data.tos).append(" ");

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
		// The casts keep the low 32 bits of each field. Equal items still produce equal hashes.
		result = 37 * result + (int) data.src;
		result = 37 * result + (int) data.input;
		result = 37 * result + (int) data.tos;
		
		return result;
	}

	/**
	 * Aggregate the given aggregate item with this one
	 * @param item	The object to add to this one
	 */
	public final void add(Object item) {
		// Adds the other item's counters into this item's data.
		DataSrcPrecedence sdata = ((AggregateItemSrcPrecedence)item).data;
		data.add(sdata);
	}
	
}
