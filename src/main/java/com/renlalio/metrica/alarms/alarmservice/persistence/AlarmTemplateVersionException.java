package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Exception thrown when an alarm types template does not match the given version
 *
 */

public class AlarmTemplateVersionException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs an AlarmTemplateVersionException with no detail message.
	 */
	public AlarmTemplateVersionException()
	{
		// A distinct subclass, so callers can tell a template version mismatch apart from other
		// persistence business failures.
		super();
	}

	/**
	 * Constructs an AlarmTemplateVersionException with the specified detail message.
	 * @param msg The detail message.
	 */
	public AlarmTemplateVersionException(String msg)
	{
		super(msg);
	}

}
