package com.klg.jclass.util.swing.encode;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Stands in for the JClass encoder library's com.klg.jclass.util.swing.encode.JPEGEncoder: JPEG
 * through javax.imageio, at the quality set (0 to 1; the writer's default when none is set).
 */
public class JPEGEncoder extends AbstractImageEncoder {

    private float quality = -1f;

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public void saveImage(Image image, OutputStream out) throws IOException, EncoderException {
        BufferedImage b = toBufferedImage(image, BufferedImage.TYPE_INT_RGB);
        java.util.Iterator writers = ImageIO.getImageWritersByFormatName("jpeg");
        if (!writers.hasNext())
            error("No jpeg writer.");
        ImageWriter writer = (ImageWriter) writers.next();
        ImageOutputStream ios = ImageIO.createImageOutputStream(out);
        try {
            writer.setOutput(ios);
            ImageWriteParam param = writer.getDefaultWriteParam();
            if (quality >= 0f) {
                param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                param.setCompressionQuality(Math.min(quality, 1f));
            }
            writer.write(null, new IIOImage(b, null, null), param);
        } finally {
            writer.dispose();
            ios.close();
        }
        out.flush();
    }
}
