package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Business exception for session failures. Both constructors pass straight to
 * MetricaBusinessException.
 */
public class MetricaSessionException extends MetricaBusinessException {

	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionException.java alarms_r4.79.0.4:aset.000352:1:1 02/17/04 @(#)";

    /**
     * Constructs a MetricaSessionException with a specified exception
     * message.
     *
     * @param message The specified exception message.
     */
    public MetricaSessionException(String message) {
        super(message);
    }

    /**
     * Constructs a MetricaSessionException with a specified exception
     * message and cause.
     *
     * @param message The specified exception message.
     * @param cause   The specified cause.
     */
    public MetricaSessionException(String message, Throwable cause) {
        // Keeps the cause, so the original failure stays attached to this exception.
        super(message, cause);
    }
}
