/*
 * Hands out queues through one shared instance: the private constructor leaves getInstance as the
 * only way to reach it, and createDefaultQueue and createPriorityQueue both return a new
 * PriorityQueue on every call, built with that class's default maximum size of 250.
 */
package com.renlalio.metrica.external.snmpservice.util;

/**
 * Factory Class for SNMP Queue Objects
 *
 */
public class QueueFactory {

	public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/util/QueueFactory.java external_r4.79.0.1:aset.005011:1:1 05/20/04 @(#)";

	private QueueFactory() {
	}

	public Queue createDefaultQueue() {
		return createPriorityQueue();
	}
	
    public Queue createPriorityQueue() {
        return new PriorityQueue();
    }
    
    public Queue createFifoQueue() {
    	throw new UnsupportedOperationException("Method createFifoQueue() is not yet implemented");
    }
    
	public static QueueFactory getInstance() {
		return _instance;
	}

	private static QueueFactory _instance = new QueueFactory();
}
