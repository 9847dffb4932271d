package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearchResult;

/**
	A factory interface for creating <code>PassFilterExpr</code>.
*/
public interface PassFilterExprFactory {

	/**
	 * Identification string in @(#) markers. Combined expressions evaluate their inputs when
	 * created, so a tree of expressions is built bottom-up, starting from literal expressions.
	 */
	static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/PassFilterExprFactory.java reporting_r4.79.0.4:aset.002318:1:1 03/15/04 @(#)";

	/**
		Create a new literal pass filter.
		@param reports a list of report details
		@return a <code>LiteralPassFilterExpr</code>
	*/
	public PassFilterExpr getLiteralPassFilterExpr(ReportSearchResult reports);

	/**
		Create a new conjoined <code>PassFilterExpr</code>.
		@param leftExpr one input to the expression
		@param rightExpr another input to the expression
		@return a <code>PassFilterExpr</code> representing a conjunction
				of the inputs
	*/
	public PassFilterExpr getAndPassFilterExpr(PassFilterExpr leftExpr, PassFilterExpr rightExpr);

	/**
		Create a new disjoined <code>PassFilterExpr</code>.
		@param leftExpr one input to the expression
		@param rightExpr the other input to the expression
		@return a <code>PassFilterExpr</code> representing a disjunction
				of the inputs
	*/
	public PassFilterExpr getOrPassFilterExpr(PassFilterExpr leftExpr, PassFilterExpr rightExpr);

}
