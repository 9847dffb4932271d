package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Exception thrown when an attempt is made to delete a DocumentContext that has 
 * dependent child DocumentContexts.
 *
 */

public class DocumentContextHasChildrenException extends AlarmDataPersistenceBusinessException {
	
	/**
	 * Constructs a DocumentContextHasChildrenException with no detail message.
	 */
	public DocumentContextHasChildrenException() {
		// Separate from DocumentContextInUseException: this one covers child contexts, while that
		// one covers references from Alarm records.
		super();
	}

	/**
	 * Constructs an DocumentContextHasChildrenException with the specified detail
	 * message. 
	 * @param msg The detail message.
	 */
	public DocumentContextHasChildrenException(String msg) {
		super(msg);
	}
}
