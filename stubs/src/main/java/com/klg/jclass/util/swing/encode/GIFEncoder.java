package com.klg.jclass.util.swing.encode;

import java.awt.image.BufferedImage;

/**
 * Stands in for the JClass encoder library's com.klg.jclass.util.swing.encode.GIFEncoder: GIF
 * through javax.imageio.
 */
public class GIFEncoder extends ImageIOEncoder {

    public GIFEncoder() {
        super("gif", BufferedImage.TYPE_INT_RGB);
    }
}
