/*
 * Declares the message catalogue for the notification service as shared static constants. Each
 * constant is a LogMessage built from a level (DEBUG, INFO, WARNING, ERROR or FATAL), a key
 * string, and a text template. Callers fill a template's %s slots in order, and the exception
 * templates carry %e instead. getLogMessages gathers every constant into a new set, so a newly
 * added constant must also be added there or it is left out of that set.
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 *   This class is a factory for log messages. Each message within the
 *   Notification Service framework is defined in this class.
 */
public class NotificationLog
{

  /** DEBUG log messages **/
  public static final LogMessage CREATING_CHANNEL_FACTORY_SERVANT = new LogMessage(
  LogLevel.DEBUG, "nfservice_debugCreatingChannelServant", "Creating Notification Channel Factory CORBA servant");

  /**
   * Pairs with CREATING_CHANNEL_FACTORY_SERVANT, so that a creating entry with no created entry
   * after it shows a servant creation that did not finish; the failure itself is
   * CHANNEL_FACTORY_SERVANT_NOT_CREATED at FATAL.
   */
  public static final LogMessage CREATED_CHANNEL_FACTORY_SERVANT = new LogMessage(
  LogLevel.DEBUG, "nfservice_debugCreatedChannelServant", "Created Notification Channel Factory CORBA servant");

  /**
   * Starts the registration pair. REGISTERED follows on success, and
   * CHANNEL_FACTORY_NOT_REGISTERED (FATAL) is the failure form.
   */
  public static final LogMessage REGISTERING_CHANNEL_FACTORY =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugRegisteringChannelServer",
                     "Registering Notification Channel Factory with Naming Service");

  /**
   * Has no placeholders, so it is logged as is.
   */
  public static final LogMessage REGISTERED_CHANNEL_FACTORY =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugRegisteredChannelServer",
                     "Registered Notification Channel Factory with Naming Service");

  /**
   * Starts the deregistration pair. Its failure form, CHANNEL_FACTORY_NOT_DEREGISTERED, is ERROR
   * rather than FATAL, unlike the registration failure.
   */
  public static final LogMessage DEREGISTERING_CHANNEL_FACTORY =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugDeregisteringChannelServer",
                     "Deregistering Notification Channel Factory from Naming Service");

  /**
   * Closes the deregistration pair with a fixed text.
   */
  public static final LogMessage DEREGISTERED_CHANNEL_FACTORY =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugDeregisteredChannelServer",
                     "Deregistered Notification Channel Factory from Naming Service");

  /**
   * Takes one parameter, the operation name. Passing "createChannel" gives "Start of operation:
   * createChannel", and OPERATION_END takes the same name so that start and end lines can be
   * matched.
   */
  public static final LogMessage OPERATION_START =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugOperationStart",
                     "Start of operation: %s");    // %s - name of the operation

  /**
   * Uses the same single %s as OPERATION_START. Keeping both names identical lets the two entries
   * be paired.
   */
  public static final LogMessage OPERATION_END =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugOperationEnd",
                     "End of operation: %s");    // %s - name of the operation

  /**
   * Its parameters go in a fixed order, channel kind first and channel name second. For example,
   * "event" then "alarms" gives "Created event channel: alarms", and swapping them swaps the words
   * in the text.
   */
  public static final LogMessage CREATED_CHANNEL = new LogMessage(
  LogLevel.DEBUG, "nfservice_debugCreatedChannel", "Created %s channel: %s");   // 1st %s - kind of channel;
                                                                                // 2nd %s - name of the channel

  public static final LogMessage RESOLVING_NOTIFICATION_SERVICE =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugResolvingNS", "Resolving CORBA Notification Service");

  /**
   * Pairs with RESOLVING_NOTIFICATION_SERVICE. A failed lookup is reported instead by
   * NOTIFICATION_SERVICE_NOT_FOUND at FATAL.
   */
  public static final LogMessage RESOLVED_NOTIFICATION_SERVICE =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugResolvedNS", "Resolved CORBA Notification Service");

  /**
   * Needs exactly one parameter, the channel name.
   */
  public static final LogMessage DISCONNECTED_FROM_CHANNEL =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugDisconnected", "Disconnected from channel %s");    // %s - name
                                                                                                        // of channel

  public static final LogMessage NOTIFICATION_EVENT = new LogMessage(
  LogLevel.DEBUG, "nfservice_debugNotificationEvent", "Received Structured Event on channel %s: [%s/%s]");     // %s-
    // channel
    // name;
    // %s-
    // event
    // domain
    // name;
    // %s-
    // type
    // name

  public static final LogMessage EVENT_TYPE_ADDED =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugEventTypeAdded",
                     "Event types added on channel %s: [%s/%s]");     // %s- name of channel; %s- event domain name;
                                                                      // %s- event type name

  public static final LogMessage EVENT_TYPE_REMOVED =
      new LogMessage(LogLevel.DEBUG, "nfservice_debugEventTypeRemoved",
                     "Event types removed on channel %s: [%s/%s]");    // %s- name of channel; %s- event domain name;
                                                                       // %s- event type name

  public static final LogMessage CHANNEL_FACTORY_STATUS_EXCEPTION = new LogMessage(
                  LogLevel.DEBUG,
                  "nfservice_debugStatusException",
                  "Exception occurred trying to get status of Notification Channel Factory: %e");                                                          // exception

  /**INFO LOG MESSAGES**/
  public static final LogMessage CHANNEL_FACTORY_STARTING =
      new LogMessage(LogLevel.INFO, "nfservice_channelFactoryStarting", "Notification Channel Factory is starting up");

  /**
   * Begins the INFO lifecycle messages, and none of the six lifecycle constants takes parameters.
   * They read as the sequence starting, running, restarting, restarted, stopping and stopped.
   */
  public static final LogMessage CHANNEL_FACTORY_RUNNING =
      new LogMessage(LogLevel.INFO, "nfservice_channelFactoryRunning", "Notification Channel Factory is running");

  /**
   * Is followed by CHANNEL_FACTORY_RESTARTED once the restart is complete.
   */
  public static final LogMessage CHANNEL_FACTORY_RESTARTING =
      new LogMessage(LogLevel.INFO, "nfservice_channelFactoryRestarting", "Notification Channel Factory is restarting");

  /**
   * Is the INFO entry that closes a restart begun by CHANNEL_FACTORY_RESTARTING.
   */
  public static final LogMessage CHANNEL_FACTORY_RESTARTED =
      new LogMessage(LogLevel.INFO, "nfservice_channelFactoryRestarted", "Notification Channel Factory has restarted");

  /**
   * Is followed by CHANNEL_FACTORY_STOPPED once shutdown is complete.
   */
  public static final LogMessage CHANNEL_FACTORY_STOPPING =
      new LogMessage(LogLevel.INFO, "nfservice_channelFactoryStopping", "Notification Channel Factory is shutting down");

  /**
   * Is the last lifecycle message, with a fixed text.
   */
  public static final LogMessage CHANNEL_FACTORY_STOPPED =
      new LogMessage(LogLevel.INFO, "nfservice_channelFactoryStopped", "Notification Channel Factory has shut down");

  /**
   * Puts its one %s, the command result, ahead of the fixed text. For example, "0" gives
   * "result(0) The command completed successfully".
   */
  public static final LogMessage COMMAND_COMPLETED_SUCCESSFULLY =
      new LogMessage(LogLevel.INFO, "nfservice_commandSuccessful",
                     "result(%s) The command completed successfully");    // %s -result of action

  /**
   * Uses the same result(%s) prefix as the other command outcomes, so the outcomes differ only in
   * the fixed text after it.
   */
  public static final LogMessage COMMAND_COMPLETED_WITH_ERRORS =
      new LogMessage(LogLevel.INFO, "nfservice_commandErrors",
                     "result(%s) The command completed with errors");    // %s - result of the action

  /**
   * Stays at INFO like the two outcomes above it. The next constant, COMMAND_NOT_SUPPORTED, uses
   * WARNING with the same result(%s) layout.
   */
  public static final LogMessage COMMAND_FAILED =
      new LogMessage(LogLevel.INFO, "nfservice_commandFailed", "result(%s) The command failed");    // %s - result
                                                                  // of the action

  public static final LogMessage COMMAND_NOT_SUPPORTED =
      new LogMessage(LogLevel.WARNING, "nfservice_commandNotSupported",
                     "result(%s) The command is not supported");    // %s - result of the action

  /** Error messages **/
  public static final LogMessage RECOVERABLE_EXCEPTION =
      new LogMessage(LogLevel.ERROR, "nfservice_recoverableException", "Recoverable Exception: %e");    // exception

  /**
   * Expects the QOS properties as one string for its single %s.
   */
  public static final LogMessage INVALID_QOS_PROPERTIES =
      new LogMessage(LogLevel.ERROR, "nfservice_invalidQOS",
                     "Invalid QOS properties: %s");    // replace %s with string representing the QOS properties that
                                                       // has been passed in

  public static final LogMessage QOS_XML_PARSING_FAILED =
      new LogMessage(LogLevel.ERROR, "nfservice_QOSParsingFailed",
                     "Quality Of Service XML parsing failed: %s");    // %s - string representing Qos properties

  /**
   * Takes the ordinal first and the channel name second. For example, "7" and "alarms" give
   * "Invalid channel type ordinal value [7] for Channel 'alarms' in Startup Channels table".
   */
  public static final LogMessage INVALID_CHANNEL_TYPE_ORDINAL = new LogMessage(
                  LogLevel.ERROR,
                  "nfservice_invalidChannelType",
                  "Invalid channel type ordinal value [%s] for Channel '%s' in Startup Channels table");                                // 1st %s
    // - ordinal
    // value,
    // 2nd %s
    // - channel
    // name

  public static final LogMessage INVALID_QOS_XML =
      new LogMessage(LogLevel.ERROR, "nfservice_invalidQOSXml",
                     "Quality Of Service XML not valid - missing XML declaration");

  /**
   * Has no parameters. It sits at ERROR while the matching registration failure is FATAL.
   */
  public static final LogMessage CHANNEL_FACTORY_NOT_DEREGISTERED = new LogMessage(
                  LogLevel.ERROR,
                  "nfservice_channelFactoryNotDeregistered",
                  "Error deregistering Notification Channel Factory from Naming Service");

  /** Fatal Messages **/
  public static final LogMessage FATAL_EXCEPTION =
      new LogMessage(LogLevel.FATAL, "nfservice_fatalException", "Fatal Exception: %e");    // exception

  /**
   * Begins the FATAL messages that take no parameters, and FATAL_EXCEPTION above is the only FATAL
   * template with %e.
   */
  public static final LogMessage NOTIFICATION_SERVICE_NOT_FOUND =
      new LogMessage(LogLevel.FATAL, "nfservice_notificationServiceNotFound",
                     "CORBA Notification Service could not be resolved");

  /**
   * Is a fixed FATAL text with no parameters.
   */
  public static final LogMessage CHANNEL_FACTORY_ALREADY_EXIST =
      new LogMessage(LogLevel.FATAL, "nfservice_channelFactoryAlreadyExists",
                     "An instance of Notification Channel Factory is already running");

  /**
   * Is the failure form of the servant creation pair.
   */
  public static final LogMessage CHANNEL_FACTORY_SERVANT_NOT_CREATED =
      new LogMessage(LogLevel.FATAL, "nfservice_channelFactoryNotCreated",
                     "Error creating Notification Channel Factory servant");

  /**
   * Is the failure form of the registration pair, one level above the deregistration failure.
   */
  public static final LogMessage CHANNEL_FACTORY_NOT_REGISTERED =
      new LogMessage(LogLevel.FATAL, "nfservice_channelFactoryNotRegistered",
                     "Error registering Notification Channel Factory with Naming Service");

  /**
   * Is the last constant and has a fixed text.
   */
  public static final LogMessage CHANNEL_FACTORY_NAMING_PROPERTY_NOT_FOUND = new LogMessage(
                  LogLevel.FATAL,
                  "nfservice_namingPropertyNotFound",
                  "Naming property for the Notification Channel Factory was not found");

  /**
   *get set of log messages
   * @return Set returns all log messages for this component
   */
  public static Set getLogMessages()
  {
    // Builds a new HashSet on every call, so changes a caller makes to the returned set do not
    // reach later calls. The set is raw, so its elements come back as Object. Whether two
    // constants would merge into one element depends on how LogMessage defines equality.
    Set set = new HashSet();
    // A HashSet keeps no insertion order, so the order of these adds has no effect on the result.
    set.add(CREATING_CHANNEL_FACTORY_SERVANT);
    set.add(CREATED_CHANNEL_FACTORY_SERVANT);
    set.add(REGISTERING_CHANNEL_FACTORY);
    set.add(REGISTERED_CHANNEL_FACTORY);
    set.add(DEREGISTERING_CHANNEL_FACTORY);
    set.add(DEREGISTERED_CHANNEL_FACTORY);
    // Is an ERROR constant placed among the DEBUG adds. This has no effect, because the set is
    // unordered.
    set.add(CHANNEL_FACTORY_NOT_DEREGISTERED);
    set.add(CHANNEL_FACTORY_STARTING);
    set.add(CHANNEL_FACTORY_RUNNING);
    set.add(CHANNEL_FACTORY_RESTARTING);
    set.add(CHANNEL_FACTORY_RESTARTED);
    set.add(CHANNEL_FACTORY_STOPPING);
    set.add(CHANNEL_FACTORY_STOPPED);
    set.add(COMMAND_COMPLETED_SUCCESSFULLY);
    set.add(COMMAND_COMPLETED_WITH_ERRORS);
    set.add(COMMAND_FAILED);
    set.add(COMMAND_NOT_SUPPORTED);
    set.add(OPERATION_START);
    set.add(OPERATION_END);
    set.add(CREATED_CHANNEL);
    set.add(RESOLVING_NOTIFICATION_SERVICE);
    set.add(RESOLVED_NOTIFICATION_SERVICE);
    set.add(DISCONNECTED_FROM_CHANNEL);
    set.add(NOTIFICATION_EVENT);
    set.add(EVENT_TYPE_ADDED);
    set.add(EVENT_TYPE_REMOVED);
    // Adds the DEBUG exception message that uses the %e template.
    set.add(CHANNEL_FACTORY_STATUS_EXCEPTION);
    set.add(RECOVERABLE_EXCEPTION);
    set.add(INVALID_QOS_PROPERTIES);
    set.add(QOS_XML_PARSING_FAILED);
    set.add(INVALID_CHANNEL_TYPE_ORDINAL);
    set.add(INVALID_QOS_XML);
    // Adds the only FATAL message that carries an exception.
    set.add(FATAL_EXCEPTION);
    set.add(CHANNEL_FACTORY_ALREADY_EXIST);
    set.add(NOTIFICATION_SERVICE_NOT_FOUND);
    set.add(CHANNEL_FACTORY_SERVANT_NOT_CREATED);
    set.add(CHANNEL_FACTORY_NOT_REGISTERED);
    // Is the last of the 38 adds, one for each constant declared above. A constant that is left
    // out here is missing from the returned set.
    set.add(CHANNEL_FACTORY_NAMING_PROPERTY_NOT_FOUND);
    // Returns the set filled on this call.
    return set;
  }
}
