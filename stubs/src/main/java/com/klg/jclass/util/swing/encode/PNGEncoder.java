package com.klg.jclass.util.swing.encode;

import java.awt.image.BufferedImage;

/**
 * Stands in for the JClass encoder library's com.klg.jclass.util.swing.encode.PNGEncoder: PNG
 * through javax.imageio.
 */
public class PNGEncoder extends ImageIOEncoder {

    public PNGEncoder() {
        super("png", BufferedImage.TYPE_INT_ARGB);
    }
}
