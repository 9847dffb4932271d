package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * Contains log message definitions specific to the Event Service. Also
 * provides a utility method to obtain the available log messages
 * specific to this service. 
 */
public class EventServiceLog {
    // DEBUG level messages
    /** Text: Creating Event Service CORBA servant */
    public static final LogMessage CREATING_EVENT_SERVICE_SERVANT;
    /** Text: Created Event Service CORBA servant */
    public static final LogMessage CREATED_EVENT_SERVICE_SERVANT;
    /** Text: Registering Event Service with Naming Service */
    public static final LogMessage REGISTERING_EVENT_SERVICE;
    /** Text: Registered Event Service with Naming Service */
    public static final LogMessage REGISTERED_EVENT_SERVICE;
    /** Text: Deregistering Event Service from Naming Service */
    public static final LogMessage DEREGISTERING_EVENT_SERVICE;
    /** Text: Deregistered Event Service from Naming Service */
    public static final LogMessage DEREGISTERED_EVENT_SERVICE;
    /** Text: Start of operation: %s */
    public static final LogMessage OPERATION_START;
    /** Text: End of operation: %s */
    public static final LogMessage OPERATION_END;
    /** Text: Resolving CORBA Notification Channel Factory */
    public static final LogMessage RESOLVING_CHANNEL_FACTORY;
    /** Text: Resolved CORBA Notification Channel Factory */
    public static final LogMessage RESOLVED_CHANNEL_FACTORY;
    /** Text: Disconnected from channel %s */
    public static final LogMessage DISCONNECTED_FROM_CHANNEL;
    /** Text: Received Structured Event on channel %s: [%s/%s] */
    public static final LogMessage NOTIFICATION_EVENT;
    /** Text: Event types added on channel %s: [%s/%s] */
    public static final LogMessage EVENT_TYPE_ADDED;
    /** Text: Event types removed on channel %s: [%s/%s] */
    public static final LogMessage EVENT_TYPE_REMOVED;
    /** Text: Exception occurred trying to get status of Event Service: %e */
    public static final LogMessage EVENT_SERVICE_STATUS_EXCEPTION;
    
    // INFO level messages
    /** Text: Event Service is starting up */
    public static final LogMessage EVENT_SERVICE_STARTING;
    /** Text: Event Service is running */
    public static final LogMessage EVENT_SERVICE_RUNNING;
    /** Text: Event Service is restarting */
    public static final LogMessage EVENT_SERVICE_RESTARTING;
    /** Text: Event Service has restarted */
    public static final LogMessage EVENT_SERVICE_RESTARTED;
    /** Text: Event Service is shutting down */
    public static final LogMessage EVENT_SERVICE_STOPPING;
    /** Text: Event Service has shut down */
    public static final LogMessage EVENT_SERVICE_STOPPED;
    /** Text: result(%s) The command completed successfully */
    public static final LogMessage COMMAND_COMPLETED_SUCCESSFULLY;
    /** Text: result(%s) The command completed with errors */
    public static final LogMessage COMMAND_COMPLETED_WITH_ERRORS;
    /** Text: result(%s) The command failed */
    public static final LogMessage COMMAND_FAILED;
    
    // WARNING level messages
    /** Text: result(%s) The command is not supported */
    public static final LogMessage COMMAND_NOT_SUPPORTED;
    
    // ERROR level messages
    /** Text: Recoverable Exception: %e */
    public static final LogMessage RECOVERABLE_EXCEPTION;
    /** Text: Error writing event details: %e */
    public static final LogMessage EVENT_PERSISTENCE_FAILED;
    /** Text: Channel not found: %s */
    public static final LogMessage CHANNEL_NOT_FOUND;
    /** Text: Error deregistering Event Service from Naming Service */
    public static final LogMessage EVENT_SERVICE_NOT_REGISTERED;
    
    // FATAL level messages
    /** Text: Error creating event consumer: %e */
    public static final LogMessage CONSUMER_CREATION_FAILED;
    /** Text: Event Service is already running */
    public static final LogMessage EVENT_SERVICE_ALREADY_RUNNING;
    /** Text: Fatal Exception: %e */
    public static final LogMessage FATAL_EXCEPTION;
    /** Text: DB username property not found: %s */
    public static final LogMessage DB_USER_PROPERTY_NOT_FOUND;
    /** Text: DB password property not found: %s */
    public static final LogMessage DB_PW_PROPERTY_NOT_FOUND;
    /** Text: Event Service table name property not found: %s */
    public static final LogMessage EVENT_TABLE_PROPERTY_NOT_FOUND;
    /** Text: CORBA Notification Channel Factory could not be resolved */
    public static final LogMessage CHANNEL_FACTORY_NOT_FOUND;
    /** Text: Error creating Event Service servant */
    public static final LogMessage EVENT_SERVICE_SERVANT_NOT_CREATED;
    /** Text: Error registering Event Service with Naming Service */
    public static final LogMessage EVENT_SERVICE_NOT_DEREGISTERED;
    /** Text: Naming property for the Event Service was not found */
    public static final LogMessage EVENT_SERVICE_NAMING_PROPERTY_NOT_FOUND;

    static {
        // Messages at DEBUG level
        CREATING_EVENT_SERVICE_SERVANT = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugCreatingEventServiceServant", 
                "Creating Event Service CORBA servant");
        // Each message takes a level, a key and a default text. The "Text:" line on each field
        // repeats the third argument, so keep the two in step when editing.
        CREATED_EVENT_SERVICE_SERVANT = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugCreatedEventServiceServant", 
                "Created Event Service CORBA servant");
        // Debug keys add "debug" after the shared "eventservice_" prefix. The other keys do not.
        REGISTERING_EVENT_SERVICE = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugRegisteringEventService", 
                "Registering Event Service with Naming Service");
        REGISTERED_EVENT_SERVICE = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugRegisteredEventService", 
                "Registered Event Service with Naming Service");
        DEREGISTERING_EVENT_SERVICE = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugDeregisteringEventService", 
                "Deregistering Event Service from Naming Service");
        DEREGISTERED_EVENT_SERVICE = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugDeregisteredEventService", 
                "Deregistered Event Service from Naming Service");
        // OPERATION_START and OPERATION_END each expect one parameter for their %s.
        OPERATION_START = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugOperationStart", 
                "Start of operation: %s");
        OPERATION_END = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugOperationEnd", 
                "End of operation: %s");
        // These two messages bracket the channel factory lookup in EventService. At DEBUG level a
        // normal run hides them, and only the FATAL failure message appears.
        RESOLVING_CHANNEL_FACTORY = 
            new LogMessage(
                LogLevel.DEBUG,
                "eventservice_debugResolvingNFS",
                "Resolving CORBA Notification Channel Factory");
        RESOLVED_CHANNEL_FACTORY = 
            new LogMessage(
                LogLevel.DEBUG,
                "eventservice_debugResolvedNFS",
                "Resolved CORBA Notification Channel Factory");
        DISCONNECTED_FROM_CHANNEL = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugDisconnected", 
                "Disconnected from channel %s");
        // NOTIFICATION_EVENT and the two event-type messages take three %s values: the channel
        // first, then the bracketed pair.
        NOTIFICATION_EVENT = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugNotificationEvent", 
                "Received Structured Event on channel %s: [%s/%s]");
        EVENT_TYPE_ADDED = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugEventTypeAdded", 
                "Event types added on channel %s: [%s/%s]");
        EVENT_TYPE_REMOVED = 
            new LogMessage(
                LogLevel.DEBUG, 
                "eventservice_debugEventTypeRemoved", 
                "Event types removed on channel %s: [%s/%s]");
        // A %e placeholder takes an exception. EventService and EventServiceController both log
        // FATAL_EXCEPTION with the caught exception.
        EVENT_SERVICE_STATUS_EXCEPTION = 
            new LogMessage(
                LogLevel.DEBUG,
                "eventservice_debugStatusException",
                "Exception occurred trying to get status of Event Service: %e");

        // Messages at INFO level
        EVENT_SERVICE_STARTING = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_eventServiceStarting", 
                "Event Service is starting up");
        // This is the last message before the ORB loop takes over the thread.
        EVENT_SERVICE_RUNNING = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_eventServiceRunning", 
                "Event Service is running");
        // The controller's restart logs this and then reports result -1. It is therefore always
        // followed by COMMAND_NOT_SUPPORTED.
        EVENT_SERVICE_RESTARTING = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_eventServiceRestarting", 
                "Event Service is restarting");
        EVENT_SERVICE_RESTARTED = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_eventServiceRestarted", 
                "Event Service has restarted");
        // The controller logs this in its own process just before the remote stop call, not in the
        // service.
        EVENT_SERVICE_STOPPING = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_eventServiceStopping", 
                "Event Service is shutting down");
        EVENT_SERVICE_STOPPED = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_eventServiceStopped", 
                "Event Service has shut down");
        // showResult passes its numeric code as the single %s. For example, code 0 gives
        // "result(0) The command completed successfully".
        COMMAND_COMPLETED_SUCCESSFULLY = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_commandSuccessful", 
                "result(%s) The command completed successfully");
        COMMAND_COMPLETED_WITH_ERRORS = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_commandErrors", 
                "result(%s) The command completed with errors");
        COMMAND_FAILED = 
            new LogMessage(
                LogLevel.INFO, 
                "eventservice_commandFailed", 
                "result(%s) The command failed");

        // Messages at WARNING level
        COMMAND_NOT_SUPPORTED = 
            new LogMessage(
                LogLevel.WARNING, 
                "eventservice_commandNotSupported", 
                "result(%s) The command is not supported");

        // Messages at ERROR level
        RECOVERABLE_EXCEPTION = 
            new LogMessage(
                LogLevel.ERROR, 
                "eventservice_recoverableException", 
                "Recoverable Exception: %e");
        EVENT_PERSISTENCE_FAILED = 
            new LogMessage(
                LogLevel.ERROR, 
                "eventservice_eventPersistenceFailed", 
                "Error writing event details: %e");
        CHANNEL_NOT_FOUND = 
            new LogMessage(
                LogLevel.ERROR,
                "eventservice_channelNotFound",
                "Channel not found: %s");
        EVENT_SERVICE_NOT_REGISTERED = 
            new LogMessage(
                LogLevel.ERROR, 
                "eventservice_eventServiceNotDeregistered", 
                "Error deregistering Event Service from Naming Service");

        // Messages at FATAL level
        CONSUMER_CREATION_FAILED = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_consumerCreationFailed", 
                "Error creating event consumer: %e");
        // This message is at FATAL level, yet start only logs it and reports result 1. No
        // exception follows.
        EVENT_SERVICE_ALREADY_RUNNING = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_eventServiceAlreadyRunning", 
                "Event Service is already running");
        // EventService checks willBeLogged on this message. If the FATAL level is filtered out,
        // the failure is printed to stderr instead.
        FATAL_EXCEPTION = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_fatalException", 
                "Fatal Exception: %e");
        DB_USER_PROPERTY_NOT_FOUND = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_dbUserNotFound", 
                "DB username property not found: %s");
        DB_PW_PROPERTY_NOT_FOUND = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_dbPasswordNotFound", 
                "DB password property not found: %s");
        EVENT_TABLE_PROPERTY_NOT_FOUND = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_tableNameNotFound", 
                "Event Service table name property not found: %s");
        // The startup stage messages are logged by their catch blocks before the exception reaches
        // the FATAL_EXCEPTION handler. A failed start therefore normally leaves two FATAL lines.
        CHANNEL_FACTORY_NOT_FOUND = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_channelFactoryNotFound", 
                "CORBA Notification Channel Factory could not be resolved");
        EVENT_SERVICE_SERVANT_NOT_CREATED = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_eventServiceNotCreated", 
                "Error creating Event Service servant");
        EVENT_SERVICE_NOT_DEREGISTERED = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_eventServiceNotRegistered", 
                "Error registering Event Service with Naming Service");
        // Only the controller logs this message. When EventService's own lookup fails, the failure
        // shows only through FATAL_EXCEPTION.
        EVENT_SERVICE_NAMING_PROPERTY_NOT_FOUND = 
            new LogMessage(
                LogLevel.FATAL, 
                "eventservice_namingPropertyNotFound", 
                "Naming property for the Event Service was not found");
    }

    /**
     * Returns a Set of all of the log messages specific to the 
     * Event Service.
     * 
     * @return A set of LogMessage objects from all of the messages
     *         defined above.
     */
    public static Set getLogMessages() {
        // A new set is built on every call, so a caller may change it without affecting anyone
        // else.
        Set logMessages = new HashSet();

        // All 39 constants are added here. A new constant needs a matching add, or it is missing
        // from the set. The order of adds does not matter in a HashSet.
        logMessages.add(CREATING_EVENT_SERVICE_SERVANT);
        logMessages.add(CREATED_EVENT_SERVICE_SERVANT);
        logMessages.add(REGISTERING_EVENT_SERVICE);
        logMessages.add(REGISTERED_EVENT_SERVICE);
        logMessages.add(DEREGISTERING_EVENT_SERVICE);
        logMessages.add(DEREGISTERED_EVENT_SERVICE);
        logMessages.add(EVENT_SERVICE_ALREADY_RUNNING);
        logMessages.add(EVENT_SERVICE_NOT_DEREGISTERED);
        logMessages.add(EVENT_SERVICE_STARTING);
        logMessages.add(EVENT_SERVICE_RUNNING);
        logMessages.add(EVENT_SERVICE_RESTARTING);
        logMessages.add(EVENT_SERVICE_RESTARTED);
        logMessages.add(EVENT_SERVICE_STOPPING);
        logMessages.add(EVENT_SERVICE_STOPPED);
        logMessages.add(COMMAND_COMPLETED_SUCCESSFULLY);
        logMessages.add(COMMAND_COMPLETED_WITH_ERRORS);
        logMessages.add(COMMAND_FAILED);
        logMessages.add(COMMAND_NOT_SUPPORTED);
        logMessages.add(OPERATION_START);
        logMessages.add(OPERATION_END);
        logMessages.add(RESOLVING_CHANNEL_FACTORY);
        logMessages.add(RESOLVED_CHANNEL_FACTORY);
        logMessages.add(DISCONNECTED_FROM_CHANNEL);
        logMessages.add(NOTIFICATION_EVENT);
        logMessages.add(EVENT_TYPE_ADDED);
        logMessages.add(EVENT_TYPE_REMOVED);
        logMessages.add(EVENT_SERVICE_STATUS_EXCEPTION); 
        logMessages.add(RECOVERABLE_EXCEPTION);
        logMessages.add(EVENT_PERSISTENCE_FAILED);
        logMessages.add(CHANNEL_NOT_FOUND);
        logMessages.add(CONSUMER_CREATION_FAILED);
        logMessages.add(FATAL_EXCEPTION);
        logMessages.add(DB_USER_PROPERTY_NOT_FOUND);
        logMessages.add(DB_PW_PROPERTY_NOT_FOUND);
        logMessages.add(EVENT_TABLE_PROPERTY_NOT_FOUND);
        logMessages.add(CHANNEL_FACTORY_NOT_FOUND);
        logMessages.add(EVENT_SERVICE_SERVANT_NOT_CREATED);
        logMessages.add(EVENT_SERVICE_NOT_REGISTERED);
        logMessages.add(EVENT_SERVICE_NAMING_PROPERTY_NOT_FOUND);    

        return logMessages;
    }
}
