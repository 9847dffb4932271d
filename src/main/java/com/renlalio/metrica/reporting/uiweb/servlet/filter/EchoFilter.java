/*
 * Prints every request parameter to standard output as one line per name, listing all its values,
 * then hands the request on unchanged.
 */
package com.renlalio.metrica.reporting.uiweb.servlet.filter;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * A class to allow for debugging of query parameters by dumping them to the standard output.
 */
public final class EchoFilter implements Filter
{
	public void init(final FilterConfig filterConfig) 
		throws ServletException
	{}

	public void destroy()
	{}

	public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
		throws java.io.IOException, ServletException
	{
		final Enumeration paramEnum = request.getParameterNames();
		while (paramEnum.hasMoreElements())
		{
			final String key = (String) paramEnum.nextElement();
			final String[] values = request.getParameterValues(key);
			System.out.print("ECHO " + key + ":");
			// Each value gets a trailing comma, so a query "a=1&a=2" prints "ECHO a:1,2,".
			for (int i = 0; i < values.length; i++)
			{
				System.out.print(values[i] + ",");
			}
			System.out.println();
		}
		
		// Called only after printing; leaving it out would stop the request from ever reaching
		// later filters or the servlet.
		chain.doFilter(request, response);
	}
}
