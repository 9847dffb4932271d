/*
 * Forwards every ReportResultRow call unchanged to a wrapped row, so a subclass overrides only the
 * calls it changes, as ReportResultRowTimeOffsetImpl does with the two getCell methods.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * ReportResultRowDelegator facilitates adding functionality to an existing Result Row instance.
 */

public class ReportResultRowDelegator implements ReportResultRow {

	/**
	 * Stays null until setReportResultRowDelegator is called, so any forwarded call made before
	 * then throws NullPointerException.
	 */
	ReportResultRow _row = null;

	protected void setReportResultRowDelegator ( ReportResultRow rr ) {
		_row = rr;
	}

	public ReportResultCell getCell(String columnName) {
		return _row.getCell(columnName);
	}

	public ReportResultCell getCell(int columnIndex) {
		return _row.getCell(columnIndex);
	}

	public int getCellCount() {
		return(_row.getCellCount());
	}

	public int getCellIndex(String columnName) {
		return _row.getCellIndex(columnName);
	}

	public String[] getColumnNames() {
		return _row.getColumnNames();
	}

	public ReportResultSet getParent() {
		return _row.getParent();
	}

	public boolean isColumn(String columnName) {
		return _row.isColumn(columnName);
	}
}
