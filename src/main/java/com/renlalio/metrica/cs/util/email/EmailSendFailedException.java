/*
 * Reports a failure while building or sending a message. The two-argument constructor keeps the
 * underlying cause, such as a MessagingException.
 */
package com.renlalio.metrica.cs.util.email;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Some hiccup occurred during processing of the message
 * 
 *
 * 
 */
public class EmailSendFailedException extends MetricaSystemException {

	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	public EmailSendFailedException(String message){
		super(message);
	}
	public EmailSendFailedException(String string, Throwable e) {
		super(string,e);
	}
	
}
