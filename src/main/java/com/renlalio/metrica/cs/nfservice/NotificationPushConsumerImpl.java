package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.ObtainInfoMode;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.PortableServer.POA;

/**
*   This class provides a <code>StructuredPushConsumer</code>
*   implementation that is used by the Notification Service framework to
*   consume messages from a channel and log them
*/

public class NotificationPushConsumerImpl extends StructuredPushConsumerImpl
{
  private EventChannel _channel;

  /** The name of the Channel for this Consumer **/
  private String _channelName;
  /**
   * Uses the same context as NotificationLogger, but fetches its own Logger instead of the shared
   * instance.
   */
  private static final Logger _log = LogManager.getLogger("com.renlalio.metrica.cs.nfservice");

  /**
   * Constructor for this class
   * @param String the name of the channel for which messages will be received
   *               for
   * @param EventChannel the event channel on which messages will be received
   *
   * @param POA the POA on which this consumer is activated
   * @throws MetricaSystemException
   * @throws MetricaBusinessException
   */
  public NotificationPushConsumerImpl(String channelName, EventChannel channel, POA poa)
          throws MetricaSystemException, MetricaBusinessException
  {
    // The superclass rejects a null channel or POA with MetricaBusinessException before the name
    // is stored.
    super(channel, poa);

    _channelName = channelName;

    /* Initialize & connect this consumer to the channel */
    this.init();
    // Order matters. connect throws unless init has activated this servant, and it needs the
    // active servant to build the reference it hands to the channel. Once construction completes,
    // the proxy supplier is set.
    this.connect();

  }

  /**
   *returns the types of events that are available
   * @return EventType[] an array of EventType's
   */
  public EventType[] getEventTypesAvailable()
  {
    // ALL_NOW_UPDATES_ON returns the types offered now and also asks the channel to report later
    // changes through offer_change.
    return this.getProxySupplier().obtain_offered_types(ObtainInfoMode.ALL_NOW_UPDATES_ON);
  }

  /**
   *disconnect
   */
  public void disconnect_structured_push_consumer()
  {

    // Only logs the channel name; no proxy or POA activation is released here.
    _log.log(NotificationLog.DISCONNECTED_FROM_CHANNEL, new LogMessageParameters(_channelName));
  }


  /**
   *Logs the domain and type name of a received event
   * @param StructuredEvent
   * @throws Disconnected
   */
  public void push_structured_event(StructuredEvent event) throws Disconnected
  {
    // The check skips building parameters for events that would not be logged; events are not
    // processed in any other way.
    if (_log.willBeLogged(NotificationLog.NOTIFICATION_EVENT))
    {
      LogMessageParameters parms = new LogMessageParameters();
      parms.add(_channelName);
      parms.add(event.header.fixed_header.event_type.domain_name);
      parms.add(event.header.fixed_header.event_type.type_name);

        _log.log(NotificationLog.NOTIFICATION_EVENT, parms);
    }
  }

  /**
   *offer_change
   * @param EventType[] added event types
   * @param EventType[] removed event types
   * @throws InvalidEventType
   */
  public void offer_change(EventType[] eventtypes, EventType[] eventtypes_1)
          throws InvalidEventType
  {

    // Both loops, including the one for removed types, run only when EVENT_TYPE_ADDED would be
    // logged. One message is written per event type, and an empty array writes none.
    if (_log.willBeLogged(NotificationLog.EVENT_TYPE_ADDED))
    {
      for (int i = 0; i < eventtypes.length; i++)
      {
          LogMessageParameters parms = new LogMessageParameters();
          parms.add(_channelName);
          parms.add(eventtypes[i].domain_name);
          parms.add(eventtypes[i].type_name);
          _log.log(NotificationLog.EVENT_TYPE_ADDED, parms);
      }

      for (int i = 0; i < eventtypes_1.length; i++)
      {
          LogMessageParameters parms = new LogMessageParameters();
          parms.add(_channelName);
          parms.add(eventtypes_1[i].domain_name);
          parms.add(eventtypes_1[i].type_name);
          _log.log(NotificationLog.EVENT_TYPE_REMOVED, parms);
      }
    }
  }
}
