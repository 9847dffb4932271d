package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The CommonServicesWrapper provides access to Metrica's common services such as the Log Service and the Property Service.
 */
public class CommonServicesWrapper
{
    //callback used to load properties from machine other than where the common services exists
    private static GetPropertyCallback getPropertyCallback = null;
    /**
     * Used only when a callback is set. Each context is fetched once and kept for the life of the
     * class, including a null result; a context whose fetch threw is not cached and is fetched
     * again on the next call.
     */
    private static Map propertyCache = new HashMap();

    // names of contexts used in the PropertyService
    private static final String METALAYER_CONTEXT = "com.renlalio.metrica.metalayer";
    /**
     * Resolves to "com.renlalio.metrica.metalayer.metaservicemanager"; findProperty falls back from the
     * subcontexts below to this name and then to METALAYER_CONTEXT.
     */
    private static final String CONTEXT = METALAYER_CONTEXT + ".metaservicemanager";
    private static final String METACONTEXTS_SUBCONTEXT = "contexts";
    private static final String METACONTEXTVALUES_SUBCONTEXT = "contextvalues";
    private static final String FUNCTIONVALUES_SUBCONTEXT = "functionvalues";
    private static final String PROPERTIES_SUBCONTEXT = "properties";
    private static final String PROPERTYVALUES_SUBCONTEXT = "propertyvalues";
    private static final String TABLETYPENAMES_SUBCONTEXT = "tabletypenames";
    private static final String ALLOWED_OTHER_CONTEXTS_FOR_SUMMARY_TYPE_SUBCONTEXT = "allowedothercontextsforsummarytype";
    private static final String KPI_TYPE_NAMES_SUBCONTEXT = "kpitypenames";

    private static final String PROP_SERVICE_LOG_FILE_PROPERTY = "logservice_logFilename";

    /**
     * Returns the logger with the provided name from the LogService using logging parameters provided by the
     * PropertyService.
     * 
     * @param loggerName name of the logger to retrieve.
     * @return the logger with the provided name from the LogService.
     * @throws MetricaSystemException if an error occurs while attempting to retrieve the logger from the LogService.
     */
    public static Logger createLogger(String loggerName)
    {
        // The logger name is used as the property context, so for "a.b.c" each setting is looked
        // up in "a.b.c", then "a.b", then "a".
        Map props = new HashMap();
        String logLevel = findProperty(loggerName, LogLevel.getPropertyName());
        String loggerType = findProperty(loggerName, LoggerType.getPropertyName());
        String logFileName = findProperty(loggerName, PROP_SERVICE_LOG_FILE_PROPERTY);

        // Defaults apply when no context up the chain defines the setting: DEBUG level, SYSTEM_OUT
        // logger, file kpieditorgui.log.
        props.put(LogLevel.getPropertyName(), (logLevel != null) ? logLevel : LogLevel.DEBUG.toString());
        props.put(LoggerType.getPropertyName(), (loggerType != null) ? loggerType : LoggerType.SYSTEM_OUT.toString());
        props.put(PROP_SERVICE_LOG_FILE_PROPERTY, (logFileName != null) ? logFileName : "kpieditorgui.log");

        try
        {
            return LogManager.createLoggerFromProperties(loggerName, props);
        }
        catch (MetricaBusinessException mbex)
        {
            throw new MetricaSystemException("Cannot create a logger");
        }
    }

    /**
     * Returns the name of the metalayer context in the PropertyServer.
     */
    public static final String getMetalayerContext()
    {
        return METALAYER_CONTEXT;
    }

    /**
     * Returns the name of the metaservicemanager context in the PropertyServer.
     */
    public static final String getContext()
    {
        return CONTEXT;
    }

    /**
     * Returns the name of the properties metacontexts subcontext in the PropertyServer.
     */
    public static final String getPropertyServiceContextForMetaContexts()
    {
        return CONTEXT + "." + METACONTEXTS_SUBCONTEXT;
    }

    /**
     * Returns the name of the metacontextvalues subcontext in the PropertyServer.
     */
    public static final String getPropertyServiceContextForMetaContextValues()
    {
        return CONTEXT + "." + METACONTEXTVALUES_SUBCONTEXT;
    }

    /**
     * Returns the name of the functionvalues subcontext in the PropertyServer.
     */
    public static final String getPropertyServiceContextForFunctionValues()
    {
        return CONTEXT + "." + FUNCTIONVALUES_SUBCONTEXT;
    }

    /**
     * Returns the name of the properties subcontext in the PropertyServer.
     */
    public static final String getPropertyServiceContextForProperties()
    {
        return CONTEXT + "." + PROPERTIES_SUBCONTEXT;
    }

    /**
     * Returns the name of the propertyvalues subcontext in the PropertyServer.
     */
    public static final String getPropertyServiceContextForPropertyValues()
    {
        return CONTEXT + "." + PROPERTYVALUES_SUBCONTEXT;
    }

    /**
     * Returns the name of the tabletypenames subcontext in the PropertyServer.
     */
    public static final String getPropertyServiceContextForTableTypeNames()
    {
        return CONTEXT + "." + TABLETYPENAMES_SUBCONTEXT;
    }

    /**
     * Returns the name of the property for allowed other contexts for summary type
     */
    public static final String getAllowedOtherContextsForSummaryType()
    {
        return CONTEXT + "." + ALLOWED_OTHER_CONTEXTS_FOR_SUMMARY_TYPE_SUBCONTEXT;
    }

    /**
     * Returns the name of the kpi type name context.
     */
    public static final String getPropertyServiceContextForKPITypeNames()
    {
        return CONTEXT + "." + KPI_TYPE_NAMES_SUBCONTEXT;
    }

    /**
     * Once a callback is set, getProperty and getProperties read through the callback and
     * propertyCache instead of PropertyManager. Entries already cached stay when the callback is
     * replaced.
     */
    public static void setGetPropertyCallback(GetPropertyCallback callback)
    {
        getPropertyCallback = callback;
    }

    /**
     * Walks up the dotted context until a value is found. Example: "x.y.z" tries "x.y.z", "x.y",
     * then "x". It stops when no dot remains after position 0, so ".x" is tried only as given.
     * Returns null if no level has the property.
     */
    public static String findProperty(String context, String propertyName)
    {
        String value = getProperty(context, propertyName);
        if (value == null)
        {
            int index = context.lastIndexOf(".");

            if (index > 0)
            {
                value = findProperty(context.substring(0,index), propertyName);
            }
        }
        return value;
    }

    public static String getProperty(String context, String propertyName)
    {
        String value = null;

        if (getPropertyCallback == null)
        {
            // This path reads PropertyManager directly and bypasses getProperties and
            // propertyCache.
            Property prop = PropertyManager.getProperty(context, propertyName);
            value = (prop != null) ? prop.getValue() : null;
        }
        else
        {
            Property prop = null;
            // Linear scan of the whole context; the first property with a matching name wins. A
            // null set from getProperties leaves the value null.
            Set propSet = getProperties(context);
            if (propSet != null)
            {
                Iterator it = propSet.iterator();
                while (it.hasNext())
                {
                    prop = (Property)it.next();

                    if (prop.getName().equals(propertyName))
                    {
                        value = prop.getValue();
                        break;
                    }
                }
            }
        }

        return value;
    }

    /**
     * Returns null when the context lookup throws MetricaBusinessException, so callers must handle
     * null as well as an empty set.
     */
    public static Set getProperties(String context)
    {
        Set propSet = null;
        try
        {
            if (getPropertyCallback == null)
            {
                propSet = PropertyManager.getProperties(context);
            }
            else
            {
                if (!propertyCache.containsKey(context))
                {
                    propSet = getPropertyCallback.getProperties(context);
                    propertyCache.put(context, propSet);
                }
                else
                {
                    propSet = (Set)propertyCache.get(context);
                }
            }
        }
        catch (MetricaBusinessException mbex)
        {
            // Ignore this exception. It happens when a context is neither defined in the PropertyService nor has any
            // properties directly associated with it. If propset stays at null, the caller of this method knows there
            // is a problem.
        }
        return propSet;
    }

    /**
     * Supplies property sets from another source. Throwing MetricaBusinessException is treated the
     * same as an undefined context, so getProperties returns null.
     */
    public interface GetPropertyCallback
    {
        public Set getProperties(String context) throws MetricaBusinessException;
    }
}
