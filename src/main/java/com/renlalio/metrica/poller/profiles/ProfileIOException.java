package com.renlalio.metrica.poller.profiles;

import java.io.IOException;

/**
 * This exception is thrown when a problem is encountered reading a Metrica profile from
 * a file.
 *
 */

public class ProfileIOException extends IOException 
{
   
	public ProfileIOException(String message) {
		// This is an IOException, so callers that catch IOException also receive it.
		super(message);
	}

}
