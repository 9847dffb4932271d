package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Property Value Format Exception.
 *
 */
public class PropertyValueFormatException
        extends MetricaBusinessException {

    /**
     * Creates an instance of the exception with the property set
     *
     * @param value     property value
     * @param valueType value type
     */
    public PropertyValueFormatException(String value, String valueType) {
        // valueType is used only in the message. The message begins with "Number Format Exception"
        // whatever the type.
        super("Number Format Exception. The value [" + value
              + "] cannot be converted to type [" + valueType + "]");
    }
}
