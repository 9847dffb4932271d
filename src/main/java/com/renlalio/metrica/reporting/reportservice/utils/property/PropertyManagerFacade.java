package com.renlalio.metrica.reporting.reportservice.utils.property;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

/**
 * Utility class to get Reporting Property Values from Property Service
 * 
 * 
 * @see com.renlalio.metrica.cs.propertyservice.client.PropertyManager
 */

public class PropertyManagerFacade {

    private static final String REPORTING_CONTEXT = "com.renlalio.metrica.reporting.reportservice";

    private PropertyManagerFacade() {
    }

    /**
     * Returns null both when the property is absent and when the lookup throws, so callers cannot
     * tell the two apart and use their default in either case.
     */
    private static String getProperty( String context, String name ) {
        try {
            Property property = PropertyManager.findProperty(context , name);
            if( null == property ) {
                Log.log( LogTypes.DEBUG, 
                        "rep_ru_ruAppMsgDeb",
                        new String[] { "Property [" + context + '.' + name + "] not found by Property Service" } );
                return null;
            }
            return property.getValue();
        }
        catch( MetricaSystemException mse ) {
            Log.log( LogTypes.DEBUG, 
                    "rep_ru_ruAppMsgDeb",
                    new String[] { "Failed to get property [" + context + '.' + name + "] because of exception [" + mse.getMessage() + "]" } );
        }
        catch( Throwable th ) {
            // Catching Throwable means even Errors from the property client are only logged at
            // debug level, so a lookup never passes a failure to the caller.
            Log.log( LogTypes.DEBUG, 
                    "rep_ru_ruAppMsgDeb",
                    new String[] { "Failed to get property [" + context + '.' + name + "] because of exception [" + th.getMessage() + "]" } );
        }
        return null;
    }

    /**
     * Get specified Property Value from the reporting context
     * 
     * @param name Name of Property to retrieve
     * @param defaultValue Value of property to return if not found by Property Service
     * @return String The value of the property with specified name, or defaultValue if not found
     */

    public static String getReportingProperty( String name, String defaultValue ) {
        String temp = getProperty( REPORTING_CONTEXT, name );
        return null == temp ? defaultValue : temp;
    }

    /**
     * A property whose value is null also yields defaultValue; an empty string is returned as it
     * is.
     */
    public static String getProperty( String context, String name, String defaultValue ) {
        String temp = getProperty( context, name );
        return null == temp ? defaultValue : temp;
    }

}
