/*
 * Fixed names and values for building SNMP alarm traps. These cover the trap field names, the
 * domain, type, event and channel names, and the pieces used to format a manager address and port
 * and a local time. They also hold the property context and per-severity keys for trap priorities,
 * with a default priority of 50. Keys under the SNMP service context give export availability and
 * the default trap manager port.
 */
package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.snmp;

public interface SnmpTrapConstants {	
    static final String EVENT_TIME = "eventTime";
    static final String NOTIFICATION_ID = "notificationIdentifier";		
    static final String SPECIFIC_PROBLEM = "specificProblem";		
    static final String MANAGED_OBJECT_INSTANCE = "managedObjectInstance";
    static final String MANAGED_OBJECT_CLASS = "managedObjectClass";
    static final String EVENT_TYPE = "eventType";	
    static final String PROBABLE_CAUSE = "probableCause";
    static final String TREND_INDICATION = "trendIndication";       
    static final String MONITORED_ATTRIBUTE = "monitoredAttribute";
    static final String ADDITIONAL_TEXT = "additionalText";
    static final String ALARM_SEVERITY = "perceivedSeverity";
    static final String ALARM_PREDICATE = "thresholdInformation";
    static final String ALARM_ID = "alarmID";
    static final String ACKNOWLEDGE_STATUS = "acknowledgeStatus";
    static final String ACKNOWLEDGE_TEXT = "acknowledgeText";
    static final String ACKNOWLEDGE_BY = "acknowledgedBy";	
    static final String MANAGER_ADDRESS = "managerAddress";
    static final String MANAGER_PORT = "managerPort";	
    static final String SNMP_VERSION = "snmpVersion";
    /**
     * These values are "1" and "2c", not the "SNMP v1" and "SNMP v2c" labels in
     * SnmpTargetConstants. A class implementing both interfaces gets an ambiguous-reference
     * compile error if it uses the simple name SNMP_VERSION_1 or SNMP_VERSION_2C.
     */
    static final String SNMP_VERSION_1 = "1";
    static final String SNMP_VERSION_2C = "2c";
    static final String PRIORITY = "Priority";
    static final String TRAP_DOMAIN_NAME = "NGN";	
    static final String TRAP_TYPE_NAME = "SNMP Trap";
    static final String TRAP_EVENT_NAME = "metricaAlarmTrap";
    static final String CLOSE_BRACKET = "]";
    static final String OPEN_BRACKET = "[";
    static final String ADDRESS_PORT_SEPERATOR = ":";
    /**
     * This is a SimpleDateFormat-style pattern. It gives day-month-year, a comma, 24-hour time
     * with seconds, and a time zone name.
     */
    static final String LOCAL_TIME_FORMAT = "dd-MM-yyyy,HH:mm:ss z";
    static final String EVENT_TYPE_SUFFIX = "Alarm";
    static final String MIB_ACKNOWLEDEGED="acknowledged";
    static final String MIB_NOT_ACKNOWLEDEGED="notAcknowledged";
    static final String ALARM_SERVICE_SNMP_PROPERTY_CONTEXT = "com.renlalio.metrica.alarms.alarmservice.snmppriorities";
    /**
     * These are property keys, one per severity level, grouped by name under
     * ALARM_SERVICE_SNMP_PROPERTY_CONTEXT.
     */
    static final String WARNING_PRIORITY_PROPERTY = "alarmservice_warning";
    static final String MINOR_PRIORITY_PROPERTY= "alarmservice_minor";
    static final String INDETERMINATE_PRIORITY_PROPERTY= "alarmservice_indeterminate";
    static final String MAJOR_PRIORITY_PROPERTY= "alarmservice_major";
    static final String CRITICAL_PRIORITY_PROPERTY= "alarmservice_critical";
    static final String CLEARED_PRIORITY_PROPERTY= "alarmservice_cleared";
    /**
     * It is typed as short, so it can be assigned to a short variable without a cast.
     */
    static final short DEFAULT_PRIORITY = 50;
    //necessary event & channel specifiers
    static final String TRAP_CHANNEL_NAME = "SNMP Trap Channel";
    
    static final String SNMPSERVICE_CONTEXT = "com.renlalio.metrica.external.snmpservice";    
    static final String SNMP_EXPORT_ALLOWED = "snmpservice_available";
    /**
     * The key name suggests it gives the default port, but the constant itself is a key string,
     * not a port number.
     */
    static final String DEFAULT_SNMP_PORT_NUMBER = "snmpservice_defaulttrapmanagerport";
}
