package com.renlalio.metrica.reporting.uiweb.util.encoding;

import com.klg.jclass.util.swing.encode.Encoder;
import com.klg.jclass.util.swing.encode.EncoderException;
import com.klg.jclass.util.swing.encode.PNGEncoder;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;

import javax.activation.DataSource;

/**
 * Each call returns new objects, and no state is kept between calls.
 */
public class PNGEncoding implements Encoding {

    /** Creates a new instance of PNGEncoding */
    public PNGEncoding() {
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
    public DataSource
    getDataSource (Image image, String name)
        throws IOException, EncoderException {

        // The image is encoded at once in the PNGSource constructor, so encoder failures are
        // thrown from here.
        return (new PNGSource (image, name));
    }

    /**
    *
    * Gets a javax.activation.DataSource for an image set from an AWT Component
    *
    * @param    component the component source
    *
    * @param    name the content name of the DataSource
    *
    * @return   a DataSource
    *
    */
    public DataSource
        getDataSource(Component component, String name) 
        throws IOException, EncoderException {
        // Same as above, but the source is a Component.
        return (new PNGSource (component, name));
    }

    /**
     *
     * Gets the file suffix associated with the encoding
     *
     * @return returns the file suffix
     *
     */
    public String getSuffix() {
        return "png";
    }

    /**
     *
     * Gets the image mime type
     *
     * @return returns the image mime type (image/type)
     *
     */
    public String getContentType() {
        return "image/png";
    }

    /**
     *
     * Gets the Encoder used by the encoding
     *
     * @return return the Encoder
     *
     */
    public Encoder getEncoder() {
        // A new encoder on each call, separate from the one PNGSource shares statically.
        return new PNGEncoder ();
    }

}
