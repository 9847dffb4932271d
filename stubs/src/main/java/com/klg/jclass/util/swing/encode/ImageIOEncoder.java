package com.klg.jclass.util.swing.encode;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the JClass encoder library (com.klg.jclass.util.swing.encode): the
 * shared base of the PNG, JPEG and GIF encoders, writing through javax.imageio.
 */
abstract class ImageIOEncoder extends AbstractImageEncoder {

    private final String format;
    private final int imageType;

    ImageIOEncoder(String format, int imageType) {
        this.format = format;
        this.imageType = imageType;
    }

    public void saveImage(Image image, OutputStream out) throws IOException, EncoderException {
        BufferedImage b = toBufferedImage(image, imageType);
        if (!ImageIO.write(b, format, out))
            error("No " + format + " writer.");
        out.flush();
    }
}
