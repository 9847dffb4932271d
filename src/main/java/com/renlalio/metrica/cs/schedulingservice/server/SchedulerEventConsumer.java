package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.nfservice.StructuredPushConsumerImpl;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;

/**
 * SchedulerEventConsumer is a CORBA Notification push consumer
 * that provides the mechanism for the Scheduler to recieve
 * event notifications.  The Scheduler registers this consumer
 * with the appropriate event channel admin so that events may
 * be received.
 *
 */
 
public class SchedulerEventConsumer extends StructuredPushConsumerImpl {
  /**
   * The default version of this source file from the repository.
   */
  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/SchedulerEventConsumer.java CS_r4.79.0.3:aset.001095:1:1 02/17/04 @(#)";

  /**
   * Reference to the EventSubscriber, which will process the events.
   */
	EventSubscriber _eventSubscriber;

  /** 
   * SchedulerEventConsumer constructor
   * @param eventChannel EventChannel that we're a consumer to.
   * @param subscriber EventSubscriber that will receive the events.
   * @exception MetricaSystemException thrown if the superclass can't be initialized
   * @exception MetricaBusinessException thrown if the superclass can't be initialized
   */
  public SchedulerEventConsumer(EventChannel eventChannel,EventSubscriber subscriber) 
	  throws MetricaSystemException, MetricaBusinessException
  {
    // The superclass connects to the channel first; if that throws, the subscriber is never stored
    // and no consumer exists.
    super(eventChannel);
    _eventSubscriber = subscriber;
  }
  /**
   * push_structured_event method comment.
   */
  public void push_structured_event(org.omg.CosNotification.StructuredEvent event) 
  {
    try {
      // A null event is ignored without logging.
      if (null != event) {
        SchedulerUtils.getLogger().log(
          Log.INFO,
          "sched_push_structured_event_structured_event_=_%s",
          new String[] { 
			  event.header.fixed_header.event_name
          });

        _eventSubscriber.handleEvent(event);
      }
    } 
	catch (Throwable t) {
		// Every Throwable, errors included, is logged and swallowed here, so a failing handler
		// never propagates back into the push call from the channel.
		SchedulerUtils.getLogger().log(Log.ERROR,t,"sched_push_structured_event_exception");
    }
  }
  
  // EOF SchedulerEventConsumer.java
}
