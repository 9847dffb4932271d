/*
 * Holds the property keys and fallback hex codes that AlarmViewerColorUtil pairs with each
 * severity and with the selected row, plus a plain white background and black foreground as
 * ready-made Color objects.
 */
package com.renlalio.metrica.alarms.alarmviewergui.utils;

import java.awt.Color;

/**
 * Defines constants for use in alarm viewer's color related API. 
 * in following manner:
 * <br>
 * <p>
 * <pre>
 * <alarmviewer_app_name>.UserProperties
 * alarmviewer_critical_color=#FF0000
 * alarmviewer_major_color=#FF9B00
 * alarmviewer_minor_color=#FFFF00
 * alarmviewer_warning_color=#99FF99
 * alarmviewer_cleared_color=#9AC6FF
 * alarmviewer_indeterminate_color=#FFC0CB
 * alarmviewer_color_columns=all
 * <pre>
 *
 */
public class AlarmViewerColorConstants {

	/**
	 *	Constant, holds version information for this Class
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/AlarmViewerColorConstants.java alarms_r4.79.0.4:cset.002008:2:2 02/11/08 @(#)";
	
	/**
	 * Same string as AlarmViewerConstants.ALARM_VIEWER_CONTEXT; every color key below is read
	 * under this context by AlarmViewerColorUtil.getProperty.
	 */
	public static final String ALARMVIEWER_CONTEXT="com.renlalio.metrica.alarms.alarmviewer";
	public static final String ALARMVIEWER_CRITICAL_COLOR="alarmviewer_critical_color";
	public static final String ALARMVIEWER_MAJOR_COLOR="alarmviewer_major_color";
	public static final String ALARMVIEWER_MINOR_COLOR="alarmviewer_minor_color";
	public static final String ALARMVIEWER_WARNING_COLOR="alarmviewer_warning_color";
	public static final String ALARMVIEWER_CLEARED_COLOR="alarmviewer_cleared_color";
	public static final String ALARMVIEWER_INDETERMINATE_COLOR="alarmviewer_indeterminate_color";
	/**
	 * Key for the selected-row color, looked up the same way as the severity keys through the
	 * ALARM_ROW_SELECTED entry.
	 */
	public static final String ALARMVIEWER_SELECTED_COLOR="alarmviewer_selected_color";
	
	/**
	 * Fallback codes, parsed by Color.decode as #RRGGBB hex when a key has no value or an
	 * unparseable one; each must stay a valid literal, or getDefaultColor returns white for that
	 * severity.
	 */
	public static final String DEFAULT_CRITICAL_COLOR="#FF0000";
	public static final String DEFAULT_MAJOR_COLOR="#FF9B00";
	public static final String DEFAULT_MINOR_COLOR="#FFFF00";
	public static final String DEFAULT_WARNING_COLOR="#99FF99";
	public static final String DEFAULT_CLEARED_COLOR="#9AC6FF";
	public static final String DEFAULT_INDETERMINATE_COLOR="#FFC0CB";
	public static final String DEFAULT_SELECTED_COLOR="#0000FF";
	
	/* Plain background color */
	public static final Color PLAIN_BGCOLOR =Color.white;
	/* Plain foreground color */
	public static final Color PLAIN_FGCOLOR =Color.black;
	
}
