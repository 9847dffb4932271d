package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * This class signifies that the server was not able to fulfill a request
 * because it could not find the object that it required.
 */
public class ObjectNotFoundException extends MetricaBusinessException
{
	/**
	 * Constructs an exception with the given message.
	 */
	public ObjectNotFoundException(String message)
	{
		// Passes the message straight to MetricaBusinessException. The class adds no state, so
		// callers tell it apart by type alone.
		super(message);
	}

	/**
	 * Constructs an exception with the given message and chains the given exception as the
	 * root cause.
	 */
	public ObjectNotFoundException(String message, Throwable rootCause)
	{
		super(message, rootCause);
	}
}
