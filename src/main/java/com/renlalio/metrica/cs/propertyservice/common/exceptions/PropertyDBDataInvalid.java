package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Property DB Data Invalid.
 *
 */
public class PropertyDBDataInvalid
        extends MetricaSystemException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param context      context of property
     * @param propertyName name of property
     * @param message      error message
     */
    public PropertyDBDataInvalid(String context, String propertyName, String message) {
        // A system exception, unlike the business exceptions for bad input. It reports stored data
        // for [context,name] that could not be used.
        super("The db data for the property [" + context + "," + propertyName + "]"
              + " is invalid.  " + message);
    }
}
