/*
 * Chooses background colors and icons for alarm table rows by severity. getColor maps a severity
 * to a property key through COLOR_PROPERTY_MAP, reads it with getProperty, which caches results in
 * a synchronized map, and decodes it, falling back to DEFAULT_COLORCODE_MAP and then white.
 * getTextColor then picks black or white text for that background through isDarkBackground.
 * getSeverity supplies the severity of a displayed row, and SEVERITY_ICON_MAP holds one icon per
 * severity, loaded when the class initialises.
 */
package com.renlalio.metrica.alarms.alarmviewergui.utils;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.awt.Color;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;

public class AlarmViewerColorUtil  {

	/**
	 *	Constant, holds version information for this Class
	 */
	public static final String SOURCE_VERSION_INFO = "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/AlarmViewerColorUtil.java alarms_r4.79.0.4:cset.002014:4:4 02/20/08";
	
	/**
	 * Synchronized so concurrent get and put calls do not corrupt the map; a null value looks the
	 * same as a missing entry, so a key whose property is null is fetched again on every call.
	 */
	private static final Map _propertyCache = Collections.synchronizedMap(new HashMap());
	
	/**
	 * Severity name to property key, covering the six severities plus the selected-row marker; a
	 * severity missing here reaches getProperty with a null key.
	 */
	public static final Map COLOR_PROPERTY_MAP = Collections.unmodifiableMap(
 			new HashMap() {
                {
                    put(AlarmViewerConstants.SEVERITY_CRITICAL,
			AlarmViewerColorConstants.ALARMVIEWER_CRITICAL_COLOR);
                    put(AlarmViewerConstants.SEVERITY_MAJOR,
			AlarmViewerColorConstants.ALARMVIEWER_MAJOR_COLOR);
                    put(AlarmViewerConstants.SEVERITY_MINOR,
			AlarmViewerColorConstants.ALARMVIEWER_MINOR_COLOR);
                    put(AlarmViewerConstants.SEVERITY_WARNING,
			AlarmViewerColorConstants.ALARMVIEWER_WARNING_COLOR);
                    put(AlarmViewerConstants.SEVERITY_CLEAR,
			AlarmViewerColorConstants.ALARMVIEWER_CLEARED_COLOR);
					put(AlarmViewerConstants.SEVERITY_INDETERMINATE,
						AlarmViewerColorConstants.ALARMVIEWER_INDETERMINATE_COLOR);
					put(AlarmViewerConstants.ALARM_ROW_SELECTED,
						AlarmViewerColorConstants.ALARMVIEWER_SELECTED_COLOR);
                }
            });
	
	/**
	 * Same seven keys as COLOR_PROPERTY_MAP; BLANK has no entry here, so getDefaultColor gives
	 * white for it.
	 */
	public static final Map DEFAULT_COLORCODE_MAP = Collections.unmodifiableMap(
 			new HashMap() {
                {
                    put(AlarmViewerConstants.SEVERITY_CRITICAL,
			AlarmViewerColorConstants.DEFAULT_CRITICAL_COLOR);
                    put(AlarmViewerConstants.SEVERITY_MAJOR,
			AlarmViewerColorConstants.DEFAULT_MAJOR_COLOR);
                    put(AlarmViewerConstants.SEVERITY_MINOR,
			AlarmViewerColorConstants.DEFAULT_MINOR_COLOR);
                    put(AlarmViewerConstants.SEVERITY_WARNING,
			AlarmViewerColorConstants.DEFAULT_WARNING_COLOR);
                    put(AlarmViewerConstants.SEVERITY_CLEAR,
			AlarmViewerColorConstants.DEFAULT_CLEARED_COLOR);
					put(AlarmViewerConstants.SEVERITY_INDETERMINATE,
						AlarmViewerColorConstants.DEFAULT_INDETERMINATE_COLOR);
					put(AlarmViewerConstants.ALARM_ROW_SELECTED,
						AlarmViewerColorConstants.DEFAULT_SELECTED_COLOR);	
                }
            });
            
            /**
             * Filled during class initialisation, so first use of this class creates the
             * AlarmViewerImageStore instance; getCommonImage returns null when loading fails, so
             * any value here may be null.
             */
            public static final Map SEVERITY_ICON_MAP = Collections.unmodifiableMap(
 			new HashMap() {
                {
                    put(AlarmViewerConstants.SEVERITY_CRITICAL,
			AlarmViewerImageStore.getInstance().getCommonImage("statusCritical_obj16.gif"));
                    put(AlarmViewerConstants.SEVERITY_MAJOR,
			AlarmViewerImageStore.getInstance().getCommonImage("statusMinor_obj16.gif"));
                    put(AlarmViewerConstants.SEVERITY_MINOR,
			AlarmViewerImageStore.getInstance().getCommonImage("statusWarning_obj16.gif"));
                    put(AlarmViewerConstants.SEVERITY_WARNING,
			AlarmViewerImageStore.getInstance().getCommonImage("statusInformation_obj16.gif"));
                    put(AlarmViewerConstants.SEVERITY_CLEAR,
			AlarmViewerImageStore.getInstance().getCommonImage("statusSuccess_obj16.gif"));
					put(AlarmViewerConstants.SEVERITY_INDETERMINATE,
						AlarmViewerImageStore.getInstance().getCommonImage("statusUnknown_obj16.gif"));
					put(AlarmViewerConstants.BLANK,
						AlarmViewerImageStore.getInstance().getCommonImage("dg_clear.gif"));
                }
            });
        
		/**
		 * Returns the severity of the alarm shown in the given table row,
		 * or an empty string if there is no alarm.
		 */
		public static String getSeverity(JTable table, int row) {
			// The table's model must be a TableSorter wrapping an AlarmViewerTableModel, or these
			// casts throw ClassCastException.
			TableSorter tableSorter = (TableSorter) table.getModel();
			AlarmViewerTableModel model = (AlarmViewerTableModel) tableSorter.getModel();
			String alarmServerity = "";
			// getAlarm receives the index returned by the sorter's convertRowIndex, not the raw
			// table row.
			Alarm alarm = model.getAlarm(tableSorter.convertRowIndex(row));
			if ( null == alarm ) {
				return alarmServerity;
			} else {
				return alarm.getAlarmSeverity();
			}
		}
       
		/**
		 * Returns the alarm viewer property for the given key, caching it.
		 */
		public static String getProperty(String key) {
			// Only a cache miss reaches the access wrapper; the fetched value, null included, is
			// then stored under the key.
			String val = (String) _propertyCache.get(key);
			if (val == null) {
				try {
					val = AlarmViewerAccessWrapper.getInstance().
						getProperty(AlarmViewerColorConstants.ALARMVIEWER_CONTEXT, key);
					_propertyCache.put(key, val);
				}
				catch (MetricaSystemException mse) {
					// Nothing is cached on failure, so the next call retries; returning null makes
					// getColor use the default code.
					AlarmViewerUtils.getLogger().log(AlarmViewerLog.FAILED_PROPERTY_ACCESS);
					mse.printStackTrace();
					val = null;
				}
			}
			return val;
		}
		
		/**
		 * Returns the configured color for the given severity, falling back
		 * to the default color code and then to white.
		 */
		public static Color getColor(String severity) {
			Color color = null;
			// Example: "Major" maps to alarmviewer_major_color; a value of #FF9B00 decodes to
			// (255, 155, 0).
			String colorCode = getProperty(
				(String) COLOR_PROPERTY_MAP.get(severity));
			if(colorCode == null) {
				color = getDefaultColor(severity);
			}
			else {
				try { 
					// Color.decode goes through Integer.decode, so forms like #RRGGBB, 0xRRGGBB or
					// plain decimal are accepted and anything else throws NumberFormatException.
					color = Color.decode(colorCode);
				} catch ( NumberFormatException ex ) {
					/* Problem with Colorcode.
					 * Default color code is taken
					 */
					AlarmViewerUtils.getLogger().log(AlarmViewerLog.BAD_COLORCODE);
					ex.printStackTrace();
					// getDefaultColor returns a color on every path, so a malformed configured
					// code still leaves the row colored.
					color = getDefaultColor(severity);
				}	
			} 
			return color; 
		}  

		/**
		 * Returns the default color of the given severity, or white when it has no default code
		 * or its code does not decode.
		 */
		private static Color getDefaultColor(String severity) {
			try { 
				String defaultCode = (String) DEFAULT_COLORCODE_MAP.get(severity);
				// A severity with no default code, including BLANK or a null key, gives white
				// (255, 255, 255).
				return (defaultCode == null) ? new Color(255, 255, 255)
					: Color.decode(defaultCode);
			} catch ( NumberFormatException ex ) {
				/* Problem with Colorcode.
				 * White is used instead
				 */
				AlarmViewerUtils.getLogger().log(AlarmViewerLog.BAD_COLORCODE);
				ex.printStackTrace();
				// Reached only when a default code itself fails to decode; white keeps the result
				// non-null.
				return new Color(255, 255, 255);
			}
		}
    
		/**
		 * Returns white text on dark backgrounds and black text otherwise.
		 */
		public static Color getTextColor(Color color) {
			// Example: background (0, 0, 255) averages 85, below 127, so the text is white; (255,
			// 155, 0) averages about 136.7, so the text is black.
			if(isDarkBackground(color)) {
				return new Color(255, 255, 255);
			}
			else {
				return new Color(0, 0, 0);
			}
		}
		
		/**
		 * A background is dark when the average of its RGB components is below 127.
		 */
		public static boolean isDarkBackground(Color color) {
			// Float division keeps the fraction: a component sum of 380 gives about 126.67 and
			// counts as dark, while 381 gives exactly 127 and does not.
			float average = ((float) color.getRed() 
				+ (float) color.getGreen() + (float) color.getBlue()) / 3.0F;
			if(average < 127.0F) {
				return true;
			}
			return false;
		}

	
	
}
