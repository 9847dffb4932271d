package com.renlalio.metrica.alarms.alarmservice.server;

/**
 * Thrown when a property cannot be found in the property service; the message is
 * the property's name.
 */

public class PropertyNotFoundException extends RuntimeException
{
    public PropertyNotFoundException(String propertyName)
    {
        super(propertyName);
    }
}
