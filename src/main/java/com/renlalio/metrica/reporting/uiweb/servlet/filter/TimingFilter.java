package com.renlalio.metrica.reporting.uiweb.servlet.filter;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.general.Timing;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * A class to log timing information for servlet operation by writing to the performance logger.
 */
public final class TimingFilter implements Filter
{
	/** Logger name for all performance loggers */
	private final static String LOGGER_CONTEXT = "com.renlalio.metrica.performance.reporting.uiweb.servlet";
	
	/** Logger to do timing of tasks */
	private static Logger _logger;
	
	/**
	 * If the logger lookup throws, _logger stays null and is still passed to Timing, but class
	 * loading does not fail.
	 */
	static
	{
		try
		{
			_logger = LogManager.getLogger(LOGGER_CONTEXT);
		} 
		catch (Throwable t)
		{
			_logger = null;
		}		
	}
	
	public void destroy()
	{
	}

	public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
		throws java.io.IOException, ServletException
	{
		// Try and work out what the servlet operation is by using the servlet path and query string.
		final StringBuffer buffer = new StringBuffer();
		if (request instanceof HttpServletRequest)
		{
			final HttpServletRequest httpRequest = (HttpServletRequest) request;
			buffer.append(httpRequest.getServletPath());
			buffer.append("?");
			// getQueryString returns null when there is no query, so the label becomes, for
			// example, "/report?null".
			buffer.append(httpRequest.getQueryString());
		}
		else
		{
			buffer.append("unknown task");
		}
		
		// Timing starts before the rest of the chain runs.
		final Timing timing = new Timing(_logger, buffer.toString());
		
		// Process the request.
		chain.doFilter(request, response);
		
		// This is not reached if the chain throws, so only requests that complete are recorded.
		timing.finished();
	}

	public void init(final FilterConfig filterConfig)
		throws ServletException
	{
		// nothing to do on init
	}
}
