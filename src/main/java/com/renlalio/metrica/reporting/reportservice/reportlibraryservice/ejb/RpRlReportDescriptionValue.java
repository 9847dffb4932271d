package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
	The value interface for report descriptions.
*/
public interface RpRlReportDescriptionValue extends Serializable {

	/**
	 * Identification string in @(#) markers. Being Serializable matters because ReportDetailsImpl
	 * keeps a description in a non-transient field. Its report ID is what equals and hashCode
	 * there compare.
	 */
	String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportDescriptionValue.java reporting_r4.79.0.4:aset.002016:1:1 03/15/04 @(#)";

	/**
		Get the ID.
		@return the ID
	*/
	Long getId();

	/**
		Get the report ID.
		@return the report ID
	*/
	String getReportId();

	/**
		Set the report ID.
		@param reportId the report ID
	*/
	void setReportId(String reportId);

	/**
		Get the report label.
		@return the report label
	*/
	String getReportLabel();

	/**
		Set the report label.
		@param reportLabel the report label
	*/
	void setReportLabel(String reportLabel);

	/**
		Get the description.
		@return the description
	*/
	String getDescription();

	/**
		Set the report description.
		@param description the description
	*/
	void setDescription(String description);

	/**
		Get the last modified timestamp.
		@return the last modified timestamp
	*/
	Timestamp getLastmodifiedDatetime();

	/**
		Determine if this report has been deleted.
		@return true if this report has been deleted
	*/
	boolean isDeleted();

}
