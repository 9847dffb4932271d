package com.renlalio.metrica.alarms.alarmmanagergui.util;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Exception thrown when a value was found to be invalid
 */
public class InvalidValueException extends MetricaSystemException {
	 
	/**
	* Constructs a <code>InvalidValueException</code>
	* with the specified detail message. 
	* @param message the detail message
	*/
	public InvalidValueException(String message) {
		// Because this is a MetricaSystemException, showException treats it as fatal: it is logged
		// and also shown in a dialog.
		super(message);
	}
	/**
	 * Constructs a <code>InvalidValueException</code>
	 * with the specified detail message and chained exception.
	 * @param message the detail message.
	 * @param t <code>Throwable</code> chained exception (reason).
	 */
	public InvalidValueException (String message, Throwable t) {
		super (message, t);
	}
}
