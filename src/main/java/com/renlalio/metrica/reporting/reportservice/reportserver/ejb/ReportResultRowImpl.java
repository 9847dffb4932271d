package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;

/**
 * Cells are held by position, while names and indexes come from the parent set, so the cell array
 * must follow the parent's column order.
 */
public final class ReportResultRowImpl implements ReportResultRow {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportResultRowImpl.java reporting_r4.79.0.4:aset.002097:1:1 03/15/04 @(#)";

	private ReportResultSet _parent = null;

	private ReportResultCell [] _cells=null;

	public ReportResultRowImpl ( ReportResultSet rrs, ReportResultCell [] rcs )
	{
		ReportingUtil.checkForNull ( rrs );
		ReportingUtil.checkForNull ( rcs );
		_parent = rrs;
		_cells = rcs;
	}

	public ReportResultCell getCell ( int columnIndex )
	{
		// An index outside 0 to getCellCount()-1 throws ArrayIndexOutOfBoundsException.
		return _cells[columnIndex];
	}


	public ReportResultCell getCell ( String columnName )
	{
		ReportingUtil.checkForNull ( columnName );
		// Any negative index from the parent gives a null cell here instead of an exception.
		int index = _parent.getColumnIndex(columnName);
		// Cheap way of catching an invalid column
		if ( index>=0 )
			return _cells[index];
		else
			return null;
	}

	public int getCellIndex ( String columnName ) {
		ReportingUtil.checkForNull ( columnName );
		return _parent.getColumnIndex(columnName);
	}

	/**
	 * A row has a cell count equal to the number of columns in the result set.  The cell count
	 * is also the number of columns, no difference.
	 * @return int
	 */
	public int getCellCount() {
		// This counts the cells that were passed in and is never checked against the parent's
		// column count.
		return _cells.length;
	}

	public String [] getColumnNames () {
		return _parent.getColumnNames();
	}

	public boolean isColumn(String columnName)
	{
		ReportingUtil.checkForNull ( columnName );
		return _parent.isColumn(columnName);
	}

	public ReportResultSet getParent() {
		return _parent;
	}

}
