package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * A subclass of MetricaSystemException indicating that the transfer of alarms has failed.
 */
public class AlarmExportCommandFailedException extends MetricaSystemException{
	
	/**
	 * The @(#) markers bracket a what-string that SCCS-style tools pull out of built files, so
	 * keep both markers if this text is edited.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/error/AlarmExportCommandFailedException.java alarms_r4.79.0.4:aset.000333:1:1 02/17/04 @(#)";

	/**
	 * Constructor for AlarmExportCommandFailedException
	 * @param errorMessage This is the message associated with the creation of the exception.
	 */
	public AlarmExportCommandFailedException(String errorMessage){
		super(errorMessage);
	}

	/**
	 * Constructor for AlarmExportCommandFailedException
	 * @param errorMessage This is the message associated with the creation of the exception.
	 * @param cause This is the throwable that caused this exception.
	 */
	public AlarmExportCommandFailedException(String errorMessage, Throwable cause){
		// SnmpFormatter throws this without declaring it, so it is unchecked; this form keeps the
		// underlying failure as the cause.
		super(errorMessage, cause);
	}

}
