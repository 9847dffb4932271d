package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearchResult;

import java.util.Collection;

/**
	An implementation of <code>PassFilterExpr</code> which
	holds a literal collection of report details.
*/
public class LiteralPassFilterExpr implements PassFilterExpr {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/LiteralPassFilterExpr.java reporting_r4.79.0.4:aset.002315:1:1 03/15/04 @(#)";

	/**
		The list of report details.
	*/
	private Collection reports;

	/**
		Create a literal expression.
		@param reports a collection of <code>ReportDetails</code>
	*/
	public LiteralPassFilterExpr(ReportSearchResult reports) {
		// The search result object itself must be a Collection of ReportDetails, or this cast
		// throws ClassCastException. It is held by reference, not copied.
		this.reports = (Collection) reports;
	}

	/**
		Evaluate the expression.
		@return a collection of report details
	*/
	public Collection getReportDetailsCollection () {
		return reports;
	}

}
