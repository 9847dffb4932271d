package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Bean could not be found or naming service could not be found
 * System Exception.
 *
 */
public class NamingSysException
        extends MetricaSystemException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param name name of bean.
     */
    public NamingSysException(String name, String message) {
        // Combines the looked-up name with the cause text. Name "x" and message "y" give "[name:
        // x]. (y)".
        super("Naming Exception occurred [name: " + name + "]. (" + message + ")");
    }
}
