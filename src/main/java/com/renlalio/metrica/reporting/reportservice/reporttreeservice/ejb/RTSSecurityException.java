/*
 * Marks report tree service failures as security-related, adding no fields or behaviour to
 * ReportTreeServiceException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public class RTSSecurityException extends ReportTreeServiceException
 {
     public static final String SOURCE_VERSION_INFO =
          "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
          "reportservice/reporttreeservice/ejb/RTSSecurityException.java " +
          "reporting_r4.79.0.4:aset.002237:1:1 03/15/04 @(#)";

     public RTSSecurityException(
                                 String message,
                                 Throwable cause
                                )
    {
        // The cause is handed to the superclass so it stays attached to this exception.
        super(message,cause);
    }

    public RTSSecurityException(String message)
    {
        super(message);
    }
}
