/*
 * Writes debug dumps to standard output: most print overloads emit a banner line and pass the
 * value to log, which wraps it in dashes or prints a null marker.
 */
package com.renlalio.metrica.alarms.alarmviewergui.utils;

import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel;

import java.util.Vector;

public class AlarmViewerPrintUtils {
	
	/**
	 *	Version Number
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/AlarmViewerPrintUtils.java alarms_r4.79.0.4:aset.000388:1:1 02/17/04 @(#)";
	
	public static void print ( String aDescription ) {
		System.out.println ( " -- Printing --");
		log (aDescription);
	}
	public static void print ( Object object ) {
		System.out.println ( " -- Printing --");
		log (object);
	}
	public static void print ( Vector aVector ) {
		// The cast is unchecked, so a non-String element throws ClassCastException when the loop
		// reaches it; unlike the other overloads, no banner line is printed first.
		for ( String element : (Vector<String>) aVector ) {
			log ( element );
		}
	}
	public static void print ( AlarmViewerTableModel model ) {
		System.out.println ( " -- Printing the TableModel --");
		// Only the column names are printed, one per line, not row data.
		for ( int i = 0; i < model.getColumnCount(); i++ ) {
			log ( model.getColumnName(i));
		}
	}
	
	public static void log ( String aString ) {
		if ( aString == null)
			System.out.println(" -- null --");
		else
			System.out.println(" - " + aString + " -");
	}
	public static void log ( Object object ) {
		if ( object == null)
			System.out.println(" -- null --");
		else
			System.out.println(" - " + object + " -");
	}
	
	
}
