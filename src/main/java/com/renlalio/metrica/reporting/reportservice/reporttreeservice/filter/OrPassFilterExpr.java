package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import java.util.Collection;
import java.util.HashSet;

/**
	An implementation of <code>PassFilterExpr</code> which
	represents a disjunction of two <code>PassFilterExpr</code>.
*/
public class OrPassFilterExpr implements PassFilterExpr {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/OrPassFilterExpr.java reporting_r4.79.0.4:aset.002316:1:1 03/15/04 @(#)";

	/**
		The report details passing either input.
	*/
	private Collection reports = new HashSet();

	/**
		Create a disjoined expression.
		@param leftExpr one of the inputs to the expression
		@param rightExpr the other input to the expression
	*/
	public OrPassFilterExpr(PassFilterExpr leftExpr, PassFilterExpr rightExpr) {
		// The union is computed once at construction, so later changes to the inputs are not
		// reflected.
		doOr(leftExpr, rightExpr);
	}

	/**
		Perform an or-join of two expressions
		@param leftExpr one input expression
		@param rightExpr the other input expression
	*/
	private void doOr(PassFilterExpr leftExpr, PassFilterExpr rightExpr) {
		try {
			// The HashSet drops duplicates by equals and hashCode and does not keep order. If the
			// right input throws, the left entries are already in the set.
			reports.addAll(leftExpr.getReportDetailsCollection());
		} catch (RTSNoReportDetailsException e) {
		}
		try {
			reports.addAll(rightExpr.getReportDetailsCollection());
		} catch (RTSNoReportDetailsException e) {
		}
	}

	/**
		Get the report details.
		@return the details for the reports
	*/
	public Collection getReportDetailsCollection () {
		return reports;
	}

}
