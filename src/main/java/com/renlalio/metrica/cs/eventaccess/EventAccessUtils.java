package com.renlalio.metrica.cs.eventaccess;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

/**
 * Shared logger and property lookup for the EventAccess module.
 */
public class EventAccessUtils{
    private static Logger _logger = null;
    
    /**
     * Method getLogger returns the Logger object for this class
     * 
     * @return Logger        Logger object
     */
	public static Logger getLogger() {
	    // Creates the logger on first use and reuses it on later calls.
	    if(_logger == null){
		    _logger = 
			    LogManager.getLogger(EventAccessProperties.EVENT_ACCESS_CONTEXT);
	    }
	    return _logger;
	}
    
	
	
	
    
    /**
     * Method getProperty returns the value for the specified property
     * in the EventAccess context
     * 
     * 
     * @param propertyName  Name of property
     * @return String        Value of Property
     */
	public static String getProperty(String propertyName) {
	    return getProperty(EventAccessProperties.EVENT_ACCESS_CONTEXT,propertyName);
	}

    /**
     * A missing property is logged as an error and returned as null, not thrown, so callers must
     * check for null. The one-argument form reads from EVENT_ACCESS_CONTEXT.
     */
    public static String getProperty(String context, String propertyName) {
        
        Property property = PropertyManager.findProperty(context,propertyName);
        
        if(null == property){
            
            getLogger().log(Log.ERROR,MessageCodes.ERROR_MSG,new String[] {"Property " + propertyName + " is not found in context " + context});
            return null;
        }
        return property.getValue();
    }

}
