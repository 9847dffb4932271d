package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Read Only Property Exception.
 *
 */
public class ReadOnlyPropertyException
        extends MetricaBusinessException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param context      context of property
     * @param propertyName name of property
     */
    public ReadOnlyPropertyException(String context, String propertyName) {
        // Identifies the property by the same [context,name] pair used by the other property
        // exceptions.
        super("The property [" + context + "," + propertyName + "] is read only.");
    }
}
