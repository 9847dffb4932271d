package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Exception thrown when an attempt is made to delete a DocumentContext that is
 * in use by Alarm in the database.
 *
 */

public class DocumentContextInUseException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a DocumentContextInUseException with no detail message.
	 */
	public DocumentContextInUseException()
	{
		// Covers references from Alarm records. Child contexts are reported by
		// DocumentContextHasChildrenException instead, and neither extends the other.
		super();
	}

	/**
	 * Constructs an DocumentContextInUseException with the specified detail message.
	 * @param msg The detail message.
	 */
	public DocumentContextInUseException(String msg)
	{
		super(msg);
	}

}
