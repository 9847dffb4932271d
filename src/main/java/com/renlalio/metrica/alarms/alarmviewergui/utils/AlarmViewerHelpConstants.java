package com.renlalio.metrica.alarms.alarmviewergui.utils;

/**
 * Defines Constants for use in alarm viewers help system.
 */
public class AlarmViewerHelpConstants {

	/**
	 *	Constant, holds the version information for this Class
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/AlarmViewerHelpConstants.java alarms_r4.79.0.4:cset.001838:3:3 09/17/07 @(#)";

	/**
	 * context in which help properties are to be fetched from
	 */
	public static final String ALARM_VIEWER_HELP_CONTEXT = "com.renlalio.metrica.alarms.alarmviewer.help";
	/**
	 * Property name of main help page
	 */
	public static final String MAIN_HELP_PAGE = "alarmviewer_mainHelpPage";

	/**
	 * Property name of overview help page
	 */
	public static final String OVERVIEW_HELP_PAGE = "alarmviewer_overviewHelpPage";

	/**
	 * Property name of Column Filter help page
	 */
	public static final String COLUMN_FILTER_HELP_PAGE = "alarmviewer_columnFilterHelpPage";

	/**
	 * Property name of Alarm Type Filter help page
	 */
	public static final String ALARM_TYPE_FILTER_HELP_PAGE = "alarmviewer_alarmTypeFilterHelpPage";

	/**
	 * Property name of Alarm Polling Size help page
	 */
	public static final String ALARM_POLLINGSIZE_FILTER_HELP_PAGE = "alarmviewer_alarmPollingSizeFilterHelpPage";

	/**
	 * Property name of Alarm Preferences help page
	 */
	public static final String ALARM_PREFERENCES_HELP_PAGE = "alarmviewer_alarmPreferencesHelpPage";

	/**
	 * Property name of Alarm Object Name Filter help page
	 */
	public static final String ALARM_OBJECT_NAME_FILTER_HELP_PAGE = "alarmviewer_alarmObjectNameFilterHelpPage";

	/**
	 * Property name of Alarm Name Filter help page
	 */
	public static final String ALARM_NAME_FILTER_HELP_PAGE = "alarmviewer_alarmNameFilterHelpPage";

	/**
	 * Property name of Channel Filter help page
	 */
	public static final String CHANNEL_FILTER_HELP_PAGE = "alarmviewer_channelFilterHelpPage";

	/**
	 * Property name of Age Filter help page
	 */
	public static final String AGE_FILTER_HELP_PAGE = "alarmviewer_ageFilterHelpPage";

	/**
	 * Property name of Severity Filter help page
	 */
	public static final String SEVERITY_FILTER_HELP_PAGE = "alarmviewer_severityFilterHelpPage";

	/**
	 * Alarm Viewer help domain name
	 */
	public static final String HELP_DOMAIN_NAME = "alarmviewer_helpDomainName";

	/**
	 * Alarm Viewer help context name
	 */
	public static final String HELP_CONTEXT_NAME = "alarmviewer_helpContextName";

	/**
	 * Alarm Viewer help root name
	 */
	public static final String HELP_ROOT_NAME = "alarmviewer_helpRootName";

	/**
	 * Alarm Viewer application name
	 */
	public static final String HELP_APPLICATION_NAME = "alarmviewer_helpApplicationName";

	/**
	 * Alarm Viewer locale
	 */
	public static final String HELP_LOCALE_NAME = "alarmviewer_helpLocaleName";
}
