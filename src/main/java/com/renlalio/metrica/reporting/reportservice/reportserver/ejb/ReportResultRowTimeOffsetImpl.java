/*
 * Wraps a row so that each cell fetched from it comes back wrapped in a
 * ReportResultCellTimeOffsetImpl that carries the offset. When the cell holds a Date and its
 * lowercased column name contains one of the column sub-names, the flagged form of that wrapper is
 * built instead. All other row queries pass to the wrapped row through the delegator superclass.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.util.Date;

public class ReportResultRowTimeOffsetImpl extends ReportResultRowDelegator {
	private ReportResultRow 	_row;
	private int					_offset;
	private String [] 			_columnSubNames;
	private ReportResultSet 	_reportResultSet;

	public ReportResultRowTimeOffsetImpl ( ReportResultSet rrs, ReportResultRow rr, int offset ) {
		super();
		_row = rr;
		_offset = offset;
		_columnSubNames = null;
		_reportResultSet = rrs;
		// Registering rr with the superclass is what routes the inherited methods, including the
		// super.getCell calls below, to the wrapped row.
		super.setReportResultRowDelegator(rr);
	}

	public ReportResultRowTimeOffsetImpl ( ReportResultSet rrs, ReportResultRow rr, int offset, String [] columnSubNames ) {
		super();
		_row = rr;
		_offset = offset;
		_columnSubNames = columnSubNames;
		_reportResultSet = rrs;
		super.setReportResultRowDelegator(rr);
	}

	public ReportResultCell getCell ( String columnName )
	{
		ReportResultCell cell = super.getCell(columnName);
		// The name is lowercased before the substring test, so sub-names only match when they are
		// lower case: column "StartDate" becomes "startdate", which contains "date" but not
		// "Date".
		String name = columnName.toLowerCase();

		// a date cell whose column name contains one of the sub names
		// gets the flagged time offset cell
		if ( _columnSubNames != null && _columnSubNames.length != 0 )
		{
			for ( int i=0; i<_columnSubNames.length; i++ ) {
				// The first matching sub-name wins. A null or non-Date value fails the instanceof
				// test and falls through to the unflagged wrapper.
				if ( name.indexOf(_columnSubNames[i]) != -1 && cell.getValue() instanceof Date ) {
					return ( new ReportResultCellTimeOffsetImpl(_reportResultSet,cell,_offset,true) );
				}
			}
		}
		// Reached when the sub-names are null or empty, or when none matches; the cell is still
		// wrapped with the offset, just without the flag.
		return ( new ReportResultCellTimeOffsetImpl(_reportResultSet,cell,_offset) );
	}


	public ReportResultCell getCell ( int columnIndex )
	{
		ReportResultCell cell = super.getCell(columnIndex);
		// The index form takes the name from the cell itself, because it has no column name
		// argument to test.
		String name = cell.getName().toLowerCase();

		// a date cell whose column name contains one of the sub names
		// gets the flagged time offset cell
		if ( _columnSubNames != null && _columnSubNames.length != 0 )
		{
			for ( int i=0; i<_columnSubNames.length; i++ ) {
				if ( name.indexOf(_columnSubNames[i]) != -1 && cell.getValue() instanceof Date ) {
					return ( new ReportResultCellTimeOffsetImpl(_reportResultSet,cell,_offset,true) );
				}
			}
		}
		return ( new ReportResultCellTimeOffsetImpl(_reportResultSet,cell,_offset) );
	}

}
