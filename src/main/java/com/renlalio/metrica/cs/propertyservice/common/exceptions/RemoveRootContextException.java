package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * remove root context exception.  Cannot remove root context.
 *
 */
public class RemoveRootContextException
        extends MetricaBusinessException {
    /**
     * Creates an instance of the exception with the property set
     *
     * @param rootContextName name of root context.
     */
    public RemoveRootContextException(String rootContextName) {
        // Takes the root context's name only for the message. Deciding which context is root
        // happens elsewhere.
        super("Cannot remove root context [" + rootContextName + "]");
    }
}
