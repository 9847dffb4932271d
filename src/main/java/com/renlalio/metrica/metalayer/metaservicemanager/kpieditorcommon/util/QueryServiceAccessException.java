package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * This class signifies that an exception has occurred while the server was trying to
 * access the Query Service.
 */
public class QueryServiceAccessException extends MetricaBusinessException
{
	/**
	 * Constructs an exception with the given message.
	 */
	public QueryServiceAccessException(String message)
	{
		// Passes the message straight to MetricaBusinessException. The class adds no state, so
		// callers tell it apart by type alone.
		super(message);
	}

	/**
	 * Constructs an exception with the given message and chains the given exception as the
	 * root cause.
	 */
	public QueryServiceAccessException(String message, Throwable rootCause)
	{
		super(message, rootCause);
	}
}
