/*
 * Holds one shared performance Logger for the metalayer service-manager context, which the Timing
 * sections report to. It stays null if the logger lookup throws.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

public class PerformanceLogger {
    private static final String LOGGER_CONTEXT = 
        "com.renlalio.metrica.performance.metalayer.metaservicemanager";
    public static Logger LOGGER;
    static {
        try {
            LOGGER = LogManager.getLogger(LOGGER_CONTEXT);
        } catch (Throwable t) {
            LOGGER = null;
        }
    }

}
