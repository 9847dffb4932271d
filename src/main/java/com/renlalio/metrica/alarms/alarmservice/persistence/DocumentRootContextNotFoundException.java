package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Document Root Context not found
 *
 */

public class DocumentRootContextNotFoundException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a DocumentRootContextNotFoundException with no detail message.
	 */
	public DocumentRootContextNotFoundException()
	{
		// Narrower than DocumentContextNotFoundException, which is not its superclass, so catching
		// that one will not catch this.
		super();
	}

	/**
	 * Constructs an DocumentRootContextNotFoundException with the specified detail message.
	 * @param msg The detail message.
	 */
	public DocumentRootContextNotFoundException(String msg)
	{
		super(msg);
	}

}
