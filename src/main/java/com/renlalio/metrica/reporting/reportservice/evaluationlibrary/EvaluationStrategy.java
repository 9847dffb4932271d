package com.renlalio.metrica.reporting.reportservice.evaluationlibrary;

import java.util.Calendar;

/**
 *
 *    <P>
 *		Common interface definition. Defines the common reference type for all Date Evaluators.
 *		<ul>
 *			<li>isValidDate(String)</li>
 *			<li>evaluateDate(String)</li>
 *			<li>evaluateDate(String, Calendar)</li>
 *		</ul>
 *	</p>
 */
public interface EvaluationStrategy
{
	String  SOURCE_VERSION_INFO =
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/evaluationlibrary/EvaluationStrategy.java reporting_r4.79.0.4:cset.001526:2:2 04/12/06 @(#)";

	/**
	 * Probes an input without throwing; evaluateDate signals unusable input with
	 * EvaluationException.
	 */
	boolean isValidDate(String userDate);
	String evaluateDate(String userDate) throws EvaluationException;
	/**
	 * The reference is the base date for relative inputs; evaluators of absolute inputs ignore it.
	 */
	String evaluateDate(String userDate, Calendar referenceCalendar) throws EvaluationException;
}
