package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Thrown when an alarm type is not found
 *
 */

public class AlarmTypeNotFoundException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a AlarmTypeNotFoundException with no detail message.
	 */
	public AlarmTypeNotFoundException()
	{
		// Can be caught on its own, or through AlarmDataPersistenceBusinessException together with
		// the other persistence business failures.
		super();
	}

	/**
	 * Constructs an AlarmTypeNotFoundException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public AlarmTypeNotFoundException(String msg)
	{
		super(msg);
	}

}
