package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.schedulingservice.client.EventSink;

import org.omg.CosNotification.EventType;

/**
* This interface is the subscription facade for the notification service
*/
public interface EventSubscriber extends EventSink {

	/**
	 * Extending EventSink makes handleEvent the entry point for incoming notification events,
	 * which are passed on to sinks added via addEventSink.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/EventSubscriber.java CS_r4.79.0.3:aset.001083:1:1 02/17/04 @(#)";

	/**
	* Adds a sink for notification events (used by EventRouter)
	*
	* @param     eventSink    EventSink
	*/
	void addEventSink(final EventSink eventSink);

	/**
	* Removes an event sink
	*
	* @param     eventSink    EventSink
	*/
	void removeEventSink(final EventSink eventSink);

	/**
	* Adds an event type to the subscription.
	*
	* @param       eventType      Event type, including domain and type name
	*/
	void addToSubscription(final EventType eventType);

	/**
	* Removes an event type from the subscription.
	*
	* @param       eventType      Event type, including domain and type name
	*/
	void removeFromSubscription(final EventType eventType);

	/** Remove all subscriptions from the system. */
	void removeAllSubscriptions();
	
} // end interface EventSubscriber
