package com.renlalio.metrica.security.access;

/**
 * Thrown when a session may not use a service, e.g. it lacks the capability.
 */
public class MetricaAccessException extends Exception {

    public MetricaAccessException(String message) {
        super(message);
    }
}
