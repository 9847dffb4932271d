/*
 * Contract for a size-bounded queue of QueueElement objects: add reports whether the element was
 * taken, remove hands back the next one, the current and maximum sizes can be read, the maximum
 * can be reset, and QueueListener objects can be registered.
 */
package com.renlalio.metrica.external.snmpservice.util;

/**
 * Interface for SNMP Queue Object
 *
 */

public interface Queue {

	public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/util/Queue.java external_r4.79.0.1:aset.005009:1:1 05/20/04 @(#)";

    public boolean add(QueueElement queueEl);
    public QueueElement remove();
    
	public int getMaxQueueSize();
	public int getQueueSize();
	public void setMaxQueueSize(int size) throws IllegalArgumentException;
	
	public void addListener(QueueListener listener);
	public void removeListener(QueueListener listener);
}
