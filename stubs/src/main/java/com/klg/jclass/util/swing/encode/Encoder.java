package com.klg.jclass.util.swing.encode;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the JClass encoder library's com.klg.jclass.util.swing.encode.Encoder: writes an
 * image, or a snapshot of a component, to a stream in one format.
 */
public interface Encoder {

    void encode(Image image, OutputStream out) throws IOException, EncoderException;

    void encode(Component component, OutputStream out) throws IOException, EncoderException;
}
