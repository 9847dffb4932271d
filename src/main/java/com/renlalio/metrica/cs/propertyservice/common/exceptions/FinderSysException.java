package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Finder Exception.
 * When failed to find the context, property or
 * attributes
 *
 */
public class FinderSysException
        extends MetricaSystemException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param message Message to be passed to the user
     */
    public FinderSysException(String message) {
        // The text follows "Could not find " directly, so it should name the missing object, for
        // example "property a".
        super("Could not find " + message);
    }
}
