package com.renlalio.metrica.reporting.uiweb.util.reportlauncher;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * ReportLauncherException.java
 * Exception for report launcher failures.
 *
 */
public class ReportLauncherException extends MetricaBusinessException {
	public static final String SOURCE_VERSION_INFO =
		"@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportlauncher/ReportLauncherException.java uiweb_r4.79.0.8:cset.016475:2:2 06/06/02 @(#)";

	/**
	 * Constructor.
	 * @param message The error message.
	 * @param cause The underlying cause.
	 */
	public ReportLauncherException(String message,
												  Throwable cause) {
		// run() uses this form to wrap any exception raised while building or posting the page,
		// keeping the original as the cause.
		super(message, cause);
	}

	/**
	 * Constructor.
	 * @param message The error message.
	 */
	public ReportLauncherException(String message) {
		// For failures that have no underlying exception.
		super(message);
	}

} // End of ReportLauncherException
