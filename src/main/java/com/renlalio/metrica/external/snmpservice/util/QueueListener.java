package com.renlalio.metrica.external.snmpservice.util;

/**
 * Listener notified when a queue discards an element
 *
 */

public interface QueueListener {

	/**
	 * Called synchronously while the queue holds its lock; both evicted and rejected elements
	 * arrive here.
	 */
	public void discarded(QueueElement queueEl);
}
