package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper class for LCM log messages.
 */
public class LCMLog
{
    ///////////////////////////////
    // version information
    ///////////////////////////////
    /** Source code version information */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    ///////////////////////////////
    // common log messages
    ///////////////////////////////
    /** Debug log message when a Loader Configuration is being created for a Ruleset */
    public static final LogMessage CREATING_LOADER_CONFIG_FOR_RULESET = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatingLoaderConfigForRuleset",
            "Creating Loader Configuration for Ruleset %s");

    /** Debug log message when a Loader Configuration has been created for a Ruleset */
    public static final LogMessage CREATED_LOADER_CONFIG_FOR_RULESET = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatedLoaderConfigForRuleset",
            "Loader Configuration for Ruleset %s is created successfully");

    /**
     * Debug log message before the LCM CORBA server is created; it takes no parameters.
     */
    public static final LogMessage CREATING_LCM_SERVER = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatingLCMServer",
            "Creating LCM CORBA server");

    /**
     * Debug log message after the LCM CORBA server has been created; it takes no parameters.
     */
    public static final LogMessage CREATED_LCM_SERVER = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatedLCMServer",
            "Created LCM CORBA server");

    /**
     * Debug log message before the LCM CORBA server servant is created; it takes no parameters.
     */
    public static final LogMessage CREATING_LCM_SERVER_SERVANT = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatingLCMServerServant",
            "Creating LCM CORBA server servant");

    /**
     * Debug log message after the LCM CORBA server servant has been created; it takes no
     * parameters.
     */
    public static final LogMessage CREATED_LCM_SERVER_SERVANT = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatedLCMServerServant",
            "Created LCM CORBA server servant");

    /**
     * Debug log message before an LCM Consumer is created; its one parameter fills the %s after
     * "on".
     */
    public static final LogMessage CREATING_LCM_CONSUMER = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatingLCMConsumer",
            "Creating LCM Consumer on %s");

    /**
     * Debug log message after an LCM Consumer has been created; its one parameter fills the %s
     * after "on", as in CREATING_LCM_CONSUMER.
     */
    public static final LogMessage CREATED_LCM_CONSUMER = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatedLCMConsumer",
            "Created LCM Consumer on %s");

    /**
     * Debug log message before an LCM Channel is created; its one parameter is printed after the
     * colon.
     */
    public static final LogMessage CREATING_LCM_CHANNEL = new LogMessage (LogLevel.DEBUG,  "lcm_debugCreatingLCMChannel",
            "Creating LCM Channel: %s");

    /**
     * Debug log message after an LCM Channel has been created; its one parameter is printed after
     * the colon.
     */
    public static final LogMessage CREATED_LCM_CHANNEL = new LogMessage (LogLevel.DEBUG, "lcm_debugCreatedLCMChannel",
            "Created LCM Channel: %s");

    /**
     * Debug log message when deregistration from the naming service begins. DEREGISTERED_LCM
     * reports success and LCM_NOT_DEREGISTERED reports failure.
     */
    public static final LogMessage DEREGISTERING_LCM = new LogMessage (LogLevel.DEBUG, "lcm_debugDeregistering",
            "Deregistering LCM from the naming service");

    /**
     * Debug log message when deregistration from the naming service has succeeded; it takes no
     * parameters.
     */
    public static final LogMessage DEREGISTERED_LCM = new LogMessage (LogLevel.DEBUG, "lcm_debugDeregistered",
            "LCM deregistered from the naming service");

    /**
     * Debug log message when the LCM is disconnected from the LCM Channel; its one parameter fills
     * the %s after "on".
     */
    public static final LogMessage DISCONNECTED_FROM_LCM_CHANNEL = new LogMessage (LogLevel.DEBUG, "lcm_debugDisconnected",
            "LCM on %s is disconnected from LCM Channel");

    /**
     * Debug log message before an LCM Channel is looked up; its one parameter is printed after the
     * colon.
     */
    public static final LogMessage FIND_LCM_CHANNEL = new LogMessage (LogLevel.DEBUG, "lcm_debugFindLCMChannel",
            "Look-up for LCM Channel: %s");

    /**
     * Debug log message when the LCM Channel lookup succeeds; its one parameter is printed after
     * the colon.
     */
    public static final LogMessage FOUND_LCM_CHANNEL = new LogMessage (LogLevel.DEBUG, "lcm_debugFoundChannel",
            "Found LCM Channel: %s");

    /**
     * Debug log message that LCMPushConsumer.reconfigureAllLoaders writes just before it signals a
     * loader. The parameter is the PID string as read from the Loader PID File.
     */
    public static final LogMessage INTERRUPT_LOADER = new LogMessage (LogLevel.DEBUG,  "lcm_debugInterruptLoader",
            "Invoke interrupt signal on loader with process id: %s");

    /**
     * Debug log message when deregistration from the naming service fails; it takes no parameters.
     */
    public static final LogMessage LCM_NOT_DEREGISTERED = new LogMessage (LogLevel.DEBUG, "lcm_debugLcmNotDeregister",
            "Failed to deregister LCM from the naming service");

    /**
     * Debug log message when a name cannot be resolved from the naming service; its one parameter
     * is printed inside the brackets.
     */
    public static final LogMessage LCM_NOT_FOUND = new LogMessage (LogLevel.DEBUG, "lcm_debugLcmNotFound",
            "Could not resolve [%s] from Naming Service");

    /**
     * Debug log message at the start of an operation. LCMPushConsumer passes the operation name,
     * for example "configureLoaders()".
     */
    public static final LogMessage OPERATION_START = new LogMessage (LogLevel.DEBUG, "lcm_debugOperationStart",
            "Start of operation: %s");

    /**
     * Debug log message at the end of an operation. It is logged with the same name that was
     * passed to OPERATION_START.
     */
    public static final LogMessage OPERATION_END = new LogMessage (LogLevel.DEBUG, "lcm_debugOperationEnd",
            "End of operation: %s");

    /**
     * Debug log message when the Loader PID File yields no numeric PID; the parameter is the
     * file's absolute path. After it, reconfigureAllLoaders logs LOADERS_NOT_CONFIGURED and
     * signals no loader.
     */
    public static final LogMessage NO_PID_FOUND = new LogMessage (LogLevel.DEBUG, "lcm_debugNoPidFound",
            "No PID is found when parsing file: %s");

    /**
     * Debug log message before the LCM registers with the naming service; it takes no parameters.
     */
    public static final LogMessage REGISTERING_LCM = new LogMessage (LogLevel.DEBUG,  "lcm_debugRegisteringLCM",
            "Registering LCM with naming service");

    /**
     * Debug log message after registration with the naming service; its one parameter fills the
     * %s.
     */
    public static final LogMessage REGISTERED_LCM = new LogMessage (LogLevel.DEBUG, "lcm_debugRegisteredLCM",
            "Registered LCM %s with naming service");

    /**
     * Debug log message before the CORBA Notification Channel Factory is resolved.
     * CHANNEL_FACTORY_NOT_FOUND is the fatal counterpart.
     */
    public static final LogMessage RESOLVING_CHANNEL_FACTORY =  new LogMessage (LogLevel.DEBUG, "lcm_debugResolvingNFS",
            "Resolving CORBA Notification Channel Factory");

    /**
     * Debug log message after the CORBA Notification Channel Factory has been resolved; it takes
     * no parameters.
     */
    public static final LogMessage RESOLVED_CHANNEL_FACTORY =  new LogMessage (LogLevel.DEBUG, "lcm_debugResolvedNFS",
            "Resolved CORBA Notification Channel Factory");

    /**
     * Debug log message whose whole text is its single parameter, for free-form debug output.
     */
    public static final LogMessage GENERIC_DEBUG_MESSAGE =  new LogMessage (LogLevel.DEBUG, "lcm_debug",
            "%s");

    /** Information log message when the Loader Configuration is being loaded */
    public static final LogMessage INITIALIZING_LOADER_CONFIG = new LogMessage (LogLevel.INFO, "lcm_initializingLoaderConfig",
            "Initializing Loader Configurations ...");

    /** Information log message when the Loader Configuration is successfully loaded */
    public static final LogMessage INITIALIZED_LOADER_CONFIG = new LogMessage (LogLevel.INFO, "lcm_initializedLoaderConfig",
            "Loader Configurations are successfully initiliazed for %s Ruleset(s)");


    ///////////////////////////////
    // Audit log messages
    ///////////////////////////////
    /** Audit log message for cmdCompleteSuccessfully operation */
    public static final LogMessage COMMAND_COMPLETED_SUCCESSFULLY = new LogMessage (LogLevel.AUDIT, "lcm_cmdCompleteSuccessfully",
            "Exit code %s: Command completed successfully");

    /** Audit log message for operations which completed with errors */
    public static final LogMessage COMMAND_COMPLETED_WITH_ERRORS = new LogMessage (LogLevel.AUDIT, "lcm_cmdCompleteWithErr",
            "Exit code %s: Command completed with error");

    /** Audit log message for operations which failed */
    public static final LogMessage COMMAND_FAILED = new LogMessage (LogLevel.AUDIT, "lcm_cmdFailed",
            "Exit code %s : Command failed");
    /** Audit log message for operation is not supported */
    public static final LogMessage OPERATION_NOT_SUPPORTED = new LogMessage (LogLevel.AUDIT, "lcm_operationNotSupported",
            "Exit code %s : Operation not supported");

    /** Audit log message for server restarting state */
    public static final LogMessage LCM_RESTARTING = new LogMessage (LogLevel.AUDIT, "lcm_auditLCMRestarting",
            "LCM is restarting");

    /**
     * Audit log message for server running state; its one parameter fills the %s after "on".
     */
    public static final LogMessage LCM_RUNNING = new LogMessage (LogLevel.AUDIT, "lcm_auditLCMRunning",
            "LCM is running on %s");

    /** Audit log message for server shutting down state */
    public static final LogMessage LCM_SHUTTING_DOWN = new LogMessage (LogLevel.AUDIT, "lcm_auditLCMShuttingDown",
            "LCM is shutting down");

    /** Audit log message for server shutdown */
    public static final LogMessage LCM_SHUT_DOWN = new LogMessage (LogLevel.AUDIT, "lcm_auditLCMShutdown",
            "LCM is shut down");

    /** Audit log message when loaders are not reconfigured */
    public static final LogMessage LOADERS_NOT_CONFIGURED = new LogMessage (LogLevel.AUDIT, "lcm_auditLoadersNotConfigured",
            "Loaders are not reconfigured");

    /** Audit log message for received notification event */
    public static final LogMessage NOTIFICATION_EVENT = new LogMessage (LogLevel.AUDIT, "lcm_auditNotificationEvent",
            "System Configuration Notification is received by LCM on %s");

    /** Audit log message for System Configuration publish */
    public static final LogMessage PUBLISHED_SYSTEM_CONFIGURATION_EVENT = new LogMessage (LogLevel.AUDIT, "lcm_auditPublishedSysConfigEvent",
            "System Configuration Event is published on LCM Channel");


    ///////////////////////////////
    // Warning Log Messages
    ///////////////////////////////
    /** Warning log message when Ruleset ID is disregarded */
    public static final LogMessage DISREGARD_RULESET_ID = new LogMessage (LogLevel.WARNING, "lcm_disregradRulesetID",
            "Disregard the Ruleset ID in Loader Configuration");

    /** Warning log message when trying to bind LCM which is already bound to the Name Service*/
    public static final LogMessage LCM_ALREADY_BOUND_WARNING =  new LogMessage (LogLevel.WARNING, "lcm_alreadyBound",
            "An instance of LCM already exists on %s");


    ///////////////////////////////
    // Error Log Messages
    ///////////////////////////////
    /** Error log message when a recoverable exception occurs */
    public static final LogMessage RECOVERABLE_EXCEPTION =  new LogMessage (LogLevel.ERROR, "lcm_recoverableException",
            "Recoverable Exception: %e");

    /** Error log message when a CORBA Notification Channel Factory is not found */
    public static final LogMessage CHANNEL_FACTORY_NOT_FOUND = new LogMessage (LogLevel.FATAL,  "lcm_channelFactoryNotFound",
            "CORBA Notification Channel Factory could not be resolved");

    /** Error log message when commit failed */
    public static final LogMessage COMMIT_FAILED =  new LogMessage (LogLevel.FATAL, "lcm_commitFailed",
            "Commit Failed. Transaction will be rolled back."); 

    /** Fatal log message for database problems */
    public static final LogMessage DATABASE_ERROR =  new LogMessage (LogLevel.FATAL, "lcm_databaseError",
            "Database Error: %e");

    /** Fatal log message for unrecoverable exceptions */
    public static final LogMessage FATAL_EXCEPTION =  new LogMessage (LogLevel.FATAL, "lcm_fatalException",
            "Fatal Exception: %e");

    /** Fatal log message when LCM already exists */
    public static final LogMessage LCM_ALREADY_EXISTS =  new LogMessage (LogLevel.FATAL, "lcm_lcmAlreadyExists",
            "An instance of LCM is already running");

    /** Fatal log message when LCM could not be registered to the Naming Service */
    public static final LogMessage LCM_NOT_REGISTERED =  new LogMessage (LogLevel.FATAL, "lcm_lcmNotRegistered",
            "Error registering LCM with naming service");

    /** Fatal log message when LCM Consumer could not be created */
    public static final LogMessage LCM_CONSUMER_NOT_CREATED =  new LogMessage (LogLevel.FATAL, "lcm_lcmConsumerNotCreated",
            "Error creating LCM Consumer on %s");

    /** Fatal log message when LCM Server Servant could not be created */
    public static final LogMessage LCM_SERVER_SERVANT_NOT_CREATED =   new LogMessage (LogLevel.FATAL, "lcm_lcmServerServantNotCreated",
            "Error creating LCM Server Servant on %s");

    /** Fatal log message when LCM could not be  resolved from Name Service */
    public static final LogMessage LCM_SERVER_NOT_FOUND =  new LogMessage (LogLevel.FATAL, "lcm_lcmServerNotFound",
            "Could not find LCM CORBA server");

    /** Fatal log message when Loader could not be configured */
    public static final LogMessage LOADER_CONFIGURATION_FAILED =  new LogMessage (LogLevel.FATAL, "lcm_loaderConfigurationFailed",
            "Failed to configure loader with process id: %s");

    /** Fatal log message when Property could not be found */
    public static final LogMessage PROPERTY_NOT_FOUND =  new LogMessage (LogLevel.FATAL, "lcm_propertyNotFound",
            "Property %s is not be found in the Property Service");

    /** Error log message when a Status Operation fails */
    public static final LogMessage STATUS_OPERATION_FAILED =  new LogMessage (LogLevel.FATAL, "lcm_statusOperationFailed",
            "Failed to determine server status");

    /** Error log message when transaction rollback fails */
    public static final LogMessage TRANSACTION_ROLLBACK_FAILED =  new LogMessage (LogLevel.FATAL, "lcm_transactionRollbackFailed",
            "Failed to rollback transaction: %e");


    /**
     * Fatal log message whose whole text is its single parameter.
     */
    public static final LogMessage FATAL_ERROR =  new LogMessage (LogLevel.FATAL, "lcm_fatalError",
            "%s");



    ///////////////////////////////
    // class methods
    ///////////////////////////////
    /**
     * This method returns a Set of supported log messages exposed by this LCM component.
     *
     * @return - a Set of supported log messages
     */
    public static Set getLogMessages()
    {
        // A new set is built on every call, so a caller may change it without affecting other
        // callers, and its iteration order is not defined. A message constant declared above
        // belongs to this set only if it is added below.
        Set logMessages = new HashSet();

        ///////////////////////////////
        // common log messages
        ///////////////////////////////
        logMessages.add(CREATING_LOADER_CONFIG_FOR_RULESET);
        logMessages.add(CREATED_LOADER_CONFIG_FOR_RULESET);
        logMessages.add(CREATING_LCM_SERVER);
        logMessages.add(CREATED_LCM_SERVER);
        logMessages.add(CREATING_LCM_CONSUMER);
        logMessages.add(CREATED_LCM_CONSUMER);
        logMessages.add(CREATING_LCM_SERVER_SERVANT);
        logMessages.add(CREATED_LCM_SERVER_SERVANT);
        logMessages.add(CREATING_LCM_CHANNEL);
        logMessages.add(CREATED_LCM_CHANNEL);
        logMessages.add(DEREGISTERED_LCM);
        logMessages.add(DEREGISTERING_LCM);
        logMessages.add(DISCONNECTED_FROM_LCM_CHANNEL);
        logMessages.add(FIND_LCM_CHANNEL);
        logMessages.add(FOUND_LCM_CHANNEL);
        logMessages.add(INTERRUPT_LOADER);
        logMessages.add(LCM_NOT_DEREGISTERED);
        logMessages.add(LCM_NOT_FOUND);
        logMessages.add(NO_PID_FOUND);
        logMessages.add(OPERATION_START);        
        logMessages.add(OPERATION_END); 
        logMessages.add(REGISTERING_LCM);
        logMessages.add(REGISTERED_LCM);
        logMessages.add(RESOLVING_CHANNEL_FACTORY);
        logMessages.add(RESOLVED_CHANNEL_FACTORY);
        logMessages.add(INITIALIZING_LOADER_CONFIG);
        logMessages.add(INITIALIZED_LOADER_CONFIG);

        ///////////////////////////////
        // Audit log messages
        ///////////////////////////////
        logMessages.add(COMMAND_COMPLETED_SUCCESSFULLY);
        logMessages.add(COMMAND_COMPLETED_WITH_ERRORS);
        logMessages.add(COMMAND_FAILED);
        logMessages.add(OPERATION_NOT_SUPPORTED);
        logMessages.add(LCM_RESTARTING);
        logMessages.add(LCM_RUNNING);
        logMessages.add(LCM_SHUTTING_DOWN);
        logMessages.add(LCM_SHUT_DOWN);
        logMessages.add(LOADERS_NOT_CONFIGURED);
        logMessages.add(NOTIFICATION_EVENT);
        logMessages.add(PUBLISHED_SYSTEM_CONFIGURATION_EVENT);
        
        ///////////////////////////////
        // Warning Log Messages
        ///////////////////////////////
        logMessages.add(DISREGARD_RULESET_ID);
        logMessages.add(LCM_ALREADY_BOUND_WARNING);

        ///////////////////////////////
        // Error Log Messages
        ///////////////////////////////
        logMessages.add(RECOVERABLE_EXCEPTION);
        logMessages.add(CHANNEL_FACTORY_NOT_FOUND);
        logMessages.add(COMMIT_FAILED);
        logMessages.add(DATABASE_ERROR);
        logMessages.add(FATAL_EXCEPTION);
        logMessages.add(LCM_NOT_REGISTERED);
        logMessages.add(LCM_CONSUMER_NOT_CREATED);
        logMessages.add(LCM_SERVER_SERVANT_NOT_CREATED);
        logMessages.add(LCM_SERVER_NOT_FOUND);
        logMessages.add(LOADER_CONFIGURATION_FAILED);
        logMessages.add(PROPERTY_NOT_FOUND);
        logMessages.add(STATUS_OPERATION_FAILED);
        logMessages.add(TRANSACTION_ROLLBACK_FAILED);

      
        return logMessages;
    }

}
