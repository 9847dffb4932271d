package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 *
 * Exception thrown when an attempt is made to delete a document that is
 * in use by Alarm in the database.
 *
 */

public class DocumentInUseException extends AlarmDataPersistenceBusinessException
{
	/**
	 * Constructs a DocumentInUseException with no detail message.
	 */
	public DocumentInUseException()
	{
		// Concerns a document itself, whereas DocumentContextInUseException covers a
		// DocumentContext still referenced by Alarm records. The two are siblings, not subclasses.
		super();
	}

	/**
	 * Constructs an DocumentInUseException with the specified detail message.
	 * @param msg The detail message.
	 */
	public DocumentInUseException(String msg)
	{
		super(msg);
	}

 public static final String SOURCE_VERSION_INFO =
   "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseException.java alarms_r4.79.0.4:aset.000272:1:1 02/17/04 @(#)";

}
