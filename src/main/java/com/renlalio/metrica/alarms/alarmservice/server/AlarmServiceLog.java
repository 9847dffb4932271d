package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * This class provides Log entry definitions for the Alarm Service.
 *
 */
public class AlarmServiceLog
{
		/**
		 * Each constant is built once when the class loads and shared by every caller.
		 * getLogMessages hands out these same instances rather than copies.
		 */
		public static final LogMessage ALARM_START_PROCESS = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugStartingAlarmService",
				"Starting Alarm Service CORBA server");
		
		public static final LogMessage CREATING_ALARM_SERVICE_SERVER = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatingAlarmServiceServer",
				"Creating Alarm Service CORBA server");
		
		public static final LogMessage CREATED_ALARM_SERVICE_SERVER = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatedAlarmServiceServer",
				"Created Alarm Service CORBA server");
		
		public static final LogMessage CREATING_ALARM_SERVICE_SERVANT = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatingAlarmServiceServant",
				"Creating Alarm Service CORBA servant");
		
		public static final LogMessage CREATED_ALARM_SERVICE_SERVANT = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatedAlarmServiceServant",
				"Created Alarm Service CORBA servant");
		
		/**
		 * The single %s in this text and in CREATED_TARGET_FILE takes the target file name.
		 */
		public static final LogMessage CREATING_TARGET_FILE = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatingTargetFile",
				"Creating Target File: %s");
		
		public static final LogMessage CREATED_TARGET_FILE = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatedTargetFile",
				"Created Target File: %s");
		
		public static final LogMessage REGISTERING_ALARM_SERVICE = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugRegisteringAlarmService",
				"Registering Alarm Service with naming service");
		
		public static final LogMessage REGISTERED_ALARM_SERVICE = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugRegisteredAlarmService",
				"Registered Alarm Service with naming service");
		
		/**
		 * OPERATION_START and OPERATION_END each take one value, the operation, so the two entries
		 * for one call can be matched by that text.
		 */
		public static final LogMessage OPERATION_START = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugOperationStart",
				"Start of operation: %s");
		
		public static final LogMessage OPERATION_END = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugOperationEnd",
				"End of operation: %s");

		public static final LogMessage RESOLVING_CHANNEL_FACTORY = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugResolvingNFS",
				"Resolving CORBA Notification Framework Service");
		
		public static final LogMessage RESOLVED_CHANNEL_FACTORY = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugResolvedNFS",
				"Resolved CORBA Notification Framework Service");

		public static final LogMessage DISCONNECTED_FROM_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugDisconnected",
				"Disconnected from channel %s");

		/**
		 * The text takes three values: the channel first, then two values printed inside the
		 * brackets as [first/second].
		 */
		public static final LogMessage NOTIFICATION_EVENT = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugNotificationalarm",
				"Received Structured Event on channel %s: [%s/%s]");

		/**
		 * Same three-value shape as NOTIFICATION_EVENT: the channel, then the bracketed pair.
		 * EVENT_TYPE_REMOVED uses the same order.
		 */
		public static final LogMessage EVENT_TYPE_ADDED = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugEventTypeAdded",
				"Event types added on channel %s: [%s/%s]");

		public static final LogMessage EVENT_TYPE_REMOVED = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugEventTypeRemoved",
				"Event types removed on channel %s: [%s/%s]");

		public static final LogMessage FIND_LCM_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugFindLCMChannel",
				"Looking for LCM Channel: %s");

		public static final LogMessage FOUND_LCM_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugFoundChannel",
				"Found LCM Channel: %s");
		
		public static final LogMessage FOUND_TARGET_FILE = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugFoundTargetFile",
				"Found Target File : %s");
		
		public static final LogMessage CREATING_LCM_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatingLCMChannel",
				"Creating LCM Channel: %s");
		
		public static final LogMessage CREATED_LCM_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatedLCMChannel",
				"Created LCM Channel: %s");

		public static final LogMessage PUBLISHED_SYSTEM_CONFIGURATION_EVENT = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugPublishedSysConfigEvent",
				"Published System Configuration event on LCM Channel");

		public static final LogMessage DEREGISTERING_ALARM_SERVICE = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugDeregisteringAlarmService",
				"Deregistering Alarm Service from Naming Service");
		
		public static final LogMessage DEREGISTERED_ALARM_SERVICE = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugDeregisteredAlarmService",
				"Deregistered Alarm Service from Naming Service");

		public static final LogMessage REGISTERING_CHANNEL_LISTENER = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_registeringChannelListener",
				"Registering new/deleted Channel Listener");
		
		public static final LogMessage REGISTERED_CHANNEL_LISTENER = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_registeredChannelListener",
				"Registered new/deleted Channel Listener");
		
		/**
		 * Two values, the channel name and then the channel type. CREATED_CHANNEL and
		 * DISCONNECTED_PROXY_FROM_CHANNEL keep that order.
		 */
		public static final LogMessage CREATING_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatingChannel",
				"Creating Channel name: %s, Channel type : %s");
		
		public static final LogMessage CREATED_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugCreatedChannel",
				"Created Channel name : %s, Channel type : %s");

		public static final LogMessage DISCONNECTED_PROXY_FROM_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugDisconnectedProxyFromChannel",
				"Disconnected StructuredProxyPushConsumer for Channel name : %s, Channel type : %s");

		/**
		 * The two literals are joined at compile time into one constant text with four %s: channel
		 * name, channel type, domain name, type name. The join puts a space before the comma, as
		 * in "type : X ,Domain name".
		 */
		public static final LogMessage OFFERED_CHANGE_ON_CHANNEL = new LogMessage(
				LogLevel.DEBUG,
				"alarmservice_debugOfferedChangeOnChannel",
				"Offering change for Channel name: %s, Channel type : %s "+
				",Domain name : %s, Type name : %s");
		
		/**Definition for "Managing Alarm" log message */
		public static final LogMessage MANAGING_ALARM = new LogMessage(
                LogLevel.INFO,
                "alarmservice_managingAlarm",
                "Managing Alarm");
		
		/**Definition for "Alarm Service is starting up" message */
		public static final LogMessage ALARM_SERVICE_STARTING = new LogMessage(
                LogLevel.INFO,
                "alarmservice_alarmServiceStarting",
                "Alarm Service is starting up");
		
		/**Definition for "Alarm Service is running" message */
		public static final LogMessage ALARM_SERVICE_RUNNING = new LogMessage(
                LogLevel.INFO,
                "alarmservice_alarmServiceRunning",
                "Alarm Service is running");
		
		/**Definition for "Alarm Service is restarting" message */
		public static final LogMessage ALARM_SERVICE_RESTARTING = new LogMessage(
                LogLevel.INFO,
                "alarmservice_alarmServiceRestarting",
                "Alarm Service is restarting");
		
		/**Definition for "Alarm Service has restarted" message */
		public static final LogMessage ALARM_SERVICE_RESTARTED = new LogMessage(
                LogLevel.INFO,
                "alarmservice_alarmServiceRestarted",
                "Alarm Service has restarted");
		
		/**Definition for "Alarm Service is shutting down" message */
		public static final LogMessage ALARM_SERVICE_STOPPING = new LogMessage(
                LogLevel.INFO,
                "alarmservice_alarmServiceStopping",
                "Alarm Service is shutting down");
		
		/**Definition for "Alarm Service has shut down" message */
		public static final LogMessage ALARM_SERVICE_STOPPED = new LogMessage(
                LogLevel.INFO,
                "alarmservice_alarmServiceStopped",
                "Alarm Service has shut down");
		
		/**Definition for "The command completed successfully" message */
		public static final LogMessage COMMAND_COMPLETED_SUCCESSFULLY = new LogMessage(
                LogLevel.INFO,
                "alarmservice_commandSuccessful",
                "result(%s) The command completed successfully");
		
		/**Definition for "The command completed with errors" message */
		public static final LogMessage COMMAND_COMPLETED_WITH_ERRORS = new LogMessage(
                LogLevel.INFO,
                "alarmservice_commandErrors",
                "result(%s) The command completed with errors");
		
		/**Definition for "The command failed" message */
		public static final LogMessage COMMAND_FAILED = new LogMessage(
                LogLevel.INFO,
                "alarmservice_commandFailed",
                "result(%s) The command failed");
		
		/**Definition for "The command is not supported" message */
		public static final LogMessage COMMAND_NOT_SUPPORTED = new LogMessage(
                LogLevel.WARNING,
                "alarmservice_commandNotSupported",
                "result(%s) The command is not supported");
		
		/**Definition for "Requested field not found in filterable body of alarm" message */
		public static final LogMessage ALARM_KEY_FIELD_NOT_FOUND = new LogMessage(
                LogLevel.WARNING,
                "alarmservice_alarmKeyFieldNotFound",
                "Requested field not found in filterable body of alarm: %s");
		
		/**Definition for "A property value was not found" message */
		public static final LogMessage SNMP_SERVICE_AVAILABLE_PROPERTY_NOT_FOUND = new LogMessage(
                LogLevel.WARNING,
                "alarmservice_snmpServiceAvailablePropertyNotFound",
                "A property value was not found for property %s and context %s, default value of 'false' will be used");
		
		/**Definition for "Unknown export criteria" message */
		public static final LogMessage UNSUPPORTED_EXPORT_CRITERIA = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_unsupportedExportCriteria",
                "Unknown export criteria: %s");
		
		/**Definition for "Event Type Inconsistency" message */
		public static final LogMessage EVENT_TYPE_INCONSISTENCY = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_eventTypeInconsistency",
                "Event Type Inconsistency");
		
		/**Definition for "Error Exporting Alarm" message */
		public static final LogMessage ERROR_EXPORTING_ALARM = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_errorExportingAlarm",
                "Error Exporting Alarm: %e");
		
		/**Definition for "Error Managing Alarm" message */
		public static final LogMessage ERROR_MANAGING_ALARM = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_errorManagingAlarm",
                "Error Managing Alarm");
		
		/**Definition for "Updating AlarmID Field Failed" message */
		public static final LogMessage ALARM_ID_UPDATE_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_updatingAlarmIdFailed",
                "Updating AlarmID Field Failed");
		
		/**Definition for "Recoverable Exception" message */
		public static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_recoverableException",
                "Recoverable Exception: %e");
		
		/**Definition for "Error creating alarm entry" message */
		public static final LogMessage ALARM_CREATION_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_alarmCreationFailed",
                "Error creating alarm entry: %e");
		
		/**Definition for "Error updating alarm entry" message */
		public static final LogMessage ALARM_UPDATE_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_alarmUpdateFailed",
                "Error updating alarm entry: %e");
		
		/**Definition for "Error selecting alarm entry" message */
		public static final LogMessage ALARM_SELECT_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_alarmSelectFailed",
                "Error selecting alarm entry: %e");
		
		/**Definition for "Channel not found" message */
		public static final LogMessage CHANNEL_NOT_FOUND = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_channelNotFound",
                "Channel not found: %s");
		
		/**Definition for "Key field in filterable body of alarm is not a string type" message */
		public static final LogMessage ALARM_KEY_FIELD_TYPE_ERROR = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_alarmKeyFieldTypeError",
                "Key field in filterable body of alarm is not a string type: %s");
		
		/**Definition for "Error disconnecting from database" message */
		public static final LogMessage DATABASE_DISCONNECT_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_databaseDisconnectFailed",
                "Error disconnecting from database: %e");
		
		/**Definition for "Clear Alarm Failed" message */
		public static final LogMessage CLEAR_ALARM_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_clearAlarmFailed",
                "Clear Alarm Failed - Alarm ID %s was not found");
		
		/**Definition for "Acknowledge Alarm Failed" message */
		public static final LogMessage ACKNOWLEDGE_ALARM_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_acknowledgeAlarmFailed",
                "Acknowledge Alarm Failed - Alarm ID %s was not found");
		
		/**Definition for "Alarm Definition not found in Loader table" message */
		public static final LogMessage LOADER_DEFINITION_NOT_FOUND = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_loaderAlarmDefinitionNotFound",
                "Alarm Definition not found in Loader table with ID: %s");
		
		/**Definition for "Error creating alarm definition in Loader table" message */
		public static final LogMessage LOADER_DEFINITION_CREATE_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_loaderAlarmDefinitionCreateFailed",
                "Error creating alarm definition in Loader table: %e");
		
		/**Definition for "Error updating alarm definition in Loader table" message */
		public static final LogMessage LOADER_DEFINITION_UPDATE_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_loaderAlarmDefinitionUpdateFailed",
                "Error updating alarm definition in Loader table: %e");
		
		/**Definition for "Error setting alarm definition to inactive in Loader table" message */
		public static final LogMessage LOADER_DEACTIVATE_DEFINITION_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_loaderDeactivateDefinitionFailed",
                "Error setting alarm definition to inactive in Loader table: %e");
		
		/**Definition for "Error deleting all severities for an alarm definition in Loader table" message */
		public static final LogMessage LOADER_SEVERITY_DELETE_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_loaderAlarmSeverityDeleteFailed",
                "Error deleting all severities for an alarm definition in Loader table: %e");
		
		/**Definition for "Error creating alarm severity for an alarm definition in Loader table" message */
		public static final LogMessage LOADER_SEVERITY_CREATE_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_loaderAlarmSeverityCreateFailed",
                "Error creating alarm severity for an alarm definition in Loader table: %e");
		
		/**Definition for "Unmarshalling of Alarm Definition XML to Java objects failed" message */
		public static final LogMessage XML_UNMARSHAL_FAILURE = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_XmlUnmarshalFailure",
                "Unmarshalling of Alarm Definition XML to Java objects failed: %e");
		
		/**Definition for "Error creating LCM channel" message */
		public static final LogMessage CREATE_LCM_CHANNEL_FAILED = new LogMessage(
                LogLevel.DEBUG,
                "alarmservice_createChannelFailed",
                "Error creating LCM channel: %e");
		
		/**Definition for "Error deregistering Alarm Service with Naming Service" message */
		public static final LogMessage ALARM_SERVICE_NOT_DEREGISTERED = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_alarmServiceNotDeregistered",
                "Error deregistering Alarm Service with Naming Service");
		
		/**Definition for "Exception occurred trying to get status of Alarm Service" message */
		public static final LogMessage ALARM_SERVICE_STATUS_EXCEPTION = new LogMessage(
                LogLevel.DEBUG,
                "alarmservice_debugStatusException",
                "Exception occurred trying to get status of Alarm Service: %e");
		
		/**Definition for "Exception occurred calling Grouping Service request bean" message */
		public static final LogMessage GROUPING_SERVICE_EXCEPTION = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_groupingServiceException",
                "An exception occurred calling the Grouping Service request bean: %e");
		
		/**Definition for "Alarm state cannot be updated because it is already Cleared" message */
		public static final LogMessage ALARM_STATE_NOT_UPDATED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_alarmStateNotUpdated",
                "Alarm state (ID %s) cannot be updated because it is already Cleared");
		
		/**Definition for "Target File not writable" message */
		public static final LogMessage TARGET_FILE_NOT_WRITABLE = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_targetFileNotWritable",
                "Target File [%s] is not writable");
		
		/**Definition for "There are no timestamps on the self reporting notification" message */
		public static final LogMessage NO_TIMESTAMPS_ON_INTERVAL_MEASURE_NOTIFICATION = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_noTimestampsOnSRNotification",
                "There are no timestamps on the self reporting notification for %s");
		
		/**
		 * One value, the notification the start time was missing from.
		 */
		public static final LogMessage NO_STARTTIME_ON_INTERVAL_MEASURE_NOTIFICATION = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_noStartTimeOnSRNotification",
                "The start time could not be found for self reporting notification %s");
		
		/**Definition for "Could not send an snmp notification" message */
		public static final LogMessage UNABLE_TO_SEND_SNMP_NOTIFICATION1 = new LogMessage(
				LogLevel.ERROR,
				"alarmservice_unableToSendSnmpNotification",
				"Could not send an snmp notification %s");
		
		/**Definition for "Export of alarm acknowledgement failed, data for Alarm ID %s was not found" message */
		public static final LogMessage EXPORT_ACKNOWLEDGEMENT_FAILED1 = new LogMessage(
		                LogLevel.ERROR,
		                "alarmservice_exportAcknowledgementFailed1",
		                "Export of alarm acknowledgement failed, data for Alarm ID %s was not found");
				
		/**
		 * Two values, the property name and then the default that will be used in its place.
		 */
		public static final LogMessage SNMP_PRIORITY_PROPERTY_NOT_FOUND = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_snmpPriorityPropertyNotFound",
                "A property values was not found for property %s, default value of %s will be used");

		/**
		 * The argument order is not the same as in SNMP_PRIORITY_PROPERTY_NOT_FOUND. Here it is
		 * the rejected value, then the property name, then the default, so callers must pass three
		 * values in that order. The text ends with a trailing space.
		 */
		public static final LogMessage SNMP_PRIORITY_PROPERTY_ERROR = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_snmpPriorityPropertyError",
                "the value %s, for property %s is not valid, default value of %s will be used ");

		public static final LogMessage ERROR_EXPORTING_ACKNOWLEDEGEMENT = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_errorExportingAcknowledgement",
                "Error Exporting Acknowledgement: %e");
		
		/**Definition for "An instance of Alarm Service is already running" message */
		public static final LogMessage ALARM_SERVICE_ALREADY_RUNNING = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_alarmserviceAlreadyRunning",
                "An instance of Alarm Service is already running");
		
		/**Definition for "Error creating Alarm channel consumer" message */
		public static final LogMessage CONSUMER_CREATION_FAILED = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_consumerCreationFailed",
                "Error creating Alarm channel consumer: %e");
		
		/**Definition for "Error connecting to database" message */
		public static final LogMessage DATABASE_CONNECT_FAILED = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_databaseConnectFailed",
                "Error connecting to database: %e");
		
		/**Definition for "Alarm message not valid" message */
		public static final LogMessage ALARM_NOT_VALID = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_alarmNotValid",
                "Alarm message not valid");

		/**Definition for "Alarm message failed" message */
		public static final LogMessage ALARM_MESSAGE_FAILED = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_alarmMessageFailed",
                "Alarm message failed: %e");

		/**Definition for "Exception during processing" message */
		public static final LogMessage EXCEPTION_DURING_PROCESSING = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_exceptionDuringProcessing",
                "Exception during alarm message processing");

		/**Definition for "Alarm state kept" message: the alarm's ID, severity and key */
		public static final LogMessage ALARM_STATE_KEPT = new LogMessage(
                LogLevel.DEBUG,
                "alarmservice_debugAlarmStateKept",
                "Alarm state kept: %s");

		/**Definition for "SQL Exception" message */
		public static final LogMessage SQL_EXCEPTION = new LogMessage(
                LogLevel.ERROR,
                "alarmservice_sqlException",
                "SQL Exception: %e");

		/**Definition for "Fatal Exception" message */
		public static final LogMessage FATAL_EXCEPTION = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_fatalException",
                "Fatal Exception: %e");
		
		/**Definition for "Alarm Service table name property not found" message */
		public static final LogMessage ALARM_TABLE_PROPERTY_NOT_FOUND = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_tableNameNotFound",
                "Alarm Service table name property not found: %s");
		
		/**Definition for "CORBA Notification Framework Service could not be resolved" message */
		public static final LogMessage CHANNEL_FACTORY_NOT_FOUND = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_channelFactoryNotFound",
                "CORBA Notification Framework Service could not be resolved");
		
		/**Definition for "Error creating Alarm Service servant" message */
		public static final LogMessage ALARM_SERVICE_SERVANT_NOT_CREATED = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_alarmServiceNotCreated",
                "Error creating Alarm Service servant");
		
		/**Definition for "Error registering Alarm Service with naming service" message */
		public static final LogMessage ALARM_SERVICE_NOT_REGISTERED = new LogMessage(
                LogLevel.FATAL,
                "alarmservice_alarmServiceNotRegistered",
                "Error registering Alarm Service with naming service");
		
		/**Definition for "The Alarm Template version has been deleted" message */
		public static final LogMessage DELETED_ALARM_TEMPLATE = new LogMessage(
                LogLevel.AUDIT,
                "alarmservice_deletedAlarmTemplate",
                "The Alarm Template context %s name %s version %s has been deleted");
		
		/**Definition for "All versions of the Alarm Template have been deleted" message */
		public static final LogMessage DELETED_ALARM_TEMPLATES = new LogMessage(
                LogLevel.AUDIT,
                "alarmservice_deletedAlarmTemplates",
                "All versions of Alarm Template %s under context %s have been deleted");
		
		/**Definition for "The Alarm Definition version has been deleted" message */
		public static final LogMessage DELETED_ALARM_DEFINITION = new LogMessage(
                LogLevel.AUDIT,
                "alarmservice_deletedAlarmDefinition",
                "The Alarm Definition context %s name %s version %s has been deleted");
		
		/**Definition for "All versions of Alarm Definition %s under context %s have been deleted" message */
		public static final LogMessage DELETED_ALARM_DEFINITIONS = new LogMessage(
                LogLevel.AUDIT,
                "alarmservice_deletedAlarmDefinitions",
                "All versions of Alarm Definition %s under context %s have been deleted");
		
		/**Definition for "Exporting alarm" audit message */
		public static final LogMessage EXPORTING_ALARM = new LogMessage(
				LogLevel.AUDIT,
				"alarmservice_exportingAlarm",
				"Exporting Alarm to %s");
		
		/**Definition for "Alarm Exported" audit message */
		public static final LogMessage EXPORTED_ALARM = new LogMessage(
				LogLevel.AUDIT,
				"alarmservice_exportedAlarm",
				"Alarm Exported");

		/**
		 * This static method returns the set of log messages
		 * originating from this class.
		 *
		 * @return Set - a set of log messages originating from this class
		 */
		public static Set getLogMessages()
		{
				// A new set is built on every call, so a caller may add to or remove from it
				// without changing what later calls return. The elements are the shared constants
				// themselves. The set is a raw type holding LogMessage objects. HashSet keeps no
				// insertion order, so iteration order says nothing about the order of the add
				// calls.
				Set lms = new HashSet();

				// A constant is reported here only if it is added below. Declaring it above does
				// not list it.
				lms.add(ALARM_START_PROCESS);
				lms.add(CREATING_ALARM_SERVICE_SERVER);
				lms.add(CREATED_ALARM_SERVICE_SERVER);
				lms.add(CREATING_ALARM_SERVICE_SERVANT);
				lms.add(CREATED_ALARM_SERVICE_SERVANT);
				lms.add(CREATING_TARGET_FILE);
				lms.add(CREATED_TARGET_FILE);
				lms.add(REGISTERING_ALARM_SERVICE);
				lms.add(REGISTERED_ALARM_SERVICE);
				// ALARM_SERVICE_RUNNING is added again further down. The set still holds it once.
				lms.add(ALARM_SERVICE_RUNNING);				
				lms.add(OPERATION_START);
				lms.add(OPERATION_END);
				lms.add(RESOLVING_CHANNEL_FACTORY);
				lms.add(RESOLVED_CHANNEL_FACTORY);
				lms.add(DISCONNECTED_FROM_CHANNEL);
				lms.add(NOTIFICATION_EVENT);
				lms.add(EVENT_TYPE_ADDED);
				lms.add(EVENT_TYPE_REMOVED);
				lms.add(FIND_LCM_CHANNEL);
				lms.add(FOUND_LCM_CHANNEL);
				lms.add(FOUND_TARGET_FILE);
				lms.add(CREATING_LCM_CHANNEL);
				lms.add(CREATED_LCM_CHANNEL);
				lms.add(PUBLISHED_SYSTEM_CONFIGURATION_EVENT);
				// REGISTERING_ALARM_SERVICE and REGISTERED_ALARM_SERVICE were already added above.
				// Adding the same instance again leaves the set unchanged, because a reference is
				// always equal to itself.
				lms.add(REGISTERING_ALARM_SERVICE);
				lms.add(REGISTERED_ALARM_SERVICE);
				lms.add(DEREGISTERING_ALARM_SERVICE);
				lms.add(DEREGISTERED_ALARM_SERVICE);
                lms.add(REGISTERING_CHANNEL_LISTENER);                
                lms.add(REGISTERED_CHANNEL_LISTENER);
                lms.add(CREATING_CHANNEL);                
                lms.add(CREATED_CHANNEL);
                lms.add(DISCONNECTED_PROXY_FROM_CHANNEL);
                lms.add(OFFERED_CHANGE_ON_CHANNEL);
				// UNSUPPORTED_EXPORT_CRITERIA, EXPORTING_ALARM and EXPORTED_ALARM are grouped with
				// the DEBUG entries, though their levels are ERROR and AUDIT. Placement here has
				// no effect on the set's contents.
				lms.add(UNSUPPORTED_EXPORT_CRITERIA);
				lms.add(EXPORTING_ALARM);
				lms.add(EXPORTED_ALARM);				
				
				lms.add(MANAGING_ALARM);
				lms.add(ALARM_SERVICE_STARTING);
				// This is the second add of ALARM_SERVICE_RUNNING. It does not change the set, and
				// removing either line alone still leaves the entry listed.
				lms.add(ALARM_SERVICE_RUNNING);
				lms.add(ALARM_SERVICE_RESTARTING);
				lms.add(ALARM_SERVICE_RESTARTED);
				lms.add(ALARM_SERVICE_STOPPING);
				lms.add(ALARM_SERVICE_STOPPED);
				lms.add(COMMAND_COMPLETED_SUCCESSFULLY);
				lms.add(COMMAND_COMPLETED_WITH_ERRORS);
				lms.add(COMMAND_FAILED);
				lms.add(COMMAND_NOT_SUPPORTED);				
				// The text of this entry states that 'false' is the default. It takes the property
				// name first, then the context.
				lms.add(SNMP_SERVICE_AVAILABLE_PROPERTY_NOT_FOUND);
				lms.add(EVENT_TYPE_INCONSISTENCY);
				lms.add(ERROR_EXPORTING_ALARM);
				lms.add(ERROR_MANAGING_ALARM);				
				lms.add(ALARM_ID_UPDATE_FAILED);				
				lms.add(RECOVERABLE_EXCEPTION);
				lms.add(ALARM_CREATION_FAILED);
				lms.add(ALARM_UPDATE_FAILED);
				lms.add(ALARM_SELECT_FAILED);
				lms.add(CHANNEL_NOT_FOUND);
				lms.add(ALARM_KEY_FIELD_NOT_FOUND);
				lms.add(ALARM_KEY_FIELD_TYPE_ERROR);
				lms.add(DATABASE_DISCONNECT_FAILED);
				lms.add(CLEAR_ALARM_FAILED);
				lms.add(ACKNOWLEDGE_ALARM_FAILED);
				lms.add(LOADER_DEFINITION_NOT_FOUND);
				lms.add(LOADER_DEFINITION_CREATE_FAILED);
				lms.add(LOADER_DEFINITION_UPDATE_FAILED);
				lms.add(LOADER_DEACTIVATE_DEFINITION_FAILED);
				lms.add(LOADER_SEVERITY_DELETE_FAILED);
				lms.add(LOADER_SEVERITY_CREATE_FAILED);				
				lms.add(XML_UNMARSHAL_FAILURE);		
				lms.add(CREATE_LCM_CHANNEL_FAILED);				
				lms.add(ALARM_SERVICE_NOT_DEREGISTERED);
				lms.add(ALARM_SERVICE_STATUS_EXCEPTION);
				lms.add(GROUPING_SERVICE_EXCEPTION);
				lms.add(ALARM_STATE_NOT_UPDATED);
				lms.add(TARGET_FILE_NOT_WRITABLE);
				lms.add(NO_TIMESTAMPS_ON_INTERVAL_MEASURE_NOTIFICATION);
				lms.add(NO_STARTTIME_ON_INTERVAL_MEASURE_NOTIFICATION);
				lms.add(UNABLE_TO_SEND_SNMP_NOTIFICATION1);
				lms.add(EXPORT_ACKNOWLEDGEMENT_FAILED1);
				
				// These three entries are declared after the SNMP and acknowledgement messages.
				// Like every add here, their position in the list does not matter to the result.
				lms.add(SNMP_PRIORITY_PROPERTY_NOT_FOUND);
				lms.add(SNMP_PRIORITY_PROPERTY_ERROR);
				lms.add(ERROR_EXPORTING_ACKNOWLEDEGEMENT);
								
				lms.add(ALARM_SERVICE_ALREADY_RUNNING);
				lms.add(CONSUMER_CREATION_FAILED);
				lms.add(DATABASE_CONNECT_FAILED);
				lms.add(FATAL_EXCEPTION);
				lms.add(ALARM_NOT_VALID);
				lms.add(ALARM_MESSAGE_FAILED);
				lms.add(EXCEPTION_DURING_PROCESSING);
				lms.add(SQL_EXCEPTION);
				lms.add(ALARM_STATE_KEPT);
				lms.add(ALARM_TABLE_PROPERTY_NOT_FOUND);
				lms.add(CHANNEL_FACTORY_NOT_FOUND);
				lms.add(ALARM_SERVICE_SERVANT_NOT_CREATED);
				lms.add(ALARM_SERVICE_NOT_REGISTERED);
				// The four deletion entries are AUDIT level. DELETED_ALARM_TEMPLATE and
				// DELETED_ALARM_DEFINITION take context, name and version in that order.
				// DELETED_ALARM_TEMPLATES and DELETED_ALARM_DEFINITIONS take the name first and
				// the context second.
				lms.add(DELETED_ALARM_TEMPLATE);
				lms.add(DELETED_ALARM_TEMPLATES);
				lms.add(DELETED_ALARM_DEFINITION);
				lms.add(DELETED_ALARM_DEFINITIONS);

				// The size of the returned set counts each distinct instance once. Repeated add
				// calls above do not raise it.
				return lms;
		}

}
