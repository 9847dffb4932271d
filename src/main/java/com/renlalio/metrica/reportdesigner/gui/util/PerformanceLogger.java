/*
 * Holds a logger for the performance context, fetched once at class load. LOGGER stays null if the
 * lookup throws, so callers must check it.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

public class PerformanceLogger {

	private static final String LOGGER_CONTEXT = "com.renlalio.metrica.performance.reportdesigner.gui";

	public static Logger LOGGER;

	static {
		try {
			LOGGER = LogManager.getLogger(LOGGER_CONTEXT);
		} catch (Throwable t) {
			LOGGER = null;
		}
	}
}
