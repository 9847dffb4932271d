/*
 * Declares a serializable result row whose cells can be fetched by column name or by position,
 * with lookups for column names and indexes and a link back to the owning result set.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.io.Serializable;

public interface ReportResultRow extends Serializable {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportResultRow.java reporting_r4.79.0.4:aset.002095:1:1 03/15/04 @(#)";

	public ReportResultCell getCell ( String columnName );


	public ReportResultCell getCell ( int columnIndex );


	public int getCellCount();


	public int getCellIndex(String columnName);


	public String [] getColumnNames();


	public boolean isColumn(String columnName);


	/**
	 * In ReportResultRowImpl the name-based lookups are answered by this parent, so a row and its
	 * parent must share the same column layout.
	 */
	public ReportResultSet getParent();

}
