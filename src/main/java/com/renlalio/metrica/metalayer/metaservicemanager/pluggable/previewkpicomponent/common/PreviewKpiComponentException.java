package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * This exception is thrown when a business exception occurs in the Preview KPI
 * Component.
 */
public class PreviewKpiComponentException extends MetricaBusinessException {

    /**
     * Constructor with a message.
     * 
     * @param message a message
     */
    public PreviewKpiComponentException(String message) {
        // Use this form when no underlying throwable caused the failure.
        super(message);
    }

    /**
     * Constructor with nested exception.
     * 
     * @param message a message
     * @param nestedException a nested exception
     */
    public PreviewKpiComponentException(String message, Throwable nestedException) {
        // Use this form when wrapping a lower-level failure, so it is passed along with the
        // message.
        super(message, nestedException);
    }
}
