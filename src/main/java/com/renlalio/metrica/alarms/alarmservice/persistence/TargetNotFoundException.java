package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Target not found
 *
 */

public class TargetNotFoundException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a TargetNotFoundException with no detail message.
	 */
	public TargetNotFoundException()
	{
		// Concerns a single target. A missing target group is reported by
		// TargetGroupNotFoundException.
		super();
	}

	/**
	 * Constructs an TargetNotFoundException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public TargetNotFoundException(String msg)
	{
		super(msg);
	}

}
