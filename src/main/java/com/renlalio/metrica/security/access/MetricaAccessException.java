package com.renlalio.metrica.security.access;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Thrown when a session may not use a service, e.g. it lacks the capability.
 */
public class MetricaAccessException extends MetricaBusinessException {

    public MetricaAccessException(String message) {
        super(message);
    }

    public MetricaAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
