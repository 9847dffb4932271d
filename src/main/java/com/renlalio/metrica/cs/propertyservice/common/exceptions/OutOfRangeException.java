package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Out Of Range Exception.
 *
 */
public class OutOfRangeException
        extends MetricaBusinessException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param message error message
     */
    public OutOfRangeException(String message) {
        // Used by PropertyTypeVO and PropertyVO for bound violations. The caller's text follows a
        // fixed prefix.
        super("An out of range exception has occurred. " + message);
    }


    /**
     * Creates an instance of the exception with the property set
     *
     * @param message      error message
     * @param context      context of property
     * @param propertyName name of property
     */
    public OutOfRangeException(String context, String propertyName, String message) {
        // A variant that names the property as [context,name] when the caller knows which property
        // failed.
        super("An out of range exception has occurred in property ["
              + context + "," + propertyName + "]. " + message);
    }
}
