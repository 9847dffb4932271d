/*
 * Carries a payload object with an integer priority and a millisecond timestamp, all fixed by the
 * constructor since no setter exists; PriorityQueue groups elements by getPriority, and the -1
 * defaults below are always overwritten because both constructors end in the three-argument one.
 */
package com.renlalio.metrica.external.snmpservice.util;

/**
 * QueueElement Object
 *
 */

public class QueueElement  {

	private long _timestamp = -1;
	private int _priority = -1;
	private Object _obj = null;

	public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/util/QueueElement.java external_r4.79.0.1:aset.005010:1:1 05/20/04 @(#)";

	public QueueElement(long timestamp, int priority, Object obj) {
		_timestamp = timestamp;
		_priority = priority;
		_obj = obj;
	}
	
	/**
	 * Stamps the element with the current wall-clock time in milliseconds from
	 * System.currentTimeMillis.
	 */
	public QueueElement(int priority, Object obj) {
		this(System.currentTimeMillis(), priority, obj);
	}
	
	public long getTimestamp() {
		return _timestamp;
	}
	
	public int getPriority() {
		return _priority;
	}
	
	public Object getObject() {
		return _obj;
	}
}
