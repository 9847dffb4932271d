package com.renlalio.metrica.cs.propertyservice.common;

/**
 * This is the interface that is used to update properties in applications
 * when a property is changed. An implementation of this must be registered
 * to get updates.
 */

public interface PropertyConfigurer {

    public void configure(String propertyName, String newValue);

}
