package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
	The definition of a report.
*/
public interface RpRlReportDefinitionValue extends Serializable {

	/**
	 * Identification string in @(#) markers. Implementations must be serializable, because
	 * ReportDetailsImpl, itself Serializable through ReportDetails, holds a definition in a
	 * non-transient field.
	 */
	String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportDefinitionValue.java reporting_r4.79.0.4:aset.002011:1:1 03/15/04 @(#)";

	/**
		Get the ID.
		@return ID
	*/
	Long getId();

	/**
		Get the version ID.
		@return the version ID
	*/
	Integer getVersionId();

	/**
		Get the version timestamp.
		@return the version timestamp
	*/
	Timestamp getVersionTimestamp();

	/**
		Determine if the definition has been deleted.
		@return true if the definition has been deleted
	*/
	boolean isDefinitionDeleted();

	/**
		Get the parameter XML.
		@return the parameter XML
	*/
	String getParameterXml();

	/**
		Set the parameter XML.
		@param parameterXml the parameter XML
	*/
	void setParameterXml(String parameterXml);

	/**
		Get the XML Representation.
		@return the XML Representation
	*/
	String getRepresentationXml();

	/**
		Set the XML Representation.
		@param representationXml the XML Representation
	*/
	void setRepresentationXml(String representationXml);

	/**
		Get the report ID associated with this report definition.
		@return the report ID
	*/
	String getReportId();

	/**
		Set the report ID associated with this report definition.
		@param reportId the report ID
	*/
	void setReportId(String reportId);

}
