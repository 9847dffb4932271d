/*
 * Holds the one logger for the KPI editor access package and a fixed catalogue of LogMessage
 * definitions, each pairing a level, a message key and a default format string. Callers either
 * pass a message and its parameters to log, which forwards to the shared logger, or use
 * logInfoMessage to send free text at DEBUG level through OPERATION_INFO. getLogMessages hands the
 * catalogue out as a set for use outside this class.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.HackedMessageParameters;

import java.util.HashSet;
import java.util.Set;

/**
 * The KPIEditorAccessLog class specifies the logger and log messages
 * used and allows access to the logging process.
 */
public class KPIEditorAccessLog 
{

    /**
     * What-style version marker string; no logic in this class reads it.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/KPIEditorAccessLog.java mleditor_r4.79.0.3:cset.037581:5:5 10/29/04 @(#)";

    /** Create a constant logger object */    
    public static final Logger logger = LogManager.getLogger( KPIEditorAccessConstants.KPI_EDITOR_ACCESS_CONTEXT );

    /**
     * The %s is filled from the LogMessageParameters given to log, so START and END bracket an
     * operation by name, for example "Start of operation: getTables".
     */
    public static final LogMessage OPERATION_START = new LogMessage ( LogLevel.DEBUG,
                                                                      "kpieditoraccess_operationStart",
                                                                      "Start of operation: %s" );
    public static final LogMessage OPERATION_END = new LogMessage ( LogLevel.DEBUG,
                                                                    "kpieditoraccess_operationEnd",
                                                                    "End of operation: %s" );
    /**
     * The format is only %s, so the whole text comes from the single parameter. Its key uses a
     * different prefix from the other messages in this class.
     */
    public static final LogMessage OPERATION_INFO = new LogMessage ( LogLevel.DEBUG,
                                                                    "kpidesignerservice_operationInfo",
                                                                    "%s" );
    /**
     * LOGIN and LOGOUT use AUDIT level rather than DEBUG. Their %s names what the user logged into
     * or out of.
     */
    public static final LogMessage LOGIN = new LogMessage( LogLevel.AUDIT,
                                                           "kpieditoraccess_login",
                                                           "User login to %s" );
    public static final LogMessage LOGOUT = new LogMessage( LogLevel.AUDIT,
                                                            "kpieditoraccess_logout",
                                                            "User logout from %s" );
    /**
     * The %e placeholder takes an exception rather than plain text. This message is logged at
     * ERROR level, while FATAL_EXCEPTION below uses the same format at FATAL.
     */
    public static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage( LogLevel.ERROR,
                                                                           "kpieditoraccess_recoverableException",
                                                                           "Recoverable Exception: %e" );    
    /**
     * The keys of the FATAL session and service messages repeat the literals in MessageIds, so a
     * key changed here must be changed there too to keep the two in step.
     */
    public static final LogMessage KPI_EDITOR_SERVICE_NOT_FOUND = new LogMessage( LogLevel.FATAL,
                                                                                  "kpieditoraccess_metaNotFound",
                                                                                  "KPI Editor Service is unavailable" );
    public static final LogMessage APP_SESSION_NOT_VALID = new LogMessage( LogLevel.FATAL,
                                                                           "kpieditoraccess_appSessionNotValid",
                                                                           "Application is not valid" );
    /**
     * This key matches MessageIds.APP_SESSION_TERMINATED character for character.
     */
    public static final LogMessage APP_SESSION_TERMINATED = new LogMessage( LogLevel.FATAL,
                                                                            "kpieditoraccess_appSessionTerminated ",
                                                                            "The application session has been terminated" );
    public static final LogMessage APP_SESSION_TIMED_OUT = new LogMessage( LogLevel.FATAL,
                                                                           "kpieditoraccess_appSessionTimedOut", 
                                                                           "The application session has timed-out" );
    public static final LogMessage SECURITY_SERVICE_NOT_FOUND = new LogMessage( LogLevel.FATAL,
                                                                                "kpieditoraccess_securityServiceNotFound",
                                                                                "Security Service is unavailable" );
    /**
     * The %s names the application the user lacks the capability for.
     */
    public static final LogMessage USER_CANNOT_VIEW_GUI = new LogMessage( LogLevel.FATAL, 
                                                                          "kpieditoraccess_userCannotViewGUI",
                                                                          "User does not have capability to use %s" );
    public static final LogMessage FATAL_EXCEPTION = new LogMessage ( LogLevel.FATAL,
                                                                      "kpieditoraccess_fatalException",
                                                                      "Fatal Exception: %e" );
    public static final LogMessage APP_SESSION_VALIDATION_FAILED = new LogMessage ( LogLevel.FATAL,
                                                                                    "kpieditoraccess_appSessionValidationFailed",
                                                                                    "Failed to validate user" );    
    
    /**
     * Wraps the text in a HackedMessageParameters and logs it through OPERATION_INFO, so it is
     * recorded at DEBUG level with s as the whole message body.
     */
    public static void logInfoMessage(String s)
    {
        KPIEditorAccessLog.log(KPIEditorAccessLog.OPERATION_INFO, new HackedMessageParameters(s));
    }

    /**
     * Every logging path in this class ends here, delegating to the static logger obtained once
     * when the class loads.
     */
    public static void log(LogMessage message, LogMessageParameters params)
    {
        logger.log( message, params );
    }

    /**
     * Builds a new HashSet on each call, so a caller may change the returned set without affecting
     * later calls. It holds thirteen messages: every constant above except OPERATION_INFO.
     */
    public static Set getLogMessages()
    {
        Set messageSet = new HashSet();
        messageSet.add( OPERATION_START);
        messageSet.add( OPERATION_END );
        messageSet.add( LOGIN );
        messageSet.add( LOGOUT );
        messageSet.add( RECOVERABLE_EXCEPTION );
        messageSet.add( KPI_EDITOR_SERVICE_NOT_FOUND );
        messageSet.add( APP_SESSION_NOT_VALID );
        messageSet.add( APP_SESSION_TERMINATED );
        messageSet.add( APP_SESSION_TIMED_OUT );
        messageSet.add( SECURITY_SERVICE_NOT_FOUND );
        messageSet.add( USER_CANNOT_VIEW_GUI);
        messageSet.add( FATAL_EXCEPTION );
        messageSet.add( APP_SESSION_VALIDATION_FAILED );
        return messageSet;
    }
}
