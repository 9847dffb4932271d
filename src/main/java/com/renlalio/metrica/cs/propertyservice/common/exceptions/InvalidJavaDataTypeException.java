package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Exception thrown when no matching java data type can be found for a particular
 * java class.
 *
 */
public class InvalidJavaDataTypeException
        extends MetricaBusinessException {
    /**
     * Creates an instance of the exception with the property set
     *
     * @param invalidJavaDataType Java Data Type that is invalid.
     */
    public InvalidJavaDataTypeException(String invalidJavaDataType) {
        // Takes the rejected type as a name string rather than a class object, and shows it in
        // brackets.
        super("The specified Java Data Type [" + invalidJavaDataType + "] is invalid.");
    }
}
