package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
	Interface for report style details.
*/
public interface RpRlReportStyleMapValue extends Serializable {

	/**
	 * Identification string in @(#) markers. ReportDetailsImpl exposes only the component ID and
	 * style reference from this value.
	 */
	String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportStyleMapValue.java reporting_r4.79.0.4:aset.002021:1:1 03/15/04 @(#)";

	/**
		Get the ID.
		@return the ID
	*/
	Long getId();

	/**
		Get the component ID.
		@return the component ID
	*/
	String getComponentId();

	/**
		Get a style reference.
		@return the style reference
	*/
	String getStyleReference();

	/**
		Get the report ID.
		@return the report ID
	*/
	String getReportId();

	/**
		Get the style template ID.
		@return the style template ID
	*/
	String getStyleTemplateId();

}
