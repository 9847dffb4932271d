package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearchResult;

/**
	A factory for creating <code>PassFilterExpr</code>.
*/
public class PassFilterExprFactoryImpl implements PassFilterExprFactory {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/PassFilterExprFactoryImpl.java reporting_r4.79.0.4:aset.002319:1:1 03/15/04 @(#)";

	/**
		Create a new literal pass filter.
		@param reports a list of report details
		@return a <code>LiteralPassFilterExpr</code>
	*/
	public PassFilterExpr getLiteralPassFilterExpr(ReportSearchResult reports) {
		// The result wraps the given search result directly, so later changes to that collection
		// show through.
		return new LiteralPassFilterExpr(reports);
	}

	/**
		Create a new conjoined <code>PassFilterExpr</code>.
		@param leftExpr one input to the expression
		@param rightExpr another input to the expression
		@return a <code>PassFilterExpr</code> representing a conjunction
				of the inputs
	*/
	public PassFilterExpr getAndPassFilterExpr(PassFilterExpr leftExpr, PassFilterExpr rightExpr) {
		// Evaluates both inputs immediately. The result is an ordered list of left entries that
		// are also present on the right.
		return new AndPassFilterExpr(leftExpr, rightExpr);
	}

	/**
		Create a new disjoined <code>PassFilterExpr</code>.
		@param leftExpr one input to the expression
		@param rightExpr the other input to the expression
		@return a <code>PassFilterExpr</code> representing a disjunction
				of the inputs
	*/
	public PassFilterExpr getOrPassFilterExpr(PassFilterExpr leftExpr, PassFilterExpr rightExpr) {
		// Evaluates both inputs immediately into a hash set, so duplicates collapse and order is
		// lost.
		return new OrPassFilterExpr(leftExpr, rightExpr);
	}

}
