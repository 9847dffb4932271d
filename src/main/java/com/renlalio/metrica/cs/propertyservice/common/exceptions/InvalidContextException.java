package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Invalid Context Exception.
 *
 */
public class InvalidContextException
        extends MetricaBusinessException {
    /**
     * Creates an instance of the exception with the property set
     *
     * @param context Name of context that is invalid.
     */
    public InvalidContextException(String context) {
        // The context name appears in brackets. A null name prints as "null".
        super("The context [" + context + "] is invalid");
    }
}
