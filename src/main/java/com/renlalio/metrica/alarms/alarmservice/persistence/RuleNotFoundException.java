package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Rule not found
 *
 */

public class RuleNotFoundException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a RuleNotFoundException with no detail message.
	 */
	public RuleNotFoundException()
	{
		// This constructor attaches no message. Use the String form when the missing rule should
		// be identified.
		super();
	}

	/**
	 * Constructs an RuleNotFoundException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public RuleNotFoundException(String msg)
	{
		super(msg);
	}

}
