package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
	RTSNoReportDetailsException is an exception that is thrown whenever
	an attempt to retrieve data that doesn't exist is attempted.
*/
public class RTSNoReportDetailsException extends MetricaBusinessException {

	/**
	 * Identification string in @(#) markers, in the same form as the other filter classes.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/RTSNoReportDetailsException.java reporting_r4.79.0.4:aset.002322:1:1 03/15/04 @(#)";

	/**
	 * Takes only a message, so no underlying cause can be passed through this constructor.
	 */
	public RTSNoReportDetailsException(String message) {
		super(message);
	}

}
