package com.klg.jclass.util.io;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.io.JCParseException: chart property
 * text that cannot be parsed.
 */
public class JCParseException extends JCIOException {

    public JCParseException(String message) {
        super(message);
    }
}
