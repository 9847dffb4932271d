/*
 * Defines the fixed catalogue of log messages for the messaging bridge, each a LogMessage built
 * from a level, a key and a text that may hold a %s or %e placeholder. MessagingBridgeService logs
 * these constants at each step of creating, registering, checking and stopping its CORBA server.
 * MessagingConsumerJMSImpl logs RECOVERABLE_EXCEPTION when a naming or JMS call fails.
 * getLogMessages gathers the constants into one set, so a new constant must also be added there to
 * be part of it.
 */
package com.renlalio.metrica.cs.messagingbridge;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds only static constants and a static accessor, with no per-instance state.
 */
public class MessagingBridgeLog
{
	//Debug Messages
	public static final LogMessage INITIALISING             = new LogMessage(LogLevel.DEBUG,"mb_initialising",
			"Initialising Messaging BridgeCORBA server");
	public static final LogMessage INITIALISED              = new LogMessage(LogLevel.DEBUG,"mb_initialised",
			"Initialised Messaging Bridge CORBA server");
	/**
	 * CREATING_SERVER and CREATED_SERVER bracket the whole of startService: the first is logged
	 * before anything is built, the second only after naming registration succeeds. The servant
	 * pair below brackets getting the ORB, building the POA and activating the servant.
	 */
	public static final LogMessage CREATING_SERVER          = new LogMessage(LogLevel.DEBUG,"mb_creatingServer",
			"Creating Messaging BridgeCORBA server");
	public static final LogMessage CREATED_SERVER           = new LogMessage(LogLevel.DEBUG,"mb_createdServer",
			"Created Messaging Bridge CORBA server");
	public static final LogMessage CREATING_SERVER_SERVANT  = new LogMessage(LogLevel.DEBUG,"mb_creatingServerServant",
			"Creating Messaging Bridge CORBA server servant");
	public static final LogMessage CREATED_SERVER_SERVANT   = new LogMessage(LogLevel.DEBUG,"mb_createdServerServant",
			"Created Messaging Bridge CORBA server servant");
	
	
	public static final LogMessage DEREGISTERING              = new LogMessage(LogLevel.DEBUG,"mb_debugDeregistering","Deregistering Messaging Bridge from the naming service");
	public static final LogMessage DEREGISTERED               = new LogMessage(LogLevel.DEBUG,"mb_debugDeregistered","Messaging Bridge deregistered from the naming service");
	public static final LogMessage FIND_TOPIC                 = new LogMessage(LogLevel.DEBUG,"mb_debugFindingTopic","Finding Messaging Bridge topic: %s");
	public static final LogMessage FOUND_TOPIC                = new LogMessage(LogLevel.DEBUG,"mb_debugFoundTopic","Found Messaging Bridge topic: %s");
	/**
	 * resolveServer logs NOT_FOUND with the naming path metrica/cs/messagingbridge/server as its
	 * parameter whenever resolving or narrowing the server throws. Both status and stopService
	 * reach it through resolveServer.
	 */
	public static final LogMessage NOT_FOUND                  = new LogMessage(LogLevel.DEBUG,"mb_debugNotFound","Could not resolve [%s] from Naming Service");
	public static final LogMessage OPERATION_START            = new LogMessage(LogLevel.DEBUG,"mb_debugOperationStart","Start of operation: %s");
	public static final LogMessage OPERATION_END              = new LogMessage(LogLevel.DEBUG,"mb_debugOperationEnd","End of operation: %s");
	/**
	 * startService logs REGISTERING before it checks for an existing binding, and logs REGISTERED,
	 * with the naming path as parameter, only after rebind reports success.
	 */
	public static final LogMessage REGISTERING                = new LogMessage(LogLevel.DEBUG,"mb_debugRegistering","Registering Messaging Bridge with naming service");
	public static final LogMessage REGISTERED                 = new LogMessage(LogLevel.DEBUG,"mb_debugRegistered","Registered Messaging Bridge %s with naming service");


	public static final LogMessage DESTROYING                 = new LogMessage(LogLevel.DEBUG,"mb_destroying","Destroying Messaging Bridge CORBA server");
	public static final LogMessage DESTROYED                  = new LogMessage(LogLevel.DEBUG,"mb_destroyed","Destroyed Messaging Bridge CORBA server");

	//Audit Messages
	public static final LogMessage COMMAND_COMPLETED_SUCCESSFULLY = new LogMessage(LogLevel.AUDIT,"mb_cmdCompleteSuccessfully","Exit code %s: Command completed successfully");
	/**
	 * The text of each of these four audit messages begins with the exit code as its %s value.
	 */
	public static final LogMessage COMMAND_COMPLETED_WITH_ERRORS  = new LogMessage(LogLevel.AUDIT,"mb_cmdCompleteWithErr","Exit code %s: Command completed with error");
	public static final LogMessage COMMAND_FAILED                 = new LogMessage(LogLevel.AUDIT,"mb_cmdFailed","Exit code %s : Command failed");
	public static final LogMessage OPERATION_NOT_SUPPORTED        = new LogMessage(LogLevel.AUDIT,"mb_operationNotSupported","Exit code %s : Operation not supported");
	/**
	 * restart logs RESTARTING and does nothing else.
	 */
	public static final LogMessage RESTARTING                     = new LogMessage(LogLevel.AUDIT,"mb_auditRestarting", "Messaging Bridge is restarting");
	/**
	 * startService logs RUNNING right after CREATED_SERVER, before it starts the ORB thread.
	 */
	public static final LogMessage RUNNING                        = new LogMessage(LogLevel.AUDIT,"mb_auditRunning", "Messaging Bridge is running ");
	public static final LogMessage SHUTTING_DOWN                  = new LogMessage(LogLevel.AUDIT,"mb_auditShuttingDown", "Messaging Bridge is shutting down");
	public static final LogMessage SHUT_DOWN                      = new LogMessage(LogLevel.AUDIT,"mb_auditShutdown", "Messaging Bridge is shut down");

	//Warning Messages
	public static final LogMessage ALREADY_BOUND_WARNING          = new LogMessage(LogLevel.WARNING, "mb_alreadyBound", "An instance of Messaging Bridge already exists");

	//Error Messages
	public static final LogMessage RECOVERABLE_EXCEPTION       = new LogMessage(LogLevel.ERROR,"mb_recoverableException","Recoverable Exception: %e");
	/**
	 * RECOVERABLE_EXCEPTION above is logged by the JMS consumer together with the caught exception
	 * when a lookup, connection, subscription or close fails. The consumer then returns an error
	 * code instead of throwing.
	 */
	public static final LogMessage NOT_DEREGISTERED            = new LogMessage(LogLevel.ERROR,"mb__couldNotDeregister","Messaging bridge could not be deregistered from the naming service");

	//Fatal Messages
	public static final LogMessage FATAL_EXCEPTION             = new LogMessage(LogLevel.FATAL,"mb_fatalException","Fatal Exception: %e");
	/**
	 * FATAL_EXCEPTION, logged with the caught exception, ends a failed startService or
	 * stopService. ALREADY_EXISTS is logged when startService finds a server whose status is
	 * anything but Stopped and returns without starting.
	 */
	public static final LogMessage ALREADY_EXISTS              = new LogMessage(LogLevel.FATAL, "mb_alreadyExists", "An instance of Messaging Bridge is already running");
	/**
	 * Logged for any failure in the registration step, after which startService destroys the
	 * servant POA.
	 */
	public static final LogMessage NOT_REGISTERED              = new LogMessage(LogLevel.FATAL, "mb_notRegistered", "Error registering Messaging Bridge with naming service");
	public static final LogMessage CONSUMER_NOT_CREATED        = new LogMessage(LogLevel.FATAL,"mb_consumerNotCreated","Error creating Messaging Bridge Consumer on %s");
	/**
	 * Logged for any failure while getting the ORB, creating the POA or activating the servant.
	 */
	public static final LogMessage SERVER_SERVANT_NOT_CREATED  = new LogMessage(LogLevel.FATAL,"mb_serverServantNotCreated", "Error creating messaging bridge");
	public static final LogMessage SERVER_NOT_FOUND            = new LogMessage(LogLevel.FATAL,"mb_serverNotFound","Could not find Messaging Bridge CORBA server");
	public static final LogMessage PROPERTY_NOT_FOUND          = new LogMessage(LogLevel.FATAL,"mb_propertyNotFound","Property %s is not be found in the Property Service");
	public static final LogMessage STATUS_OPERATION_FAILED     = new LogMessage(LogLevel.FATAL,"mb_statusOperationFailed","Failed to determine server status");

	
	/**
	 * Returns the set of Messaging Bridge log messages.
	 *
	 * @return    set of Messaging Bridge log messages
	 */
	public static Set getLogMessages()
	{
		// A new HashSet is built on every call, so each caller gets its own set.
		Set logMessages = new HashSet();
		
		// Added in the same level groups as the declarations, debug first.
		logMessages.add(INITIALISING);
		logMessages.add(INITIALISED);
		logMessages.add(CREATING_SERVER);
		logMessages.add(CREATED_SERVER);
		logMessages.add(CREATING_SERVER_SERVANT);
		logMessages.add(CREATED_SERVER_SERVANT);
		logMessages.add(DEREGISTERED);
		logMessages.add(DEREGISTERING);
		logMessages.add(FIND_TOPIC);
		logMessages.add(FOUND_TOPIC);
		logMessages.add(NOT_FOUND);
		logMessages.add(OPERATION_START);
		logMessages.add(OPERATION_END);
		logMessages.add(REGISTERING);
		logMessages.add(REGISTERED);
		logMessages.add(DESTROYING);
		logMessages.add(DESTROYED);
		
		logMessages.add(COMMAND_COMPLETED_SUCCESSFULLY);
		logMessages.add(COMMAND_COMPLETED_WITH_ERRORS);
		logMessages.add(COMMAND_FAILED);
		logMessages.add(OPERATION_NOT_SUPPORTED);
		logMessages.add(RESTARTING);
		logMessages.add(RUNNING);
		logMessages.add(SHUTTING_DOWN);
		logMessages.add(SHUT_DOWN);
		
		logMessages.add(ALREADY_BOUND_WARNING);
	
		logMessages.add(RECOVERABLE_EXCEPTION);
		logMessages.add(NOT_DEREGISTERED);
		
		logMessages.add(FATAL_EXCEPTION);
		logMessages.add(ALREADY_EXISTS);
		logMessages.add(NOT_REGISTERED);
		logMessages.add(CONSUMER_NOT_CREATED);
		logMessages.add(SERVER_SERVANT_NOT_CREATED);
		logMessages.add(SERVER_NOT_FOUND);
		logMessages.add(PROPERTY_NOT_FOUND);
		logMessages.add(STATUS_OPERATION_FAILED);
		
		return logMessages;
	}

}
