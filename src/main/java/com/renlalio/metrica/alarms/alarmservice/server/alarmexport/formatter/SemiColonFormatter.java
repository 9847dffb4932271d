package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;

import org.omg.CosNotification.StructuredEvent;

/**
 * This class provides a default formatter implementation for exporting alarms in the following format:
 * VALUE;VALUE;...VALUE;VALUE
 * 
 */
public class SemiColonFormatter implements AlarmExportFormatter {
	
	 /**
	  * Only the position of a value identifies its field, so the order of the appends below is the
	  * format itself.
	  */
	 private static final String SEMI_COLON = ";";

	
	/**  
	 * This method will be responsible for formatting a given alarm in "VALUE;VALUE;...VALUE;VALUE" format. 
	 * 
	 * @param alarm the StructuredEvent (alarm) being exported
	 * @return the formatted string
	 * 
	 */
	public String formatAlarm(StructuredEvent alarm) {
		// formatted String to return
		StringBuffer formattedEvent = new StringBuffer();
		
		// Add the value of each field of the alarm to the StringBuffer
		formattedEvent.append(AlarmServiceUtils.readAlarmField(alarm.filterable_data, "EVENT_TIME"));

        // The separator goes before every field after the first. The twelve fields therefore give
        // eleven semicolons and no trailing one.
        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_ID")); 

        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "SPECIFIC_PROBLEM")); 
        
        // An empty field leaves two adjacent semicolons. A null from readAlarmField is written as
        // the text null.
        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MANAGED_OBJECT_INSTANCE")); 
        
        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MANAGED_OBJECT_CLASS")); 

        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "EVENT_TYPE")); 

        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "PROBABLE_CAUSE")); 
        
        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "TREND_INDICATION")); 
        
        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MONITORED_ATTRIBUTE")); 
        
        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ADDITIONAL_TEXT")); 
        
        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_SEVERITY")); 
        
        // The field order must stay the same as in NameValueFormatter.
        formattedEvent.append(SEMI_COLON+AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_PREDICATE")); 
        
		return  formattedEvent.toString();
		
	}
}
