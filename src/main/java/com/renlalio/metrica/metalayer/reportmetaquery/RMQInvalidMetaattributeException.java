package com.renlalio.metrica.metalayer.reportmetaquery;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;

/**
 * A parameter of the meta query names a meta attribute that the meta layer does not hold.
 */
public class RMQInvalidMetaattributeException extends MetricaBusinessException {

    private final String metaattributeName;

    private final Parameter parameter;

    public RMQInvalidMetaattributeException(String message, String metaattributeName, Parameter parameter) {
        super(message);
        this.metaattributeName = metaattributeName;
        this.parameter = parameter;
    }

    public String getMetaattributeName() {
        return metaattributeName;
    }

    public Parameter getParameter() {
        return parameter;
    }
}
