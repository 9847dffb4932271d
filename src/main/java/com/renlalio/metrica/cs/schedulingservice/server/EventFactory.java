/*
 * Builds CosNotification structured events for two cases: data loaded by a loader and a finished
 * task. Both methods fill a fixed header from the domain and event name, leave the variable header
 * empty, put their values into filterable_data as named properties, and set an empty remainder
 * body. Every Any comes from one shared static ORB. Loader events carry their values as strings,
 * while completion events use typed Anys, so readers must extract each kind to match.
 */
package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * A class to hide the details of generating notification service events from
 * the scheduling service's handling of subscribing to events and sending 
 * completion notifications. 
 */
public class EventFactory {

	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/EventFactory.java CS_r4.79.0.3:aset.001079:1:1 02/17/04 @(#)";

	/**
	 * ORB.init() with no arguments returns the singleton ORB, which can create TypeCodes and Anys;
	 * it is used here only for create_any.
	 */
	private static ORB _orb = ORB.init();

	/** Creates an event as it would be published by the loader */
	public static StructuredEvent createLoaderEvent( String eventDomain, String eventName, int rowCount, long minTmTtl, long maxTmTtl, String nvName) {

		SchedulerUtils.getLogger().log(
			Log.DEBUG,
			"sched_creating_loader_event_event_name_=_%s_event_type_=_%s",
			new String[] { eventDomain, eventName });

		// The type name is always "DataLoaded"; eventName becomes the header's event name, not its
		// type.
		StructuredEvent event = new StructuredEvent();
		FixedEventHeader fixedHeader =
			new FixedEventHeader(
				new EventType(eventDomain, "DataLoaded"),
				eventName);
		// The variable header is an empty array so that no header field is null.
		event.header = new EventHeader(fixedHeader, new Property[0]);
		
		Property[] props = new Property[4];

		Any nvPair = _orb.create_any();
		// The first property joins name, minimum and maximum with colons, for example nvName
		// "region", 100 and 200 give "region:100:200".
		StringBuffer keyValPair = new StringBuffer();
		keyValPair.append(nvName).append(":");
		keyValPair.append(minTmTtl).append(":").append(maxTmTtl);
		nvPair.insert_string(keyValPair.toString());
		props[0] = new Property("key value",nvPair);

		//insert the row count
		Any rCount = _orb.create_any();
		// The row count is stored as decimal text, for example 42 becomes "42".
		rCount.insert_string(Integer.toString(rowCount));
		props[1] = new Property("count",rCount);
		
		Any earliest = _orb.create_any();
		earliest.insert_string(Long.toString(minTmTtl));
		props[2] = new Property("earliest time",earliest);
		
		Any latest = _orb.create_any();
		latest.insert_string(Long.toString(maxTmTtl));
		props[3] = new Property("latest time",latest);

		event.filterable_data = props;
		// An empty Any fills the body, leaving no struct field null when the event is marshalled.
		event.remainder_of_body = _orb.create_any();

		return event;
	}

	/** Creates an event as it would be published when a task completes */
	public static StructuredEvent createTaskCompletionEvent(String eventDomain, String eventName, int groupId, int taskId,
		long minTmTtl, long maxTmTtl, long execTime, boolean success) {

		SchedulerUtils.getLogger().log(
			Log.DEBUG,
			"sched_creating_task_completion_event_event_name_=_%s_event_type_=_%s",
			new String[] { eventDomain, eventName });

		StructuredEvent event = new StructuredEvent();
		FixedEventHeader fixedHeader =
			new FixedEventHeader(
			new EventType(eventDomain, "TaskCompletion"),eventName);
		event.header = new EventHeader(fixedHeader, new Property[0]);

		Property[] props = new Property[6];

		//group id
		Any groupIdAny = _orb.create_any();
		// IDL long is 32 bits, so a Java int fits exactly; the time and duration values below are
		// Java longs and go in as IDL long long.
		groupIdAny.insert_long(groupId);
		Property groupIdProp = new Property("GROUP_ID",groupIdAny);
		props[0] = groupIdProp;

		//task id
		Any taskIdAny = _orb.create_any();
		taskIdAny.insert_long(taskId);
		Property taskIdProp = new Property("TASK_ID",taskIdAny);
		props[1] = taskIdProp;
		
		Any earliest = _orb.create_any();
		earliest.insert_longlong(minTmTtl);
		// Unlike the loader event, which stores "earliest time" and "latest time" as strings,
		// these are long long Anys.
		props[2] = new Property("earliest time",earliest);
		
		Any latest = _orb.create_any();
		latest.insert_longlong(maxTmTtl);
		props[3] = new Property("latest time",latest);

		Any success_a = _orb.create_any();
		success_a.insert_boolean(success);
		props[4] = new Property("TASK_SUCCESSFUL",success_a);

		Any execTime_a = _orb.create_any();
		execTime_a.insert_longlong(execTime);
		props[5] = new Property("execution duration",execTime_a);

		event.filterable_data = props;
		event.remainder_of_body = _orb.create_any();
		return event;
	}
}
