package com.renlalio.metrica.poller.utils;

/**
 * This Exception thrown when illegal properties are encountered in the
 * configuration file.
 */

public class PropertyException extends CollectorException {

	public PropertyException(String message) {
		super(message);
	}

	/**
	 * Passes both the cause and the message on to CollectorException.
	 */
	public PropertyException(Exception ex, String message) {
		super(ex, message);
	}
}
