/*
 * Checked business exception for Report Tree Service failures, declared by the remote request
 * handler's operations alongside RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * General Exception for the Report Tree Service.
 *
 */
public class ReportTreeServiceException extends MetricaBusinessException {

    //@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceException.java reporting_r4.79.0.4:aset.002294:1:1 03/15/04 @(#)
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceException.java reporting_r4.79.0.4:aset.002294:1:1 03/15/04 @(#)";

    /**
     * Keeps the underlying cause with the message, passing both to MetricaBusinessException.
     */
    public ReportTreeServiceException(String message, Throwable parentThrowable) {
        super(message, parentThrowable);
    }

    /**
     * For failures detected here with no underlying exception.
     */
    public ReportTreeServiceException(String message) {
        super(message) ;
    }
}
