package com.renlalio.metrica.reporting.uiweb.util.encoding;

import com.klg.jclass.util.swing.encode.Encoder;
import com.klg.jclass.util.swing.encode.EncoderException;
import com.klg.jclass.util.swing.encode.JPEGEncoder;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;

import javax.activation.DataSource;

/**
 * Each call returns new objects, and no state is kept between calls.
 */
public class JPEGEncoding implements Encoding {

    /**
     * Creates a new instance of JPEGEncoding
     */
    public JPEGEncoding() {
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

       // The image is encoded at once in the JPEGSource constructor, so encoder failures are
       // thrown from here.
       return (new JPEGSource (image, name));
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
    public DataSource getDataSource (Component component, String name) throws IOException,
        EncoderException {
       // Same as above, but the source is a Component.
       return (new JPEGSource (component, name));
    }

    /**
     *
     * Gets the file suffix associated with the encoding
     *
     * @return returns the file suffix
     *
     */
    public String getSuffix() {
        return "jpg";
    }

    /**
     *
     * Gets the image mime type
     *
     * @return returns the image mime type (image/type)
     *
     */
    public String getContentType() {
        return "image/jpeg";
    }

    /**
     *
     * Gets the Encoder used by the encoding
     *
     * @return return the Encoder
     *
     */
    public Encoder getEncoder() {
        // A new encoder on each call, separate from the one JPEGSource shares statically.
        return new JPEGEncoder ();
    }

}
