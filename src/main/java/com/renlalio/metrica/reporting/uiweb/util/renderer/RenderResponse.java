/*
 * Holds the page text produced by a render; PageRenderer writes it with setPage and callers read
 * it with getPage.
 */
package com.renlalio.metrica.reporting.uiweb.util.renderer;

/**
 * Simple class encapsulation of a report's render response
 */
public class RenderResponse
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	private String page;
	
	public static RenderResponse getInstance()
	{
		return new RenderResponse();
	}
	
	public static RenderResponse getInstance(String page)
	{
		return new RenderResponse(page);
	}
	
	
	private RenderResponse()
	{
		// A response built without text starts with an empty page rather than null.
		this.page = "";
	}
	
	private RenderResponse(String page)
	{
		this.page = page;
	}	
	
	public void setPage(String page)
	{
		this.page = page;
	}
	
	public String getPage()
	{
		return page;
	}
}
