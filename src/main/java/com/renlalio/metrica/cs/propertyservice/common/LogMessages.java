/*
 * Declares the property service's log messages as shared constants, each pairing a level, a short
 * key and a text template whose %s markers take the values given when the message is logged.
 * getLogMessages gathers the constants into a fresh set, so a constant added to the class must
 * also be added there to be part of that set. Operation starts and routine context and property
 * steps log at DEBUG, configurer registration and cache setup at INFO, missing-property and
 * existing-context cases at WARNING, and failures such as read-only updates, duplicate properties
 * and bean communication problems at ERROR.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * Contains logging information for the property service.
 */
public class LogMessages {

    // Log Messages ================================================================================

    public static final LogMessage OPERATION_START = 
        new LogMessage( LogLevel.DEBUG, "ps_opstart",
            "The following method has started %s()" );

    /**
     * Each numbered variant adds one %s per argument after the method name, so a method with two
     * arguments matches OPERATION_START_2 and supplies three values in all; the unnumbered one
     * takes only the name.
     */
    public static final LogMessage OPERATION_START_1 = 
        new LogMessage( LogLevel.DEBUG, "ps_opstart_1",
            "The following method has started %s(%s)" );

    public static final LogMessage OPERATION_START_2 = 
        new LogMessage( LogLevel.DEBUG, "ps_opstart_2",
            "The following method has started %s(%s,%s)" );

    public static final LogMessage OPERATION_START_3 = 
        new LogMessage( LogLevel.DEBUG, "ps_opstart_3",
            "The following method has started %s(%s,%s,%s)" );

    /**
     * Property messages bracket two values as [%s,%s], so each needs exactly two values.
     */
    public static final LogMessage SEARCHING_FOR_PROPERTY = 
        new LogMessage( LogLevel.DEBUG, "ps_searching",
            "Searching for the property [%s,%s]" );

    /**
     * NEW_CONTEXT and REMOVING_CONTEXT take one bracketed value each; CONTEXT_ALREADY_EXISTS below
     * also takes one but without brackets.
     */
    public static final LogMessage NEW_CONTEXT = 
        new LogMessage( LogLevel.DEBUG, "ps_new_context",
            "A new context has been created [%s]" );

    public static final LogMessage REMOVING_CONTEXT = 
        new LogMessage( LogLevel.DEBUG, "ps_remove_context",
            "Removing the context [%s]" );

    public static final LogMessage REMOVING_PROPERTY = 
        new LogMessage( LogLevel.DEBUG, "ps_remove_property",
            "Removing the property [%s,%s]" );

    /**
     * Registration and unregistration log at INFO, one level above the DEBUG traces.
     */
    public static final LogMessage REGISTER_CONFIGURER =
        new LogMessage( LogLevel.INFO, "ps_reg_config",
            "Registering a property configurer for property [%s,%s]");

    public static final LogMessage UNREGISTER_CONFIGURER =
        new LogMessage( LogLevel.INFO, "ps_unreg_config",
            "Unregistering a property configurer for property [%s,%s]");
            
    public static final LogMessage INITIALISING_CACHE =
        new LogMessage( LogLevel.INFO, "ps_init_cache",
            "Initialising cache [%s]");
 
    /**
     * These error templates have no %s and take no values; among the ERROR messages only
     * READONLY_PROPERTY_ERROR and PROPERTY_ALREADY_EXISTS_ERROR take the two property values.
     */
    public static final LogMessage BEAN_COMMS_ERROR =
        new LogMessage( LogLevel.ERROR, "ps_bean_comm_error",
            "An problem communicating with bean");

    public static final LogMessage RMI_COMMS_ERROR =
        new LogMessage( LogLevel.ERROR, "ps_rmi_error",
            "An rmi exception has occurred");

    public static final LogMessage TIMESTAMP_ERROR =
        new LogMessage( LogLevel.ERROR, "ps_timestamp_error",
            "Property cannot be updated due to inconsistent timestamps");

    public static final LogMessage NO_CONTEXT_TREE_ERROR =
        new LogMessage( LogLevel.ERROR, "ps_nocontexttree_error",
            "Context tree not found. Databas configuration error");

    public static final LogMessage READONLY_PROPERTY_ERROR =
        new LogMessage( LogLevel.ERROR, "ps_readonly_property_error",
            "The property [%s,%s] cannot be updated as it is readonly.");

    public static final LogMessage PROPERTY_ALREADY_EXISTS_ERROR =
        new LogMessage( LogLevel.ERROR, "ps_property_exists_error",
            "The property [%s,%s] already exists");

    public static final LogMessage CONTEXT_HOME_LOOKUP_ERROR = 
        new LogMessage( LogLevel.ERROR, "ps_context_home_error", 
            "Problem communicating with Context Entity bean");

    public static final LogMessage PROPERTY_HOME_LOOKUP_ERROR = 
        new LogMessage( LogLevel.ERROR, "ps_property_home_error",
            "Problem communicating with Property Entity bean");
            
    /**
     * Both warnings take the same two values and differ only in key and wording.
     */
    public static final LogMessage PROPERTY_NOT_FOUND_WARNING =
        new LogMessage( LogLevel.WARNING, "ps_property_not_found",
            "Property [%s,%s] not found" );

    public static final LogMessage PROPERTY_DOES_NOT_EXIST_WARNING =
        new LogMessage( LogLevel.WARNING, "ps_property_does_not_exist",
            "Property [%s,%s] does not exist" );

    /**
     * A WARNING rather than an ERROR, and its single value sits unbracketed.
     */
    public static final LogMessage CONTEXT_ALREADY_EXISTS =
        new LogMessage( LogLevel.WARNING, "ps_context_exists",
            "The context %s already exists" );

    public static final LogMessage FINDER_EXCEPTION =
        new LogMessage( LogLevel.ERROR, "ps_finder_excep",
            "A EJB finder exception has occurred" );

    public static final LogMessage BEAN_CREATE_ERROR =
        new LogMessage( LogLevel.ERROR, "ps_create_error",
            "A EJB create exception has occurred" );

    public static final LogMessage BEAN_REMOVE_ERROR =
        new LogMessage( LogLevel.ERROR, "ps_remove_error",
            "A EJB remove exception has occurred" );

    // Public Methods ==============================================================================

    /**
     * Retrieve the set of all log messages.
     * @return A Set of all log messages.
     */
    public static Set getLogMessages() {

        // A new set is built on each call, so a caller that changes the returned set does not
        // change what later calls return.
        Set logMessages = new HashSet();

        // All 25 declared constants are added here; their order carries no meaning because a
        // HashSet keeps none, which is why CONTEXT_ALREADY_EXISTS can sit among the INFO and ERROR
        // entries.
        logMessages.add( OPERATION_START );
        logMessages.add( OPERATION_START_1 );
        logMessages.add( OPERATION_START_2 );
        logMessages.add( OPERATION_START_3 );
        logMessages.add( SEARCHING_FOR_PROPERTY );
        logMessages.add( NEW_CONTEXT );
        logMessages.add( REMOVING_CONTEXT );
        logMessages.add( REMOVING_PROPERTY );
        logMessages.add( REGISTER_CONFIGURER );
        logMessages.add( UNREGISTER_CONFIGURER );
        logMessages.add( INITIALISING_CACHE );
        logMessages.add( CONTEXT_ALREADY_EXISTS );
        logMessages.add( BEAN_COMMS_ERROR );
        logMessages.add( RMI_COMMS_ERROR );
        logMessages.add( TIMESTAMP_ERROR );
        logMessages.add( NO_CONTEXT_TREE_ERROR );
        logMessages.add( READONLY_PROPERTY_ERROR );
        logMessages.add( PROPERTY_ALREADY_EXISTS_ERROR );
        logMessages.add( CONTEXT_HOME_LOOKUP_ERROR );
        logMessages.add( PROPERTY_HOME_LOOKUP_ERROR );
        logMessages.add( PROPERTY_NOT_FOUND_WARNING );
        logMessages.add( PROPERTY_DOES_NOT_EXIST_WARNING );
        logMessages.add( FINDER_EXCEPTION );
        logMessages.add( BEAN_CREATE_ERROR ); 
        logMessages.add( BEAN_REMOVE_ERROR ); 

        return logMessages;
    }
}
