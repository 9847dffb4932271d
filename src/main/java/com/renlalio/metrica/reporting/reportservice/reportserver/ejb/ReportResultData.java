package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.io.Serializable;

/**
 * One named value from a result row or stored procedure output. The interface extends
 * Serializable, so any value an implementation holds must also be serializable for the instance to
 * be written out.
 */
public interface ReportResultData extends Serializable {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportResultData.java reporting_r4.79.0.4:aset.002093:1:1 03/15/04 @(#)";

	/**
	 * Determines whether the data has a presence.  If there was no value given,
	 * the getValue() method would return null, but that would be confusing with
	 * a value of null.
	 * In other words, the question "Was there a name=null parameter, so we got a
	 * null value for the value of the name parameter?" cannot be answered with
	 * getValue() returning null, we must check the presence to know for certain.
	 * @return true if presence, false if no presence.
	 */
	public boolean getPresence();

	/**
	 * This is the value of the result data.  It may be null if not available, as returned by
	 * ResultSet instances methods, etc.
	 * @return Object the actual value of the result data
	 */
	public Object getValue();

	/**
	 * This is the name of the column, and matches the name as reported by a result set header.
	 * For example, if it's a select result, the name might be the table name attribute (e.g. c12, or col4).
	 * @return String name of the result column or stored procedure output parameter
	 */
	public String getName();


	/**
	 * Returns the result set this value came from.
	 */
	public ReportResultSet getParent();


}
