package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * TargetGroup already exists
 *
 */

public class TargetGroupAlreadyExistsException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a TargetGroupAlreadyExistsException with no detail message.
	 */
	public TargetGroupAlreadyExistsException()
	{
		// Separate from TargetAlreadyExistsException. Both extend
		// AlarmDataPersistenceBusinessException directly, so neither catches the other.
		super();
	}

	/**
	 * Constructs an TargetGroupAlreadyExistsException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public TargetGroupAlreadyExistsException(String msg)
	{
		super(msg);
	}

}
