package com.klg.jclass.util.io;

import java.io.IOException;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.io.JCIOException: a failure to read
 * or write chart properties.
 */
public class JCIOException extends IOException {

    public JCIOException(String message) {
        super(message);
    }

    public JCIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
