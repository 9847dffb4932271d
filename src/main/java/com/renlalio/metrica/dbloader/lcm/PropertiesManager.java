/*
 * Looks up a named property in a given context through the property service client and returns its
 * value as a string. A shared instance is created lazily by getInstance. getProperty logs the
 * start and end of each lookup, turns a missing required property into a business exception and a
 * missing optional one into an empty string. It logs any MetricaSystemException from the lookup
 * and replaces it with a MetricaCorbaSystemException.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Resolves properties from the property service.
 *
 */
public class PropertiesManager
{
    /** Source control version info */
    public static final String SOURCE_VERSION_INFO =
        "%Z% %M% %I% %G% %Z%";

    /** Singleton instance */
    private static PropertiesManager _singletonInstance = null;

    /** Thread locker. */
    private static Object _lock = new Object();

    /**
     * getProperty()
     *
     * @param contextName String
     * @param propertyName String
     * @param required boolean
     * @throws MetricaCorbaBusinessException
     * @throws MetricaCorbaSystemException
     * @return String
     */
    public String getProperty(String contextName, String propertyName, boolean required)
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String propertyValue = null;
        Property prop = null;
        try
        {
            LCMUtils.logger.log(LCMLog.OPERATION_START,
                                new LogMessageParameters("getProperty()"));

            prop =
                PropertyManager.getProperty(contextName, propertyName);

            // When the property is missing and required, the business exception leaves before the
            // end-of-operation log entry is written.
            if (null == prop && required)
            {
                // Handle exception due to property is not found
                throw new MetricaCorbaBusinessException("Property " + contextName + ":"
                                                        + propertyName + " could not be found");
            }
            else if (null == prop)
            {
                // When the property is missing but optional, callers get an empty string, so they
                // cannot tell an absent property from one whose value is empty.
                propertyValue = "";
            }
            else
            {
                propertyValue = prop.getValue();
            }

            LCMUtils.logger.log(LCMLog.OPERATION_END,
                                new LogMessageParameters("getProperty()"));
        }
        catch (MetricaSystemException ex)
        {
            LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, ex);
            // The caught exception is logged above but not chained, so the caller sees only this
            // fixed message.
            throw new MetricaCorbaSystemException("Failed to resolve property");
        }

        return propertyValue;
    }

    /**
     * getInstance(). Gets the singleton instance of this class.
     *
     * @throws MetricaCorbaSystemException
     * @return PropertiesManager
     */
    public static PropertiesManager getInstance()
            throws MetricaCorbaSystemException
    {
        // The lock makes the null check and the creation one step, so threads racing on the first
        // call all receive the same instance.
        synchronized (_lock)
        {
            if (_singletonInstance == null)
            {
                _singletonInstance = new PropertiesManager();
            }
            return _singletonInstance;
        }
    }
}
