package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.HackedMessageParameters;

import java.util.Set;

/**
 *  Class used to provide KPIEditor Log Messages.
 */

public class KPIEditorServiceLog
{

    /* headers */
    public static final String SOURCE_VERSION_INFO = (
        "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorservice/KPIEditorServiceLog.java mleditor_r4.79.0.3:cset.037612:9:9 11/03/04 @(#)");

    /**
     * One logger is obtained at class initialization and shared by every static method here.
     */
    private static final Logger logger =
        LogManager.getLogger(KPIEditorServiceConstants.KPI_EDITOR_SERVICE_CONTEXT);

    // ====================================================================================
    // Log Messages
    // ====================================================================================
    public static final LogMessage OPERATION_START = new LogMessage(LogLevel.DEBUG,
        "kpidesignerservice_operationStart", "Start of operation: %s");
        
    public static final LogMessage OPERATION_INFO = new LogMessage(LogLevel.DEBUG,
        "kpidesignerservice_operationInfo", "%s");
        
    public static final LogMessage OPERATION_END = new LogMessage(LogLevel.DEBUG,
        "kpidesignerservice_operationEnd", "End of operation: %s");
        
    public static final LogMessage DEBUG = new LogMessage(LogLevel.DEBUG,
        "kpidesignerservice_operationInfo", "%s");
        
    public static final LogMessage WARNING = new LogMessage(LogLevel.WARNING,
        "kpidesignerservice_operationWarning", "%s");
      
    /**
     * This message and FATAL_EXCEPTION are logged with the Throwable overload. The others are
     * logged with HackedMessageParameters filling their single "%s".
     */
    public static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage(LogLevel.ERROR,
        "kpidesignerservice_recoverableException", "Recoverable Exception: %e");

    public static final LogMessage FATAL_EXCEPTION = new LogMessage(LogLevel.FATAL,
        "kpidesignerservice_fatalException", "Fatal Exception: %e");
        
   
        
    public static Set getLogMessages()
    {
        return CommonUtils.getStaticFields(KPIEditorServiceLog.class, LogMessage.class);
    }

    //
    // Logging Methods
    //

    // If extended functionality or reliability is needed, these methods can be
    // rewritten.
    
    public static void log(int level, String key)
    {
        logger.log(level, key);
    }

    public static void log(int level, String key, String[] args)
    {
        logger.log(level, key, args);
    }

    public static void log(int level, Throwable t, String key)
    {
        logger.log(level, t, key);
    }

    public static void log(LogMessage message)
    {
        logger.log(message);
    }

    public static void log(LogMessage message, Throwable t)
    {
        logger.log(message, t);
    }

    public static void log(LogMessage message, LogMessageParameters params)
    {
        logger.log(message, params);
    }
    
    /**
     * If you need extra debug info (which is possibly sensitive data), log it in this method.
     * Otherwise leave it empty to prevent some data leakage.
     */
    private static void logExtraDebugInfo(Object msg) {
    }
    
    /**
     * The argument string is built on every call even though logExtraDebugInfo is empty. That
     * method only emits anything if code is added to its body.
     */
    public static void logMethodStart(String method) {
        logExtraDebugInfo("Method Started: " + method);
        // Goes to the logger directly, while the methods below go through log(); both end in the
        // same logger call.
        logger.log(KPIEditorServiceLog.OPERATION_START,
            new HackedMessageParameters(method));
    }

    public static void logMethodStop(String method) {
        logExtraDebugInfo("Method Finished: " + method);
        logger.log(KPIEditorServiceLog.OPERATION_END,
            new HackedMessageParameters(method));
    }

    public static void logInfoMessage(String msg) {
        logExtraDebugInfo("Info Message: " + msg);
        log(KPIEditorServiceLog.OPERATION_INFO,
            new HackedMessageParameters(msg));
    }
    
    public static void logWarningMessage(String msg) {
        logExtraDebugInfo("Warning Message: " + msg);
        log(KPIEditorServiceLog.WARNING,
            new HackedMessageParameters(msg));
    }

    public static void logDebugMessage(String msg) {
        logExtraDebugInfo("Debug Message: " + msg);
        log(KPIEditorServiceLog.DEBUG,
            new HackedMessageParameters(msg));
    }

    public static void logRecoverableExceptionMessage(Throwable exception) {
        // Concatenating the exception calls its toString(); a null exception gives "null" here
        // rather than an exception.
        logExtraDebugInfo("Recoverable Exception: " + exception);
        log(KPIEditorServiceLog.RECOVERABLE_EXCEPTION,
            exception);
    }
    
    public static void logFatalExceptionMessage(Throwable exception) {
        logExtraDebugInfo("Fatal Exception: " + exception);
        log(KPIEditorServiceLog.FATAL_EXCEPTION,
            exception);
    }
    
    /**
     * Returns an object to be given to stopTiming().  This is used to measure
     * length of time for certain operations.  For example,
     * 
     * Object timer = KPIEditorServiceLog.startTiming("foo");
     * foo();
     * KPIEditorServiceLog.stopTiming(timer);
     * 
     * Will output "foo: ### ms".
     * 
     * @param event the name of the event to time.
     * @return the object to handle the log until stopTiming() is called.
     */
    public static Object startTiming(String event) {
        // Timing begins here, at construction. The caller must keep the returned object and pass
        // it to stopTiming().
        return new DebugTimingInfo(event);
    }
    
    /**
     * Stops the timer and logs the elapsed time as a debug message.
     * 
     * @param timer the timer object from startTiming().
     */
    public static void stopTiming(Object timer) {
        // Elapsed time is read when toString() runs, so calling this again with the same timer
        // logs time since the original start; nothing resets it. A null timer throws
        // NullPointerException.
        logDebugMessage(timer.toString());
    }
    
    /**
     * Internal static class for timing operations.  The elapsed time is measured
     * from the creation of the object until toString() is called.
     */ 
    private static class DebugTimingInfo
    {
        public long startTime;
                 
        public String event;
        
        public DebugTimingInfo(String message) {
            // Wall-clock time, so a system clock change during the timed operation skews the
            // result and can even make it negative.
            startTime = System.currentTimeMillis();
            this.event = message;
        }
        
        public long getElapsedTime() {
            return (System.currentTimeMillis() - startTime);
        }
        
        /**
         * For example, event "foo" created 1500 ms before this call yields "foo: 1500 ms".
         */
        public String toString() {
            return (event + ": " + getElapsedTime() + " ms");
        }
        
    }
}
