package com.renlalio.metrica.poller.utils;

/**
 * Thrown when a port range in the configuration file contains an
 * out of bound port
 */

public class PortOutOfBoundsException extends Exception {
	/**
	 * Raised and caught inside PortPicker, where it becomes a warning or a plain Exception.
	 */
	public PortOutOfBoundsException() {
		super();
	}

	public PortOutOfBoundsException(String message) {
		super(message);
	}
}
