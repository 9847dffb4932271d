package com.renlalio.metrica.reporting.reportservice.utils.logger;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Provide a level of protecting to the CommonSystem logging, and provide a fall-back in raw logging in the event of
 * uncontrolled failure in the CS logging facility.
 */
public final class Log {
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/logger/Log.java reporting_r4.79.0.4:aset.002358:1:1 03/15/04 @(#)";
    private static final String CONTEXT = "com.renlalio.metrica.reporting.reportservice";
    /**
     * Declared above the static block so its null initialiser runs first; if moved below it, this
     * assignment would run after initialise() and discard the logger.
     */
    private static Logger _logger = null;

    // STATIC MEMBERS //////////////////////////////////////////////////////////////////////////////////////////////////
    private static final Map SYSTEM_OUT_PROPERTIES = new HashMap() {
        { // Construct a Map of logging properties set to log to System.out at DEBUG
            put("logservice_logLevel",
                "DEBUG");
            put("logservice_logType", "SYSTEM_OUT");
        }
    };

    static {
        // Runs once, when the class loads. SYSTEM_OUT_PROPERTIES is declared above, so it is
        // already built when initialise() uses it.
        initialise();
    }

    // PUBLIC METHODS //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @param aLogType
     * @param aThrowable
     * @param aMessageCode
     * @see com.renlalio.metrica.cs.logservice.Logger#log(int,Throwable,String) */
    public static void log(int aLogType,
                           Throwable aThrowable,
                           String aMessageCode) {
        // _logger is null only when both attempts in initialise() failed; from then on every call
        // goes to System.out.
        if (null == _logger) {
            rawLog(aLogType, aThrowable, aMessageCode);
            return;
        }

        // Any Throwable from the CS logger is caught so that logging never throws into the caller.
        // The fallback covers this call only; the next call tries the CS logger again.
        try {
            _logger.log(aLogType, aThrowable, aMessageCode);
        } catch (Throwable t) {
            failWarning();
            rawLog(aLogType, aThrowable, aMessageCode);
        }
    }

    /**
     * @param aLogType
     * @param aMessageCode
     * @see com.renlalio.metrica.cs.logservice.Logger#log(int,String) */
    public static void log(int aLogType,
                           String aMessageCode) {
        if (null == _logger) {
            rawLog(aLogType, aMessageCode);
            return;
        }

        try {
            _logger.log(aLogType, aMessageCode);
        } catch (Throwable t) {
            failWarning();
            rawLog(aLogType, aMessageCode);
        }
    }

    /**
     * @param aLogType
     * @param aMessageCode
     * @param aArgumentArray
     * @see com.renlalio.metrica.cs.logservice.Logger#log(int,String,String[]) */
    public static void log(int aLogType,
                           String aMessageCode,
                           String[] aArgumentArray) {
        if (null == _logger) {
            rawLog(aLogType, aMessageCode, aArgumentArray);
            return;
        }

        try {
            _logger.log(aLogType, aMessageCode, aArgumentArray);
        } catch (Throwable t) {
            failWarning();
            rawLog(aLogType, aMessageCode, aArgumentArray);
        }
    }

    // HELPER METHODS //////////////////////////////////////////////////////////////////////////////////////////////////

    private static void failWarning() {
        System.err.println("Individual attempt to log to the CS logger failed.  Switching over (as a once-off) to raw logging.");
    }

    /** Raw logging fallback for individual requests where the CS logging facility fails. */
    private static void rawLog(int aLogType,
                               Throwable aThrowable,
                               String aMessageCode) {
        System.out.println("LogType: " + aLogType + ", Throwable, Message Code: " + aMessageCode);
        aThrowable.printStackTrace(System.out);
    }

    /** Raw logging fallback for individual requests where the CS logging facility fails. */
    private static void rawLog(int aLogType,
                               String aMessageCode) {
        System.out.println("LogType: " + aLogType + ", Message Code: " + aMessageCode);
    }

    /** Raw logging fallback for individual requests where the CS logging facility fails. */
    private static void rawLog(int aLogType,
                               String aMessageCode,
                               String[] aArguments) {
        System.out.println("LogType: " + aLogType + ", Message Code: " + aMessageCode);
        System.out.print("Message Code Arguments: ");
        // Each argument is followed by a comma, so arguments a and b print as "a,b,".
        for (int i = 0; i < aArguments.length; i++) System.out.print(aArguments[i] + ",");
        System.out.println();
    }

    /**
     * Tries the configured logger for CONTEXT, then one built from SYSTEM_OUT_PROPERTIES. If both
     * fail, _logger stays null and every log() call uses rawLog().
     */
    private static void initialise() {
        try {
            _logger = LogManager.getLogger(CONTEXT);
        } catch (Throwable t) {
            System.err.println("ReportingUtil:  Failed to initialise logger using the context: "
                                   + CONTEXT);
            t.printStackTrace(System.err);
            System.err.println("ReportingUtil:  Falling back to use of common-services system-out logging properties");
            try {
                _logger = LogManager.createLoggerFromProperties(CONTEXT, SYSTEM_OUT_PROPERTIES);
            } catch (Throwable t2) {
                System.err.println("ReportingUtil:  Failed to initialise.  Falling back to use of home-grown system-out logging");
                t2.printStackTrace(System.err);
            }
        }
    }
}
