/*
 * Sends form parameters by HTTP POST to a servlet and reads back one Java-serialized object as the
 * reply. postDataReceiveObject builds the URL from the stored protocol, host, port, context and
 * servlet name, and encodes the parameters with prepareParameters. It buffers the body to set
 * Content-Length, then deserializes the response stream.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;

public class HttpTunnellerClient
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/HttpTunnellerClient.java uiweb_r4.79.0.8:cset.036215:4:4 03/29/04 @(#)";
	
	private URL currentPage;
	
	private String protocol;
	private String host;
	private int port;
	private String applicationContext;
	private String controllingServlet;
	
	private URL dataURL;
	
	public HttpTunnellerClient
	(
		URL currentPage, 
		String protocol, 
		String host, 
		int port, 
		String applicationContext, 
		String controllingServlet
	)
	{
		this.currentPage = currentPage;
		this.protocol = protocol;
		this.host = host;
		this.port = port;
		this.applicationContext = applicationContext;
		this.controllingServlet = controllingServlet;
	}

	public Object postDataReceiveObject(Collection parameters) throws Exception 
	{ 
		Object	returnObject = null;
		
		// For example, context app and servlet ctl give the path /app/ctl.
		String fileName = "/" + applicationContext + "/" + controllingServlet;
		URL requestURL = new URL(protocol, host, port, fileName);

		URLConnection con = requestURL.openConnection();
		
		con.setUseCaches(false);
		con.setDoOutput(true);
		
		// The body is written to a buffer first so its byte count is known for the Content-Length
		// header before any output is sent.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(512);
		PrintWriter writer = new PrintWriter(bos, true);

		String paramsString = prepareParameters(parameters);

		writer.print(paramsString);
		writer.flush();

		con.setRequestProperty("Content-Length", String.valueOf(bos.size()));
		con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

		OutputStream outputStream = con.getOutputStream();
		
		try
		{
			bos.writeTo(outputStream);
		}
		finally
		{
			outputStream.close();
		}

		// Getting the input stream completes the request and waits for the reply, which must be
		// one serialized object whose classes the client can load.
		InputStream inputStream = con.getInputStream();
		try
		{
			ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);

			returnObject = objectInputStream.readObject();

			objectInputStream.close();
		}
		finally
		{
			inputStream.close();
		}
		
		return returnObject;
	}

	private String prepareParameters(Collection parameters) throws Exception
	{
		StringBuffer paramsBuffer = new StringBuffer();
		String paramsString = null;
		HttpParameter parameter = null;
		Iterator iterator = parameters.iterator();

		while (iterator.hasNext()) 
		{
			parameter = (HttpParameter) iterator.next();
			// Names are written as given and only values are URL-encoded with the platform default
			// encoding. For example, name a with value x y becomes a=x+y, and an empty collection
			// gives an empty body.
			paramsBuffer.append(parameter.getName() + "=");
			paramsBuffer.append(URLEncoder.encode(parameter.getValue()));

			if (iterator.hasNext()) 
			{
				paramsBuffer.append("&");
			}
		}

		paramsString = paramsBuffer.toString();
		
		return paramsString;
	}
}
