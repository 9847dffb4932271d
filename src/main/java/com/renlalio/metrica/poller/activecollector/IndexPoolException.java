/*
 * Defines a CollectorException subtype, built either from a plain message or from a caught
 * exception plus the name of the calling method.
 */
package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.utils.CollectorException;

public class IndexPoolException extends CollectorException
{
	public IndexPoolException(String message)
	{
		super(message);
	}
	
	public IndexPoolException(Exception exception, String calledFrom)
	{
		super(exception, calledFrom);
	}
}
