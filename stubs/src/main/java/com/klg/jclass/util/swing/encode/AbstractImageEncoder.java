package com.klg.jclass.util.swing.encode;

import com.klg.jclass.util.ServerRenderer;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the JClass encoder library's com.klg.jclass.util.swing.encode.AbstractImageEncoder:
 * the base of the encoders. A component is encoded from a snapshot that ServerRenderer takes (so
 * it stays behind the licence check); an image is handed to saveImage.
 */
public abstract class AbstractImageEncoder implements Encoder {

    public abstract void saveImage(Image image, OutputStream out) throws IOException, EncoderException;

    public void encode(Image image, OutputStream out) throws IOException, EncoderException {
        if (image == null)
            error("No image to encode.");
        saveImage(image, out);
    }

    public void encode(Component component, OutputStream out) throws IOException, EncoderException {
        if (component == null)
            error("No component to encode.");
        Image image = ServerRenderer.createNewImage(component, BufferedImage.TYPE_INT_RGB);
        ServerRenderer.snapshot(component, image);
        saveImage(image, out);
    }

    protected void error(String message) throws EncoderException {
        throw new EncoderException(message);
    }

    /** The image as a BufferedImage of the given type, drawn over white where it is not opaque. */
    protected static BufferedImage toBufferedImage(Image image, int type) {
        if (image instanceof BufferedImage && ((BufferedImage) image).getType() == type)
            return (BufferedImage) image;
        int w = image.getWidth(null);
        int h = image.getHeight(null);
        BufferedImage b = new BufferedImage(Math.max(w, 1), Math.max(h, 1), type);
        java.awt.Graphics g = b.getGraphics();
        g.drawImage(image, 0, 0, java.awt.Color.white, null);
        g.dispose();
        return b;
    }
}
