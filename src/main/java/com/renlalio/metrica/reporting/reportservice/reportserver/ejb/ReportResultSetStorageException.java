/*
 * Declared by ReportResultSet.store for a failed storage attempt; it is a MetricaBusinessException
 * whose two-argument constructor also keeps the underlying cause.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class ReportResultSetStorageException extends MetricaBusinessException {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportResultSetStorageException.java reporting_r4.79.0.4:aset.002102:1:1 03/15/04 @(#)";

	public ReportResultSetStorageException ( String s, Throwable t ) {
		super(s,t);
	}

	public ReportResultSetStorageException ( String s ) {
		super(s);
	}
}
