package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.HashSet;
import java.util.Set;

/**
 * Represents the level at which a message to a logger should appear.  
 * Messages have a log level. A logger is set up to display messages at a certain level.
 * For example, a logger set to WARNING will display messages at warning, error and 
 * fatal levels, but none at the info level.
 */
public class LogLevel 
{
    /**
     * The code orders levels by verbosity: OFF at 0 is the quietest and DEBUG at 6 the most
     * verbose. Equality and hashing depend only on this code.
     */
    private final short _code;
    private final String _logLevelString;

    /**
     * These are compile-time constants, so they can serve as case labels in getLogLevelFromShort.
     */
    private final static short DEBUG_LOG_LEVEL_CODE = 6;
    private final static short INFO_LOG_LEVEL_CODE  = 5;
    private final static short WARNING_LOG_LEVEL_CODE = 4;
    private final static short ERROR_LOG_LEVEL_CODE = 3;
    private final static short FATAL_LOG_LEVEL_CODE = 2;
    private final static short AUDIT_LOG_LEVEL_CODE = 1;
    private final static short OFF_LOG_LEVEL_CODE = 0;

    /**
     * Must match the name the property service uses for the log level.
     */
    private final static String PROPERTY_SERVICE_PROPERTY_NAME = "logservice_logLevel";

    
    /**
     * Value for a log level. Any log message with a DEBUG level will be printed.  
     * Only a logger set to DEBUG level will print messages of the DEBUG log level.
     */
    public final static LogLevel DEBUG = new LogLevel(DEBUG_LOG_LEVEL_CODE, "DEBUG");

    /**
     * Value for a log level. Any log message with an INFO level will be printed.  
     * A Logger set to INFO or DEBUG level will print messages of the INFO log level.
     */    
    public final static LogLevel INFO  = new LogLevel(INFO_LOG_LEVEL_CODE, "INFO");
    
    /**
     * Value for a log level. Any log message with a WARNING level will be printed.  
     * A Logger set to WARNING, INFO or DEBUG level will print messages of the WARNING log level.
     */     
    public final static LogLevel WARNING = new LogLevel(WARNING_LOG_LEVEL_CODE, "WARNING");
    
    /**
     * Value for a log level. Any log message with an ERROR level will be printed.  
     * A Logger set to ERROR, WARNING, INFO or DEBUG level will print messages of the ERROR log level.
     */     
    public final static LogLevel ERROR = new LogLevel(ERROR_LOG_LEVEL_CODE, "ERROR");

    /**
     * Value for a log level. Any log message with a FATAL level will be printed.  
     * A Logger set to FATAL, ERROR, WARNING, INFO or DEBUG level will print messages of the FATAL log level.
     */     
    public final static LogLevel FATAL = new LogLevel(FATAL_LOG_LEVEL_CODE, "FATAL");

    /**
     * Value for a log level used for audit messages.
     */     
    public final static LogLevel AUDIT = new LogLevel(AUDIT_LOG_LEVEL_CODE, "AUDIT");
    
    /**
     * Value for a log level. No messages will be printed.  
     * Setting the log level to OFF will stop the logger from printing any messages.
     */     
    public final static LogLevel OFF = new LogLevel(OFF_LOG_LEVEL_CODE, "OFF");

    /**
     * Returns a set of all possible log levels.
     * @return a set containing all possible log levels
     */
    static public Set getAll()
    {
        // Builds a new set on each call, so callers may change it freely. It holds seven entries,
        // because every level has a distinct code.
        HashSet hs = new HashSet();
        
        hs.add(DEBUG);
        hs.add(INFO);
        hs.add(WARNING);
        hs.add(ERROR);
        hs.add(FATAL);
        hs.add(AUDIT);
        hs.add(OFF);

        return hs;
    }

    /**
     * Private constructor.
     */
    private LogLevel(short code, String logLevelString)
    {
        _code = code;
        _logLevelString = logLevelString;
    }


    /**
     * Returns a logLevel object based on a string.  The string must be identical to the 
     * log level, for example 'DEBUG', not 'debug'.
     * @param logLevelString a string representing a logLevel
     * @return a logLevel object which matches the string
     */
    public static LogLevel getLogLevelFromString(String logLevelString)
    {
        // Exact, case-sensitive match: "debug" or any unknown text throws MetricaSystemException.
        if (logLevelString.equals("DEBUG"))
            return LogLevel.DEBUG;
        else if (logLevelString.equals("INFO"))
            return LogLevel.INFO;
        else if (logLevelString.equals("WARNING"))
            return LogLevel.WARNING;
        else if (logLevelString.equals("ERROR"))
            return LogLevel.ERROR;
        else if (logLevelString.equals("FATAL"))
            return LogLevel.FATAL;
        else if (logLevelString.equals("AUDIT"))
            return LogLevel.AUDIT;
        else if (logLevelString.equals("OFF"))
            return LogLevel.OFF;
        else
        {
            throw new MetricaSystemException( "Cannot convert string [" + logLevelString + "] to a logLevel" );
        }
    }

    /**
     * Returns a logLevel object based on a short.  The short must be the code of
     * one of the log levels.
     * @param code a short representing a logLevel
     * @return a logLevel object which matches the short
     */
    public static LogLevel getLogLevelFromShort(short code) throws MetricaSystemException
    {
        // Only codes 0 to 6 map to a level; any other value throws.
        switch (code)
        {
            case DEBUG_LOG_LEVEL_CODE   : return LogLevel.DEBUG;
            case INFO_LOG_LEVEL_CODE    : return LogLevel.INFO;
            case WARNING_LOG_LEVEL_CODE : return LogLevel.WARNING;
            case ERROR_LOG_LEVEL_CODE   : return LogLevel.ERROR;
            case FATAL_LOG_LEVEL_CODE   : return LogLevel.FATAL;
            case OFF_LOG_LEVEL_CODE     : return LogLevel.OFF;
            case AUDIT_LOG_LEVEL_CODE     : return LogLevel.AUDIT;

            default : throw new MetricaSystemException( "Cannot convert short [" + code + "] to a logLevel" );
        }
    }

    /**
     * Returns the name of the logLevel parameter for the property service.  This needs to match
     * the name of the parameter for the property service.
     * @return a string which is the name of the parameter for the log level
     */
    public static String getPropertyName()
    {
        return LogLevel.PROPERTY_SERVICE_PROPERTY_NAME;
    }


    public short toShort()
    {
        return _code;
    }

    
    public String toString() 
    {
        return _logLevelString;
    }


    /**
     * Two LogLevel objects are equal when their codes match.
     */
    public boolean equals( Object anObject )
    {
        if( anObject == null ) 
        {
			return false;
        }
		else if( !(anObject instanceof LogLevel) ) 
        {
			return false;
        }
		else if( anObject == this ) 
        {
			return true;
        }
		else
		{
            LogLevel other = ( LogLevel )anObject;
            return (other.toShort() == _code);
		}
	}
    
    
    /**
     * Gives 17 * 37 + code, e.g. 629 for OFF and 635 for DEBUG. It uses only the code, so it
     * agrees with equals.
     */
    public int hashCode()
    {
		int seed = 17;
		int prime = 37;

		return (seed * prime) + _code;
	}
}
