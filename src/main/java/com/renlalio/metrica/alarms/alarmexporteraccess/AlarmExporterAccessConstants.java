/*
 * Holds the fixed names the Alarm Exporter Access works with: JNDI lookup names for its own bean,
 * the translation service and the security service manager, the application name, a log context
 * string and the names of its remote operations. Every member is a public static final String
 * literal, so the compiler copies each value into the classes that read it, and those classes must
 * be rebuilt when a value changes.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess;

/**
 * Contains constants for the Alarm Exporter Access
 *
 */
public class AlarmExporterAccessConstants
{
	/**
	 * A compile-time constant, so this marker text is stored in the compiled class, where tools
	 * that search for the paired @(#) markers can find it.
	 */
	public static final String SOURCE_VERSION_INFO =
		"@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexporteraccess/AlarmExporterAccessConstants.java alarms_r4.79.0.4:cset.000731:2:2 08/04/04 @(#)";

	/**
	 * The name to use for the Alarm Exporter Access for JNDI
	 */
	public static final String JNDI_ALARM_EXPORTER_ACCESS =
		"metrica/alarms/alarmexporteraccess/persistence/AlarmExporterAccess";

	/**
	 * The name to use for the Translation Service for JNDI
	 */
	public static final String JNDI_TRANSLATION_SERVICE =
		"metrica/cs/translationservice/Translator";

	/**
	 * Lookup name for the security service manager; like the two names above, it is a
	 * slash-separated JNDI path, not a class name.
	 */
	public static final String SECURITY_SERVICE_JNDI_REFERENCE = "metrica/security/service/servicemanager";

	/**
	 * The application name
	 */
	public static final String APPLICATION_NAME = "Metrica Alarm Exporter";

	/**
	 * The Alarm Exporter Access context
	 * @see AlarmExporterAccessLog
	 */
	public static final String ALARM_EXPORTER_ACCESS_CONTEXT = "com.renlalio.metrica.alarms.alarmexporteraccess";

	/**
	 * Operations
	 */
	public static final String GET_ALL_ALARM_EXPORT_INFORMATION = "getAlarmExportInformation";
	/**
	 * Each value is the matching AlarmExporterAccess method name, not the constant name:
	 * GET_ALL_ALARM_EXPORT_RULES holds getAlarmExportRules, without the All.
	 */
	public static final String GET_ALL_ALARM_EXPORT_RULES = "getAlarmExportRules";
	public static final String GET_ALL_ACTIVE_ALARM_EXPORT_RULES = "getActiveAlarmExportRules";
	public static final String GET_ALL_INACTIVE_ALARM_EXPORT_RULES = "getInactiveAlarmExportRules";
	public static final String GET_ALL_ALARM_EXPORT_RULE_IDS = "getAlarmExportRuleIDs";
	public static final String GET_ALL_ALARM_EXPORT_TARGETS = "getAlarmExportTargets";
	public static final String GET_ALL_ACTIVE_ALARM_EXPORT_TARGETS = "getActiveAlarmExportTargets";
	public static final String GET_ALL_INACTIVE_ALARM_EXPORT_TARGETS = "getInactiveAlarmExportTargets";
	public static final String GET_ALL_ALARM_EXPORT_TARGET_IDS = "getAlarmExportTargetIDs";
	public static final String GET_ALL_ALARM_EXPORT_TARGET_GROUPS = "getAlarmExportTargetGroups";
	public static final String GET_ALL_ACTIVE_ALARM_EXPORT_TARGET_GROUPS = "getActiveAlarmExportTargetGroups";
	public static final String GET_ALL_INACTIVE_ALARM_EXPORT_TARGET_GROUPS = "getInactiveAlarmExportTargetGroups";
	public static final String GET_ALL_ALARM_EXPORT_TARGET_GROUP_IDS = "getAlarmExportTargetGroupIDs";
	public static final String IS_TARGET_ACTIVE = "isTargetActive";
	public static final String IS_TARGET_GROUP_ACTIVE = "isTargetGroupActive";
	public static final String IS_TARGET_LOCATION_VALID = "isTargetLocationValid";
	public static final String GET_ALARM_TYPES = "getAlarmTypes";
	/**
	 * Create, update and delete come in threes for rules, targets and target groups; the update
	 * and delete methods take the object id as a String.
	 */
	public static final String CREATE_ALARM_EXPORT_RULE = "createAlarmExportRule";
	public static final String UPDATE_ALARM_EXPORT_RULE = "updateAlarmExportRule";
	public static final String DELETE_ALARM_EXPORT_RULE = "deleteAlarmExportRule";
	public static final String CREATE_ALARM_EXPORT_TARGET = "createAlarmExportTarget";
	public static final String UPDATE_ALARM_EXPORT_TARGET = "updateAlarmExportTarget";
	public static final String DELETE_ALARM_EXPORT_TARGET = "deleteAlarmExportTarget";
	public static final String CREATE_ALARM_EXPORT_TARGET_GROUP = "createAlarmExportTargetGroup";
	public static final String UPDATE_ALARM_EXPORT_TARGET_GROUP = "updateAlarmExportTargetGroup";
	public static final String DELETE_ALARM_EXPORT_TARGET_GROUP = "deleteAlarmExportTargetGroup";
	public static final String UPDATE_RULE_CONFIGURATION = "updateRuleConfiguration";
	public static final String GET_ALL_ALARM_DEFINITIONS = "getAllAlarmDefinitions";
}
