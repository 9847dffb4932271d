package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.PropertyHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet providing simple message-of-the-day function for the home page. The
 * message-of-the-day can optionally be supplied by a URL property. Failing
 * that it can be supplied by a standard pm-management property. If neither
 * of these is set, the value is supplied by a local default constant.
 *
 */
public class MotdServlet extends PresentationServlet {
	//
	private static final String MOTD_CONTEXT = "com.renlalio.metrica.homepage.motd";
	private static final String MOTD_MESSAGE = "message";
	private static final String MOTD_URL = "url";
	//
	private static final String MOTD_MESSAGE_DEFAULT =
			"Metrica Performance Manager is a powerful interface\n" +
			"to key network and service quality reports and graphs,\n"+
			"and to a suite of powerful design and configuration modules.";
	//
	private static final String MOTD_MESSAGE_HEADER =
			"<html>\n" +
			"<head>\n" +
			"<link rel=\"stylesheet\" type=\"text/css\" href=\"css/motd.css\">\n" +
			"</head>\n" +
			"<body>";
	private static final String MOTD_MESSAGE_FOOTER =
			"</body>\n" +
			"</html>";
	/**
	 * Initialise servlet instance. This simply calls the base class init
	 * method.
	 */
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
	}

	/**
	 * Handle the get request. If a URL has been supplied for a message-of-the-
	 * day, then we attempt to fetch the message content; if that fails, an
	 * error message is shown instead. If there is no such URL, then we use
	 * either the message value in the PM policy (if it exists) or we use a
	 * local default message constant.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
					throws ServletException, IOException {
	    //
	    PrintWriter out = response.getWriter();
		//
	    response.setContentType("text/html");
	    response.setHeader("Cache-Control", "no-cache");
	    response.setHeader("Expires", "-1");
	    //
	    String messageURL;
	    String message;
	    //
	    if ( ((messageURL = getProperty(MOTD_URL,null)) == null) ||
	    	 (messageURL.equals("Motd")) )
	    {
	    	//
	    	message = getProperty(MOTD_MESSAGE,MOTD_MESSAGE_DEFAULT);
	    } else {
	    	//
	    	// Fetch message content from URL
	    	//
	    	try {
	    		//
		    	URL url = new URL(messageURL);
		    	//
		    	URLConnection connection = url.openConnection();
		    	connection.setUseCaches(false); // Ensure freshest copy always used, whether cached elsewhere or not
		        //
		    	BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		    	StringWriter messageBuffer = new StringWriter();
		    	//
		    	try {
		    		String line;
		    		while ((line = in.readLine()) != null) {
		    			//
		    			messageBuffer.write(line + "\n");
		    		}
		    	} finally {
		    		in.close();
		    	}
		        //
		    	message = messageBuffer.toString();
		    	//
	    	} catch (Exception e) {
	    		//
	    		message = "Failed to read message from " + messageURL;
				Message.out(Messages.REP_EXCEPTION_ERROR,e);
	    	}
	    }
		//
		out.println(MOTD_MESSAGE_HEADER + "\n");
		out.println(message + "\n");
		out.println(MOTD_MESSAGE_FOOTER);
	    //
	    out.flush();
	    out.close();
	}
	/**
	 * Get a property from the property handler. If no property is found,
	 * supply the default value.
	 */
	private static String getProperty(String key, String defaultValue) {
		//
		// Fetch property using default context
		//
	    Property property = PropertyHandler.getProperty(MOTD_CONTEXT,key);
		//
		// The property retrieved should be non-null, but just in case...
		//
		return (property != null) ? property.getValue() : defaultValue;
	}

}
