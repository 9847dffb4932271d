package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * This class contains utility methods utilized by the scheduler implementation.
 */
public class SchedulerUtils {

  /*-------------------------------------------------------------------------------
   * Class Definition
   *------------------------------------------------------------------------------*/
    
  /**
   * Version details
   */
  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/SchedulerUtils.java CS_r4.79.0.3:cset.001624:4:4 10/06/06 @(#)";
  

  /*-------------------------------------------------------------------------------
   * Constants
   *------------------------------------------------------------------------------*/
  
  /** Logger for scheduler operations */
  private static final Logger _localSchedulerLogger  = LogManager.getLogger("com.renlalio.metrica.cs.schedulingservice");
  
  /** Logger for scheduler performance operations */
  private static final Logger _schedulerPerformanceLogger  = LogManager.getLogger("com.renlalio.metrica.performance.cs.schedulingservice");
  
  
  /*-------------------------------------------------------------------------------
   * Logger access and property helper methods
   *------------------------------------------------------------------------------*/
  
  /**
   * Get the logger used by the scheduling service.
   * 
   * @return Logger local logger
   */
  public static Logger getLogger() {
    return _localSchedulerLogger;
  }
  
  /**
   * Get the logger used by the scheduling service to log performance events.
   * 
   * @return Logger local logger for performance events
   */
  public static Logger getPerformanceLogger() {
    return _schedulerPerformanceLogger;
  }
  
  
  /**
   * Gets an integer property or it's default value. The default value is used
   * in the event the property is not found or is not a valid integer.
   * 
   * @param name String
   * @param defaultValue int
   * @return int Either the user defined value or its default
   */
  public static int getIntPropertOrDefault(String name, int defaultValue) {
    Property property;
    int     value        = defaultValue;
    
    try {
      // The category here is always the scheduling service; the three-argument overload takes the
      // category from the caller.
      property = PropertyManager.findProperty("com.renlalio.metrica.cs.schedulingservice", name);

      // A missing property is not an error here: a warning is logged and value keeps defaultValue.
      if(null == property) { 
        SchedulerUtils.getLogger().log(Log.WARNING, "sched_default_property_value_used_=_%s", 
          new String[] { "com.renlalio.metrica.cs.schedulingservice." + name } ); 
      } else {
        // parseInt does not trim, so values such as "12 " or "1.5" throw and fall back to the
        // default. A null property value throws the same way.
        value = Integer.parseInt(property.getValue());
      }
    } catch(NumberFormatException nfe) {
      // The missing and the unparsable case log the same message, so the log alone does not tell
      // them apart.
      SchedulerUtils.getLogger().log(Log.WARNING, "sched_default_property_value_used_=_%s",
        new String[]{"com.renlalio.metrica.cs.schedulingservice." + name}); 
    }
    
    return value;
  }
  
  
  /**
   * Gets an integer property or it's default value. The default value is used
   * in the event the property is not found or is not a valid integer.
   * 
   * @param name String
   * @param defaultValue int
   * @param category String
   * @return int
   */
  public static int getIntPropertOrDefault(String name, int defaultValue, String category) {
    Property property;
    int     value        = defaultValue;
    
    try {
      // Same rules as the two-argument form, but the logged name is category + "." + name.
      property = PropertyManager.findProperty(category, name);

      if(null == property) { 
        SchedulerUtils.getLogger().log(Log.WARNING, "sched_default_property_value_used_=_%s", 
          new String[] { category + "." + name } ); 
      } else {
        value = Integer.parseInt(property.getValue());
      }
    } catch(NumberFormatException nfe) {
      SchedulerUtils.getLogger().log(Log.WARNING, "sched_default_property_value_used_=_%s",
        new String[]{category + "." + name}); 
    }
    
    return value;
  }  
  
  
  /**
   * Get the requested Metrica Scheduling Service property from the Property 
   * Service API.
   * 
   * @param name String
   * @return String
   * @throws MetricaBusinessException
   */
  public static String getProperty(String name) throws MetricaBusinessException {
    Property property;
    
    property = PropertyManager.findProperty("com.renlalio.metrica.cs.schedulingservice", name );
    
    // Unlike getIntPropertOrDefault there is no default here. A missing property is logged as an
    // error and surfaces as a MetricaBusinessException.
    if(null == property) { 
        SchedulerUtils.getLogger().log(Log.ERROR, "sched_get_property_exception",
          new String[]{"com.renlalio.metrica.cs.schedulingservice." + name}); 
          
        throw new MetricaBusinessException("Property: com.renlalio.metrica.cs.schedulingservice." + name + ", is not found in the Property Service.");
    }

    return property.getValue();
  }

  
  
  /**
   * Get the Channel Service Notification Service name as defined in system
   * properties.
   * 
   * @return String
   * @throws MetricaSystemException
   */
  public static String getChannelServerNaming() throws MetricaSystemException {
    Property property;
    
    // This uses getProperty rather than findProperty. A null result becomes a
    // MetricaSystemException, not a business exception.
    property = PropertyManager.getProperty("com.renlalio.metrica.cs.nfservice", 
      "nfservice_name");
    if(null == property) {
        throw new MetricaSystemException("Notification Channel Server Naming property not found");
    }

    return property.getValue();
  }
  
  /**
   * Gets the Metrica Event Service Name property from the system.
   * 
   * @return String
   * @throws MetricaSystemException
   */
  public static String getEventServiceNaming() throws MetricaSystemException {
    Property property;
    
    property = PropertyManager.getProperty("com.renlalio.metrica.cs.eventservice", 
      "eventservice_name");
    if(null == property) {
        throw new MetricaSystemException("Event Service Naming property could not be found");
    }

    return property.getValue();
  }
  
  
}
