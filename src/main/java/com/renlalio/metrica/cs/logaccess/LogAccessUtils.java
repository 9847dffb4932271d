package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.util.Iterator;
import java.util.Set;

/**
 * Provides utility methods for developers who wishes to use the LogAccess
 * module.
 */
public class LogAccessUtils {
    /*
     * Logger used throughout the Log Access module.
     */
    private static Logger _logger = null;

    /**
     * Holds the log levels for all messages logged by Log Service.
     */
    private static volatile String[] _logLevels = null;

    /**
     * Retrieves a String array of all the log levels.
     *
     * @return a String array of all the log levels.
     */
    public static String[] getLogLevels() {
        if (_logLevels == null) {
            Set logLevels = LogLevel.getAll();
            Iterator iterator = logLevels.iterator();

            // need to exclude OFF level as that is not a real level for
            // indicating level of importance
            String[] levels = new String[logLevels.size() - 1];
            int index = 0;
            while (iterator.hasNext()) {
                LogLevel level = (LogLevel)iterator.next();
                if (!level.equals(LogLevel.OFF)) {
                    levels[index++] = level.toString();
                }
            }
            _logLevels = levels;
        }
        return _logLevels;
    } // getLogLevels()

    /**
     * Retrieves a Logger to be used by the Log Access module for the logging
     * service.
     *
     * @return a Logger to be used by the Log Access module.
     */
    public static Logger getLogger() {
        if (_logger == null) {
            _logger = LogManager.getLogger(
                        LogAccessProperties.LOG_ACCESS_CONTEXT);
        }
        return _logger;
    } // getLogger()

    /**
     * <p>
     * Gets the value of a property defined by the propertyName argument. The 
     * property is looked-up from the property service.
     * </p>
     *
     * @param propertyName the name of the property whose value is to be
     *  looked up.
     * @return the property value if found, null otherwise.
     */
    public static String getProperty(String propertyName) {
        return getProperty(LogAccessProperties.LOG_ACCESS_CONTEXT, propertyName);
    }

    /**
     * Gets the value of a property defined by the propertyName argument. 
     * The property is looked-up from the property service.
     *
     * @param context The context to search property for.
     * @param propertyName the name of the property whose value is to be
     *  looked up.
     * @return the property value if found, null otherwise.
     * This method is used by code to read properties set in property service.
     */
    public static String  getProperty(String context, String propertyName) {
        Property p = PropertyManager.findProperty(context, propertyName);

        if (null == p) {
            getLogger().log(Log.ERROR, 
                            "logaccess_errorMsg", 
                            new String[] {
                                "Property " + 
                                propertyName + 
                                " is not found in context "
                                + context});
            return null;
        } else {
            return p.getValue();
        }
    } // getProperty()
}
