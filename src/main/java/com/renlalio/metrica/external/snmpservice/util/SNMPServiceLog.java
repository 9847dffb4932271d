/*
 * Declares the SNMP service's log messages as shared constants, each a LogMessage built from a
 * level, a key and a default text, grouped by level from DEBUG through AUDIT, WARNING and ERROR to
 * FATAL. Callers pass one of these constants to the logger instead of building text inline.
 * getLogMessages gathers every constant into a fresh set, so a message declared here must also be
 * added there to be part of that set. Every key starts with snmpservice_, and keys should stay
 * distinct so messages can be told apart.
 */
package com.renlalio.metrica.external.snmpservice.util;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * Static log messages of the SNMP service.
 *
 */
public class SNMPServiceLog {

	public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/util/SNMPServiceLog.java external_r4.79.0.1:cset.000690:14:14 06/15/04 @(#)";
	
	/**
	 * DEBUG messages start here; their texts either have no placeholder or use %s for values such
	 * as channels, addresses and trap text.
	 */
	public static final LogMessage CREATING_SNMP_SERVICE_SERVANT = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugCreatingSNMPServiceServant", "Creating SNMP Service CORBA servant");
	public static final LogMessage CREATED_SNMP_SERVICE_SERVANT = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugCreatedSNMPServiceServant", "Created SNMP Service CORBA servant");
	/**
	 * Two %s placeholders, filled in order: the manager's IP address first, then its port.
	 */
	public static final LogMessage CREATED_TRAP_QUEUE = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugCreatedTrapQueue", "Created Trap Queue for SNMP Manager with IP Address: %s and Port: %s");
	/**
	 * DEREGISTERING and DEREGISTERED form a before-and-after pair, so a log that shows only the
	 * first points to a step that did not finish; the ERROR and FATAL deregistration messages
	 * further down cover the failure case.
	 */
	public static final LogMessage DEREGISTERING_SNMP_SERVICE = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugDeregisteringSNMPService", "Deregistering SNMP Service from Naming Service");
	public static final LogMessage DEREGISTERED_SNMP_SERVICE = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugDeregisteredSNMPService", "Deregistered SNMP Service from Naming Service");
	/**
	 * One %s, taking the channel that was disconnected.
	 */
	public static final LogMessage DISCONNECTED_FROM_CHANNEL = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugDisconnected", "Disconnected from channel %s");
	/**
	 * One %s for the trap being exported; SENDING_TRAP below uses the same arrow form for the send
	 * step.
	 */
	public static final LogMessage EXPORTING_TRAP = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugExportingTrap", "Exporting Trap -> %s");
	/**
	 * Three %s placeholders: the channel, then two values printed in brackets with a slash between
	 * them; EVENT_TYPE_REMOVED keeps the same layout so added and removed lines line up.
	 */
	public static final LogMessage EVENT_TYPE_ADDED = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugEventTypeAdded", "Event types added on channel %s: [%s/%s]");
	public static final LogMessage EVENT_TYPE_REMOVED = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugEventTypeRemoved", "Event types removed on channel %s: [%s/%s]");
	/**
	 * Four %s placeholders in order: the channel, two slash-separated values, and the priority
	 * after the word Priority.
	 */
	public static final LogMessage NOTIFICATION_EVENT = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugNotificationalarm", "Received Structured Event on channel %s: [%s/%s/Priority %s]");
	/**
	 * OPERATION_START and OPERATION_END each take the operation name in one %s, so the two lines
	 * for one operation can be matched in the log.
	 */
	public static final LogMessage OPERATION_START = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugOperationStart", "Start of operation: %s");
	public static final LogMessage OPERATION_END = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugOperationEnd", "End of operation: %s");
	/**
	 * The RESOLVING and RESOLVED pair, like the REGISTERING and REGISTERED pairs after it, shows
	 * both the start and the end of a step.
	 */
	public static final LogMessage RESOLVING_CHANNEL_FACTORY = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugResolvingNFS", "Resolving CORBA Notification Framework Service");
	public static final LogMessage RESOLVED_CHANNEL_FACTORY = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugResolvedNFS", "Resolved CORBA Notification Framework Service");
	public static final LogMessage REGISTERED_CHANNEL_LISTENER = new LogMessage(LogLevel.DEBUG,
		"snmpservice_registeredChannelListener", "Registered new/deleted Channel Listener");
	public static final LogMessage REGISTERING_CHANNEL_LISTENER = new LogMessage(LogLevel.DEBUG,
		"snmpservice_registeringChannelListener", "Registering new/deleted Channel Listener");
	public static final LogMessage REGISTERING_SNMP_SERVICE = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugRegisteringSNMPService", "Registering SNMP Service with Naming Service");
	public static final LogMessage REGISTERED_SNMP_SERVICE = new LogMessage(LogLevel.DEBUG,
		"snmpservice_debugRegisteredSNMPService", "Registered SNMP Service with Naming Service");
	public static final LogMessage SENDING_TRAP = new LogMessage(LogLevel.DEBUG,
		"snmpservice_sendingTrap", "Sending Trap -> %s");
	/**
	 * Logged at DEBUG even though it reports an unset property; the text states that a dynamic
	 * port is used for sending traps instead.
	 */
	public static final LogMessage TX_PORT_NOT_FOUND = new LogMessage(LogLevel.DEBUG,
		"snmpservice_txPortNotFound", "The property snmpservice_txport is not set a dynamic port will be used for sending traps");
	
	/**
	 * AUDIT messages follow: service lifecycle states with no placeholders, then command outcomes.
	 */
	public static final LogMessage SNMP_SERVICE_ALREADY_RUNNING = new LogMessage(LogLevel.AUDIT,
		"snmpservice_snmpServiceAlreadyRunning", "SNMP Service is already running");
	public static final LogMessage SNMP_SERVICE_PREPARING_TO_STOP = new LogMessage(LogLevel.AUDIT,
		"snmpservice_snmpServicePreparingToStop", "SNMP Service is preparing to stop");
	public static final LogMessage SNMP_SERVICE_STARTING = new LogMessage(LogLevel.AUDIT,
		"snmpservice_snmpServiceStarting", "SNMP Service is starting up");
	public static final LogMessage SNMP_SERVICE_RUNNING = new LogMessage(LogLevel.AUDIT,
		"snmpservice_snmpServiceRunning", "SNMP Service is running");
	/**
	 * RESTARTING and RESTARTED pair as before and after, as do STOPPING and STOPPED below.
	 */
	public static final LogMessage SNMP_SERVICE_RESTARTING = new LogMessage(LogLevel.AUDIT,
		"snmpservice_snmpServiceRestarting", "SNMP Service is restarting");
	public static final LogMessage SNMP_SERVICE_RESTARTED = new LogMessage(LogLevel.AUDIT,
		"snmpservice_snmpServiceRestarted", "SNPM Service has restarted");
	public static final LogMessage SNMP_SERVICE_STOPPING = new LogMessage(LogLevel.AUDIT,
		"snmpservice_snmpServiceStopping", "SNMP Service is shutting down");
	public static final LogMessage SNMP_SERVICE_STOPPED = new LogMessage(LogLevel.AUDIT,
		"snmpservice_snmpServiceStopped", "SNMP Service has shut down");
	/**
	 * The four command outcome messages each put one %s inside result(...) ahead of their fixed
	 * text, so only the wording after it tells them apart.
	 */
	public static final LogMessage COMMAND_COMPLETED_SUCCESSFULLY = new LogMessage(LogLevel.AUDIT,
		"snmpservice_commandSuccessful", "result(%s) The command completed successfully");	
	public static final LogMessage COMMAND_COMPLETED_WITH_ERRORS = new LogMessage(LogLevel.AUDIT,
		"snmpservice_commandErrors", "result(%s) The command completed with errors");	
	public static final LogMessage COMMAND_FAILED = new LogMessage(LogLevel.AUDIT,
		"snmpservice_commandFailed", "result(%s) The command failed");	
	public static final LogMessage COMMAND_NOT_SUPPORTED = new LogMessage(LogLevel.AUDIT,
		"snmpservice_commandNotSupported", "result(%s) The command is not supported");	
	
	/**
	 * WARNING messages: each takes the item involved in one %s, except PROPERTY_NOT_FOUND, which
	 * takes two.
	 */
	public static final LogMessage DISCARDING_TRAP = new LogMessage(LogLevel.WARNING,
		"snmpservice_warningDiscardingTrap", "Discarding Trap -> %s");
	public static final LogMessage EXTRA_VARS_IN_NOTIFICATION = new LogMessage(LogLevel.WARNING,
		"snmpservice_warningExtraVarsInNotification", "Extra name value pairs in notification -> %s");
	public static final LogMessage INVALID_HOST = new LogMessage(LogLevel.WARNING,
		"snmpservice_warningInvalidHost", "Invalid IP Address or Host Name: %s");
	/**
	 * Two %s placeholders: the property name first, then the value it is being set to.
	 */
	public static final LogMessage PROPERTY_NOT_FOUND = new LogMessage(LogLevel.WARNING,
		"snmpservice_propertyNotFound", "SNMP Service property %s is not found. Setting property value to %s ...");
	
	/**
	 * ERROR messages begin; some texts here use %e instead of %s as their placeholder, and that
	 * letter is part of the text handed to LogMessage, so it should be kept as it is when editing.
	 */
	public static final LogMessage CHANNEL_NOT_FOUND = new LogMessage(LogLevel.ERROR,
		"snmpservice_channelNotFound", "Channel not found: %s");
	public static final LogMessage CHANNEL_LISTENER_DISCONNECT_FAILED = new LogMessage(LogLevel.ERROR,
		"snmpservice_channelListenerDisconnectFailed", "Error disconnecting channel listener: %e");
	public static final LogMessage CONSUMER_DISCONNECT_FAILED = new LogMessage(LogLevel.ERROR,
		"snmpservice_consumerDisconnectFailed", "Error disconnecting channel consumer: %s");
	/**
	 * Two %s placeholders inside the brackets: the property name, then its value.
	 */
	public static final LogMessage PROPERTY_DECRYPTION_FAILED = new LogMessage(LogLevel.ERROR,
		"snmpservice_propertyDecryptionFailed", "Failed to decrypt SNMP Service property [name:%s , value:%s]");
	public static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage(LogLevel.ERROR,
		"snmpservice_recoverableException", "Recoverable Exception: %e");
	public static final LogMessage SNMP_SERVICE_NOT_REGISTERED = new LogMessage(LogLevel.ERROR,
		"snmpservice_snmpServiceNotDeregistered", "Error deregistering SNMP Service from Naming Service");
	public static final LogMessage SNMP_SERVICE_STATUS_EXCEPTION = new LogMessage(LogLevel.ERROR,
		"snmpservice_debugStatusException", "Exception occurred trying to get status of SNMP Service: %e");
	/**
	 * The two key field messages take the trap in %s: this one for a missing key, the next for a
	 * key that is present but not a string.
	 */
	public static final LogMessage SNMP_TRAP_KEY_FIELD_NOT_FOUND = new LogMessage(LogLevel.ERROR,
		"snmpservice_snmpTrapKeyFieldNotFound", "Key field not found in filterable body of trap: %s");	
	public static final LogMessage SNMP_TRAP_KEY_FIELD_TYPE_ERROR = new LogMessage(LogLevel.ERROR,
		"snmpservice_snmpTrapKeyFieldTypeError", "Key field in filterable body of trap is not a string type: %s");	
	/**
	 * Unlike the key field messages just above, the two priority messages have no placeholder.
	 */
	public static final LogMessage SNMP_TRAP_PRIORITY_NOT_FOUND = new LogMessage(LogLevel.ERROR,
		"snmpservice_priorityNotFound", "Priority field not found in variable header");	
	public static final LogMessage SNMP_TRAP_PRIORITY_TYPE_ERROR = new LogMessage(LogLevel.ERROR,
		"snmpservice_priorityTypeError", "Priority field is not of type string");	
	/**
	 * The variable, agent shutdown, trap creation and trap send messages each take a single %e.
	 */
	public static final LogMessage SNMP_VARIABLE_CREATION_EXCEPTION = new LogMessage(LogLevel.ERROR,
		"snmpservice_snmpVariableCreationException", "Exception occured while creating a SNMP Trap variable: %e");
	public static final LogMessage SNMP_AGENT_SERVICE_SHUTDOWN_FAILED = new LogMessage(LogLevel.ERROR,
		"snmpservice_agentShutdownFailed", "Error shutting down SNMP Agent Service: %e");
	public static final LogMessage TRAP_CREATION_EXCEPTION = new LogMessage(LogLevel.ERROR,
		"snmpservice_trapCreationException", "An Exception occured while creating the trap PDU: %e");
	public static final LogMessage TRAP_SEND_EXCEPTION = new LogMessage(LogLevel.ERROR,
		"snmpservice_trapSendException", "An Exception occured while sending the trap PDU: %e");
	
	/**
	 * FATAL messages come last, mixing %e texts for exceptions during start-up steps such as
	 * loading the MIB or opening the SNMP session with %s texts that name a missing property or
	 * source.
	 */
	public static final LogMessage CONSUMER_CREATION_FAILED = new LogMessage(LogLevel.FATAL,
		"snmpservice_consumerCreationFailed", "Error creating SNMP Trap channel consumer: %e");
	/**
	 * The DB user and password messages each take one %s after the text.
	 */
	public static final LogMessage DB_USER_PROPERTY_NOT_FOUND = new LogMessage(LogLevel.FATAL,
		"snmpservice_dbUserNotFound", "DB username property not found: %s");	
	public static final LogMessage DB_PW_PROPERTY_NOT_FOUND = new LogMessage(LogLevel.FATAL,
		"snmpservice_dbPasswordNotFound", "DB password property not found: %s");	
	public static final LogMessage FATAL_EXCEPTION = new LogMessage(LogLevel.FATAL,
		"snmpservice_fatalException", "Fatal Exception: %e");
	public static final LogMessage MIB_LOAD_EXCEPTION = new LogMessage(LogLevel.FATAL,
		"snmpservice_mibLoadException", "Exception occured while loading MIB: %e");
	/**
	 * MIB_LOAD_FAILED names the source in %s, while MIB_LOAD_EXCEPTION just above takes %e
	 * instead.
	 */
	public static final LogMessage MIB_LOAD_FAILED = new LogMessage(LogLevel.FATAL,
		"snmpservice_mibLoadFailed", "Failed to load the MIB from : %s");
	public static final LogMessage PROPERTIES_LOAD_FAILED = new LogMessage(LogLevel.FATAL,
		"snmpservice_propertiesLoadFailed", "Failed to load SNMP Service properties: %e");	
	/**
	 * No placeholder; the text itself names the mandatory property.
	 */
	public static final LogMessage SNMP_DOMAIN_MISSING = new LogMessage(LogLevel.FATAL,
		"snmpservice_snmpDomainNotSet", "The mandatory property snmpservice_domain is not set");	
	public static final LogMessage SNMP_SERVICE_SERVANT_NOT_CREATED = new LogMessage(LogLevel.FATAL,
		"snmpservice_snmpServiceNotCreated", "Error creating SNMP Service servant");
	public static final LogMessage SNMP_SERVICE_NOT_DEREGISTERED = new LogMessage(LogLevel.FATAL,
		"snmpservice_snmpServiceNotRegistered", "Error deregistering SNMP Service from Naming Service");
	/**
	 * No placeholder, like the servant and deregistration FATAL messages just above.
	 */
	public static final LogMessage SNMP_SERVICE_NAMING_PROPERTY_NOT_FOUND = new LogMessage(LogLevel.FATAL,
		"snmpservice_namingPropertyNotFound", "Naming property for the SNMP Service was not found");
	public static final LogMessage SNMP_SESSION_EXCEPTION = new LogMessage(LogLevel.FATAL,
		"snmpservice_snmpSessionException", "Exception occured while opening SNMP session: %e");
	
	/**
	 * return a set of all the log messages.
	 * 
	 * @return Set
	 */
	public static Set getLogMessages() {
	
		// A new HashSet is built on each call, so a caller may change the returned set without
		// affecting later calls; HashSet keeps no insertion order, so the grouping below is not
		// visible when iterating.
		Set logMsgs = new HashSet();

		// DEBUG group, 20 entries; together the five groups add each of the 63 constants exactly
		// once, and the first two here are listed in the reverse of their declaration order, which
		// a set ignores.
		logMsgs.add(CREATED_SNMP_SERVICE_SERVANT);
		logMsgs.add(CREATING_SNMP_SERVICE_SERVANT);
		logMsgs.add(CREATED_TRAP_QUEUE);
		logMsgs.add(DEREGISTERING_SNMP_SERVICE);
		logMsgs.add(DEREGISTERED_SNMP_SERVICE);
		logMsgs.add(DISCONNECTED_FROM_CHANNEL);
		logMsgs.add(EVENT_TYPE_ADDED);
		logMsgs.add(EVENT_TYPE_REMOVED);
		logMsgs.add(EXPORTING_TRAP);
		logMsgs.add(NOTIFICATION_EVENT);
		logMsgs.add(OPERATION_START);
		logMsgs.add(OPERATION_END);
		logMsgs.add(REGISTERED_CHANNEL_LISTENER);
		logMsgs.add(REGISTERING_CHANNEL_LISTENER);
		logMsgs.add(REGISTERED_SNMP_SERVICE);
		logMsgs.add(REGISTERING_SNMP_SERVICE);
		logMsgs.add(RESOLVING_CHANNEL_FACTORY);
		logMsgs.add(RESOLVED_CHANNEL_FACTORY);
		logMsgs.add(SENDING_TRAP);
		logMsgs.add(TX_PORT_NOT_FOUND);
		
		// AUDIT group, 12 entries.
		logMsgs.add(SNMP_SERVICE_ALREADY_RUNNING);
		logMsgs.add(SNMP_SERVICE_PREPARING_TO_STOP);
		logMsgs.add(SNMP_SERVICE_STARTING);
		logMsgs.add(SNMP_SERVICE_RUNNING);
		logMsgs.add(SNMP_SERVICE_RESTARTING);
		logMsgs.add(SNMP_SERVICE_RESTARTED);
		logMsgs.add(SNMP_SERVICE_STOPPING);
		logMsgs.add(SNMP_SERVICE_STOPPED);
		logMsgs.add(COMMAND_COMPLETED_SUCCESSFULLY);
		logMsgs.add(COMMAND_COMPLETED_WITH_ERRORS);
		logMsgs.add(COMMAND_FAILED);
		logMsgs.add(COMMAND_NOT_SUPPORTED);
		
		// WARNING group, 4 entries.
		logMsgs.add(DISCARDING_TRAP);
		logMsgs.add(EXTRA_VARS_IN_NOTIFICATION);
		logMsgs.add(INVALID_HOST);
		logMsgs.add(PROPERTY_NOT_FOUND);

		// ERROR group, 15 entries; SNMP_AGENT_SERVICE_SHUTDOWN_FAILED and
		// SNMP_VARIABLE_CREATION_EXCEPTION appear in the reverse of their declaration order.
		logMsgs.add(CHANNEL_NOT_FOUND);
		logMsgs.add(CHANNEL_LISTENER_DISCONNECT_FAILED);
		logMsgs.add(CONSUMER_DISCONNECT_FAILED);
		logMsgs.add(PROPERTY_DECRYPTION_FAILED);
		logMsgs.add(RECOVERABLE_EXCEPTION);
		logMsgs.add(SNMP_SERVICE_NOT_REGISTERED);
		logMsgs.add(SNMP_SERVICE_STATUS_EXCEPTION);
		logMsgs.add(SNMP_TRAP_KEY_FIELD_NOT_FOUND);
		logMsgs.add(SNMP_TRAP_KEY_FIELD_TYPE_ERROR);
		logMsgs.add(SNMP_TRAP_PRIORITY_NOT_FOUND);
		logMsgs.add(SNMP_TRAP_PRIORITY_TYPE_ERROR);
		logMsgs.add(SNMP_AGENT_SERVICE_SHUTDOWN_FAILED);
		logMsgs.add(SNMP_VARIABLE_CREATION_EXCEPTION);
		logMsgs.add(TRAP_CREATION_EXCEPTION);
		logMsgs.add(TRAP_SEND_EXCEPTION);
		
		// FATAL group, 12 entries.
		logMsgs.add(CONSUMER_CREATION_FAILED);
		logMsgs.add(DB_USER_PROPERTY_NOT_FOUND);
		logMsgs.add(DB_PW_PROPERTY_NOT_FOUND);
		logMsgs.add(FATAL_EXCEPTION);
		logMsgs.add(MIB_LOAD_EXCEPTION);
		logMsgs.add(MIB_LOAD_FAILED);
		logMsgs.add(PROPERTIES_LOAD_FAILED);
		logMsgs.add(SNMP_DOMAIN_MISSING);
		logMsgs.add(SNMP_SERVICE_SERVANT_NOT_CREATED);
		logMsgs.add(SNMP_SERVICE_NOT_DEREGISTERED);
		logMsgs.add(SNMP_SERVICE_NAMING_PROPERTY_NOT_FOUND);
		logMsgs.add(SNMP_SESSION_EXCEPTION);
		
		// The raw Set type means callers get elements back as Object and must cast them to
		// LogMessage.
		return logMsgs;
	}
}
