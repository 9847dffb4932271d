/*
 * Group configuration error; each message gets the prefix "Group: " before it goes, with any
 * cause, to CollectorException.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.utils.CollectorException;

public class GroupException extends CollectorException
{
    public GroupException(String s)
    {
	super("Group: " + s);
    } /* GroupException */

    public GroupException(Exception e, String s)
    {
	super(e, "Group: " + s);
    } /* GroupException */
} /* GroupException */

/* end of source file */
