package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * ReportResultDataDelegator facilitates adding functionality to an existing ReportResultData instance.
 */

public class ReportResultDataDelegator implements ReportResultData {

	/**
	 * Null until setReportResultDataDelegate is called. Every accessor forwards to it, so a
	 * subclass must set it first or calls throw NullPointerException.
	 */
	private ReportResultData _delegate = null;

	protected void setReportResultDataDelegate ( ReportResultData rrd ) {
		_delegate = rrd;
	}

	public boolean getPresence() {
		return _delegate.getPresence();
	}

	/**
	 * This is the value of the result data.  It may be null if not available, as returned by
	 * ResultSet instances methods, etc.
	 * @return Object the actual value of the result data
	 */
	public Object getValue() {
		return _delegate.getValue();
	}

	public String getName() {
		return _delegate.getName();
	}

	/**
	 * This method returns the ReportResultSet to which is belongs to.
	 * @return 	The ReportResultSet instance this ReportResultData instance belongs to
	 * @see ReportResultSet
	 */
	public ReportResultSet getParent() {
		return _delegate.getParent();
	}


}
