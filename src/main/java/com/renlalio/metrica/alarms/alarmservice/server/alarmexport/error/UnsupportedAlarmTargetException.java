package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * A subclass of the MetricaSystemException indicating that an unsupported alarm transfer protocol was specified.
 */
public class UnsupportedAlarmTargetException extends MetricaSystemException {

	/**
	 * The @(#) markers bracket a what-string that SCCS-style tools pull out of built files, so
	 * keep both markers if this text is edited.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/error/UnsupportedAlarmTargetException.java alarms_r4.79.0.4:aset.000335:1:1 02/17/04 @(#)";

	/**
	 * Constructor for an UnsupportedAlarmTargetException
	 * @param errorMessage This is the message associated with the creation of the exception.
	 */
	public UnsupportedAlarmTargetException(String errorMessage) {
		super(errorMessage);
	}

	/**
	 * Constructor for an UnsupportedAlarmTargetException
	 * @param errorMessage This is the message associated with the creation of the exception.
	 * @param cause This is the throwable that caused this exception.
	 */
	public UnsupportedAlarmTargetException(String errorMessage, Throwable cause) {
		// Use this form when wrapping a lower-level failure, so that failure stays attached as the
		// cause.
		super(errorMessage, cause);
	}

}
