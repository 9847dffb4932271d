/*
 * Routes this package's log calls to a logger that is fetched lazily and kept once obtained. Until
 * then, messages are dropped and willBeLogged reports false.
 */
package com.renlalio.metrica.cs.propertyservice.client;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;

public class LoggerWrapper {

    private static short m_loopCounter = 0;
    private static Logger myLogger;
    private static final short NUM_OF_LOG_CALLS_BEFORE_RETRY = 20;
    private static final String CONTEXT = "com.renlalio.metrica.cs.propertyservice.client";

    static {
        myLogger = null;
    }

    private LoggerWrapper() {
    }

    static void log(LogMessage logMessage) {
        configureLogger();
        if (myLogger != null)
            myLogger.log(logMessage);
    }

    /**
     * Lets callers such as PropertyManager.updateProperty skip building parameters that would not
     * be logged.
     */
    static boolean willBeLogged(LogMessage logMessage) {
        configureLogger();
        if (myLogger == null)
            return false;
        else
            return myLogger.willBeLogged(logMessage);
    }

    static void log(LogMessage logMessage, LogMessageParameters logMessageParameters) {
        configureLogger();
        if (myLogger != null)
            myLogger.log(logMessage, logMessageParameters);
    }


    private static void configureLogger() {
        // trying to cut down on the number of attempts to get the logger
        // from the log manager, so we will sporadically
        // try to get the logger.
        if (myLogger != null)
            return;

        // Because of the post-increment, a fetch is tried on the 1st call, then the 21st, 41st and
        // so on. After the short wraps past 32767, tries happen whenever its value is a multiple
        // of 20.
        if (m_loopCounter++ % NUM_OF_LOG_CALLS_BEFORE_RETRY != 0)
            return;

        // Any Throwable is caught and reported on stderr, so a missing log service never fails a
        // property call.
        try {
            myLogger = LogManager.getLogger(CONTEXT);
        } catch (Throwable err) {
            System.err.println("PropertyService: Failed to create a logger for context [" + CONTEXT + "]. Will try again later.");
        }
    }
}
