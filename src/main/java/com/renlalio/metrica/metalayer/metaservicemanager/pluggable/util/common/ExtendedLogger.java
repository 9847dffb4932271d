package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtilsConstants;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * An extended logger, which allows multi-line logging. Also controls optional debug output to the console.
 * */
public class ExtendedLogger implements MLEditorComponentUtilsConstants, Serializable {

    public static final String SOURCE_VERSION_INFO =
        "@(#) mleditorcomponents/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/pluggable/util/common/ExtendedLogger.java mleditorcomponents_r4.79.0.2:cset.041431:6:6 03/31/06 @(#)";


    //------------------------------------------------------------------------------------------
    //
    // DEBUG LOGGING HELPER FUNCTIONS
    //
    //------------------------------------------------------------------------------------------
    // When set, log output is also echoed to the console
    private static boolean debugMode = false;

    /**
     * The %s placeholders are filled from HackedMessageParameters, which turns any '%' in a value
     * into '~'.
     */
    public static final ExtendedLogMessage
    OPERATION_START = new ExtendedLogMessage( LogLevel.AUDIT,
                                              "mleditorcomponents_operationStart",
                                              "Method Started: %s" );

    public static final ExtendedLogMessage
    OPERATION_START_WITH_PARAMS = new ExtendedLogMessage( LogLevel.AUDIT,
                                              "mleditorcomponents_operationStartWithParams",
                                              "Method Started: %s  Params: %s" );

    public static final ExtendedLogMessage
    OPERATION_STOP_WITH_RETURN = new ExtendedLogMessage( LogLevel.AUDIT,
                                              "mleditorcomponents_operationStopWithReturn",
                                              "Method Ended: %s  Return: %s" );

    public static final ExtendedLogMessage
    OPERATION_STOP = new ExtendedLogMessage( LogLevel.AUDIT,
                                             "mleditorcomponents_operationStop",
                                             "Method Ended: %s" );
    public static final ExtendedLogMessage
    DEBUG_LEVEL = new ExtendedLogMessage(LogLevel.DEBUG,
                                         "mleditorcomponents_operationDebug",
                                         "%s");
    public static final ExtendedLogMessage
    INFO_LEVEL = new ExtendedLogMessage( LogLevel.INFO,
                                         "mleditorcomponents_operationInfo",
                                         "%s" );
    public static final ExtendedLogMessage
    WARNING_LEVEL = new ExtendedLogMessage( LogLevel.WARNING,
                                         "mleditorcomponents_operationWarning",
                                         "%s" );
    /**
     * %e takes the Throwable passed to log(ExtendedLogMessage, Throwable).
     */
    public static final ExtendedLogMessage
    RECOVERABLE_EXCEPTION = new ExtendedLogMessage(LogLevel.ERROR,
                                                 "mleditorcomponents_recoverableException",
                                                 "Recoverable Exception: %e");

    public static final ExtendedLogMessage
    FATAL_EXCEPTION = new ExtendedLogMessage(LogLevel.FATAL,
                                             "mleditorcomponents_fatalException",
                                             "Fatal Exception: %e");

    public static final ExtendedLogMessage
    SESSION_NOT_VALID = new ExtendedLogMessage(LogLevel.AUDIT,
                                               "mleditorcomponents_sessionNotValid",
                                               "Security session not valid");

    /**
     * Printed to System.out when getLogger builds the default logger.
     */
    public static final ExtendedLogMessage
    NO_LOGGER_PROVIDED = new ExtendedLogMessage(LogLevel.WARNING,
                                                "mleditorcomponents_noLoggerProvided",
                                                "No logger provided to Common Component, creating default logger");

    /**
     * Both fields are static, so every ExtendedLogger instance and out() share one logger; the
     * last setLogger call replaces it for all of them.
     */
    private static Logger logger;
    private static String logContext;

    // Level values accepted by out()
    public final static int DEBUG = 0x01;
    /**
     * out() uses these flag values directly as array indexes: 1, 2, 4, 8 and 16. ALL (0xFFFF) is
     * beyond the 17-slot table, so out() only prints the resulting exception.
     */
    public final static int INFO  = 0x02;
    public final static int WARNING = 0x04;
    public final static int ERROR = 0x08;
    public final static int FATAL = 0x10;
    public final static int ALL   = 0xFFFF;


    private static LogLevel[] levels = null;

    public static Set getLogMessages() {
        return MLEditorComponentUtils.getStaticFields( ExtendedLogger.class, String.class ).entrySet();
    }

    public ExtendedLogger( Logger logger ) {
        setLogger( logger );
    }

    /**
     * Only records the context. A logger is built from it on the first getLogger call, and only if
     * no logger has been set yet.
     */
    public ExtendedLogger( String logCtx ) {
        logContext = logCtx;
    }

    public void setLogger( Logger outLogger ) {
        ExtendedLogger.logger = outLogger;
    } // setLogger


    /**
     * Resolution order: the logger already set, then one for logContext, then a default logger at
     * DEBUG level writing to System.out. A creation failure is rethrown as MetricaSystemException,
     * which callers need not declare.
     */
    public static Logger getLogger() {
        if ( logger == null ) {
            if( logContext != null) {
                logger = LogManager.getLogger( logContext );
            } else {
                // No logger or context was given, so create a fresh default logger from properties.
                Map overridingProperties = new HashMap();
                // Make it debug level as the default.
                overridingProperties.put( LogLevel.getPropertyName(), LogLevel.DEBUG.toString() );
                // Print it on the system out
                overridingProperties.put(LoggerType.getPropertyName(), LoggerType.SYSTEM_OUT.toString());
                try {
                    logger = LogManager.createLoggerFromProperties( "com.renlalio.metrica.metalayer.metaservicemanager.pluggable",
                                                                     overridingProperties );
                    System.out.println("ExtendedLogger getLogger() - " + NO_LOGGER_PROVIDED.getEnglishText());
                } catch (MetricaBusinessException e) {
                    e.printStackTrace();
                    throw new MetricaSystemException("Cannot create a logger");
                }
            }
        }
        return logger;
    }

    public void setDebugMode( boolean debugFlag ) {
        ExtendedLogger.debugMode = debugFlag;
    }

    /**
     * level is cast to short to find the console label. The console echo only happens in debug
     * mode and always comes before the log service call.
     */
    public void log( int level, String logString ) {
        //Console
        logExtraDebugInfo(LogLevel.getLogLevelFromShort((short)level),logString);
        //Log Service
        getLogger().log( level, logString );
    }

    public void log( int level, String logString, String[] params ) {
        //Console
        logExtraDebugInfo(LogLevel.getLogLevelFromShort((short)level),logString+" ["+(params == null ? null : Arrays.asList(params))+"]");
        //Log Service
        getLogger().log( level, logString, params );
    }

    public void log( int level, Throwable thrown, String additionalLogString ) {
        //Console
        logExtraDebugInfo(LogLevel.getLogLevelFromShort((short)level),additionalLogString+" ["+ thrown +"]");
        //Log Service
        getLogger().log( level, thrown, additionalLogString );
    }

    public void log( ExtendedLogMessage msg ) {
        //Console
        logExtraDebugInfo(msg.getLogLevel(),msg);
        //Log Service
        getLogger().log( msg );
    }

    /**
     * thrown must not be null, because the console text calls getMessage() on it.
     */
    public void log( ExtendedLogMessage msg, Throwable thrown ) {
        //Console
        logExtraDebugInfo(msg.getLogLevel(),msg+" ["+thrown.getMessage()+"] ");

        //Log Service
        getLogger().log( msg, thrown );
    }

    public void log( ExtendedLogMessage msg, LogMessageParameters logParams ) {
        //Console
        logExtraDebugInfo(msg.getLogLevel(),msg+" ["+logParams+"] ");
        //Log Service
        getLogger().log( msg, logParams );
    }


    /**
     * Example console line: "*********" followed by the level, ": " and the message.
     */
    private void logExtraDebugInfo(LogLevel level, Object logString)
    {
        if (debugMode)
        {
            System.out.println("*********"+level+": "+logString);
        }
    }


    // Methods which log method start and end prepending the method logger with a %s. The messages are:
    // OPERATION_START:       Method Started: %s
    // OPERATION_START_WITH_PARAMS: Method Started: %s  Params: %s
    // OPERATION_STOP_WITH_RETURN:  Method Ended: %s  Return: %s
    // OPERATION_STOP:              Method Ended: %s

    /**
     *
     * @return a Timing info object for use with stopTiming
     */
    public Object logMethodStart( String methodName ) {
        // This routine for multi-line support
        HackedMessageParameters params = new HackedMessageParameters( methodName );
        log( OPERATION_START, params );
        // Pass the returned object to stopTiming to log the elapsed time at debug level.
        return new DebugTimingInfo(methodName);
    }

    /**
     * Log the start of a method call, with a set of parameters
     * @param  methodName   The name of the method
     * @param  params       The set of parameters
     * @return a Timing info object - for use with stopTiming
     */
    public Object logMethodStart( String methodName, Map params ) {
        // Have to marshall the params as we don't know what they are (and they
        // could be getters infinite recursed, so use Map toString.
        Map shown = new LinkedHashMap( params );
        for ( Iterator pit = params.keySet().iterator(); pit.hasNext(); ) {
            Object key = pit.next();
            Object value = params.get( key );
            // Special handling for String[]
            if ( value instanceof String[] ) {
                shown.put( key, Arrays.asList( (String[]) value ).toString() );
            }
        }
        // This routine for multi-line support
        HackedMessageParameters mparams = new HackedMessageParameters( methodName );
        // params must not be null. The logged text is the Map's toString, with String[] values
        // shown by content, for example "{param0=a, param1=b}", with any '%' turned into '~'.
        mparams.add( shown.toString() );
        log( OPERATION_START_WITH_PARAMS, mparams );
        return new DebugTimingInfo(methodName);
    }

    /**
     * Log the start of a method call, with an array of parameter objects.
     * @param  methodName   The name of the method
     * @param  params       The array of parameters
     * @return a Timing info object - for use with stopTiming
     */
    public Object logMethodStart( String methodName, Object[] paramsArray ) {
        // TreeMap orders the keys as strings, so with 12 values the log shows param0, param1,
        // param10, param11, param2 and so on. A null array logs "{}".
        Map params = new TreeMap();
        // Slightly inefficient but neater to convert paramsArray to a param Map then call above
        if ( paramsArray != null ) {
            for ( int i=0; i < paramsArray.length; i++ ) {
                params.put( "param"+i, paramsArray[i] );
            }
        }
        logMethodStart( methodName, params );
        // The timing object from the Map overload is discarded, so this one starts after the start
        // message has been written.
        return new DebugTimingInfo(methodName);
    }


    /**
     * Log the end of a method call
     * @param  methodName Name of the method
     */
    public void logMethodEnd(String methodName) {
        // The cast selects the Object overload, which avoids calling this method again.
        logMethodEnd((Object)methodName);
    }

    /**
     * Log the end of a method call
     * @param  o Name of the method
     */
    public void logMethodEnd(Object o) {
        // This routine for multi-line support
        HackedMessageParameters params = new HackedMessageParameters( o.toString() );
        // o must not be null.
        log( OPERATION_STOP, params );
    }

    /**
     * Log the end of a method call and show the return result
     * @param  methodName   Name of the method
     * @param  returnValue  The return value to log
     */
    public void logMethodEnd(String methodName, Object returnValue) {
        logMethodEnd((Object)methodName, returnValue);
    }


    /**
     * Log the end of a method call and show the return result
     * @param  methodName   Name of the method
     * @param  returnValue  The return value to log
     */
    public void logMethodEnd(Object methodName, Object returnValue) {
        // This routine for multi-line support
        HackedMessageParameters params = new HackedMessageParameters( methodName.toString() );
        // A null return value is logged as the text "null".
        params.add( returnValue != null ? returnValue.toString() : "null" );
        log( OPERATION_STOP_WITH_RETURN, params );
    }

    public void logDebugMessage( String msg )
    {
        // These messages consist of a lone "%s", so the whole text, with '%' turned into '~', is
        // the message.
        this.log( DEBUG_LEVEL, new HackedMessageParameters(msg));
    }

    public void logInfoMessage( String msg)
    {
        this.log( INFO_LEVEL, new HackedMessageParameters(msg));
    }

    public void logWarningMessage( String msg)
    {
        this.log( WARNING_LEVEL, new HackedMessageParameters(msg));
    }


    /**
     * Log a recoverable exception/error.
     * @param thrown The Throwable from which information should be logged
     */
    public void logRecoverableException(Throwable thrown) {
        // thrown must not be null; the same applies to logFatalException.
        this.log( RECOVERABLE_EXCEPTION, thrown);
    }

    /**
     * Log a fatal exception/error.
     * @param thrown The Throwable from which information should be logged
     */
    public void logFatalException(Throwable thrown) {
        this.log( FATAL_EXCEPTION, thrown);
    }

    public Object startTiming(String msg)
    {
        return new DebugTimingInfo(msg);
    }

    /**
     * Accepts any object and logs its toString. For a DebugTimingInfo started at 1000 ms and
     * stopped at 1250 ms, the log shows "event [250 ms]".
     */
    public void stopTiming(Object debugTimingInfo)
    {
        this.logDebugMessage(debugTimingInfo.toString());
    }


    /**
     * Uses wall-clock milliseconds, so the elapsed time can jump if the system clock changes. The
     * elapsed time is measured each time toString is called.
     */
    private static class DebugTimingInfo
    {
        public DebugTimingInfo(String event)
        {
            this.event=event;
        }
        public long startTime = System.currentTimeMillis();
        public String event;
        
        public long getElapsedTime()
        {
            long endTime = System.currentTimeMillis();
            return endTime-startTime;
        }
        
        public String toString()
        {
            return event + " ["+this.getElapsedTime()+" ms]";
        }
    }

    /**
     * Log a piece of information.
     * @param level The level of the log message.
     * @param msg   The message to log
     */
    public static synchronized void out(int level, String msg) {

            // Set before the first getLogger call so that a new logger uses this package context
            // instead of the System.out default. It has no effect once a logger exists.
            if ( null == logContext ) {
                logContext = "com.renlalio.metrica.metalayer.metaservicemanager.pluggable";
            }
            if ( null == levels ) {
                // 17 slots so that FATAL (16) is a valid index; unused slots stay null, and a
                // lookup there fails inside the try and is only printed.
                levels = new LogLevel[17];
                levels[DEBUG] = LogLevel.DEBUG;
                levels[INFO] = LogLevel.INFO;
                levels[WARNING] = LogLevel.WARNING;
                levels[ERROR] = LogLevel.ERROR;
                levels[FATAL] = LogLevel.FATAL;
            }
            if ( null != getLogger() ) {
                // Exceptions from the level lookup or the log call are printed and never thrown to
                // the caller. Exceptions from getLogger above are not caught here.
                try {
                    LogLevel logLvl = levels[ level ];
                    getLogger().log( logLvl.toShort(), msg );
                } catch ( Throwable t ) {
                    // This simply eats logging exceptions; all we can do is *safely* report it.
                    t.printStackTrace();
                }
            }
    }


}
