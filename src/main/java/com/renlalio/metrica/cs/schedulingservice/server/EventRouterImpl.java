/*
 * Routes structured events from an EventSubscriber to EventSinks that registered TaskEvent
 * criteria. The constructor adds this router as a sink of the subscriber, so every subscribed
 * event reaches handleEvent. register turns each TaskEvent into an EventFilter, indexes it by
 * key/value pair in KeyValueHashMaps and asks the subscriber for that domain and type. handleEvent
 * clears every filter's working bits, sets bits for each event pair matched in the index, then
 * delivers to sinks whose working and filter bits are equal. Filter state is only read or changed
 * while holding the _eventFilters lock.
 */
package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.client.EventSink;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;

/**
* This class has the following resposibilities:
* 
* 1. Register an EventSink with a collection of events
* 2. Unregister an EventSink
* 3. Route incoming events from the Suppliers
*/

public class EventRouterImpl implements EventRouter {

	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/EventRouterImpl.java CS_r4.79.0.3:aset.001082:1:1 02/17/04 @(#)";

	/**
	 * Keys are EventFilters and values their sinks; iteration over a synchronizedMap still needs
	 * the map's own lock, which each loop over it holds.
	 */
	private Map _eventFilters = Collections.synchronizedMap(new HashMap());
	/**
	 * Index from key/value pair to the filters that require it; changed only while the
	 * _eventFilters lock is held, so it stays consistent with the filter map.
	 */
	private KeyValueHashMaps _keyValueHashMaps = new KeyValueHashMaps();

	private KeyBitSetGenerator _keyGen =
		KeyBitSetGenerator.getInstance();

	private EventSubscriber _subscriber = null; 
	
	/**
	 * The subscriber must be non-null; it is used at once to add this router as a sink.
	 */
	public EventRouterImpl(EventSubscriber subscriber){
		super();
		_subscriber = subscriber;
		_subscriber.addEventSink(this);
	}

	public void register(
		final EventSink aSink,
		final List anEvents) {

		SchedulerUtils.getLogger().log(
			Log.DEBUG,
			"sched_event_router_regsitering_events_with_event_sink_=_%s",
			new String[] { String.valueOf(aSink) });

		if (null == aSink || null == anEvents) {
			throw new IllegalArgumentException(
				"sched_event_router_error_registering_null_sink_or_null_events");
		}

		// Any element that is not a TaskEvent throws, but filters and subscriptions made for
		// earlier elements of the list remain.
		for (Iterator iter = anEvents.iterator(); iter.hasNext();) {
			Object element = iter.next();
			if (!(element instanceof TaskEvent)) {
				throw new IllegalArgumentException(
					"sched_event_router_error_registering_insatnces_which_must_be_task_events");
			}
			TaskEvent event = (TaskEvent) element;

			SchedulerUtils.getLogger().log(
				Log.DEBUG,
				"sched_event_router_registering_events_event_domain_name_=_%s_event_type_name_=_%s",
				new String[] {event.getDomainName(),event.getEventName()});

			// One filter per TaskEvent, so a sink registered for three events has three entries;
			// EventFilter does not override equals, so each filter is a separate key.
			EventFilter filter = new EventFilter(aSink, event);
			synchronized(_eventFilters) {
				_eventFilters.put(filter, aSink);
				_keyValueHashMaps.updateWithFilter(filter);
			}

			EventType type = new EventType(event.getDomainName(),event.getTypeName());
			// Subscribing happens outside the lock; DynamicEventSubscriberImpl skips channels it
			// already holds, so repeated types create no extra consumers.
			_subscriber.addToSubscription(type);
		}
	} //end register()

	public void unregister(final EventSink eventSink) {
		
		SchedulerUtils.getLogger().log(
				Log.DEBUG,
				"sched_event_router_unregistering_events_with_event_sink_=_%s",
				new String[] { eventSink.toString()});
		
		synchronized(_eventFilters) {
		for (Iterator mapIterator = _eventFilters.entrySet().iterator();mapIterator.hasNext();) {
			Map.Entry mapEntry = (Map.Entry) mapIterator.next();
			EventFilter key = (EventFilter) mapEntry.getKey();
			EventSink val = (EventSink) mapEntry.getValue();
			// Sinks are compared by reference, and every filter of that sink is removed from both
			// the map and the index.
			if (val == eventSink) {
				_keyValueHashMaps.removeEventFilter(key);
				// Iterator removal keeps the traversal valid; the subscriber's channel
				// subscriptions are left in place.
				mapIterator.remove();
			}
		}
		}
	} //end unregister()

	/** Remove all subscriptions from the system. */
	public void removeAllSubscriptions(){
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_event_router_removing_all_subscriptions");
		// Only the channel subscriptions are dropped; registered filters stay and match again once
		// subscriptions are restored.
		_subscriber.removeAllSubscriptions();
	}
	
	public void handleEvent(final StructuredEvent event) {
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_event_router_handle_event_name_=_%s_event_type_=_%s"
			,new String[] { event.header.fixed_header.event_name.toString() 
				,event.header.fixed_header.event_type.toString() });
				
		// A set, so a sink matched by several of its filters receives the event once.
		final Set deliverySet = new HashSet();
		
		Set deliverySet1 = null;
		
		Map _eventInfo = SchedulerUtilities.createHashForEvent(event);

		// All three steps run under one lock because the working bit sets are shared per filter;
		// another event interleaving here could clear bits mid-evaluation.
		synchronized(_eventFilters) {
			clearEventFilterWorkingBitSets();
			updateEventFilterWorkingBitSetsWithEventInfo(_eventInfo);
			deliverySet1 = updateDeliverySet(deliverySet);
		}
		
		// Delivery runs outside the lock, so sink callbacks do not block registration or other
		// events.
		deliverEvent(event, deliverySet1);
	}

	private void clearEventFilterWorkingBitSets() {
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_event_router_clear_event_filter_working_bit");
		for (Iterator iter = _eventFilters.keySet().iterator();iter.hasNext();) {
			EventFilter eventFilter = (EventFilter) iter.next();
			eventFilter.clearWorkingBitSet();
		}
	} //end clearEventFilterWorkingBitSets()

	/**
	 * For example, a filter needing DomainName "NGN" and TASK_ID 7 gets both key bits from an
	 * event carrying those values plus an unrelated key; an event with TASK_ID 8 finds no filters
	 * for that pair, so its bit stays unset.
	 */
	private void updateEventFilterWorkingBitSetsWithEventInfo(Map eventInfo){
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_event_router_update_event_filter_working_bit");
		for (Iterator iter = eventInfo.entrySet().iterator();iter.hasNext();) {
			Map.Entry pair = (Map.Entry) iter.next();
			String key = (String) pair.getKey();
			Object value = pair.getValue();
			
			//get the set of event filters which have the given key-value pair
			Set eventFilterSet =
				_keyValueHashMaps.getEventFilterSetForKeyValuePair(key, value);
				
			//if none match, go to next event info member
			if (null == eventFilterSet) {
				continue;
			}

			for(Iterator filters = eventFilterSet.iterator(); filters.hasNext();){
				EventFilter filter = (EventFilter) filters.next();
				filter.updateWorkingBitSet(_keyGen.getKeyForString(key));
			}
		}
	} //end updateEventFilterWorkingBitSetsWithEventInfo()

	private Set updateDeliverySet(Set deliverySet){
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_event_router_update_delivery_set");
		for (Iterator iter = _eventFilters.keySet().iterator();iter.hasNext();) {
			EventFilter eventFilter = (EventFilter) iter.next();
			// Equality needs every bit of the filter's keys set in the working set and no other
			// bits, so a filter matches only when each of its pairs was found.
			if (eventFilter.getFilterBitSet().equals(eventFilter.getWorkingBitSet())) {
				deliverySet.add(eventFilter.getEventSink());
			}
		}
		return deliverySet;
	}

	private void deliverEvent(final StructuredEvent event, Set deliverySet) {

		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_event_router_delivering_event_event_name_=_%s_event_type_=_%s_delivery_set_size_=_%s"
			,new String[] { event.header.fixed_header.event_name.toString() 
					,event.header.fixed_header.event_type.toString()
					,String.valueOf(deliverySet.size())});
		// Sinks are called synchronously in set order; an exception from one skips the rest.
		for (Iterator iter = deliverySet.iterator(); iter.hasNext();) {
			EventSink sink = (EventSink) iter.next();
			sink.handleEvent(event);
		}
	} //end deliverEvent()
} //end EventRouterImpl()
