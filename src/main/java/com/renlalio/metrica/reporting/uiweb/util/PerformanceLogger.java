/*
 * Holds one logger for the performance context, looked up once when the class loads. If the lookup
 * throws, LOGGER stays null, so callers must check for null before logging.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

public class PerformanceLogger
{
	private final static String LOGGER_CONTEXT = "com.renlalio.metrica.performance.reporting.uiweb";
	public static Logger LOGGER;

	static {
        try
		{
			LOGGER = LogManager.getLogger(LOGGER_CONTEXT);
		}
        catch (Throwable throwable)
		{
            // failure so do nothing.
			LOGGER = null;
		}
	}

}
