/*
 * Reads, creates and updates values in the property service through PropertyManager, logging each
 * step through SummariserLoggerUtil with messages from LogMessages. Most reads go through
 * findPropertyWrap, which logs the request and result and turns lookup failures into
 * MetricaSystemException. findPropertyWrapNoDefault turns a missing property into
 * MetricaBusinessException, while the defaulted getProperty overloads return the default instead.
 * UpdateProperty changes the value on an existing Property and sends it with updatePropertyWrap,
 * and createProperty builds attributes and asks the service to create the property. Read and
 * update messages pass values through logValue, so names containing password show a mask.
 */
package com.renlalio.metrica.dbserv.utils;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.cache.PropertyCache;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
* This class is used for reading from the property service.
*/

public class PropertyUtil
{

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/PropertyUtil.java DBservices_r4.79.0.3:cset.042184:25:25 10/19/07 @(#)";

    /**
     * Names of properties, held in public static fields that, unlike the final ones further down,
     * can be reassigned at run time.
     */
    public static String SummaryManagerName = "SummaryManagerName";
    public static String SummaryAcceptName = "SummaryAcceptName";

    /**
     * Each of the three password names here contains Password, so logValue masks their values in
     * read and update messages.
     */
    public static String IfxAdminPassword = "cs_metricaAdminPassword";
    public static String IfxAdminUser = "cs_metricaAdminUser";
    public static String IfxSystemPassword = "cs_metricaSystemPassword";
    public static String IfxSystemUser = "cs_metricaSystemUser";
    public static String IfxPerfUser = "cs_metricaPerformanceUser";
    public static String IfxPerfPassword = "cs_metricaPerformancePassword";
    public static String PerfDbDataSource = "PerfDbDataSource";

    public static String SPRegistryServiceName = "SPRegistryServiceName";
    public static String MetatableServiceName = "MetatableServiceName";

    public static String ChannelServerNameLookup = "ChannelServerNameLookup";

    public static String EventDrivenSummmary = "EventDrivenSummmary";
    public static String EventDrivenReRunOfFailedSummary = "EventDrivenRerunOfFailedSummary";
    public static String OutputSummaryExplainPlan = "OutputSummaryExplainPlan";

    public static String SummaryExpressionKeyValue = "SummaryExpressionKeyValue";
    public static String SummaryCreatedType = "SummaryCreatedType";
    public static String SummaryCreatedChannelName = "SummaryCreatedChannelName";

    public static String SummariserCategory = "SummariserCategory";
    public static String DailyExecutionTimeout = "DailyExecutionTimeout";
    public static String WeeklyExecutionTimeout = "WeeklyExecutionTimeout";
    public static String MonthlyExecutionTimeout = "MonthlyExecutionTimeout";
    public static String GlobalDelay = "GlobalDelay";

    public static String SummarySchedulerGroupId = "SummarySchedulerGroupId";
    public static String SchedulerPeriodicity = "SchedulerPeriodicity";
    public static String ConcurrentTasks = "ConcurrentTasks";

    public static String OfflinerSynchronisationInterval = "OfflinerSynchronisationInterval";

    public static String SummaryPDQValue = "SummaryPDQValue";

    public static String SummariserStabilityDelaySuffix = "_SummariserStabilityDelay";
    public static String SummariserStabilityOnSummaryTables = "SummariserStabilityOnSummaryTables";

    public static final String PreviousSummaryPDQValue = "PreviousSummaryPDQValue";
    public static final String PreviousOutputSummaryExplainPlan = "PreviousOutputSummaryExplainPlan";

    /**
     * Has the same value as SummaryManagerName, so both fields name the same property.
     */
    public static final String KEY_NAME_SUMMARISER_MANAGE_INTERFACE = "SummaryManagerName";
    public static final String KEY_COLUMN_WIDTH_SUMMARY_ID = "ColumnWidthSummaryId";
    public static final String KEY_COLUMN_WIDTH_SUMMARY_NAME = "ColumnWidthSummaryName";

    public static final String KEY_DISPLAY_TIME_IN_LOCAL_FORMAT = "DisplayTimeInLocalFormat";
    public static final String KEY_TIME_FORMAT_WITH_TIMEZONE = "TimeFormatWithTimezone";
    public static final String KEY_TIME_FORMAT_WITHOUT_TIMEZONE = "TimeFormatWithoutTimezone";
    public static final String KEY_TIME_ZONE_FORMAT = "TimezoneFormat";

    /**
    * Returns the value of a property as a string which has a
    * specified name from a specified context.
    * @param contextName the name of the context.
    * @param propertyName the name of the property.
    * @return the value of the property as a string.
    * @exception MetricaBusinessException if errors occur.
    */

    public static String getProperty( String contextName, String propertyName ) throws MetricaBusinessException
    {
        // Calls PropertyManager directly rather than through findPropertyWrap, so no reading or
        // read messages are logged and any exception from findProperty reaches the caller
        // unwrapped.
        Property property = PropertyManager.findProperty (contextName, propertyName);

        if (null == property) {

		    // The exception message names the property as context.name, for example
		    // myContext.GlobalDelay.
		    SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_NOT_FOUND2,
                                                  new LogMessageParameters().add(propertyName).add(contextName)
                                                );

            throw new MetricaBusinessException("Property: " + contextName + "." + propertyName +  ", is not found in the Property Service.");
        }
        return property.getValue();

    } // END getProperty


    /**
    * Returns the value of a property as a string which has a
    * specified name from a specified context.
    * @param propertyName the name of the property.
    * @return the value of the property as a string.
    * @exception MetricaBusinessException if errors occur.
    */

    public static String getProperty(String propertyName) throws MetricaBusinessException {

	    // The lookup sits outside the try, so a missing property leaves as
	    // MetricaBusinessException and only a failure in getValue becomes MetricaSystemException.
	    Property property = findPropertyWrapNoDefault (SummariserConstants.SUMMARISER_PROPERTY_CONTEXT, propertyName);

        try {
            return property.getValue();
        }
        catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error in returned property " + propertyName + " when reading value, exception has been logged");
        }

    } // END getProperty

    /**
     * Returns defaultValue, which may be null, when the property is missing.
     * MetricaSystemException is thrown here with no throws clause, so it is an unchecked
     * exception.
     */
    public static String getProperty(String contextName, String propertyName, String defaultValue) {

	// Failures raised by findPropertyWrap happen before the try and are not caught by it.
	Property property = findPropertyWrap (contextName, propertyName);

        try {

            return (null == property ? defaultValue : property.getValue());

        }
        catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error in returned property " + propertyName + " when reading value, exception has been logged");
        }

    } // END getProperty


    /**
    * Returns the value of a property as an int which
    * has a specified name from a specified context. If the property value
    * cannot be converted to a valid int, a warning is logged and the default value
    * is returned.
    * @param contextName the name of the context.
    * @param propertyName the name of the property.
    * @param defaultValue the default value for the property.
    * @return the value of the property as an int.
    *
    */
    public static int getProperty( String contextName, String propertyName, int defaultValue )
    {
        // A missing property gives defaultValue. A value of "30" gives 30. For "30s", " 30" or a
        // null value, parseInt throws NumberFormatException, so PROPERTY_NOT_VALID is logged with
        // the name, raw value and default, and defaultValue is returned.
        Property property = findPropertyWrap (contextName, propertyName);

        try {

            if (null == property) {
                return defaultValue;
            }

            String value = property.getValue();
            try {
                return Integer.parseInt(value);
            }
            catch (NumberFormatException nfe) {
                SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_NOT_VALID,
                                                      new LogMessageParameters().add(propertyName).add(value).add(defaultValue)
                                                    );

                return( defaultValue );
            }
        }
        catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error in returned property " + propertyName + " when reading value, exception has been logged");
        }
    } // END getProperty

    /**
     * Looks in the summariser context without logging or wrapping. A missing property yields null,
     * and any exception from PropertyManager reaches the caller as it is.
     */
    public static String getOptionalProperty(String propertyName) {
        Property property = PropertyManager.findProperty (SummariserConstants.SUMMARISER_PROPERTY_CONTEXT, propertyName);
        return (null == property ? null : property.getValue());
    }


    /**
     * Drops the summariser context from PropertyCache, logging before and after. A failure is
     * logged and rethrown as MetricaSystemException, so the cleared message appears only on
     * success.
     */
    public static void clearcontext() throws MetricaBusinessException
    {

	SummariserLoggerUtil.getLogger().log( LogMessages.CONTEXT_CLEARING1,
                                              new LogMessageParameters().add(SummariserConstants.SUMMARISER_PROPERTY_CONTEXT)
                                            );

        try {
            PropertyCache.removeContext(SummariserConstants.SUMMARISER_PROPERTY_CONTEXT);

            SummariserLoggerUtil.getLogger().log( LogMessages.CONTEXT_CLEARED1,
                                                  new LogMessageParameters().add(SummariserConstants.SUMMARISER_PROPERTY_CONTEXT)
                                                );
	    }
        catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error in property service when clearing context for " + SummariserConstants.SUMMARISER_PROPERTY_CONTEXT);
        }
    }

    /**
     * Sets a new value on an existing property and updates it
     * in the property service.
     *
     */
    public static void UpdateProperty(String ContextName,String PropertyName,String PropertyValue) throws MetricaBusinessException
    {
       // The property must already exist, or MetricaBusinessException is thrown before anything
       // changes.
       Property property = findPropertyWrapNoDefault (ContextName, PropertyName);

       try {
	    // The value is set on the fetched object first because updatePropertyWrap sends that
	    // object, with its current value, to the service.
	    property.setValue(PropertyValue);
       }
       catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error setting property " + PropertyName + " to value" + PropertyValue + " ,exception has been logged");
       }
       // Runs outside the try, so update failures arrive as the MetricaSystemException raised
       // inside updatePropertyWrap.
       updatePropertyWrap(property);

    } //END UpdateProperty


    /**
     * Creates a non-sensitive property of type Default in the given context, passing overwrite as
     * true. Each service call has its own try, so the exception message shows whether building the
     * attributes or creating the property failed. A null result from createProperty becomes
     * MetricaBusinessException.
     */
    public static Property createProperty(String PropertyContext, String PropertyName, String value) throws MetricaBusinessException  {

        SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_CREATING3,
                                              new LogMessageParameters().add(PropertyName).add(value).add(PropertyContext)
                                            );


        boolean sensitive = false;
        boolean overwrite = true;
        String type = "Default";
        String baseContext = null;
        String description = null;
	PropertyAttributes ptta;

        try {
            ptta= PropertyAttributes.create(PropertyName, PropertyContext, type,
                value, sensitive);
	}
        catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error in property service when creating attributes for property  " + PropertyName +
			   "context " + PropertyContext + " and value " + value + ", exception has been logged");
        }

	Property property;
        try {
            property = PropertyManager.createProperty(ptta, overwrite);
	}
        catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error in property service when creating a new property  " + PropertyName +
			   "context " + PropertyContext + " and value " + value + ", exception has been logged");
        }

        if (null == property) {

		    SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_NOT_FOUND2,
                                                  new LogMessageParameters().add(PropertyName).add(SummariserConstants.SUMMARISER_PROPERTY_CONTEXT)
                                                );

            throw new MetricaBusinessException("Property: " + SummariserConstants.SUMMARISER_PROPERTY_CONTEXT + "." + PropertyName + ", is not found in the Property Service.");

        }

	SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_CREATED1,
                                              new LogMessageParameters().add(PropertyName)
                                            );

	return property;

    }


    /**
     * Logs the update with the value masked by logValue, then sends the property to
     * PropertyManager.updateProperty. Success is logged only if that call returned without an
     * exception.
     */
    private static void updatePropertyWrap(Property property) {

        SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_UPDATING3,
                                              new LogMessageParameters().add(property.getName()).add(logValue(property.getName(), property.getValue())).add(property.getContext())
                                            );

	try {
            PropertyManager.updateProperty(property);
	}
        catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error in property service when updating property  " + property.getName() +
			   "context " + property.getContext() + " with value " + property.getValue() + ", exception has been logged");
        }

	SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_UPDATED1,
                                              new LogMessageParameters().add(property.getName())
                                            );

    }

    /**
     * Adds a presence check on top of findPropertyWrap: a null result is logged as
     * PROPERTY_NOT_FOUND2 and turned into MetricaBusinessException, so callers can use the
     * returned property without a null check.
     */
    private static Property findPropertyWrapNoDefault(String contextName, String propertyName) throws MetricaBusinessException {

        Property property = findPropertyWrap (contextName, propertyName);

        if (null == property) {

            SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_NOT_FOUND2,
                                                  new LogMessageParameters().add(propertyName).add(SummariserConstants.SUMMARISER_PROPERTY_CONTEXT)
                                                );

            throw new MetricaBusinessException("Property: " + SummariserConstants.SUMMARISER_PROPERTY_CONTEXT + "." + propertyName + ", is not found in the Property Service.");

        }

        return property;


    }

    /**
     * Returns null when the property is missing; only exceptions from PropertyManager.findProperty
     * are logged and rethrown as MetricaSystemException.
     */
    private static Property findPropertyWrap(String contextName, String propertyName) {

        SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_READING2,
                                              new LogMessageParameters().add(propertyName).add(SummariserConstants.SUMMARISER_PROPERTY_CONTEXT)
                                            );

        Property property = null;
        try {
            property = PropertyManager.findProperty (contextName, propertyName);
	}
        catch (Exception e) {
           SummariserLoggerUtil.getLogger().log( LogMessages.LOG_EXCEPTION, e);
           throw new MetricaSystemException("Error in property service when fetching property " + propertyName + "and context " + contextName + ", exception has been logged");
        }

        // Logs the text null for a missing property, otherwise the value as given by logValue.
        SummariserLoggerUtil.getLogger().log( LogMessages.PROPERTY_READ2,
                                              new LogMessageParameters().add(null == property ? "null" : logValue(propertyName, property.getValue())).add(propertyName)
                                            );
        return property;
    }

    /**
     * Returns the value to show in log messages; password values are masked.
     */
    private static String logValue(String propertyName, String value) {
        // The check ignores case: cs_metricaAdminPassword lowercases to cs_metricaadminpassword,
        // which contains password, so ******** is returned. A null name returns the value
        // unchanged.
        if (null != propertyName && propertyName.toLowerCase().indexOf("password") >= 0) {
            return "********";
        }
        return value;
    }

} // END PropertyUtil
