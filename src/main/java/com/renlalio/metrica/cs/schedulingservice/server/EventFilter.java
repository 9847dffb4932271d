/*
 * Pairs one EventSink with the key/value pairs it wants to match: the TaskEvent's name/value pairs
 * plus its domain, type and event names under fixed keys. The filter bit set is the OR of the
 * KeyBitSetGenerator bits for every key and never changes after construction. The working bit set
 * is cleared and rebuilt for each incoming event by EventRouterImpl, which counts the filter as
 * matched when the two sets are equal.
 */
package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.schedulingservice.client.EventSink;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
* The purpose of an EventFilter is to register an EventSink (typically the
* EventFilter will be held in a Map as the key for the 
* EventSink to which it is registered)
*/

public class EventFilter {

	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/EventFilter.java CS_r4.79.0.3:aset.001080:1:1 02/17/04 @(#)";

	private EventSink _eventSink;
	private BitSet _filterBitSet = new BitSet();
	/**
	 * Per-event scratch state; since it lives in the filter, concurrent evaluations of one filter
	 * would overwrite each other, and EventRouterImpl holds its map lock around them.
	 */
	private BitSet _workingBitSet = new BitSet();
	private Map _keyValuePairs = null;

	private static KeyBitSetGenerator _keyGen =	KeyBitSetGenerator.getInstance();

	public EventFilter(EventSink aEventSink, TaskEvent event) {
		super();
		if( null == aEventSink || null == event) {
			throw new IllegalArgumentException();
		}
		_eventSink = aEventSink;

		if (null != event.getNVPairs()) {
			// A copy, so later changes to the event's map do not alter this filter.
			_keyValuePairs = new HashMap(event.getNVPairs());
		} else {
			_keyValuePairs = new HashMap();
		}

		if (null != event.getDomainName()) {
			// These fixed keys overwrite any same-named entry that came from the name/value pairs.
			_keyValuePairs.put("DomainName", event.getDomainName());
		}

		if (null != event.getTypeName()) {
			_keyValuePairs.put("TypeName", event.getTypeName());
		}

		if (null != event.getEventName()) {
			_keyValuePairs.put("EventName", event.getEventName());
		}

		setFilterBitSet();
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map getKeyValuePairs() {
		return _keyValuePairs;
	}

	public EventSink getEventSink() {
		return _eventSink;
	}
	public BitSet getFilterBitSet() {
		return _filterBitSet;
	}

	public BitSet getWorkingBitSet() {
		return _workingBitSet;
	}

	public void clearWorkingBitSet() {
		// length() is the highest set bit plus one; clearing from the low end leaves it unchanged
		// until the top bit is cleared, so the loop ends with no bits set.
		for (int counter = 0; counter < _workingBitSet.length(); counter++) {
			_workingBitSet.clear(counter);
		}
	}

	public void updateWorkingBitSet(final BitSet bitset) {
		// OR only ever adds bits, so the working set grows as the router reports more matching
		// keys for one event.
		_workingBitSet.or(bitset);
	}

	private void setFilterBitSet() {
		for (Iterator iter = _keyValuePairs.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			// For example, two keys whose generated sets are {1} and {4} give a filter set of {1,
			// 4}.
			_filterBitSet.or(_keyGen.getKeyForString(key));
		}
	}
}
