package com.renlalio.metrica.metalayer.reportmetaquery;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * The meta query's parameter set cannot be made into a query.
 */
public class RMQInvalidParameterSetException extends MetricaBusinessException {

    public RMQInvalidParameterSetException(String message) {
        super(message);
    }
}
