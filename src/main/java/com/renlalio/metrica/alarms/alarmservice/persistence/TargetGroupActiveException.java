package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * TargetGroup active
 *
 */

public class TargetGroupActiveException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a TargetGroupActiveException with no detail message.
	 */
	public TargetGroupActiveException()
	{
		// Not a subclass of TargetActiveException, so handlers for an active target will not see
		// this one.
		super();
	}

	/**
	 * Constructs an TargetGroupActiveException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public TargetGroupActiveException(String msg)
	{
		super(msg);
	}

}
