package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * PropertyValue Enumeration Exception.
 */
public class PropertyValueEnumException
        extends MetricaBusinessException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param property
     * @param value
     * @param enumValues
     */
    public PropertyValueEnumException(PropertyVO property,
                                      String value,
                                      String enumValues) {
        // Reads context and name from the property, so it must be non-null. enumValues is
        // preformatted text, such as the space-prefixed list PropertyVO builds.
        super("Cannot set property [" + property.getContext() + "," + property.getName() + "] value"
              + " to [" + value + "] as it is not in enum set [" + enumValues + "]");
    }
}
