/*
 * Turns an alarm's filterable data into one line of KEY="VALUE" pairs by reading twelve fields
 * through AlarmServiceUtils.readAlarmField, in a fixed order from EVENT_TIME to ALARM_PREDICATE.
 * Each pair is built as a string, appended to a single buffer, and the buffer's text is returned.
 */
package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;

import org.omg.CosNotification.StructuredEvent;

/**
 * This class provides a formatter implementation for exporting alarms in the following format:
 * KEY="VALUE" KEY="VALUE" ... KEY="VALUE"
 * 
 */
public class NameValueFormatter implements AlarmExportFormatter {
	
	 /**
	  * These three pieces wrap every value in the same way: key, equals sign, opening quote,
	  * value, closing quote, then one space as the separator.
	  */
	 private static final String EQUALS_SIGN = "=";
	 private static final String DOUBLE_QUOTES_SIGN= "\"";
	 private static final String SPACE_CHARACTER = " ";
	 
	
	/**  
	 * This method will be responsible for formatting a given alarm in "NAME=VALUE" format
	 * 
	 * @param alarm the StructuredEvent (alarm) being exported
	 * @return the formatted string
	 * 
	 */
	public String formatAlarm(StructuredEvent alarm) {
		// formatted String to return
		StringBuffer formattedEvent = new StringBuffer();
		
		// Add each field of the alarm in KEY=\"VALUE\" format
		String keyVal = "EVENT_TIME"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "EVENT_TIME")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        // For an EVENT_TIME field of 42, the buffer now holds EVENT_TIME="42" followed by a space.
        // If a read returned null, string concatenation would write the text null between the
        // quotes.
        formattedEvent.append(keyVal);
        
        // The exported key is NOTIFICATION_ID, but the value comes from the ALARM_ID field, so
        // here the output name differs from the field name.
        keyVal = "NOTIFICATION_ID"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_ID")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        keyVal = "SPECIFIC_PROBLEM"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "SPECIFIC_PROBLEM")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
		keyVal = "MANAGED_OBJECT_INSTANCE"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MANAGED_OBJECT_INSTANCE")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        keyVal = "MANAGED_OBJECT_CLASS"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MANAGED_OBJECT_CLASS")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        keyVal = "EVENT_TYPE"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "EVENT_TYPE")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        keyVal = "PROBABLE_CAUSE"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "PROBABLE_CAUSE")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        keyVal = "TREND_INDICATION"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "TREND_INDICATION")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        keyVal = "MONITORED_ATTRIBUTE"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MONITORED_ATTRIBUTE")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        keyVal = "ADDITIONAL_TEXT"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ADDITIONAL_TEXT")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        keyVal = "ALARM_SEVERITY"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_SEVERITY")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
        // The last pair also gets the trailing space, so the returned text always ends with a
        // space rather than a closing quote.
        keyVal = "ALARM_PREDICATE"+EQUALS_SIGN+DOUBLE_QUOTES_SIGN+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_PREDICATE")+DOUBLE_QUOTES_SIGN+SPACE_CHARACTER; 
        formattedEvent.append(keyVal);
        
		// The buffer is local to each call, so concurrent calls on one instance never share or mix
		// output.
		return  formattedEvent.toString();
		
	}
}
