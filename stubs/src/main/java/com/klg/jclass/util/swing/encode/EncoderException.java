package com.klg.jclass.util.swing.encode;

/**
 * Stands in for the JClass encoder library's com.klg.jclass.util.swing.encode.EncoderException: an
 * image or component could not be encoded.
 */
public class EncoderException extends Exception {

    public EncoderException(String message) {
        super(message);
    }
}
