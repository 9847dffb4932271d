package com.renlalio.metrica.cs.util.email;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Exception indicating that the email send failed.
 */
public class EmailSendFailedException extends MetricaSystemException
{

	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/EmailSendFailedException.java"
			+ " CS_r4.79.0.3:aset.001175:1:1 02/17/04 @(#)";

	/**
	 * Constructor.
	 * 
	 * @param message
	 */
	public EmailSendFailedException(String message)
	{
		super(message);
	}

	/**
	 * Constructor.
	 * 
	 * @param message
	 * @param cause
	 */
	public EmailSendFailedException(String message, Throwable cause)
	{
		// Keeps the underlying MessagingException or IOException as the cause so callers can
		// inspect it.
		super(message, cause);
	}

}
