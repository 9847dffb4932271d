package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.io.Serializable;
import java.util.Date;

/**
 * Row cursor plus column metadata for a report result. It can be stored against a session ID.
 */
public interface ReportResultSet extends Serializable {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportResultSet.java reporting_r4.79.0.4:cset.000747:4:2 08/06/04 @(#)";

	public int getColumnCount();


	public int getRowCount();


	public int getColumnIndex(String columnName);


	public String [] getColumnNames();


	public boolean first();


	public ReportResultRow next();


	public ReportResultRow peek();


	public boolean hasMoreRows();


	public boolean isColumn(String columnName);

	/**
	 * Failures surface as ReportResultSetStorageException, which is a business exception.
	 */
	public void store( long sessionID, UserDetails userDetails ) throws ReportResultSetStorageException;

	/**
	 * After unPrepareForStorage, data calls give unreliable results until the set is prepared
	 * again.
	 */
	public boolean isPreparedForStorage();

	/**
	 * Once this method is called, and until the report result set is prepared for storage again,
	 * method calls to this resultset for data will be invalid and will proably return a state
	 * other than what is expected (for example, next(), first(), etc.).
	 */
	public void unPrepareForStorage();

	/**
	 * The Report Result Date is a timestamp that is seen to the end user.  It is included
	 * so they can tell how old the data is.
	 * @return the result data date
	 */
	public Date getResultDataDate();

	/**
	 * Returns true if more data could have been selected than was returned, otherwise false is returned.
	 */
	public boolean wasMoreDataSelected();
}
