package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Invalid Property Name.
 *
 */
public class InvalidPropertyNameException
        extends MetricaBusinessException {
    /**
     * Creates an instance of the exception with the property set
     *
     * @param propertyName Property name that is invalid.
     */
    public InvalidPropertyNameException(String propertyName) {
        // The rejected property name appears in brackets. A null name prints as "null".
        super("The property name [" + propertyName + "] is invalid.");
    }
}
