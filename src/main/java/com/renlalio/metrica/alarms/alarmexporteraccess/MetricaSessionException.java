package com.renlalio.metrica.alarms.alarmexporteraccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * An exception thrown when the client application session has been terminated either by the server,
 * or the client due to timeouts or an invalid session.
 *
 */
public class MetricaSessionException extends MetricaBusinessException
{
	public static final String SOURCE_VERSION_INFO =
		"@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionException.java alarms_r4.79.0.4:aset.000091:1:1 02/17/04 @(#)";

	/**
	 * Constructs a new exception with the specified description.
	 */
	public MetricaSessionException(String description)
	{
		// Use this form when the session ended without an underlying exception to report.
		super(description);
	}

	/**
	 * Constructs a new exception with the specified description and nested throwable.
	 */
	public MetricaSessionException(String description, Throwable nestedThrowable)
	{
		// Use this form when a lower-level failure caused the session to end. Both arguments go
		// straight to MetricaBusinessException.
		super(description, nestedThrowable);
	}
}
