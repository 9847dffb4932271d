package com.renlalio.metrica.poller.activecollector.ciscoping;

import com.renlalio.metrica.poller.utils.CollectorException;

/**
 * This exception can be raised when the integrity of a CiscoConfig
 * object cannot be assured (either because of wrong numbers or any
 * other situation that may arise).
 */
public class CiscoPingConfigException extends CollectorException
{
	public CiscoPingConfigException(String s)
	{
		super(s);
	}
	
	/**
	 * Wraps a causing exception together with a category string, and hands both to
	 * CollectorException.
	 */
	public CiscoPingConfigException(Exception e, String cat)
	{
		super(e, cat);
	}
}
