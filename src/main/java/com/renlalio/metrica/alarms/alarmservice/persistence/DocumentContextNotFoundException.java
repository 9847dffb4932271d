package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Document Context not found
 *
 */

public class DocumentContextNotFoundException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a DocumentContextNotFoundException with no detail message.
	 */
	public DocumentContextNotFoundException()
	{
		// Used for a missing DocumentContext in general. A missing root context has its own
		// DocumentRootContextNotFoundException.
		super();
	}

	/**
	 * Constructs an DocumentContextNotFoundException with the specified detail message.
	 * @param msg The detail message.
	 */
	public DocumentContextNotFoundException(String msg)
	{
		super(msg);
	}

}
