package com.renlalio.metrica.alarms.alarmviewergui.utils;

/**
 * Shared names and property values for the alarm viewer. ALARM_VIEWER_CONTEXT has the same value
 * as AlarmViewerColorConstants.ALARMVIEWER_CONTEXT, so both read from one property context.
 */
public class AlarmViewerConstants {

	/**
	 *	Version Number
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/AlarmViewerConstants.java alarms_r4.79.0.4:cset.002014:8:8 02/20/08 @(#)";

	/**
	 * Context in which alarm viewer properties are fetched
	 */
	public static final String ALARM_VIEWER_CONTEXT = "com.renlalio.metrica.alarms.alarmviewer";

	/**
	 *  The prefix for all message keys used by this Class
	 */
	public static final String ALARM_VIEWER_MSG_PREFIX = "alarmviewer_";

	/**
	 * Default Application Name 
	 */
	public static final String DEFAULT_APPLICATION_NAME = "Metrica Alarm Viewer";

	/**
	 *  SUBSYSTEM_IMAGE_ROOT_CONTEXT
	 */
	public static final String SUBSYSTEM_IMAGE_ROOT_CONTEXT = "metrica_alarms";	
		
	/**
	 * The Property Key value for the preferred Column width.
	 */
	public static final String ALARM_VIEWER_PREFERRED_WIDTH_FOR_COLUMNS = 
		"alarmviewer_preferredWidthForColumns";

	/**
	 * Default Column Width
	 */
	public static final int ALARM_VIEWER_DEFAULT_WIDTH_FOR_COLUMNS = 120;

	/**
	 * Alarm Viewer Name
	 */
	public static final String ALARM_VIEWER_MODULE_NAME = "alarmviewer";

	/**
	 *  VERSION_TAG
	 */
	public static final String VERSION_TAG = "alarms_r4.79.0.4";	
	
	/**
	 *  COMPANY_NAME
	 */
	public static final String COMPANY_NAME = " Acme Widgets Co ";
	
	
	/**
	 * Column sizing mode: auto resize
	 */
	public static final int USE_AUTORESIZE = 0;
	
	/**
	 * Column sizing mode: scroll bar
	 */
	public static final int USE_SCROLLBAR = 1;	
	
	/**
	 * Property name of column coloring 
	 */
	public static final String ALARM_VIEWER_COLOR_COLUMNS = "alarmviewer_color_columns";

	/**
	 * Property value of all-columns coloring 
	 */
	public static final String COLOR_COLUMNS_PROPERTY_VAL_ALL = "all";

	/**
	 * Property value of single column coloring
	 */
	public static final String COLOR_COLUMNS_PROPERTY_VAL_SEVERITY = "severity";

	/**
	 * Property value of no column coloring 
	 */
	public static final String COLOR_COLUMNS_PROPERTY_VAL_NONE = "none";
	
	
	/**
	 * Property name of severity icon visibility
	 */	 
	public static final String ALARM_VIEWER_SEVERITY_ICONS = "alarmviewer_severity_icons";
	
	/**
	 * Property values of severity icon visibility
	 */
	public static final String SEVERITY_ICONS_VAL_TRUE = "true";
	public static final String SEVERITY_ICONS_VAL_FALSE = "false";


	/**
	 * These severity names are the exact, case-sensitive keys of the color, default color and icon
	 * maps in AlarmViewerColorUtil. A severity string that differs gets no entry from those maps.
	 */
	public static final String SEVERITY_CRITICAL="Critical";
	public static final String SEVERITY_MAJOR="Major";
	public static final String SEVERITY_MINOR="Minor";
	public static final String SEVERITY_WARNING="Warning";
	/**
	 * "Clear" has the same value as FilterableBodyConstants.ALARM_CLEAR.
	 */
	public static final String SEVERITY_CLEAR="Clear";
	public static final String SEVERITY_INDETERMINATE="Indeterminate";
	// Selected Alarm in Table
	public static final String ALARM_ROW_SELECTED = "Selected";
	//Kind of alarm to set image to blank
	public static final String BLANK = "Blank";
}
