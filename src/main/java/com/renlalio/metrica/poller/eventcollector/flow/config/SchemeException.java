/*
 * Reports scheme errors as a CollectorException, prefixing every message with "Scheme: " and
 * optionally carrying a cause.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.utils.CollectorException;

public class SchemeException extends CollectorException
{
	public SchemeException(String message) { super("Scheme: "+message); }
	public SchemeException(Exception e, String message) { super(e, "Scheme: "+message); }
}
