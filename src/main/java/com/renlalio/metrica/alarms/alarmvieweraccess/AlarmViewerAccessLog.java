/*
 * Defines the module's log messages as constants, each pairing a LogLevel with a message key and a
 * format text, and gathers them through getLogMessages. DEBUG messages trace object creation,
 * operation boundaries and SQL statements. AUDIT messages record whether the alarm service was
 * found, session problems and access decisions. ERROR and FATAL messages report failures.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * Defines log messages for this module.
 */
public class AlarmViewerAccessLog {

	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmvieweraccess/AlarmViewerAccessLog.java alarms_r4.79.0.4:cset.000984:3:3 04/19/05 @(#)";
	


	/**
	 * CREATING and CREATED bracket the creation of an object, and their %s takes the name of what
	 * is being created.
	 */
	public static final LogMessage CREATING = new LogMessage(
		LogLevel.DEBUG,
		"alarmvieweraccess_creating",
		"Creating a new instance of %s");
	
	public static final LogMessage CREATED = new LogMessage(
		LogLevel.DEBUG,
		"alarmvieweraccess_created",
		"Created a new instance of %s");
	
	/**
	 * OPERATION_START and OPERATION_END bracket an operation and take its name as their only %s
	 * argument.
	 */
	public static final LogMessage OPERATION_END = new LogMessage(
		LogLevel.DEBUG,
		"alarmvieweraccess_operationEnd",
		"End of operation: %s");
	
	public static final LogMessage OPERATION_START = new LogMessage(
		LogLevel.DEBUG,
		"alarmvieweraccess_operationStart",
		"Start of operation: %s");
		
	/**
	 * SQL takes the statement text as its only %s argument.
	 */
	public static final LogMessage SQL = new LogMessage(
		LogLevel.DEBUG,
		"alarmvieweraccess_sql",
		"The SQL statement: %s");
	
	/**
	 * The AUDIT messages from here to VIEW_ALARM_VIEWER_GUI have fixed texts with no placeholder,
	 * so they are logged without arguments.
	 */
	public static final LogMessage ALARM_SERVICE_FOUND = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_alarmServiceFound",
		"Found Alarm Service");

	public static final LogMessage ALARM_SERVICE_NOT_FOUND = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_alarmServiceNotFound",
		"Alarm Service not found");

	public static final LogMessage APPLICATION_NAME = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_appName",
		"Metrica Alarm Viewer");
		
	public static final LogMessage APP_SESSION_NOT_VALID = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_appSessionNotValid",
		"Application is not valid");
	
	public static final LogMessage APP_SESSION_TERMINATED = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_appSessionTerminated",
		"The application session has been terminated");

	public static final LogMessage APP_SESSION_TIMED_OUT = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_appSessionTimedOut",
		"The application session has timed-out");
	
	public static final LogMessage APP_SESSION_VALIDATION_FAILED = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_appSessionValidationFailed",
		"Failed to validate user");

	public static final LogMessage USER_CANNOT_ACCESS_GUI = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_userCannotAccessGUI",
		"The user cannot access the data for the specified action");

	public static final LogMessage USER_CANNOT_VIEW_GUI = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_userCannotViewGUI",
		"The user cannot view the GUI");

	public static final LogMessage VIEW_ALARM_VIEWER_GUI = new LogMessage(
		LogLevel.AUDIT,
		"alarmvieweraccess_userCanViewGUI",
		"User can view Alarm Viewer");

	/**
	 * ERROR_MSG is the only ERROR-level message with a %s argument, which takes the error
	 * description.
	 */
	public static final LogMessage ERROR_MSG = new LogMessage(
		LogLevel.ERROR,
		"alarmvieweraccess_errorMsg",
		"Error in Alarm Viewer Access: %s");

	/**
	 * RECOVERABLE_EXCEPTION and FATAL_EXCEPTION differ only in level, key and wording, and both
	 * use a %e placeholder instead of %s.
	 */
	public static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage(
		LogLevel.ERROR,
		"alarmvieweraccess_recoverableException",
		"Recoverable Exception: %e");

	public static final LogMessage FATAL_EXCEPTION = new LogMessage(
		LogLevel.FATAL,
		"alarmvieweraccess_fatalException",
		"Fatal Exception: %e");

	/**
	 * Returns a new HashSet on each call, so a caller can change it without affecting other
	 * callers. All 18 LogMessage constants above are added. A new constant is left out of the set
	 * unless it is also added here.
	 */
	public static Set getLogMessages() {

		Set messages = new HashSet();

		messages.add(CREATED);
		messages.add(CREATING);
		messages.add(OPERATION_END);
		messages.add(OPERATION_START);
		messages.add(SQL);
		messages.add(ALARM_SERVICE_FOUND);
		messages.add(ALARM_SERVICE_NOT_FOUND);
		messages.add(APPLICATION_NAME);
		messages.add(APP_SESSION_NOT_VALID);
		messages.add(APP_SESSION_TERMINATED);
		messages.add(APP_SESSION_TIMED_OUT);
		messages.add(APP_SESSION_VALIDATION_FAILED);
		messages.add(USER_CANNOT_ACCESS_GUI);
		messages.add(USER_CANNOT_VIEW_GUI);
		messages.add(VIEW_ALARM_VIEWER_GUI);
		messages.add(ERROR_MSG);
		messages.add(RECOVERABLE_EXCEPTION);
		messages.add(FATAL_EXCEPTION);

		return messages;
	}
}
