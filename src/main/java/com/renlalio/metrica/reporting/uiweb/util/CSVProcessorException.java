package com.renlalio.metrica.reporting.uiweb.util;

/**
 * CSVProcessorException is a convenience class that provides constructors for any CSV 
 * processing exception.
 * @nokeywords 
 */
public class CSVProcessorException extends RuntimeException {

    /**
     * Default constructor.
     */
    public CSVProcessorException() {
    // Do Nothing.
    }

    /**
     * Extended Constructor.
     * @param message a detailed error message describing this exception
     * @param cause the Throwable that represents the cause of this exception
     */
    public CSVProcessorException(String message, Throwable cause) {
        // Keeping the cause preserves the underlying failure's stack trace for whoever logs this
        // exception.
        super(message, cause);
    }

    /**
     * Extended Constructor.
     * @param message a detailed error message describing this exception
     */
    public CSVProcessorException(String message) {
        super(message);
    }

    /**
     * Extended Constructor.
     * @param cause the Throwable that represents the cause of this exception
     */
    public CSVProcessorException(Throwable cause) {
        super(cause);
    }
}
