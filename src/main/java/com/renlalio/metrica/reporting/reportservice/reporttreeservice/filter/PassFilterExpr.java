package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import java.util.Collection;

/**
	An interface representing a filter expression.
*/
public interface PassFilterExpr {

	/**
	 * The and- and or-expressions catch this exception from their inputs and keep whatever they
	 * collected, so they never throw it themselves.
	 */
	static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/PassFilterExpr.java reporting_r4.79.0.4:aset.002317:1:1 03/15/04 @(#)";

	/**
		Evaluate the filter expression.
		@return the details for the reports
		@exception RTSNoReportDetailsException if no details are available
	*/
	Collection getReportDetailsCollection () throws RTSNoReportDetailsException;

}
