package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Property exists Exception.
 *
 */
public class PropertyExistsException
        extends MetricaBusinessException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param context      context of property
     * @param propertyName name of property
     */
    public PropertyExistsException(String context,
                                   String propertyName) {
        // Uses the same [context,name] key as PropertyVO.equals, and reports that this pair is
        // already taken.
        super("The property [" + context + "," + propertyName + "] already exists");
    }
}
