/*
 * Defines the fixed catalogue of Self Reporting Service log messages as public constants, each a
 * LogMessage built from a LogLevel, an identifier key and a message text, ordered from debug
 * through audit, warning, error and fatal. getLogMessages collects all of these constants into one
 * newly built set. The class keeps no mutable state, since every member is a static final constant
 * fixed at class initialisation, so nothing has to be called in any particular order.
 */
package com.renlalio.metrica.cs.selfreportingservice.util;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * This class represents all log messages logged by the Self Reporting Service
 *
 */
public class SelfReportingServiceLog
{
	/**
	 * Version marker string in what-style @(#) delimiters, kept as a constant so it is present in
	 * the compiled class; it plays no part in logging.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/util/SelfReportingServiceLog.java CS_r4.79.0.3:cset.000099:4:4 03/18/04 @(#)";

	/**
	 * Debug-level messages, mostly in pairs that bracket one step (creating then created,
	 * registering then registered), so a trace showing only the first of a pair marks the step
	 * that did not finish.
	 */
	public static final LogMessage CREATING_SELF_REPORTING_SERVICE_SERVANT = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugCreatingSelfReportingServiceServant", "Creating Self Reporting Service CORBA servant");
	public static final LogMessage CREATED_SELF_REPORTING_SERVICE_SERVANT = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugCreatedSelfReportingServiceServant", "Created Self Reporting Service CORBA servant");
	public static final LogMessage REGISTERING_SELF_REPORTING_SERVICE = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugRegisteringSelfReportingService", "Registering Self Reporting Service with Naming Service");
	public static final LogMessage REGISTERED_SELF_REPORTING_SERVICE = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugRegisteredSelfReportingService", "Registered Self Reporting Service with Naming Service");
	public static final LogMessage DEREGISTERING_SELF_REPORTING_SERVICE = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugDeregisteringSelfReportingService", "Deregistering Self Reporting Service from Naming Service");
	public static final LogMessage DEREGISTERED_SELF_REPORTING_SERVICE = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugDeregisteredSelfReportingService", "Deregistered Self Reporting Service from Naming Service");
	/**
	 * The operation start and end texts each carry one %s marker for the operation, matching the
	 * pair of brackets around one call.
	 */
	public static final LogMessage OPERATION_START = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugOperationStart", "Start of operation: %s");
	public static final LogMessage OPERATION_END = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugOperationEnd", "End of operation: %s");
	/**
	 * Both measure messages list three bracketed fields in the fixed order object id, measure
	 * class, measure name, so any values given for them must follow that same order.
	 */
	public static final LogMessage REPORTING_MEASURE = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugReportingMeasure", "Reporting Measure -> object id[%s], measure class[%s], measure name[%s]");
	public static final LogMessage REPORTED_MEASURE = new LogMessage(LogLevel.DEBUG, "selfreportingservice_debugReportedMeasure", "Reported Measure -> object id[%s], measure class[%s], measure name[%s]");

	/**
	 * Audit-level lifecycle messages for starting, running, restarting and stopping the service.
	 */
	public static final LogMessage SELF_REPORTING_SERVICE_STARTING = new LogMessage(LogLevel.AUDIT, "selfreportingservice_selfReportingServiceStarting", "Self Reporting Service is starting up");
	public static final LogMessage SELF_REPORTING_SERVICE_RUNNING = new LogMessage(LogLevel.AUDIT, "selfreportingservice_selfReportingServiceRunning", "Self Reporting Service is running");
	public static final LogMessage SELF_REPORTING_SERVICE_RESTARTING = new LogMessage(LogLevel.AUDIT, "selfreportingservice_selfReportingServiceRestarting", "Self Reporting Service is restarting");
	public static final LogMessage SELF_REPORTING_SERVICE_RESTARTED = new LogMessage(LogLevel.AUDIT, "selfreportingservice_selfReportingServiceRestarted", "Self Reporting Service has restarted");
	public static final LogMessage SELF_REPORTING_SERVICE_STOPPING = new LogMessage(LogLevel.AUDIT, "selfreportingservice_selfReportingServiceStopping", "Self Reporting Service is shutting down");
	public static final LogMessage SELF_REPORTING_SERVICE_STOPPED = new LogMessage(LogLevel.AUDIT, "selfreportingservice_selfReportingServiceStopped", "Self Reporting Service has shut down");
	/**
	 * The four command outcome messages share the same result(%s) prefix and differ only in their
	 * level-free wording, so the outcome is told apart by the constant chosen rather than by the
	 * value passed.
	 */
	public static final LogMessage COMMAND_COMPLETED_SUCCESSFULLY = new LogMessage(LogLevel.AUDIT, "selfreportingservice_commandSuccessful", "result(%s) The command completed successfully");
	public static final LogMessage COMMAND_COMPLETED_WITH_ERRORS = new LogMessage(LogLevel.AUDIT, "selfreportingservice_commandErrors", "result(%s) The command completed with errors");
	public static final LogMessage COMMAND_FAILED = new LogMessage(LogLevel.AUDIT, "selfreportingservice_commandFailed", "result(%s) The command failed");
	public static final LogMessage COMMAND_NOT_SUPPORTED = new LogMessage(LogLevel.AUDIT, "selfreportingservice_commandNotSupported", "result(%s) The command is not supported");
	/**
	 * The only warning-level message; its one %s marker is the measure class that fell back to the
	 * default counter period.
	 */
	public static final LogMessage USE_DEFAULT_PERIOD = new LogMessage(LogLevel.WARNING, "selfreportingservice_useDefaultPeriodProperty", "Default counter period is used for measure class %s");

	/**
	 * Error-level messages; those with a %e marker take an exception rather than a plain value.
	 */
	public static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage(LogLevel.ERROR, "selfreportingservice_recoverableException", "Recoverable Exception: %e");
	public static final LogMessage SELF_REPORTING_SERVICE_NOT_REGISTERED = new LogMessage(LogLevel.ERROR, "selfreportingservice_selfReportingServiceNotDeregistered", "Error deregistering Self Reporting Service from Naming Service");
	public static final LogMessage SELF_REPORTING_SERVICE_STATUS_EXCEPTION = new LogMessage(LogLevel.ERROR, "selfreportingservice_debugStatusException", "Exception occurred trying to get status of Self Reporting Service: %e");

	/**
	 * Fatal-level messages covering startup and reporting failures.
	 */
	public static final LogMessage SELF_REPORTING_SERVICE_ALREADY_RUNNING = new LogMessage(LogLevel.FATAL, "selfreportingservice_selfReportingServiceAlreadyRunning", "Self Reporting Service is already running");
	public static final LogMessage FATAL_EXCEPTION = new LogMessage(LogLevel.FATAL, "selfreportingservice_fatalException", "Fatal Exception: %e");
	/**
	 * The two database property messages carry a %s marker for the property name only, not its
	 * value.
	 */
	public static final LogMessage DB_USER_PROPERTY_NOT_FOUND = new LogMessage(LogLevel.FATAL, "selfreportingservice_dbUserNotFound", "DB username property not found: %s");
	public static final LogMessage DB_PW_PROPERTY_NOT_FOUND = new LogMessage(LogLevel.FATAL, "selfreportingservice_dbPasswordNotFound", "DB password property not found: %s");
	public static final LogMessage SELF_REPORTING_SERVICE_SERVANT_NOT_CREATED = new LogMessage(LogLevel.FATAL, "selfreportingservice_selfReportingServiceNotCreated", "Error creating Self Reporting Service servant");
	public static final LogMessage SELF_REPORTING_SERVICE_NOT_DEREGISTERED = new LogMessage(LogLevel.FATAL, "selfreportingservice_selfReportingServiceNotRegistered", "Error deregistering Self Reporting Service from Naming Service");
	public static final LogMessage SELF_REPORTING_SERVICE_NAMING_PROPERTY_NOT_FOUND = new LogMessage(LogLevel.FATAL, "selfreportingservice_namingPropertyNotFound", "Naming property for the Self Reporting Service was not found");
	public static final LogMessage SELF_REPORTING_SERVICE_CACHE_INIT_FAILED = new LogMessage(LogLevel.FATAL, "selfreportingservice_cacheInitFailed", "Error creating the Self Reporting Service Cache: %e");
	public static final LogMessage REPORT_MEASURE_FAILED = new LogMessage(LogLevel.FATAL, "selfreportingservice_reportMeasureFailed", "Error reporting a Measure : %e");

	/**
	 * Returns every message constant declared above in one set; a new constant is only included
	 * once it is also added by hand below, because the set is built from an explicit list rather
	 * than by scanning the fields.
	 */
	public static Set getLogMessages()
	{
		// A new HashSet is created on each call, so a caller that adds to or removes from the
		// returned set does not change what later calls return; a HashSet also keeps no insertion
		// order.
		Set logMessages = new HashSet();

		// Debug-level constants, in the same order as their declarations.
		logMessages.add(CREATING_SELF_REPORTING_SERVICE_SERVANT);
		logMessages.add(CREATED_SELF_REPORTING_SERVICE_SERVANT);
		logMessages.add(REGISTERING_SELF_REPORTING_SERVICE);
		logMessages.add(REGISTERED_SELF_REPORTING_SERVICE);
		logMessages.add(DEREGISTERING_SELF_REPORTING_SERVICE);
		logMessages.add(DEREGISTERED_SELF_REPORTING_SERVICE);
		logMessages.add(OPERATION_START);
		logMessages.add(OPERATION_END);
		logMessages.add(REPORTING_MEASURE);
		logMessages.add(REPORTED_MEASURE);

		// The two fatal messages about an already running service and a failed deregistration are
		// added here among the audit messages; the grouping inside this method does not change the
		// set that is returned.
		logMessages.add(SELF_REPORTING_SERVICE_ALREADY_RUNNING);
		logMessages.add(SELF_REPORTING_SERVICE_NOT_DEREGISTERED);
		logMessages.add(SELF_REPORTING_SERVICE_STARTING);
		logMessages.add(SELF_REPORTING_SERVICE_RUNNING);	
		logMessages.add(SELF_REPORTING_SERVICE_RESTARTING);
		logMessages.add(SELF_REPORTING_SERVICE_RESTARTED);
		logMessages.add(SELF_REPORTING_SERVICE_STOPPING);	
		logMessages.add(SELF_REPORTING_SERVICE_STOPPED);
		logMessages.add(COMMAND_COMPLETED_SUCCESSFULLY);
		logMessages.add(COMMAND_COMPLETED_WITH_ERRORS);
		logMessages.add(COMMAND_FAILED);	
		logMessages.add(COMMAND_NOT_SUPPORTED);
		logMessages.add(USE_DEFAULT_PERIOD);

		// Error-level constants.
		logMessages.add(SELF_REPORTING_SERVICE_STATUS_EXCEPTION);
		logMessages.add(RECOVERABLE_EXCEPTION);
		logMessages.add(SELF_REPORTING_SERVICE_NOT_REGISTERED);	

		// The remaining fatal-level constants, which together with the two added earlier cover
		// each fatal message declared above.
		logMessages.add(FATAL_EXCEPTION);
		logMessages.add(DB_USER_PROPERTY_NOT_FOUND);	
		logMessages.add(DB_PW_PROPERTY_NOT_FOUND);
		logMessages.add(SELF_REPORTING_SERVICE_SERVANT_NOT_CREATED);
		logMessages.add(SELF_REPORTING_SERVICE_NAMING_PROPERTY_NOT_FOUND);
		logMessages.add(SELF_REPORTING_SERVICE_CACHE_INIT_FAILED);
		logMessages.add(REPORT_MEASURE_FAILED);

		return logMessages;
	}
}
