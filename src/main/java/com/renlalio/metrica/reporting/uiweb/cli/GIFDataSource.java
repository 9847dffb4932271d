/*
 * Offers GIF image bytes as a read-only JavaBeans Activation data source of type image/gif. The
 * stream's bytes are copied once at construction, so later writes to it have no effect. Every
 * getInputStream call starts a new stream at the first byte, and requests to write always throw.
 */
package com.renlalio.metrica.reporting.uiweb.cli;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

public class GIFDataSource
	implements DataSource
{
    public static final String CONTENT_TYPE = "image/gif";

    private byte[] data;
    private String name;

	public GIFDataSource(ByteArrayOutputStream data, String name)
	{
        this.name = name;

        this.data = data.toByteArray();
	}

	public InputStream getInputStream() throws IOException
	{
		return new ByteArrayInputStream(this.data);
	}

	public OutputStream getOutputStream() throws IOException
	{
		throw new IOException("not supported");
	}

	public String getName()
	{
		return this.name;
	}

    public String getContentType()
    {
        return CONTENT_TYPE;
    }
}
