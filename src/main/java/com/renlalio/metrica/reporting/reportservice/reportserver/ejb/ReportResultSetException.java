/*
 * Signals a result-set error as a MetricaSystemException; each constructor only passes its
 * message, and the cause where one is given, to the superclass.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;

public class ReportResultSetException extends MetricaSystemException {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportResultSetException.java reporting_r4.79.0.4:aset.002101:1:1 03/15/04 @(#)";

	public ReportResultSetException ( String s, Throwable t ) {
		super(s,t);
	}

	public ReportResultSetException ( String s ) {
		super(s);
	}

}
