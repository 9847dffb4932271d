package com.renlalio.metrica.alarms.alarmmanagergui.common;

import java.util.ArrayList;
import java.util.List;

/**
 * This class stores all parameters related to x.733 specification.
 * Stores parameters in a single array.
 */
public class X733Parameters {
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	private static final Object[] parameters;
	
	static {
		// Capacity matches the twelve names, and their insertion order is the order of the array.
		List params = new ArrayList(12);
		params.add("NOTIFICATION_IDENTIFIER");
		params.add("SPECIFIC_PROBLEM");
		params.add("MANAGED_OBJECT_CLASS");
		params.add("MANAGED_OBJECT_INSTANCE");
		params.add("EVENT_TYPE");
		params.add("EVENT_TIME");
		params.add("PROBABLE_CAUSE");
		params.add("TREND_INDICATION");
		params.add("MONITORED_ATTRIBUTE");
		params.add("ADDITIONAL_TEXT");
		params.add("ALARM_SEVERITY");
		params.add("ALARM_PREDICATE");
		
		
		parameters = params.toArray();
	}
	
	private X733Parameters() {
	}
	
	/**
	 * Gets all parameters as an Object array
	 * @return An Object array with all parameters according to x.733 specification
	 */
	public static Object[] getParameters() {
		// Returns the shared array itself, so a caller writing to it changes it for every later
		// caller.
		return parameters;
	}
	
	/**
	 * Checks if the param is event time parameter
	 * @param value The parameter to check
	 * @return true if the parameter is event time and false in other case
	 */
	public static boolean isEventTime(String value) {
		// Case-sensitive; a null value throws NullPointerException.
		return value.equals("EVENT_TIME");
	}
	
}
