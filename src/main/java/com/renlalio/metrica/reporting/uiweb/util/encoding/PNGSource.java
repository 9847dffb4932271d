package com.renlalio.metrica.reporting.uiweb.util.encoding;

import com.klg.jclass.util.swing.encode.EncoderException;
import com.klg.jclass.util.swing.encode.PNGEncoder;

import java.awt.Component;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.activation.DataSource;

public class PNGSource implements DataSource {

    public static final String CONTENT_TYPE = "image/png";

    /**
     * One encoder shared by every instance, and by every thread that builds a PNGSource.
     */
    private static PNGEncoder ENCODER = new PNGEncoder ();

    private byte[] data;
    private String name;

    /**
     * Creates a new instance of PNGSource
     *
     * @param    image the image source
     *
     * @param    name the content name of the DataSource
     *
     */
    public PNGSource (Image image, String name) 
        throws IOException, EncoderException {

        this.name = name;

        // The whole image is encoded into memory up front; if encoding throws, no source is
        // created.
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        ENCODER.encode (image, out);
        out.close();

        data = out.toByteArray();
        
    }

    /**
     * Creates a new instance of PNGSource
     *
     * @param    component the component source
     *
     * @param    name the content name of the DataSource
     *
     */
    public PNGSource (Component component, String name) 
        throws IOException, EncoderException {

        this.name = name;

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        ENCODER.encode (component, out);
        out.close();

        data = out.toByteArray();
        
    }


    public java.io.InputStream getInputStream() 
        throws java.io.IOException {

        // A new stream over the same bytes on each call, so the content can be read repeatedly.
        return new ByteArrayInputStream (data);
    }

    public java.io.OutputStream getOutputStream() 
        throws java.io.IOException {
        
            // Read-only source: the encoded bytes are fixed at construction.
            throw new IOException ("not supported");
    }

    public java.lang.String getName() {

            return name;
    }

    public String getContentType() {

       return CONTENT_TYPE;
    }
}
