package com.klg.jclass.util.swing.encode;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the JClass encoder library's com.klg.jclass.util.swing.encode.JCEncodeComponent:
 * the encodings by name, each with its encoder class, and encoding of an image or a component.
 */
public class JCEncodeComponent {

    public static class Encoding {
        private final String name;
        private final String encoderClass;
        private final boolean imageBased;

        Encoding(String name, String encoderClass, boolean imageBased) {
            this.name = name;
            this.encoderClass = encoderClass;
            this.imageBased = imageBased;
        }

        Encoder newEncoder() throws EncoderException {
            try {
                return (Encoder) Class.forName(encoderClass).newInstance();
            } catch (Exception e) {
                throw new EncoderException("No encoder for " + name + ": " + e);
            }
        }

        public String toString() {
            return name;
        }
    }

    private static final String PACKAGE = "com.klg.jclass.util.swing.encode.";

    public static final Encoding GIF = new Encoding("GIF", PACKAGE + "GIFEncoder", true);
    public static final Encoding PNG = new Encoding("PNG", PACKAGE + "PNGEncoder", true);
    public static final Encoding JPEG = new Encoding("JPEG", PACKAGE + "JPEGEncoder", true);
    public static final Encoding SVG = new Encoding("SVG", PACKAGE + "SVGEncoder", false);
    public static final Encoding SWF = new Encoding("SWF", PACKAGE + "swf.SWFEncoder", false);

    public static boolean isImageBasedEncoding(Encoding format) {
        return format.imageBased;
    }

    public static void encode(Encoding format, Image image, OutputStream out)
        throws IOException, EncoderException {
        format.newEncoder().encode(image, out);
    }

    public static void encode(Encoding format, Component component, OutputStream out)
        throws IOException, EncoderException {
        format.newEncoder().encode(component, out);
    }
}
