package com.renlalio.metrica.alarms.alarmexporteraccess;

/**
 * Defines constants for use when referencing alarm capabilities.
 *
 */
public class Capabilities
{
	/**
	 * The @(#) markers let the what utility find this string in the compiled class.
	 */
	public static final String SOURCE_VERSION_INFO =
		"@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexporteraccess/Capabilities.java alarms_r4.79.0.4:cset.001604:3:3 08/03/06 @(#)";

	/**
	 * The capability name for Alarm Exporter Views.
	 */
	public static final String ALARM_EXPORTER_READ_CAPABILITY ="alarms_alarm_exporter";

	/**
	 * The capability name for Alarm R/W Views.
	 */
	public static final String ALARM_EXPORTER_RW_CAPABILITY ="alarms_alarm_exporter_read_write";
}
