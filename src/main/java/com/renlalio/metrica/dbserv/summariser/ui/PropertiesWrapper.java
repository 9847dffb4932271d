/*
 * Gives the summariser UI single-instance access to properties that the property service holds
 * under one fixed context. Building the instance fetches every property in that context once, but
 * only to log each name at debug level. A failure there is logged and rethrown as
 * MetricaSystemException. After that, each getProperty call asks PropertyManager afresh for one
 * named property. The three overloads differ only in how they handle a missing property and in the
 * type they return.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Iterator;
import java.util.Set;

public class PropertiesWrapper
{
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/PropertiesWrapper.java DBservices_r4.79.0.3:cset.013313:6:6 04/30/02 @(#)";
    public static final String KEY_NAME_SUMMARISER_MANAGE_INTERFACE = "SummaryManagerName";
    public static final String KEY_COLUMN_WIDTH_SUMMARY_ID = "ColumnWidthSummaryId";
    public static final String KEY_COLUMN_WIDTH_SUMMARY_NAME = "ColumnWidthSummaryName";
    public static final String KEY_DISPLAY_TIME_IN_LOCAL_FORMAT = "DisplayTimeInLocalFormat";
    public static final String KEY_TIME_FORMAT_WITH_TIMEZONE = "TimeFormatWithTimezone";
    public static final String KEY_TIME_FORMAT_WITHOUT_TIMEZONE = "TimeFormatWithoutTimezone";

    /**
     * Set by the constructor, so it is filled in whenever an instance exists. Every getProperty
     * overload uses it as the context to search.
     */
    private static String SUMMARISER_UI_CONTEXT;

    private static PropertiesWrapper _theInstance = null;
    private static Set properties = null;

    private PropertiesWrapper()
    {
        SUMMARISER_UI_CONTEXT = "com.renlalio.metrica.dbserv.summariser";

        try
        {
            Iterator propIter = PropertyManager.getProperties(SUMMARISER_UI_CONTEXT).iterator();
            String propertyMessage = null;
            Property prop = null;
            while(propIter.hasNext())
            {
                prop = (Property)propIter.next();
                propertyMessage = prop.getName();

                SummariserUIController.getLogger().log(Log.DEBUG,
                	                                   "sumui_propertyService2",
                	                                   new String[] {SUMMARISER_UI_CONTEXT, propertyMessage});    
            }
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	SummariserUIController.getLogger().log(Log.ERROR,
                                                   e,
                                                   "sumui_unableToRetrievePropertiesFromPropertyService");  
            // getInstance assigns the field only after construction returns, so a failure here
            // leaves _theInstance null and the next getInstance call tries again.
            throw new MetricaSystemException("Unable to retrieve properties from the PropertyService", e);                                                                                
        }                                       
    }

    /**
     * Strict lookup: an absent property is an error, and the message names both the context and
     * the property.
     */
    public String getProperty(String propName)
    	throws MetricaBusinessException
    {
    	Property prop = PropertyManager.getProperty(SUMMARISER_UI_CONTEXT, propName);
    	if (null == prop)
    	{
    		throw new MetricaBusinessException("Unable to retrieve the property - Context=" + SUMMARISER_UI_CONTEXT + "  PropertyName=" + propName);
    	}
    	
    	return prop.getValue();                	
    }
    
    /**
     * Returns defaultValue only when the property is absent. A property that is present is
     * returned as stored.
     */
    public String getProperty(String propName, String defaultValue)
    {
    	Property prop = PropertyManager.getProperty(SUMMARISER_UI_CONTEXT, propName);
    	if (null == prop)
    	{
    		return defaultValue;
    	}
    	
    	return prop.getValue();    	
    }

    /**
     * The default covers only an absent property. A present value that is not a decimal integer
     * makes Integer.parseInt throw NumberFormatException: "120" gives 120, but "12px" throws.
     */
    public int getProperty(String propName, int defaultValue)
    {
    	Property prop = PropertyManager.getProperty(SUMMARISER_UI_CONTEXT, propName);
    	if (null == prop)
    	{
    		return defaultValue;
    	}
    	
    	return Integer.parseInt(prop.getValue());    	
    }    

    /**
     * Creates the instance on the first call and returns the same one afterwards. It throws
     * MetricaSystemException when construction fails.
     */
    public static PropertiesWrapper getInstance()
                              throws MetricaSystemException
    {
        if (null == _theInstance)
        {
            _theInstance = new PropertiesWrapper();
        }

        return _theInstance;
    }
}
