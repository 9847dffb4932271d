/*
 * Carries the inputs for one page render: the transformation name held as the page name, the XML
 * source document, and string parameters that PageRenderer passes to the transform. Fields stay
 * null when built through the shorter factories and can be filled later with the setters.
 */
package com.renlalio.metrica.reporting.uiweb.util.renderer;

import java.util.Properties;

import javax.xml.transform.Source;

public class RenderRequest
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	private Properties parameters;
	private String pageName;
	private Source xmlDocument;
	
	static public RenderRequest getInstance()
	{
		return new RenderRequest();
	}
	
	static public RenderRequest getInstance(String pageName)
	{
		return new RenderRequest(pageName);
	}
	
	static public RenderRequest getInstance(String pageName, Source document)
	{
		return new RenderRequest(pageName, document);
	}	
	
	private RenderRequest()
	{
		parameters = new Properties();
		pageName = null;
		xmlDocument = null;
	}
	
	private RenderRequest(String pageName)
	{
		parameters = new Properties();
		this.pageName = pageName;
		xmlDocument = null;
	}
	
	private RenderRequest(Source document)
	{
		parameters = new Properties();
		pageName = null;
		xmlDocument = document;
	}
	
	private RenderRequest(String pageName, Source document)
	{
		parameters = new Properties();
		this.pageName = pageName;
		xmlDocument = document;
	}	
	
	public void setParameter(String key, String value)
	{
		// Properties rejects null keys and values with a NullPointerException.
		parameters.put(key, value);
	}
	
	public String getParameter(String key)
	{
		return (String) parameters.get(key);
	}
	
	/**
	 * Returns the live Properties object, not a copy, so changes made through it alter this
	 * request.
	 */
	public Properties getAllParameters()
	{
		return parameters;
	}
	
	public void clearAllParameters()
	{
		parameters.clear();
	}
	
	public void setPageName(String pageName)
	{
		this.pageName = pageName;
	}
	
	public String getPageName()
	{
		return pageName;
	}
	
	public void setDocument(Source document)
	{
		xmlDocument = document;
	}
	
	public Source getDocument()
	{
		return xmlDocument;
	}	
}
