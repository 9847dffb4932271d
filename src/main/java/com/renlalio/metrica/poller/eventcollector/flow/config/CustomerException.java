/*
 * Configuration error raised by Customer; each message gets the prefix "Customer: " before it
 * goes, with any cause, to CollectorException.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.utils.CollectorException;

public class CustomerException extends CollectorException
{
    public CustomerException(String s)
    {
	super("Customer: " + s);
    } /* constructor */

    public CustomerException(Exception e, String s)
    {
	super(e, "Customer: " + s);
    } /* constructor */
} /* class CustomerException */

/* end of source file */
