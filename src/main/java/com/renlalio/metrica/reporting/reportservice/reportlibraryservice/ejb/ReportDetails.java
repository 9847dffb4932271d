package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
	A common interface for report details.
*/
public interface ReportDetails extends Serializable {

	/**
	 * Identification string bracketed by @(#) markers. Interface fields are implicitly public,
	 * static and final, so every implementer inherits this constant unless it declares its own of
	 * the same name.
	 */
	String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportDetails.java reporting_r4.79.0.4:aset.001987:1:1 03/15/04 @(#)";

	/**
		Get the report ID.
		@return report ID
	*/
	String getReportId();

	/**
		Determine the presence of definition details.
		@return true if definition details are present
	*/
	boolean hasDefinitionDetails();

	/**
		Get the version ID.
		@return the version ID
	*/
	Integer getVersionId();

	/**
		Determine the presence of report style details.
		@return true if report style details are present
	*/
	boolean hasReportStyleMapDetails();

	/**
		Get the component ID.
		@return the component ID
	*/
	String getComponentId();

	/**
		Get the report style-template reference.
		@return the style-template reference
	*/
	String getStyleReference();

}
