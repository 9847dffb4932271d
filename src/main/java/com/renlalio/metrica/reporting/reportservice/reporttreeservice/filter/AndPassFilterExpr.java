package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
	An implementation of <code>PassFilterExpr</code> which
	represents a conjunction of two <code>PassFilterExpr</code>.
*/
public class AndPassFilterExpr implements PassFilterExpr {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/AndPassFilterExpr.java reporting_r4.79.0.4:aset.002314:1:1 03/15/04 @(#)";

	/**
		The report details passing both inputs.
	*/
	private Collection reports = new ArrayList();

	/**
		Create a conjoined expression.
		@param leftExpr the left hand side of the expression
		@param rightExpr the right hand side of the expression
	*/
	public AndPassFilterExpr(PassFilterExpr leftExpr, PassFilterExpr rightExpr) {
		// The intersection is computed once here, so later changes to either input are not
		// reflected.
		doAnd(leftExpr, rightExpr);
	}

	/**
		Perform an and-join of two expressions
		@param leftExpr one input expression
		@param rightExpr the other input expression
	*/
	private void doAnd(PassFilterExpr leftExpr, PassFilterExpr rightExpr) {
		// Both collections are fetched before the loop, so if either input throws, the result
		// stays empty.
		try {
			Iterator l = leftExpr.getReportDetailsCollection().iterator();
			Collection rightReports = rightExpr.getReportDetailsCollection();

			// Left order and left duplicates are kept. Membership uses equals, so entries without
			// an ID or version are never matched.
			while (l.hasNext()) {
				Object candidate = l.next();

				// search for the candidate in the right list
				if (rightReports.contains(candidate)) {
					reports.add(candidate);
				}
			}
		} catch (RTSNoReportDetailsException e) {
		}
	}

	/**
		Get the report details.
		@return the details for the reports
	*/
	public Collection getReportDetailsCollection() {
		return reports;
	}

}
