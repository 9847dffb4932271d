/*
 * Connects the scheduler to notification channels and fans incoming structured events out to
 * registered EventSinks. The constructor resolves a notification channel factory and an event
 * service through the naming service, then creates the task completion channel. addToSubscription
 * asks the event service which channels offer an event type and connects one
 * SchedulerEventConsumer per channel not yet subscribed, handing each consumer this object. Events
 * arriving through handleEvent go to every sink in _eventSinks. removeAllSubscriptions disconnects
 * all consumers and forgets the channel names, so a later addToSubscription connects again.
 */
package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.eventservice.EventServiceServer;
import com.renlalio.metrica.cs.eventservice.EventServiceServerHelper;
import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactory;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.schedulingservice.client.EventSink;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;

/**
* This class subscribes to channels for events.  It shields the creation of 
* lower level event/notification service detail from its user.  Subscription is 
* via event types, which include domain and event name.
*/
public class DynamicEventSubscriberImpl implements EventSubscriber {

	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/DynamicEventSubscriberImpl.java CS_r4.79.0.3:aset.001078:1:1 02/17/04 @(#)";

	private Map _eventSubscriberCount = new HashMap();
	/**
	 * A HashSet, so adding a sink that is already present has no effect and each event reaches it
	 * once.
	 */
	private Set _eventSinks = new HashSet();
	/**
	 * Names of channels that have a connected consumer; subscribeToChannel checks this to avoid a
	 * second consumer per channel, and removeAllSubscriptions clears it.
	 */
	private Set _subscribedChannels = new HashSet();
	private Map _channelConsumers = new HashMap();
	/**
	 * Consumers in the order they were connected; removeAllSubscriptions walks this list to
	 * disconnect them.
	 */
	private ArrayList _consumerList = new ArrayList();
	/**
	 * Stays null if the factory lookup in the constructor fails, in which case createConsumer
	 * throws a business exception.
	 */
	private NotificationChannelFactory _nfChannelServer = null;
	/**
	 * Stays null if the event service lookup fails; addToSubscription then logs an error and
	 * returns without subscribing.
	 */
	private EventServiceServer _eventChannelServer = null;

	/**
	 * A null sink is ignored rather than stored.
	 */
	public void addEventSink(EventSink eventSink) {
		if (null != eventSink) {
			_eventSinks.add(eventSink);
		}
	}

	public void removeEventSink(EventSink eventSink) {
		if (null != eventSink) {
			_eventSinks.remove(eventSink);
		}
	}

	/**
	 * The two lookups sit in separate try blocks so a failure to find the channel factory still
	 * lets the event service lookup run; failures are logged, not thrown, so construction always
	 * completes.
	 */
	public DynamicEventSubscriberImpl() {
		try {
			org.omg.CORBA.Object chanFactoryRef =
				NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(),
				SchedulerUtils.getChannelServerNaming());
			_nfChannelServer =
				NotificationChannelFactoryHelper.narrow(chanFactoryRef);
		} catch (MetricaSystemException mse) {
			SchedulerUtils.getLogger().log(
				Log.ERROR,
				mse,
				"sched_metrica_system_exception_looking_up_channel_factory");
		}

		try {
			//looking up our live event service
			org.omg.CORBA.Object eventServRef =
				NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(),
				SchedulerUtils.getEventServiceNaming());
			// The task completion channel is created only after this narrow succeeds; a failed
			// event service lookup skips it.
			_eventChannelServer =	EventServiceServerHelper.narrow(eventServRef);

			//creating an event channel to publish task completion events
			createTaskCompletionChannel();
		} catch (MetricaSystemException mse) {
			SchedulerUtils.getLogger().log(
				Log.ERROR,
				mse,
				"sched_metrica_system_exception_looking_up_event_service");
		}
	}

	/**
	 * Subscribes to every channel the event service reports as offering the type. Exceptions are
	 * logged rather than thrown, so a caller looping over several types keeps going. The catch
	 * sits outside the loop, so an exception on one channel leaves the later names in the array
	 * unsubscribed for this call.
	 */
	public void addToSubscription(EventType eventType) {

		if (null == _eventChannelServer) {
			SchedulerUtils.getLogger().log(
				Log.ERROR,
				"sched_event_channel_is_null_when_registering");
			return;
		}

		String[] channelNames = null;
		try {
			channelNames =	_eventChannelServer.findAllNamesOfChannelsOffering(eventType);

			SchedulerUtils.getLogger().log( Log.DEBUG,
				"sched_registering_with_channel_for_event_type_event_domain_name_=_%s_event_type_name_=_%s",
				new String[] {eventType.domain_name.toString(),eventType.type_name.toString()});

			// A null or empty result is logged as an error and nothing is subscribed.
			if (null != channelNames && 0 != channelNames.length) {
				for (int i = 0; i < channelNames.length; i++) {
					subscribeToChannel(channelNames[i]);
				}
			} else {
				SchedulerUtils.getLogger().log(Log.ERROR, "sched_no_channels_to_register_with");
			}

		} catch (MetricaBusinessException mbe) {
			SchedulerUtils.getLogger().log(
				Log.ERROR,
				mbe,
				"sched_metrica_business_exception_when_subscribing_to_event_channel");
		} catch (MetricaSystemException mse) {
			SchedulerUtils.getLogger().log(
				Log.ERROR,
				mse,
				"sched_metrica_system_exception_when_subscribing_to_event_channel");
		}
	}

	public void removeFromSubscription(EventType eventType) {
	}

	/**
	 * Each consumer's proxy supplier is disconnected and the consumer dropped; the registered
	 * sinks are kept, so delivery resumes once new subscriptions are made.
	 */
	public void removeAllSubscriptions() {
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_removing_all_subscriptions");

		ListIterator iterator = _consumerList.listIterator();
		while (iterator.hasNext()) { 
			SchedulerEventConsumer consumer = (SchedulerEventConsumer) iterator.next();
			StructuredProxyPushSupplier supplier = StructuredProxyPushSupplierHelper.narrow(consumer.getProxySupplier());
			supplier.disconnect_structured_push_supplier();
			// Removing through the iterator keeps the traversal valid while the list shrinks.
			iterator.remove();
		}
		// Clearing the names lets subscribeToChannel create fresh consumers for the same channels
		// later.
		_subscribedChannels.clear();
	}

	public void handleEvent(StructuredEvent event) {
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_handling_subscribed_event");
		sendEventToListeners(event);
	}

	/**
	 * Finds an existing channel of type Event by name and connects a new consumer to it; the
	 * consumer is initialised before it is connected. Each missing precondition throws before any
	 * consumer exists.
	 */
	protected SchedulerEventConsumer createConsumer(final String channelName)
		throws MetricaSystemException, MetricaBusinessException {

		if (null == _nfChannelServer) {
			throw new MetricaBusinessException(
				"sched_failed_to_create_consumer_channel_server_not_found");
		}
		if (null == channelName) {
			throw new MetricaBusinessException(
				"sched_failed_to_create_consumer_channel_server_name_was_null");
		}

		EventChannel channelRef =
			_nfChannelServer.findChannelByName(channelName, ChannelType.Event);
		if (null == channelRef) {
			throw new MetricaBusinessException(
				"sched_failed_to_create_consumer_channel_server_name_was_null");
		}

		SchedulerEventConsumer consumer =
			new SchedulerEventConsumer(channelRef, this);
		consumer.init();
		consumer.connect();
		return consumer;
	}

	/**
	 * Repeat calls with the same name only log, so at most one consumer exists per channel name
	 * between clears.
	 */
	protected void subscribeToChannel(final String channelName)
		throws MetricaBusinessException, MetricaSystemException {

		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_subscribing_to_channel_name_=_%s",new String[]{channelName});

		if (!_subscribedChannels.contains(channelName)) {

			// createConsumer throws before any bookkeeping below, so a failed channel is not
			// recorded as subscribed and a later call can retry it.
			SchedulerEventConsumer consumer = createConsumer(channelName);
			_consumerList.add(consumer);
			_channelConsumers.put(channelName, consumer);
			_subscribedChannels.add(channelName);

			SchedulerUtils.getLogger().log(Log.DEBUG,"sched_success_subscribing_to_channel");
		} else {
			SchedulerUtils.getLogger().log(Log.DEBUG,"sched_already_subscribed_to_channel");
		}
	}

	/**
	 * Delivery is synchronous and follows HashSet order; an exception from one sink ends delivery
	 * to the remaining sinks.
	 */
	protected void sendEventToListeners(final StructuredEvent event) {
		for (Iterator iter = _eventSinks.iterator(); iter.hasNext();) {
			EventSink sink = (EventSink) iter.next();
			sink.handleEvent(event);
		}
	}
	
	/**
	 * Creates a channel for task completion events and advertises the one event type it carries.
	 * Every exception is caught and logged, including one raised when the factory lookup failed
	 * and _nfChannelServer is null.
	 */
	private final void createTaskCompletionChannel(){

		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_creating_task_completion_channel");

		try {
			Property[] props = new Property[0];
			String channelName = "NGN/TaskCompletionChannel";
			EventChannel channel = _nfChannelServer.createChannel(channelName, ChannelType.Event, props);

			// The supplier is held only in this local variable; it is initialised before it is
			// connected, and its proxy consumer is read only after connecting.
			SchedulerEventSupplier supplier = new SchedulerEventSupplier(channel);
			supplier.init();
			supplier.connect();
			StructuredProxyPushConsumer consumer = supplier.getProxyConsumer();
			
			EventType[] addEvents = new EventType[1];
			EventType[] delEvents = new EventType[0];
			addEvents[0] = new EventType("NGN","TaskCompletion");
			// Offers the single type domain "NGN", type "TaskCompletion" and withdraws none;
			// EventFactory.createTaskCompletionEvent uses the same type name.
			consumer.offer_change(addEvents,delEvents);
			
		} catch (Exception e) {
			SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_exception_creating_task_completion_channel");
		}
	}
}
