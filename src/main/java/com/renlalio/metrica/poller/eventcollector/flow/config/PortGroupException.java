/*
 * Raised by PortGroup for duplicate, overlapping, missing or unknown ports; messages get the
 * prefix "PortGroup: " before reaching CollectorException.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.utils.CollectorException;

public class PortGroupException extends CollectorException
{
    public PortGroupException(String s)
    {
	super("PortGroup: " + s);
    } /* PortGroupException() */

    public PortGroupException(Exception e, String s)
    {
	super(e, "PortGroup: " + s);
    } /* PortGroupException() */
} /* class PortGroupException */

/* end of source file */
