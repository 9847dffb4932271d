/*
 * Holds the capability names for alarm templates and definitions as string constants. There is a
 * read and a read-write name for each document kind, and a separate name for definition
 * activation.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

/***
 * 
 * Declares the capabilities used for alarm templates and definitions
 */

public class Capabilities {
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanageraccess/Capabilities.java alarms_r4.79.0.4:aset.000131:1:1 02/17/04 @(#)";

	public static final String ALARM_TEMPLATE_READ = "alarms_alarm_template_read";

	public static final String ALARM_TEMPLATE_READ_WRITE = "alarms_alarm_template_read_write";

	public static final String ALARM_DEFINITION_READ = "alarms_alarm_definition_read";

	public static final String ALARM_DEFINITION_READ_WRITE = "alarms_alarm_definition_read_write";

	public static final String ALARM_DEFINITION_ACTIVATION = "alarms_alarm_definition_activation";
}
