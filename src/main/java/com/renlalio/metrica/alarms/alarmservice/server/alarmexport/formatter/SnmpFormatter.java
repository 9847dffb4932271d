package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;
import com.renlalio.metrica.alarms.alarmservice.server.NonEventAlarmData;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.AlarmExportCommandFailedException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.snmp.SnmpTrapConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.omg.CosNotification.StructuredEvent;

/**
 * A formatter implementation that formats alarm information into an appropriate SNMP trap field format.
 * The output format of this formatter implementation is a java.util.Map object containing the SNMP
 * fields in name value pairs.  The SNMP fields in the Map object will be used to export
 * an alarm embedded in an SNMP trap.
 *
 */
public class SnmpFormatter implements SnmpTrapConstants{
	
	/**
	 * Built on first use by getTrapVersion and then shared by all instances.
	 */
	private static Map VERSION_MAP = null;
	/**
	 * Shared by every call. convertUTCtoLocal sets the zone before each format, and the z pattern
	 * letter appends the zone name.
	 */
	static SimpleDateFormat timeFormatter = new SimpleDateFormat("dd-MM-yyyy,HH:mm:ss z");

	
	

	/**
	 * Responsible for formatting the alarm data contained in <code>alarm</code> and the non-event alarm data contained in
	 * <code>nonEventData</code> into a map of SNMP trap fields for the export of the provided alarm.
	 * 
	 * @param alarm The data structure containing the alarm information that will be exported.
	 * @param nonEventData Non-event data associated with this alarm
	 * @param managerAddress The address of the SNMP manager
	 * @param managerPort The port of the SNMP manager
	 * @param version The SNMP version name, mapped to its trap version value
	 * @return SNMP trap fields in name value pairs
	 * @throws AlarmExportCommandFailedException Thrown in case of a problem creating the map.
	 */
	public Map formatAlarm(StructuredEvent alarm, NonEventAlarmData nonEventData, String managerAddress, String managerPort, String version){
		
		// Both inputs are checked before any field is read, so a null input fails with a clear
		// message instead of a NullPointerException.
		if (null == alarm)
			throw new AlarmExportCommandFailedException("Error Formatting data for SNMP export, event passed in is null");
		if (null == nonEventData)
			throw new AlarmExportCommandFailedException("Error Formatting data for SNMP export, non-event data associated with the alarm is null");
		
		// The innermost addToMap runs first, so fields are added from additionalText outward to
		// snmpVersion. The first null value aborts the call and names that key. A successful
		// return always holds all 19 keys.
		return	
		addToMap(
				addToMap(
						addToMap(
								addToMap(
										addToMap(
												addToMap(
														addToMap(
																addToMap(
																		addToMap(
																				addToMap(
																						addToMap(
																								addToMap(
																										addToMap(
																												addToMap(
																														addToMap(
																																addToMap(
																																		addToMap(
																																				addToMap(
																																						addToMap(new HashMap(),  "additionalText", AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ADDITIONAL_TEXT")),
																																						"alarmID", String.valueOf(nonEventData.getAlarmId())),
																																				"eventTime", convertUTCtoLocal(AlarmServiceUtils.readAlarmField(alarm.filterable_data, "EVENT_TIME"))),
																																		"eventType", convertEventTypeToMibFormat(AlarmServiceUtils.readAlarmField(alarm.filterable_data, "EVENT_TYPE"))),
																																"managedObjectClass", AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MANAGED_OBJECT_CLASS")),
																														"managedObjectInstance", AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MANAGED_OBJECT_INSTANCE")),
																												"monitoredAttribute", AlarmServiceUtils.readAlarmField(alarm.filterable_data, "MONITORED_ATTRIBUTE")),
																										"notificationIdentifier", AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_ID")),
																								"perceivedSeverity", convertSeverityToMibFormat(AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_SEVERITY"))),
																						"probableCause", AlarmServiceUtils.readAlarmField(alarm.filterable_data, "PROBABLE_CAUSE")),
																				"specificProblem", AlarmServiceUtils.readAlarmField(alarm.filterable_data, "SPECIFIC_PROBLEM")),
																		"thresholdInformation", AlarmServiceUtils.readAlarmField(alarm.filterable_data, "ALARM_PREDICATE")),
																"trendIndication", convertTrendIndicationToMibFormat(AlarmServiceUtils.readAlarmField(alarm.filterable_data, "TREND_INDICATION"))),
														"acknowledgeStatus", (nonEventData.isAck() ? "acknowledged" : "notAcknowledged")),
												"acknowledgeText", nonEventData.getAckComment()),
										"acknowledgedBy", nonEventData.getAckUserId()),
								"managerAddress", managerAddress),
						"managerPort", managerPort),
				"snmpVersion", getTrapVersion(version));
		
	}
	
	/**
	 * Null values are rejected rather than stored. This is why acknowledgeText and acknowledgedBy
	 * must be non-null even for an unacknowledged alarm.
	 */
	private Map addToMap(Map map, String key, String value) throws AlarmExportCommandFailedException{
		if (null != value)
			map.put(key, value);
		else throw new AlarmExportCommandFailedException("Error Formatting data for SNMP export, null value for field " +key);
		return map;
	}
	
	// Maps the configured SNMP version name to the trap version value
	private String getTrapVersion(String version){
		if (null == VERSION_MAP){
			Map vMap = new HashMap();
			vMap.put("SNMP v1", "1");	
			vMap.put("SNMP v2c", "2c");
			VERSION_MAP = vMap;
		}
		// Lookup is an exact, case-sensitive match on "SNMP v1" or "SNMP v2c". Any other name
		// returns null, which addToMap then rejects for snmpVersion.
		return (String)VERSION_MAP.get(version);
	
	}
	
	
	/**
	 * Expects whole seconds since the epoch as a decimal string; for example, "90" becomes 90000
	 * ms before formatting.
	 */
	private String convertUTCtoLocal(String utcTime){
		String localTimeString = null;
		long utcTimeLong = 0L;
		if (null == utcTime)
			throw new AlarmExportCommandFailedException("Error Formatting data for SNMP export, null received for time to be exported ");
	
		try{
			// Non-numeric or empty text throws NumberFormatException, which is wrapped here so
			// callers see only the export exception.
			utcTimeLong = new Long(utcTime).longValue();
		}catch(NumberFormatException nfe){
			throw new AlarmExportCommandFailedException( "Error converting event time = "+utcTime+", to local format ", nfe);
		}
		
		// seconds to milliseconds
		utcTimeLong *= 1000;
		
		// The zone is reset on every call, so the output follows the current JVM default zone.
		synchronized (timeFormatter) {
			timeFormatter.setTimeZone(TimeZone.getDefault());
			localTimeString = timeFormatter.format(new Date(utcTimeLong));
		}
		
		return localTimeString;
		
	}

	private String convertEventTypeToMibFormat(String eventType){
		String eventTypeString = null;
		String firstChar = null;
		
		if (null == eventType)
			throw new AlarmExportCommandFailedException("Error Formatting data for SNMP export, null received for event type to be exported ");

		// Requires a non-empty string, because an empty one makes substring throw
		// StringIndexOutOfBoundsException, which is not wrapped. For example, "Communications"
		// becomes "communicationsAlarm".
		firstChar = eventType.substring(0, 1);
		firstChar = firstChar.toLowerCase();
		eventType = eventType.substring(1);
		eventTypeString = firstChar + eventType + "Alarm";
		
		return eventTypeString;
		
	}
	private String convertSeverityToMibFormat(String severity){
		String severityString = null;
		if (null == severity)
			throw new AlarmExportCommandFailedException("Error Formatting data for SNMP export, null received for Severity to be exported ");
		
		// "Clear" maps to "cleared", and any other value is only lower-cased, so "MAJOR" becomes
		// "major".
		severityString = severity.toLowerCase();
		if (severityString.equals("clear"))
			severityString = "cleared";
		
		return severityString;
			
	}
	
	private String convertTrendIndicationToMibFormat(String trendIndication){
		String trendIndicString = null;
		if (null == trendIndication)
			throw new AlarmExportCommandFailedException("Error Formatting data for SNMP export, null received for Trend Indication to be exported ");

		// lower-case everything before the last space and join it with the last word
		trendIndicString = trendIndication.substring(0, (trendIndication.lastIndexOf(" "))).toLowerCase();
		// Only the last space is removed, so "Less Severe" becomes "lessSevere". Input with no
		// space makes lastIndexOf return -1, and substring then throws
		// StringIndexOutOfBoundsException.
		trendIndicString = trendIndicString.concat(trendIndication.substring((trendIndication.lastIndexOf(" ")+ 1)));
				
		return trendIndicString;
	}

	
}
