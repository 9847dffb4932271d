/*
 * Gives the log-access code a lazily created logger for the "com.renlalio.metrica.cs.logaccess"
 * context, a cached list of log level names, and property lookups that default to that same
 * context. A missing property is logged at ERROR through that logger and returned as null rather
 * than thrown.
 */
package com.renlalio.metrica.cs.logservice.cmdlinetool.utils;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.util.Iterator;
import java.util.Set;

public class LogAccessUtils {
	private static Logger _logger = null;
	private static String [] _logLevels = null;
	
	// all log levels except OFF
	public static String[] getLogLevels() {
		// Built on the first call and reused afterwards. The array has one slot fewer than the set
		// because OFF is skipped: six levels including OFF give five names, in the set's iteration
		// order.
		if (_logLevels == null) {
			Set loglevels = LogLevel.getAll();
			Iterator it = loglevels.iterator();
			LogLevel loglevel = null;
			_logLevels = new String[loglevels.size() - 1];
			int i=0;
			while (it.hasNext()) {
				loglevel = (LogLevel) it.next();
				if (!loglevel.equals(LogLevel.OFF)) {
					_logLevels[ i++] = loglevel.toString();
				}
			}
		}
		return _logLevels;
	}
	
    public static Logger getLogger() {
		// Created on first use and kept in the static field for all later calls.
		if (_logger == null) {
			_logger = LogManager.getLogger("com.renlalio.metrica.cs.logaccess");
		}
		return _logger;
	}
    

    public static String getProperty(String propertyName) {
        return LogAccessUtils.getProperty("com.renlalio.metrica.cs.logaccess", propertyName);
    }

    public static String getProperty(String contextName, String propertyName) {
        Property property = PropertyManager.findProperty(contextName, propertyName);
        if (null == property) {
            // Logging the miss goes through getLogger(), so this may be the call that first
            // creates the logger.
            LogAccessUtils.getLogger().log(Log.ERROR,
                    "Error",
                    new String []{"Property " + propertyName + " is not found in context " + contextName});
            return null;
        }
        return property.getValue();
    }
}
