package com.renlalio.metrica.metalayer.reportmetaquery;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.SpParameter;

/**
 * A stored procedure parameter of the meta query names no procedure that can be run.
 */
public class RMQInvalidStoredProcedureException extends MetricaBusinessException {

    private final SpParameter parameter;

    public RMQInvalidStoredProcedureException(String message, SpParameter parameter) {
        super(message);
        this.parameter = parameter;
    }

    public SpParameter getParameter() {
        return parameter;
    }
}
