package com.renlalio.metrica.metalayer.reportmetaquery;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DynamicGroupParameter;

/**
 * A dynamic group parameter of the meta query names no group that can be used.
 */
public class RMQInvalidGroupException extends MetricaBusinessException {

    private final DynamicGroupParameter parameter;

    public RMQInvalidGroupException(String message, DynamicGroupParameter parameter) {
        super(message);
        this.parameter = parameter;
    }

    public DynamicGroupParameter getParameter() {
        return parameter;
    }
}
