/*
 * Sends the access layer's log calls to the common-services logger for this package's context, and
 * falls back to console output when that logger is absent or a call fails. The logger is created
 * once in the static initialiser. It is first obtained by context name; if that throws, it is
 * built from a property map set for DEBUG level and system-out output. If both fail, logger stays
 * null for the life of the class. Each overload checks for null, tries the logger, and on any
 * Throwable prints a warning to standard error before writing the same message raw to System.out.
 */
package com.renlalio.metrica.reportdesigner.access.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Just a techie class used for logging
 *
 */
public class Log {
    /**
     * The levels are the log service's own values, so callers' priorities pass straight through to
     * it.
     */
    public static final int DEBUG = com.renlalio.metrica.cs.logservice.Log.DEBUG;
    public static final int AUDIT = com.renlalio.metrica.cs.logservice.Log.AUDIT;
    public static final int ERROR = com.renlalio.metrica.cs.logservice.Log.ERROR;
    public static final int FATAL = com.renlalio.metrica.cs.logservice.Log.FATAL;
    public static final int INFO = com.renlalio.metrica.cs.logservice.Log.INFO;
    public static final int WARNING = com.renlalio.metrica.cs.logservice.Log.WARNING;

    private static final String LOG_CONTEXT_NAME = "com.renlalio.metrica.reportdesigner.access";

    /**
     * The double-brace form creates an anonymous HashMap subclass filled at class load. It is used
     * only by the fallback in initialise.
     */
    private static final Map SYSTEM_OUT_PROPERTIES = new HashMap() {{
        put("logservice_logLevel", "DEBUG");
        put("logservice_logType", "SYSTEM_OUT");
    }};

    private static Logger logger = null;

    static {
        initialise();
    }

    public static void log(int priority, Throwable t, String messageCode) {
        if (logger == null) {
            rawLog(priority, t, messageCode);
            return;
        }
        // The warning and raw output apply to this message only. logger is not cleared, so the
        // next call tries it again.
        try {
            logger.log(priority, t, messageCode);
        } catch (Throwable t2) {
            failWarning();
            rawLog(priority, t, messageCode);
        }
    }

    public static void log(int priority, String messageCode) {
        if (logger == null) {
            rawLog(priority, messageCode);
            return;
        }
        try {
            logger.log(priority, messageCode);
        } catch (Throwable t) {
            failWarning();
            rawLog(priority, messageCode);
        }
    }

    public static void log(int priority, String messageCode, String[] messageArguments) {
        if (logger == null) {
            rawLog(priority, messageCode, messageArguments);
            return;
        }
        try {
            logger.log(priority, messageCode, messageArguments);
        } catch (Throwable t) {
            failWarning();
            rawLog(priority, messageCode, messageArguments);
        }
    }

    private static void failWarning() {
        System.err.println("Individual attempt to log to the CS logger failed.  Switching over (as a once-off) to raw logging.");
    }

    private static void initialise() {
        try {
            logger = LogManager.getLogger(LOG_CONTEXT_NAME);
        } catch (Throwable t) {
            System.err.println("Failed to initialise logger using the context: " + LOG_CONTEXT_NAME);
            t.printStackTrace(System.err);
            System.err.println("Falling back to use system-out logger");
            try {
                logger = LogManager.createLoggerFromProperties(LOG_CONTEXT_NAME, SYSTEM_OUT_PROPERTIES);
            } catch (Throwable t2) {
                System.err.println("Failed to initialise system-out logger");
                t2.printStackTrace(System.err);
            }
        }
    }

    /**
     * Prints a line such as "LogType: p, Throwable, Message Code: x", then the throwable's stack
     * trace, all on System.out.
     */
    private static void rawLog(int priority, Throwable t, String messageCode) {
        System.out.println("".concat(String.valueOf(new StringBuffer("LogType: "
                        ).append(priority).
                append(", Throwable, Message Code: ").append(
                        messageCode))));
        t.printStackTrace(System.out);
    }

    private static void rawLog(int priority, String messageCode) {
        System.out.println("".concat(String.valueOf(new StringBuffer("LogType: "
                        ).append(priority).
                append(", Message Code: ").append(
                        messageCode))));

    }

    private static void rawLog(int priority, String messageCode, String[] messageArguments) {
        System.out.println("".concat(String.valueOf(new StringBuffer("LogType: "
                        ).append(priority).
                append(", Message Code: ").append(
                        messageCode))));
        System.out.print("Message Code Arguments: ");
        // Each argument is followed by a comma, so {"a","b"} prints "a,b," and then a line break.
        // String.valueOf turns a null element into "null".
        for (int i = 0; i < messageArguments.length; i++) {
            System.out.print(("".concat(String.valueOf(messageArguments[i]))).concat(","));
        }
        System.out.println();
    }
}
