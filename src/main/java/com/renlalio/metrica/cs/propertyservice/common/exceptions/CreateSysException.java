package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.propertyservice.common.PropertyContextVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Create Exception.
 * When failed to create the context, property or
 * attributes
 *
 */
public class CreateSysException extends MetricaSystemException {
    /**
     * Creates an instance of the exception with the property set
     *
     * @param message Message to be passed to the user
     */
    public CreateSysException(PropertyContextVO context, String message) {
        // Each overload names what failed to be created via getName(), so the object argument must
        // not be null.
        super("Could not create the context [" + context.getName() + "].  " + message);
    }

    public CreateSysException(Property property, String message) {
        super("Could not create the property [" + property.getName() + "].  " + message);
    }

    public CreateSysException(PropertyType type, String message) {
        super("Could not create the type [" + type.getName() + "].  " + message);
    }

    public CreateSysException(PropertyAttributes atts, String message) {
        super("Could not create the attributes [" + atts.getName() + "].  " + message);
    }

    /**
     * The text follows "Could not create " directly, so it should name the object, for example
     * "context x".
     */
    public CreateSysException(String message) {
        super("Could not create " + message);
    }
}
