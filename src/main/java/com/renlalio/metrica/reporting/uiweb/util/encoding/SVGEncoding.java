package com.renlalio.metrica.reporting.uiweb.util.encoding;

import com.klg.jclass.util.swing.encode.Encoder;
import com.klg.jclass.util.swing.encode.EncoderException;
import com.klg.jclass.util.swing.encode.SVGEncoder;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;

import javax.activation.DataSource;

/**
 * Each call returns new objects, and no state is kept between calls.
 */
public class SVGEncoding implements Encoding {

    /** Creates a new instance of SVGEncoding */
    public SVGEncoding() {
    }

    /**
     *
     * Gets a javax.activation.DataSource for an image set from an AWT Image
     *
     * @param    image the image source
     *
     * @param    name the content name of the DataSource
     *
     * @return   a DataSource
     *
     */
    public DataSource getDataSource (Image image, String name)
        throws IOException, EncoderException {

        // This always throws IOException, because SVGSource cannot be built from an Image; only
        // Components can be encoded.
        return (new SVGSource (image, name));
    }

    /**
    *
    * Gets a javax.activation.DataSource for an image set from an AWT Component
    *
    * @param    component the image source
    *
    * @param    name the content name of the DataSource
    *
    * @return   a DataSource
    *
    */
    public DataSource
        getDataSource (Component component, String name)
        throws IOException, EncoderException {
        
        // The component is encoded at once in the SVGSource constructor, so encoder failures are
        // thrown from here.
        return (new SVGSource (component, name));
    }

    /**
     *
     * Gets the file suffix associated with the encoding
     *
     * @return returns the file suffix
     *
     */
    public String
        getSuffix() {

        return "svg";
    }

    /**
     *
     * Gets the image mime type
     *
     * @return returns the image mime type (image/type)
     *
     */
    public String
        getContentType() {

        return "image/svg+xml";
    }

    /**
     *
     * Gets the Encoder used by the encoding
     *
     * @return return the Encoder
     *
     */
    public Encoder
        getEncoder() {

        // A new encoder on each call, separate from the one SVGSource shares statically.
        return new SVGEncoder();
    }
}
