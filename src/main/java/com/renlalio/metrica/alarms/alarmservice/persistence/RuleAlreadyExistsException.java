package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Rule already exists
 *
 */

public class RuleAlreadyExistsException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a RuleAlreadyExistsException with no detail message.
	 */
	public RuleAlreadyExistsException()
	{
		// Reports a duplicate rule. Catch AlarmDataPersistenceBusinessException to handle every
		// rule failure in one place.
		super();
	}

	/**
	 * Constructs an RuleAlreadyExistsException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public RuleAlreadyExistsException(String msg)
	{
		super(msg);
	}

}
