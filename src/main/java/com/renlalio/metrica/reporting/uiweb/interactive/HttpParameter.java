package com.renlalio.metrica.reporting.uiweb.interactive;

/**
 * One name/value pair of a request the applet sends through the HTTP tunnel.
 */
public class HttpParameter
{
	private String name;
	private String value;

	public HttpParameter(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
