package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.schedulingservice.client.EventSink;

import java.util.List;

/**
* This interface is the client facade of the event notification mechanism.
* It abstracts the notification and subscription technology from the rest
* of the application code.
*/
public interface EventRouter extends EventSink {

	/**
	 * Extending EventSink lets the router take events through handleEvent and route them to the
	 * sinks registered here.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/EventRouter.java CS_r4.79.0.3:aset.001081:1:1 02/17/04 @(#)";

	/**
	* Register an EventSink with a collection of events
	*
	* @param     aSink        EventSink
	* @param     anEvents     A collection of events to which the EventSink
	*                          subscribes
	*/
	void register(final EventSink aSink, final List anEvents);

	/**
	* Unregister a filter as an event sink
	*
	* @param     aSink        EventSink
	*/
	void unregister(final EventSink aSink);

	/** Remove all subscriptions from the system. */
	void removeAllSubscriptions();

} // end interface EventRouter
