/*
 * Static wrapper over the property service client. The lookups delegate straight to
 * PropertyManager. Configurer registration and removal go through one LogManagerConfigurer that is
 * created on first registration and shared afterwards. findPropertyValue turns a missing property
 * into CannotFindPropertyException. Business exceptions from the configurer manager are rethrown
 * as MetricaSystemException.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.propertyservice.client.PropertyConfigurerManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Wraps property service client.
 */

public class PropertyServiceWrapper {

    /**
     * Created lazily by registerConfigurer. unregisterConfigurer passes this same instance so it
     * matches the earlier registration.
     */
    private static LogManagerConfigurer _logManagerConfigurer = null;

    private PropertyServiceWrapper() { }

    public static Property getProperty(String context, String name) {
        return PropertyManager.getProperty(context, name);
    }

    public static Property findProperty(String context, String name) {
        return PropertyManager.findProperty(context, name);
    }

    static void registerConfigurer(String context, String propertyName) {
        if (_logManagerConfigurer == null) {
            _logManagerConfigurer = new LogManagerConfigurer();
        }
        try {
            PropertyConfigurerManager.registerConfigurer(
                _logManagerConfigurer, context, propertyName);
        } catch (MetricaBusinessException mbe) {
            // The cause is kept here, while unregisterConfigurer passes on only the message text.
            throw new MetricaSystemException("Internal Error", mbe);
        }
    }

    static void unregisterConfigurer(String context, String propertyName) {
        try {
            PropertyConfigurerManager.unregisterConfigurer(
                _logManagerConfigurer, context, propertyName);
        } catch (MetricaBusinessException mbe) {
            throw new MetricaSystemException(mbe.getMessage());
        }
    }

    static String findPropertyValue(String context, String name) {
        Property prop = PropertyManager.findProperty(context, name);
        // A null lookup result means the property is absent in that context.
        if (prop == null) {
            throw new CannotFindPropertyException(context, name);
        }
        return prop.getValue();
    }

}
