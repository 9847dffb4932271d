package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * This extends MetricaBusinessException, so a handler for the parent type placed first also
 * swallows session failures. Catch this type first to handle them separately.
 */
public class MetricaSessionException extends MetricaBusinessException {
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionException.java alarms_r4.79.0.4:aset.000132:1:1 02/17/04 @(#)";

	/**
	 * Constructs a MetricaSessionException with the given localized message.
	 * 
	 * @param message
	 *            the localized exception message
	 */
	public MetricaSessionException(String message) {
		super(message);
	}

	/**
	 * Constructs a MetricaSessionException with the given localized message and root cause.
	 * 
	 * @param message
	 *            the localized exception message
	 * @param thr
	 *            the exception root cause
	 */
	public MetricaSessionException(String message, Throwable thr) {
		super(message, thr);
	}
}
