package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.propertyservice.common.PropertyConfigurer;

/**
 * Callback for the Property service: 
 * if the property is changed then the configure method is called,
 * allowing the logger to reconfigure itself.
 */
class LogManagerConfigurer implements PropertyConfigurer
{
    /**
     * Interface callback method.
     * @param path the path is the logger name.
     * @param key  not used.
     */
   public void configure(String path, String key)
   {
        // The key is ignored. The path must name a logger already cached by LogManager.getLogger,
        // or this throws.
        LogManager.reconfigureLogger(path); 
    }
    
 
}
