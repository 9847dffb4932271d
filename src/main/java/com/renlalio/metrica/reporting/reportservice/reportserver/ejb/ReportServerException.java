/*
 * Business exception for report server failures, and the base of ReportServerMQSException; each
 * constructor hands its message, and the cause where given, straight to MetricaBusinessException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class ReportServerException extends MetricaBusinessException {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerException.java reporting_r4.79.0.4:aset.002104:1:1 03/15/04 @(#)";


    public ReportServerException ( String s, Throwable t ) {
    	super(s,t);
    }

    public ReportServerException ( String s ) {
    	super(s);
    }

}
