package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Target already exists
 *
 */

public class TargetAlreadyExistsException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a TargetAlreadyExistsException with no detail message.
	 */
	public TargetAlreadyExistsException()
	{
		// Concerns a single target. A duplicate target group is reported by
		// TargetGroupAlreadyExistsException instead.
		super();
	}

	/**
	 * Constructs an TargetAlreadyExistsException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public TargetAlreadyExistsException(String msg)
	{
		super(msg);
	}

}
