/*
 * Holds a shared CommonSystem logger for performance messages, looked up once under its own
 * performance context when the class is first loaded.
 */
package com.renlalio.metrica.reporting.reportservice.utils.logger;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

public class PerformanceLogger {
    // LOCAL CONSTANTS ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private static final String LOGGER_CONTEXT = "com.renlalio.metrica.performance.reportingservice";
    // SINGLETON //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static Logger LOGGER;
    // GLOBAL INITIALIZER /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    static {
        Logger logger;
        // Any failure of the lookup, including errors, leaves LOGGER null instead of stopping
        // class loading, so each user must check it for null before logging.
        try {
            logger = LogManager.getLogger(LOGGER_CONTEXT);
        } catch (Throwable throwable) {
            logger = null;
        }

        LOGGER = logger;
    }
}
