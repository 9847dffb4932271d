package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Rule is active
 *
 */

public class RuleActiveException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a RuleActiveException with no detail message.
	 */
	public RuleActiveException()
	{
		// Distinct from RuleNotFoundException and RuleAlreadyExistsException. All three share only
		// the common persistence base class.
		super();
	}

	/**
	 * Constructs an RuleActiveException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public RuleActiveException(String msg)
	{
		super(msg);
	}

}
