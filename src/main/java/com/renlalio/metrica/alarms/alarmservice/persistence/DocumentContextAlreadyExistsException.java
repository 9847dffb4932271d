package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Document Context already exists
 *
 */

public class DocumentContextAlreadyExistsException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a DocumentContextAlreadyExistsException with no detail message.
	 */
	public DocumentContextAlreadyExistsException()
	{
		// Signals a duplicate DocumentContext. Callers may catch it alone or through the shared
		// AlarmDataPersistenceBusinessException base.
		super();
	}

	/**
	 * Constructs an DocumentContextAlreadyExistsException with the specified detail message. 
	 * @param msg The detail message.
	 */
	public DocumentContextAlreadyExistsException(String msg)
	{
		super(msg);
	}

}
