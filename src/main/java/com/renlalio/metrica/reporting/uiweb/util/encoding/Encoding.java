package com.renlalio.metrica.reporting.uiweb.util.encoding;

import com.klg.jclass.util.swing.encode.Encoder;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;

import javax.activation.DataSource;

/**
 *
 * Provides access to the image encoding
 *
 */
public interface Encoding {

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
        throws IOException, EncoderException;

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
      public DataSource getDataSource (Component component, String name)
        throws IOException, EncoderException;

    /**
     *
     * Gets the file suffix associated with the encoding
     *
     * @return returns the file suffix
     *
     */
    public String getSuffix ();

    /**
     *
     * Gets the image mime type
     *
     * @return returns the image mime type (image/type)
     *
     */
    public String getContentType ();

    /**
     *
     * Gets the Encoder used by the encoding
     *
     * @return return the Encoder
     *
     */
    public Encoder getEncoder ();

}
