package com.jalnorex.common.exception;

/**
 * Checked exception of the data source and web layers; the message is the one given.
 */
public class LocalizedException extends Exception {

    public LocalizedException(String message) {
        super(message);
    }

    public LocalizedException(Throwable cause, String message) {
        super(message, cause);
    }
}
