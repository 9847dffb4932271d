package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * A subclass of MetricaBusinessException indicating that an alarm host for transfer as been mis-defined.
 */
public class InvalidAlarmTargetException extends MetricaBusinessException {

	/**
	 * The @(#) markers bracket a what-string that SCCS-style tools pull out of built files, so
	 * keep both markers if this text is edited.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/error/InvalidAlarmTargetException.java alarms_r4.79.0.4:aset.000334:1:1 02/17/04 @(#)";

	/**
	 * Constructor for InvalidAlarmTargetException
	 * @param errorMsg This is the message associated with the creation of the exception.
	 */
	public InvalidAlarmTargetException(String errorMsg) {
		super(errorMsg);
	}

	/**
	 * Constructor for InvalidAlarmTargetException
	 * @param errorMsg This is the message associated with the creation of the exception.
	 * @param cause This is the Throwable that caused this exception.
	 */
	public InvalidAlarmTargetException(String errorMsg, Throwable cause) {
		// Use this form when wrapping a lower-level failure, so that failure stays attached as the
		// cause.
		super(errorMsg, cause);
	}

}
