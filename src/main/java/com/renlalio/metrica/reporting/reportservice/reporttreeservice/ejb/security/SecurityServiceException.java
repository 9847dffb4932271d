package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
  * <b>Description</b> Exceptions thrown by create/reLabel/del by RTS SecurityService
  *
  * <b>Message</b> Exception messages vary with the type of Security exception thrown
  *
  */
public class SecurityServiceException extends MetricaBusinessException
{
    /**
     * Keeps the underlying cause along with the message.
     */
    public SecurityServiceException(final String inMessage, final Throwable inCause)
    {
        super(inMessage, inCause);
    }

    /**
     * Used where the security service returns false, so there is no underlying exception to chain.
     */
    public SecurityServiceException(String message)
    {
        super(message);
    }

    /**************************/
    /** Static Data          **/
    /**************************/
    public static final String  SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/security/SecurityServiceException.java reporting_r4.79.0.4:aset.002311:1:1 03/15/04 @(#)";
}
