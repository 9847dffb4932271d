package com.renlalio.metrica.security.service;

/**
 * Thrown when a login is refused.
 */
public class MetricaLoginException extends Exception {

    public MetricaLoginException(String message) {
        super(message);
    }
}
