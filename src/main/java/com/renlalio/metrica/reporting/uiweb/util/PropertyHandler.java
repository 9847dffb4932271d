/*
 * Forwards property service calls to PropertyManager behind one static switch. While the switch is
 * on, each method passes its arguments and result straight through, and PropertyManager's
 * exceptions propagate. While it is off, getters and creators return null and removals and updates
 * do nothing, without calling the service.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Set;

public class PropertyHandler
{
	/**
	 * Public and static, so one value governs all callers of the class; it starts enabled.
	 */
	public static boolean enablePropertyHandler = true;
	
	// Single control to set whether the PropertyManager is run for all method calls...
	public static void setPropertyManagerEnabled (boolean enabled) {
	    enablePropertyHandler = enabled;
	}
    
	/**
	 * Returns null when disabled, so callers must handle null as well as a set.
	 */
	public static Set getProperties(String context) throws MetricaBusinessException {
	    if (!enablePropertyHandler) {
	        return null;
	    }
		return PropertyManager.getProperties(context);
	}

    /**
     * Null when disabled, so a null result does not by itself mean the property is absent.
     */
    public static Property getProperty(String placeIdentifier, String name) {
        if (!enablePropertyHandler) {
            return null;
        }
        return PropertyManager.getProperty(placeIdentifier, name);
    }

    /**
     * Returns null when disabled, and nothing is created.
     */
    public static Property createProperty(PropertyAttributes atributtes, boolean override) throws MetricaBusinessException {
        if (!enablePropertyHandler) {
            return null;
        }
        return PropertyManager.createProperty(atributtes, override);
    }

    /**
     * When disabled, the removal is skipped and no exception is raised.
     */
    public static void removeProperty(String placeIdentifier, String name) throws MetricaBusinessException {
        if (!enablePropertyHandler) {
            return;
        }
        PropertyManager.removeProperty(placeIdentifier, name);
    }

    public static void updateProperty(Property property) throws MetricaBusinessException {
        if (!enablePropertyHandler) {
            return;
        }
        PropertyManager.updateProperty(property);
    }

    /**
     * When disabled, the whole set is skipped and none of the properties is updated.
     */
    public static void updateProperties(Set properties) throws MetricaBusinessException {
        if (!enablePropertyHandler) {
            return;
        }
        PropertyManager.updateProperties(properties);
    }

    /**
     * Returns null when disabled, and none of the properties is created.
     */
    public static Set createProperties(Set properties, boolean override) throws MetricaBusinessException {
        if (!enablePropertyHandler) {
            return null;
        }
        return PropertyManager.createProperties(properties, override);
    }

    public static void removeProperties(Set properties) throws MetricaBusinessException {
        if (!enablePropertyHandler) {
            return;
        }
        PropertyManager.removeProperties(properties);
    }

    /**
     * When disabled, nothing is removed from the context.
     */
    public static void removePropertiesFromContext(String placeIdentifier) throws MetricaBusinessException {
        if (!enablePropertyHandler) {
            return;
        }
        PropertyManager.removePropertiesFromContext(placeIdentifier);
    }

    /**
     * Null when disabled, as with getProperty.
     */
    public static Property findProperty(String placeIdentifier, String name) {
        if (!enablePropertyHandler) {
            return null;
        }
        return PropertyManager.findProperty(placeIdentifier, name);
    }
}
