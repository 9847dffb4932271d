package com.klg.jclass.util.swing.encode;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Stands in for the JClass encoder library's com.klg.jclass.util.swing.encode.SVGEncoder: an SVG
 * document of the image's size holding the image (PNG, embedded as a data URI).
 */
public class SVGEncoder extends AbstractImageEncoder {

    public void saveImage(Image image, OutputStream out) throws IOException, EncoderException {
        int w = image.getWidth(null);
        int h = image.getHeight(null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        new PNGEncoder().saveImage(image, png);
        String svg = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<svg xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\""
            + " width=\"" + w + "\" height=\"" + h + "\">\n"
            + "<image x=\"0\" y=\"0\" width=\"" + w + "\" height=\"" + h + "\" xlink:href=\"data:image/png;base64,"
            + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"/>\n</svg>\n";
        out.write(svg.getBytes("UTF-8"));
        out.flush();
    }
}
