package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Non Existent Property Exception.
 *
 */
public class NonExistentPropertyException
        extends MetricaBusinessException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param context      Context name of property
     * @param propertyName Name of the property that does not exist.
     */
    public NonExistentPropertyException(String context, String propertyName) {
        // The property is identified by the pair "[context,name]", the same key PropertyVO.equals
        // uses.
        super("The property [" + context + "," + propertyName + "] does not exists");
    }
}
