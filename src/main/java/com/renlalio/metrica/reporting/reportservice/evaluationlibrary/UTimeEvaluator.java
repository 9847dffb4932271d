package com.renlalio.metrica.reporting.reportservice.evaluationlibrary;

import com.renlalio.metrica.cs.logservice.Logger;

import java.util.Calendar;
import java.util.Date;

/**
 *
 *    <P>
 *		Evaluates a date given as a Unix time in seconds.
 *	</p>
 */
public class UTimeEvaluator
	extends DateEvaluator {
	static final public String SOURCE_VERSION_INFO =
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/evaluationlibrary/UTimeEvaluator.java reporting_r4.79.0.4:aset.007357:1:1 05/04/06 @(#)";

	public UTimeEvaluator(
		Logger logger,
		DateEvaluationLibraryProperties dateEvaluationLibProps) {
		super(logger, dateEvaluationLibProps);
	}

	/**
	 * Returns whether or not an input parameter is a valid utime. The
	 * evaluator considers a string to be a valid utime if there at least 9
	 * numbers
	 * 
	 * @return <b>true</b> if the the input date can be evaluated,
	 *         <b>false</b> otherwise.
	 * 
	 */
	public boolean isValidDate(String userDate) {
		boolean isValid = false;

		try {
			// parseLong also accepts a leading sign, and throws NumberFormatException for null, so
			// null is reported as invalid.
			Long.parseLong(userDate);
			
			// At least nine characters, sign included: the smallest accepted positive value is
			// 100000000 seconds, about three years after the epoch.
			if(userDate.length() > 8) {
				isValid = true;
			}
		} catch (NumberFormatException nfe) {
			
		}
		
		return isValid;
	}

	public String evaluateDate(String userDate) throws EvaluationException {
		// Input is seconds since the epoch. Nothing is checked here: non-numeric input throws
		// NumberFormatException rather than EvaluationException.
		long millis = Long.parseLong(userDate) * 1000;
		Date date = new Date(millis);

		if (null != date) {
			return dateDisplayFormat.format(date);
		}
		else
		{
			// unable to evaluate date
			throw new EvaluationException("Unable to evaluate the user input specified as a date");
		}
	}

	public String evaluateDate(String userDate, Calendar referenceCalendar)
			throws EvaluationException {
		
		// since utime is static, we do not need to utilise reference calendar
		return evaluateDate(userDate);
	}
}
