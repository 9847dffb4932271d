/*
 * Holds one process-wide set of reporting settings, copied from the servlet context's init
 * parameters when init is called. It then serves lookups by key, a snapshot of the key names, a
 * push of every pair to a ConfigProperty callback, and a text dump. init must run before
 * getInstance returns anything but null.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.ServletContext;

/**
 * <p>Title: ConfigurationManager</p>
 * <p>Description: This class loads the properties for reporting from the servlet context init parameters.</p>
 *  <p>Singleton pattern implementation
 *  provides loading of properties, static access and properties retrieval</p>
 */
public class ConfigurationManager {
	/** Release version string. */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public final static String XSL_NAMESPACE = "report.transformation.";
	public final static String EJB_NAMESPACE = "report.ejb.";

	private static ConfigurationManager thisCM;
	private Properties properties = new Properties();
	private String fileName;
	private String[] propNames;

	/**
	 * Any exception while reading the context is swallowed and leaves the instance null, so
	 * callers of getInstance must handle a null result.
	 */
	public static void init(ServletContext sc) {
		try {
			thisCM = new ConfigurationManager(sc);
		} catch (Exception e) {
			thisCM = null;
		}
	}

	private ConfigurationManager(InputStream fis)
	throws IOException {
		properties.load(fis);
		loadPropertyNames();
	}

	private ConfigurationManager(ServletContext sc)
	{
		Enumeration e = sc.getInitParameterNames();
		while (e.hasMoreElements())
		{
			String key = (String)e.nextElement();
			properties.put(key, sc.getInitParameter(key));
		}
		// Names are captured only after all puts, so the array length matches the final property
		// count.
		loadPropertyNames();
	}


	private void loadPropertyNames() {
		propNames = new String[properties.size()];
		int i = 0;
		for (Enumeration e = properties.propertyNames();e.hasMoreElements();)
			propNames[i++] = (String)e.nextElement();
	}

	public static synchronized ConfigurationManager getInstance() {
		return thisCM;
	}

	public String getProperty(String key) {
		return properties.getProperty( key );
	}

	public String getProperty(String key, String defaultValue) {
		return properties.getProperty( key, defaultValue );
	}

	/**
	 * Calls setProperty once per key, in the Properties enumeration order, which is unspecified.
	 */
	public synchronized void doProperties(ConfigProperty cp) {
		for(Enumeration e = properties.propertyNames();e.hasMoreElements();){
			String key = (String)e.nextElement();
			cp.setProperty(key,properties.getProperty(key));
		}
	}

	/**
	 * Returns a copy of the array, so callers cannot change the stored names; the names reflect
	 * the properties as loaded at construction.
	 */
	public String[] getPropertyNames()
	{
		return propNames.clone();
	}

	public synchronized void dump(PrintWriter out) {
		out.println("Property file: " + fileName);
		out.println();
		out.println("Properties:");
		for(Enumeration e=properties.propertyNames();e.hasMoreElements();){
			String key;
			key = (String)e.nextElement();
			out.println("  '" + key + "' = '"+ properties.getProperty( key, "" ) +"'");
		}
	}
}
