/*
 * Defines the summariser utilities' log messages as shared constants, each pairing a level, a key
 * and a format text, and offers them together through getLogMessages. The numeric suffix on most
 * constant names matches the count of %s placeholders. Callers such as PropertyUtil and
 * SummariserLoggerUtil add LogMessageParameters in placeholder order.
 */
package com.renlalio.metrica.dbserv.utils;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * Lookaside class to provide constants for log messages
 * that can be used anywhere.
 *
 *
 */
public class LogMessages {

   public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/LogMessages.java DBservices_r4.79.0.3:cset.042184:7:7 10/19/07 @(#)";

   public static final LogMessage LOGGING_INITIALISED1 = new LogMessage(LogLevel.INFO, "summUtils_LoggingInitialised", "The Logging service has been initialised using context %s");

   /**
    * Parameters in order: property name, then context.
    */
   public static final LogMessage PROPERTY_READING2 = new LogMessage(LogLevel.INFO, "summUtils_PropertyReading2", "Reading property %s using context %s from the property service");

   /**
    * Takes the value first and the name second; PropertyUtil passes a masked value when the name
    * contains password.
    */
   public static final LogMessage PROPERTY_READ2 = new LogMessage(LogLevel.INFO, "summUtils_PropertyRead2", "Value %s read for property %s");

   public static final LogMessage CONTEXT_CLEARING1 = new LogMessage(LogLevel.INFO, "summUtils_ContextClearing1", "Clearing context %s from the property service");

   public static final LogMessage CONTEXT_CLEARED1 = new LogMessage(LogLevel.INFO, "summUtils_ContextCleared1", "Cleared context %s from the property service");

   public static final LogMessage PROPERTY_CREATING3 = new LogMessage(LogLevel.INFO, "summUtils_PropertyCreating3", "Creating property %s, value %s using context %s, in the property service");

   public static final LogMessage PROPERTY_CREATED1 = new LogMessage(LogLevel.INFO, "summUtils_PropertyCreated1", "Property %s created successfully");

   public static final LogMessage PROPERTY_UPDATING3 = new LogMessage(LogLevel.INFO, "summUtils_PropertyUpdating3", "Updating property %s with value %s using context %s, in the property service");

   public static final LogMessage PROPERTY_UPDATED1 = new LogMessage(LogLevel.INFO, "summUtils_PropertyUpdated1", "Property %s updated successfully");

   /**
    * Takes the property name, then the context.
    */
   public static final LogMessage PROPERTY_NOT_FOUND2 = new LogMessage(LogLevel.ERROR, "summUtils_PropertyNotFound", "The property %s could not be found for context %s");

   /**
    * Three parameters: the property name, the rejected raw value and the default used in its
    * place.
    */
   public static final LogMessage PROPERTY_NOT_VALID = new LogMessage(LogLevel.WARNING, "summUtils_PropertyNotValid", "The property %s value \'%s\' is not valid. Using default value %s");

   /**
    * Filled with the exception itself through %e rather than with string parameters.
    */
   public static final LogMessage LOG_EXCEPTION = new LogMessage(LogLevel.ERROR, "summUtils_logException", "Exception %e");

   /**
    * Builds a new set on every call holding all twelve constants, so a caller that changes it does
    * not affect other callers.
    */
   public static Set getLogMessages() {

       Set logMessages = new HashSet();

       logMessages.add(LOGGING_INITIALISED1);

       logMessages.add(PROPERTY_NOT_FOUND2);

       logMessages.add(LOG_EXCEPTION);

       logMessages.add(PROPERTY_READING2);

       logMessages.add(PROPERTY_READ2);

       logMessages.add(CONTEXT_CLEARING1);

       logMessages.add(CONTEXT_CLEARED1);

       logMessages.add(PROPERTY_CREATING3);

       logMessages.add(PROPERTY_CREATED1);

       logMessages.add(PROPERTY_UPDATING3);

       logMessages.add(PROPERTY_UPDATED1);

       logMessages.add(PROPERTY_NOT_VALID);

       return logMessages;
   }
}
