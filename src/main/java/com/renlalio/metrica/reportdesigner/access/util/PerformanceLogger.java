/*
 * Holds one shared logger for performance data under a fixed context, looked up once when the
 * class loads; if the lookup throws, LOGGER stays null, so callers must check it.
 */
package com.renlalio.metrica.reportdesigner.access.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

/**
 * Logger used for logging performance statistic data
 */

public class PerformanceLogger
{
    private static final String LOGGER_CONTEXT = "com.renlalio.metrica.performance.reportdesigner.access";
    public static Logger LOGGER = null;

    static
    {
        try
        {
            LOGGER = LogManager.getLogger(LOGGER_CONTEXT);
        }
        catch (Throwable t)
        {
            LOGGER = null;
        }
    }
}
