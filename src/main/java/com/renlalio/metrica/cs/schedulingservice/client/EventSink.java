/*
 * Single-callback contract for receiving CORBA notification-service structured events, one event
 * per handleEvent call; PeriodScheduledTask extends it.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import org.omg.CosNotification.StructuredEvent;

public interface EventSink
{
	public static final String SOURCE_VERSION_INFO 
									= "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/client/EventSink.java CS_r4.79.0.3:aset.001059:1:1 02/17/04 @(#)" ;

    public void handleEvent(StructuredEvent event) ;
}
