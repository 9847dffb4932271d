package com.renlalio.metrica.alarms.alarmservice.server;

/**
 * Default channel, domain, type and event names for alarm definition change notices; the fields
 * are not final, so they can be reassigned at runtime.
 */
public class SystemConfigurationConstants {

    // Channel name, domain name & type name & event name for system configuration changes
    // => default values:
    public static String SYSTEM_CONFIGURATION_CHANNEL_NAME = "System Management Channel";
    public static String SYSTEM_CONFIGURATION_DOMAIN_NAME  = "System Reconfiguration";
    public static String ALARM_DEFINITION_UPDATE_TYPE_NAME = "Alarm Service";
    public static String ALARM_DEFINITION_UPDATE_EVENT_NAME= "Alarm Definition Change";

    // Names of the alarm definition change fields and the status of an active definition
    public static String ALARM_DEFINITION_ID               = "Alarm Definition Identity";
    public static String ALARM_TOPIC_NAME                  = "Alarm Topic Name";
    public static String ALARM_DEFINITION_STATUS           = "Alarm Definition Status";
    public static String ALARM_DEFINITION_ACTIVE           = "Active";

} // class
