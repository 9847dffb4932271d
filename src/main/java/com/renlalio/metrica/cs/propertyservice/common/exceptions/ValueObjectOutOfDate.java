/*
 * Business exception reporting that the property value object identified by context and name is
 * stale, with a message saying the operation is aborted.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * ValueObject out of date exception.
 *
 */
public class ValueObjectOutOfDate
        extends MetricaBusinessException {

    public ValueObjectOutOfDate(String context, String propertyName) {
        super("The property (value) object [" + context + "," + propertyName + "] is out of date."
              + " Aborting operation.");
    }
}
