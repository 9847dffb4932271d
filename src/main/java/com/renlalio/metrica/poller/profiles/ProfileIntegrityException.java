package com.renlalio.metrica.poller.profiles;

/**
 * This exception is thrown when validation of an HTTPProfile fails in any way. Example:
 * HTTPService with a null name.
 *
 */

public class ProfileIntegrityException extends Exception
{

	public ProfileIntegrityException(String message) {
		// This is a checked exception, so callers must declare it or handle it.
		super(message);
	}

}
