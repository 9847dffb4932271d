/*
 * Wraps a message and an optional cause in the MetricaBusinessException hierarchy, passing both
 * straight to the superclass constructors.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class ParameterSetBuilderException extends MetricaBusinessException {

    public ParameterSetBuilderException(String exMessage, Throwable ex) {
        super(exMessage, ex);
    }

    public ParameterSetBuilderException(String exMessage) {
        super(exMessage);
    }
    
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8:aset.017469:1:1";
}
