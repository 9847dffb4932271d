package com.renlalio.metrica.alarms.alarmexporteraccess;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * The log messages for the Alarm Exporter Access
 *
 */
public class AlarmExporterAccessLog
{
	public static final String SOURCE_VERSION_INFO =
		"@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexporteraccess/AlarmExporterAccessLog.java alarms_r4.79.0.4:aset.000089:1:1 02/17/04 @(#)";

	/**
	 * Logs that a new Request Operation has started
	 */
	public static final LogMessage OPERATION_START = new LogMessage(
		LogLevel.DEBUG,
		"alarmexporteraccess_operationStart",
		"Start of operation: %s");

	/**
	 * Logs that a Request Operation has completed
	 */
	public static final LogMessage OPERATION_END =
		new LogMessage(
			LogLevel.DEBUG,
			"alarmexporteraccess_operationEnd",
			"End of operation: %s");

	/**
	 * Logs that a user has logged in
	 */
	public static final LogMessage LOGIN =
		new LogMessage(
			LogLevel.AUDIT,
			"alarmexporteraccess_login",
			"User login to %s");

	/**
	 * Logs that a user has logged out
	 */
	public static final LogMessage LOGOUT =
		new LogMessage(
			LogLevel.AUDIT,
			"alarmexporteraccess_logout",
			"User logout from %s");

	/**
	 * Logs recoverable exceptions.
	 */
	public static final LogMessage RECOVERABLE_EXCEPTION =
		new LogMessage(
			LogLevel.ERROR,
			"alarmexporteraccess_recoverableException",
			"Recoverable Exception: %e");

	/**
	 * Logs that the Alarm Service is unavailable
	 */
	public static final LogMessage ALARM_SERVICE_NOT_FOUND =
		new LogMessage(
			LogLevel.FATAL,
			"alarmexporteraccess_alarmServiceNotFound",
			"Alarm Service is unavailable");

	/**
	 * Logs that the application is not valid
	 */
	public static final LogMessage APP_SESSION_NOT_VALID =
		new LogMessage(
			LogLevel.FATAL,
			"alarmexporteraccess_appSessionNotValid",
			"Application is not valid");

	/**
	 * Logs that the current user's application session has been terminated.
	 */
	public static final LogMessage APP_SESSION_TERMINATED =
		new LogMessage(
			LogLevel.FATAL,
			"alarmexporteraccess_appSessionTerminated",
			"The application session has been terminated");

	/**
	 * Logs that the current user's application session has timed-out.
	 */
	public static final LogMessage APP_SESSION_TIMED_OUT =
		new LogMessage(
			LogLevel.FATAL,
			"alarmexporteraccess_appSessionTimedOut",
			"The application session has timed-out");

	/**
	 * Logs that the security service is unavailable.
	 */
	public static final LogMessage SECURITY_SERVICE_NOT_FOUND =
		new LogMessage(
			LogLevel.FATAL,
			"alarmexporteraccess_securityServiceNotFound",
			"Security Service is unavailable");

	/**
	 * Logs that the current user cannot use a component of the application.
	 */
	public static final LogMessage USER_CANNOT_VIEW_GUI =
		new LogMessage(
			LogLevel.FATAL,
			"alarmexporteraccess_userCannotViewGUI",
			"User does not have capability to use %s");

	/**
	 * Logs exceptions that cannot be handled.
	 */
	public static final LogMessage FATAL_EXCEPTION =
		new LogMessage(
			LogLevel.FATAL,
			"alarmexporteraccess_fatalException",
			"Fatal Exception: %e");

	/**
	 * Logs that the validation of the current user failed.
	 */
	public static final LogMessage APP_SESSION_VALIDATION_FAILED =
		new LogMessage(
			LogLevel.FATAL,
			"alarmexporteraccess_appSessionValidationFailed",
			"Failed to validate user");

	/**
	 * Gets the set of LogMessage objects that are defined by this class
	 * for the Alarm Exporter Access
	 * @return Set of LogMessage objects
	 */
	public static Set getLogMessages()
	{
		// A new set is built on each call, so a caller can change the result without affecting
		// later callers. Every LogMessage constant in this class must be added below, or it will
		// be missing from the returned set. There are thirteen entries now. OPERATION_START,
		// OPERATION_END, LOGIN, LOGOUT and USER_CANNOT_VIEW_GUI each take one %s argument.
		// RECOVERABLE_EXCEPTION and FATAL_EXCEPTION take %e.
		Set set = new HashSet();
		set.add(OPERATION_START);
		set.add(OPERATION_END);
		set.add(LOGIN);
		set.add(LOGOUT);
		set.add(RECOVERABLE_EXCEPTION);
		set.add(ALARM_SERVICE_NOT_FOUND);
		set.add(APP_SESSION_NOT_VALID);
		set.add(APP_SESSION_TERMINATED);
		set.add(APP_SESSION_TIMED_OUT);
		set.add(APP_SESSION_VALIDATION_FAILED);
		set.add(FATAL_EXCEPTION);
		set.add(SECURITY_SERVICE_NOT_FOUND);
		set.add(USER_CANNOT_VIEW_GUI);
		// A set has no order, so the order of the add calls above carries no meaning.
		return set;
	}
}
