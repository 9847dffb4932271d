package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * This class signifies that the server had to forcibly discontinue carrying
 * out an operation that was requested of it.
 */
public class OperationCancelledException extends MetricaBusinessException
{
	/**
	 * Constructs an exception with the given message.
	 */
	public OperationCancelledException(String message)
	{
		// Passes the message straight to MetricaBusinessException. The class adds no state, so
		// callers tell it apart by type alone.
		super(message);
	}

	/**
	 * Constructs an exception with the given message and chains the given exception as the
	 * root cause.
	 */
	public OperationCancelledException(String message, Throwable rootCause)
	{
		super(message, rootCause);
	}
}
