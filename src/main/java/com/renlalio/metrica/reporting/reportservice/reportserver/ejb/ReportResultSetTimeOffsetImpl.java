/*
 * Wraps a result set so that each row returned by next and peek comes back as a
 * ReportResultRowTimeOffsetImpl with this set's offset and column sub-names. All other calls go
 * straight to the wrapped set.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public class ReportResultSetTimeOffsetImpl extends ReportResultSetDelegator {

	private ReportResultSet _reportResultSet;
	private int				_offset;
	private String[]		_columnSubNames;

	public ReportResultSetTimeOffsetImpl ( ReportResultSet rrs, int offset ) {
		super();
		_reportResultSet = rrs;
		_offset = offset;
		// With null sub-names, no cell ever gets the flagged wrapper.
		_columnSubNames = null;
		super.setReportResultSetDelegator(_reportResultSet);
	}

	public ReportResultSetTimeOffsetImpl ( ReportResultSet rrs, int offset, String [] columnSubNames ) {
		super();
		_reportResultSet = rrs;
		_offset = offset;
		_columnSubNames = columnSubNames;
		super.setReportResultSetDelegator(_reportResultSet);
	}

	public ReportResultRow next() {
		ReportResultRow rrow = super.next();
		// Passes this wrapper, not the wrapped set, as the row's set, so the cell wrappers built
		// from the row refer to the wrapper.
		return ( new ReportResultRowTimeOffsetImpl(this, rrow, _offset, _columnSubNames) );
	}

	public ReportResultRow peek() {
		ReportResultRow rrow = super.peek();
		return ( new ReportResultRowTimeOffsetImpl(this, rrow, _offset, _columnSubNames) );
	}

}
