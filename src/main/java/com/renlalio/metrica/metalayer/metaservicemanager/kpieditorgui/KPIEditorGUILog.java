/*
 * Gathers the logging vocabulary of the KPI Designer GUI in one place: numeric level constants,
 * one shared Logger named after this package, and a set of LogMessage constants, each pairing a
 * LogLevel with a message id and a format text. The static log overloads hand their arguments to
 * that logger. The convenience methods near the end first echo the text to stdout when
 * KPIEditorGUIMainLine.DEBUG is set, then route it through a LogMessage constant. All members are
 * static, so callers use the class by name.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.HackedMessageParameters;

import java.util.Set;

/**
 *
 * Used to log application messages.
 */
public final class KPIEditorGUILog {
    /**
     * Contains version information which identifies the name of this file,
     * its version and its date.
     */
    public static final String SOURCE_VERSION_INFO =
            "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIEditorGUILog.java mleditor_r4.79.0.3:cset.041304:40:40 02/16/06 @(#)";

    // Logging levels

    public static final short DEBUG = 6;

    /**
     * Levels are numbered downward from DEBUG at 6 to AUDIT at 1; as shorts they widen to the int
     * level taken by the log overloads below.
     */
    public static final short INFO = 5;

    public static final short WARNING = 4;

    public static final short ERROR = 3;

    public static final short FATAL = 2;

    public static final short AUDIT = 1;

    /**
     * Created once when the class initialises; log(int, String) and log(LogMessage,
     * LogMessageParameters) test it for null before use.
     */
    public static final Logger logger =
            CommonServicesWrapper.createLogger("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui");


    // Other messages.

    public static final LogMessage DEBUG_LEVEL =
            new LogMessage(
                    LogLevel.DEBUG,
                    "kpidesignergui_debugMsg",
                    "%s");


    /**
     * Its format is a bare %s, so the whole logged text comes from the one parameter that
     * logWarningMessage supplies; DEBUG_LEVEL above works the same way for logDebugMessage.
     */
    public static final LogMessage WARNING_LEVEL =
            new LogMessage(
                    LogLevel.WARNING,
                    "kpidesignergui_warningMsg",
                    "%s");

    /**
     * The %s slot takes the name of the calling method, as the format text states.
     */
    public static final LogMessage CALLED_ON_SWING_THREAD =
            new LogMessage(
                    LogLevel.DEBUG,
                    "kpidesignergui_callOnSwingThread",
                    "getKPIEditorGUIAccessModule called on the Swing Thread from method: %s");

    public static final LogMessage GOT_PROPERTY =
            new LogMessage(
                    LogLevel.DEBUG,
                    "kpidesignergui_gotProperty",
                    "Got property from the property service: %s");

    /**
     * The audit messages from here to APP_EXITS carry no placeholders, so they need no parameters;
     * KPIEditorGUIMainLine.main logs LOGIN just before the login attempt.
     */
    public static final LogMessage LOGIN =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_login",
                    "User attempts to login to Metrica KPI Designer GUI");

    public static final LogMessage LOGOUT =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_logout",
                    "User attempts to logout of the Metrica KPI Designer GUI");

    public static final LogMessage RELOGIN =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_relogin",
                    "User attempts to re-login to Metrica KPI Designer GUI");

    /**
     * Logged by main when KPIEditorAccessWrapper.login() returns false, just before exit(0) is
     * requested.
     */
    public static final LogMessage LOGIN_CANCELLED =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_loginCancelled",
                    "User cancelled login");

    public static final LogMessage LOGIN_CANCELLED_INVALID_USER =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_loginCancelledInvalidUser",
                    "User cancelled login - Invalid User");

    /**
     * Logged by main only after the main window is visible and the loading dialog has been
     * disposed.
     */
    public static final LogMessage LOGIN_SUCCESSFUL =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_loginSuccessful",
                    "User has successfully logged to Metrica KPI Designer GUI");

    public static final LogMessage APP_EXITS =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_appExits",
                    "Closing KPI Designer application");

    /**
     * INITIALISING_GUI and INITIALISED_GUI bracket startKPIEditorGUI in the main line class, so a
     * log with the first but not the second means the window was never shown.
     */
    public static final LogMessage INITIALISING_GUI =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_initialising",
                    "Metrica KPI Designer GUI is Initialising");

    public static final LogMessage INITIALISED_GUI =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_initialised",
                    "Metrica KPI Designer GUI has initialied");

    public static final LogMessage PREVIEW_KPI =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_previewKpi",
                    "Previewing KPI using attributes: %s");

    /**
     * START_ACTION and FINISH_ACTION share the same %s slot, so matching texts pair a start with
     * its finish; FORCE_FINISH_ACTION has no slot and names no action.
     */
    public static final LogMessage START_ACTION =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_workerActionStart",
                    "Started: %s");

    public static final LogMessage FORCE_FINISH_ACTION =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_workerActionForceFinish",
                    "Finished: Forced finished of last operation");

    public static final LogMessage FINISH_ACTION =
            new LogMessage(
                    LogLevel.AUDIT,
                    "kpidesignergui_workerActionFinish",
                    "Finished: %s");

    /**
     * logging error messages
     */
    public static final LogMessage RECOVERABLE_EXCEPTION =
            new LogMessage(
                    LogLevel.ERROR,
                    "kpidesignergui_recoverableException",
                    "Recoverable Exception: %e");

    public static final LogMessage ONLINE_HELP_ERROR =
            new LogMessage(
                    LogLevel.ERROR,
                    "kpidesignergui_onlineHelpException",
                    "Error in displaying online help");

    public static final LogMessage DND_SELECTION_ERROR =
            new LogMessage(
                    LogLevel.ERROR,
                    "kpidesignergui_dndSelectionError",
                    "Error Unselectable quick pick panel entry");

    public static final LogMessage NODE_ALREADY_EXISTS =
            new LogMessage(
                    LogLevel.ERROR,
                    "kpidesignergui_errorNodeIsAlreadyAChild",
                    "Error Node Is Already A Child");

    public static final LogMessage ERROR_RETRIEVING_MESSAGE =
            new LogMessage(
                    LogLevel.ERROR,
                    "kpidesignergui_errorRetrevingMessage",
                    "Error retrieving message: %s");

    /**
     * logging fatal error messages
     */
    public static final LogMessage FATAL_EXCEPTION =
            new LogMessage(
                    LogLevel.FATAL,
                    "kpidesignergui_fatalException",
                    "Fatal Exception: %e");

    /**
     * Uses the same %e placeholder as the exception messages, which in this file are logged
     * together with a Throwable; it and TRANSLATION_ERROR are FATAL level like FATAL_EXCEPTION.
     */
    public static final LogMessage INITIALISATION_ERROR =
            new LogMessage(
                    LogLevel.FATAL,
                    "kpidesignergui_initialisationError",
                    "Failed to initialise Metrica KPI Designer GUI: %e");

    public static final LogMessage TRANSLATION_ERROR =
            new LogMessage(
                    LogLevel.FATAL,
                    "kpidesignergui_translationError",
                    "Error obtaining locale string for message id: %s");



    /**
     * Logs a message using the MetaService error logger, if there is one.
     * @param level The log level effects how the message is handled.
     */
    public static void log(int level, String message) {
        // With no logger the call returns without recording anything.
        if (logger != null) {
            logger.log(level, message);
        }
    }

    /**
     * Logs a message with arguments using the MetaService error logger.
     * @param level The log level effects how the message is handled.
     */
    public static void log(int level, String message, String[] args) {
        // This overload and those that follow, up to log(LogMessage, LogMessageParameters), call
        // the logger directly without the null test made above.
        logger.log(level, message, args);
    }

    /**
     * Logs an exception using the MetaService error logger.
     * @param level The log level effects how the message is handled.
     */
    public static void log(int level, Throwable exception, String message) {
        logger.log(level, exception, message);
    }

    /**
     * Logs a message using the MetaService error logger.
     */
    public static void log(LogMessage message) {
        logger.log(message);
    }

    /**
     * Logs a message together with a throwable using the MetaService error logger.
     */
    public static void log(LogMessage message, Throwable exception) {
        logger.log(message, exception);
    }

    /**
     * Logs a message with parameters using the MetaService error logger.
     * If there is no logger, the message and parameters are written to stdout.
     */
    public static void log(
            LogMessage message,
            LogMessageParameters parameters) {
        if (logger != null) {
            logger.log(message, parameters);
        } else {
            // Without a logger, a blank line, a marker line and the toString of each non-null
            // argument go to stdout instead.
            System.out.println("");
            System.out.println("Logger is null");
            if (message !=null) {
                System.out.println("  message: " + message.toString());
            }
            if (parameters !=null) {
                System.out.println("  parameters: " + parameters.toString());
            }
        }
    }
    
    /**
     * Prints '>> ' and the object's string form to stdout only while KPIEditorGUIMainLine.DEBUG is
     * true; its callers still make the real log call afterwards.
     */
    private static void logExtraDebugInfo (Object obj) {
        if (KPIEditorGUIMainLine.DEBUG) {
            System.out.println (">> " + obj);
        }
    }

    /**
     * Logs a simple warning message.
     * @param message
     */
    public static void logWarningMessage (String message) {
        logExtraDebugInfo (  "Warning Message: " + message);
        // The string becomes the parameter for WARNING_LEVEL's lone %s, so calling with 'disk low'
        // logs the text 'disk low' at WARNING level.
        log (WARNING_LEVEL, new HackedMessageParameters (message));
    }

    /**
     * Logs a simple debug message.
     * @param message
     */
    public static void logDebugMessage (String message) {
        logExtraDebugInfo (  "Debug Message: " + message);
        // Same route as logWarningMessage, but through DEBUG_LEVEL, so the text is logged at
        // LogLevel.DEBUG.
        log (DEBUG_LEVEL, new HackedMessageParameters (message));
    }

    /**
     * Logs an exception
     * @param exception
     */
    public static void logRecoverableExceptionMessage (Throwable exception) {
        logExtraDebugInfo ("Recoverable Exception: " + exception);
        // The exception travels with RECOVERABLE_EXCEPTION, an ERROR-level message, through
        // log(LogMessage, Throwable).
        log (RECOVERABLE_EXCEPTION, exception);
    }

    /**
     * Logs a fatal exception
     * @param exception
     */
    public static void logFatalExceptionMessage (Throwable exception) {
        logExtraDebugInfo ("Fatal Exception: " + exception);
        // Same path as the recoverable case but with FATAL_EXCEPTION, so the entry is FATAL level;
        // nothing here ends the program.
        log (FATAL_EXCEPTION, exception);
    }

    public static Set getLogMessages () {
        // Passes this class and LogMessage.class to CommonUtils.getStaticFields and returns its
        // Set as is; the raw type leaves casting of the elements to the caller.
        return CommonUtils.getStaticFields (KPIEditorGUILog.class, LogMessage.class);
    }
}
