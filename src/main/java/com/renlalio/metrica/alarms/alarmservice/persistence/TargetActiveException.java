package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Target active
 *
 */

public class TargetActiveException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a TargetActiveException with no detail message.
	 */
	public TargetActiveException()
	{
		// The target counterpart of RuleActiveException. Catching one does not catch the other;
		// only their shared base does.
		super();
	}

	/**
	 * Constructs an TargetActiveException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public TargetActiveException(String msg)
	{
		super(msg);
	}

}
