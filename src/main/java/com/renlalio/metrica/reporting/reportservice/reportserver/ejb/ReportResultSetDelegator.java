/*
 * Forwards every ReportResultSet call unchanged to the set held in _delegator, including the
 * cursor methods first, next, peek and hasMoreRows and the storage calls. A subclass can therefore
 * override only the calls it changes, as ReportResultSetTimeOffsetImpl does with next and peek.
 * The cursor position stays in the wrapped set, so wrapper and wrapped set move together.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.Date;

/**
 * Instances of this class delegate Report Result Set messages to another instance of a Report Result Set.  This allows
 * extending the functionality of a report result set instance.
 */

public class ReportResultSetDelegator implements ReportResultSet {

	/**
	 * Stays null until setReportResultSetDelegator runs; a subclass constructor must call it, or
	 * every method here throws NullPointerException.
	 */
	ReportResultSet _delegator;

	protected void setReportResultSetDelegator ( ReportResultSet rrs ) {
		_delegator = rrs;
	}

	public int getColumnCount() {
		return _delegator.getColumnCount();
	}

	public int getRowCount() {
		return _delegator.getRowCount();
	}

	public int getColumnIndex(String columnName) {
		return _delegator.getColumnIndex(columnName);
	}

	public String [] getColumnNames() {
		return _delegator.getColumnNames();
	}

	public boolean first() {
		return _delegator.first();
	}

	public ReportResultRow next() {
		return _delegator.next();
	}

	public ReportResultRow peek() {
		return _delegator.peek();
	}

	public boolean hasMoreRows() {
		return _delegator.hasMoreRows();
	}

	public boolean isColumn(String columnName) {
		return _delegator.isColumn(columnName);
	}

	/**
	 * A ReportResultSetStorageException from the wrapped set reaches the caller unchanged, with no
	 * wrapping or logging here.
	 */
	public void store( long sessionID, UserDetails userDetails ) throws ReportResultSetStorageException {
		_delegator.store(sessionID,userDetails);
	}

	public boolean isPreparedForStorage() {
		return _delegator.isPreparedForStorage();
	}

	public void unPrepareForStorage() {
		_delegator.unPrepareForStorage();
	}

	public Date getResultDataDate() {
		return _delegator.getResultDataDate();
	}

	public boolean  wasMoreDataSelected() {
		return _delegator.wasMoreDataSelected();
	}

}
