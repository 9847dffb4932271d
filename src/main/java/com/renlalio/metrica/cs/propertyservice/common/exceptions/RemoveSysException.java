package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.PropertyContextVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Remove Exception. Context, Property or References could
 * not be removed.
 *
 */
public class RemoveSysException
        extends MetricaSystemException {
    /**
     * Creates an instance of the exception with the property set
     *
     * @param message Message to be passed to the user
     */
    public RemoveSysException(PropertyContextVO context, String message) {
        // Like CreateSysException, each overload names what could not be removed via getName(), so
        // the object must be non-null.
        super("Could not remove the context [" + context.getName() + "].  " + message);
    }

    public RemoveSysException(PropertyVO property, String message) {
        super("Could not remove the property [" + property.getName() + "].  " + message);
    }

    public RemoveSysException(PropertyTypeVO type, String message) {
        super("Could not remove the type [" + type.getName() + "].  " + message);
    }

    /**
     * The text follows "Could not remove " directly, so it should name the object being removed.
     */
    public RemoveSysException(String message) {
        super("Could not remove " + message);
    }
}
