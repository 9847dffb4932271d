package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * TargetGroup not found
 *
 */

public class TargetGroupNotFoundException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a TargetGroupNotFoundException with no detail message.
	 */
	public TargetGroupNotFoundException()
	{
		// Not related to TargetNotFoundException by inheritance. Catch the shared base class to
		// handle both lookups together.
		super();
	}

	/**
	 * Constructs an TargetGroupNotFoundException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public TargetGroupNotFoundException(String msg)
	{
		super(msg);
	}

}
