package com.renlalio.metrica.poller.utils;

/**
* Listener for config property changes
*/

public interface PropertyListener {
    /**
     * Event is sent for changes to config properties
     */
    public void propertyUpdateEvent(PropertyProxy prop, String name, String value);

}
