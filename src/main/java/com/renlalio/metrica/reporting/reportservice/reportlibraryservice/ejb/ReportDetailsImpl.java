package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
	Stores details about a report.
*/
public class ReportDetailsImpl implements ReportDetails {

	/**
	 * Declaring a field of the same name here hides the constant inherited from ReportDetails.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportDetailsImpl.java reporting_r4.79.0.4:aset.001988:1:1 03/15/04 @(#)";

	/**
	 * Holds the report ID. Only the no-argument constructor leaves this null; getReportId,
	 * toString, hashCode and equals then throw NullPointerException until setReportId is called.
	 */
	private RpRlReportDescriptionValue descriptionDetails;

	/**
		The report definition details. May be null.
	*/
	private RpRlReportDefinitionValue definitionDetails;

	/**
		The report style details. May be null.
	*/
	private RpRlReportStyleMapValue styleMapDetails;

	/**
		Create a report details object.
		@param reportId a report ID
		@param reportLabel a report label
		@param description a report description
		@param parameterXml the parameter XML
		@param representationXml the representation XML
	*/
	public ReportDetailsImpl(String reportId, String reportLabel, String description, String parameterXml, String representationXml) {
		this.descriptionDetails = initDescriptionDetails(reportId, reportLabel, description);
		// Must come after the description is set, because the definition takes its report ID from
		// getReportId.
		this.definitionDetails = initDefinitionDetails(parameterXml, representationXml);
	}

	/**
		Create a report details object
		@param reportId a report ID
		@param componentId a report component ID
		@param styleReference a report style reference
	*/
	public ReportDetailsImpl(String reportId, String componentId, String styleReference) {
		this.descriptionDetails = initDescriptionDetails(reportId);
		// Order matters: the style map takes its report ID from getReportId, so the description
		// must exist first.
		this.styleMapDetails = initStyleMapDetails(componentId, styleReference);
	}

	/**
		Create a report details object
		@param reportId a report ID
		@param versionId a report version ID
	*/
	public ReportDetailsImpl(String reportId, Integer versionId) {
		this.descriptionDetails = initDescriptionDetails(reportId);
		// Only the version is recorded; this definition does not receive the report ID.
		this.definitionDetails = initDefinitionDetails(versionId);
	}

	/**
		Create a report details object
		@param reportId a report ID
	*/
	public ReportDetailsImpl(String reportId) {
		// Neither definition nor style map is set, so version, component ID and style reference
		// all read as null.
		this.descriptionDetails = initDescriptionDetails(reportId);
	}

	/**
		Create a report details object
	*/
	public ReportDetailsImpl() {
	}

	/**
		Get the report ID.
		@return the report ID
	*/
	public String getReportId() {
		return descriptionDetails.getReportId();
	}

	/**
		Set the report ID.
		@param reportId the report ID
	*/
	public void setReportId(String reportId) {
		// Replaces the whole description value, so any label or description given at construction
		// is dropped. The definition and style map keep the report ID they were built with.
		this.descriptionDetails = initDescriptionDetails(reportId);
	}

	/**
		Determine the presence of the definition details.
		@return true if the definition details are present
	*/
	public boolean hasDefinitionDetails() {
		return this.definitionDetails != null;
	}

	/**
		Get the version ID.
		@return the version ID
	*/
	public Integer getVersionId() {
		// Null whenever no definition exists, as for instances built from a report ID alone or
		// with a style map.
		return hasDefinitionDetails() ? definitionDetails.getVersionId() : null;
	}

	/**
		Determine the presence of the report style details.
		@return true if the report style details are present
	*/
	public boolean hasReportStyleMapDetails() {
		return this.styleMapDetails != null;
	}

	/**
		Get the component ID.
		@return the component ID
	*/
	public String getComponentId() {
		return hasReportStyleMapDetails() ? styleMapDetails.getComponentId() : null;
	}

	/**
		Get a style reference.
		@return the style reference
	*/
	public String getStyleReference() {
		return hasReportStyleMapDetails() ? styleMapDetails.getStyleReference() : null;
	}

	/**
		Return a string representation of this object.
		@return a string representation of this object
	*/
	public String toString() {
		// Absent parts print as "null". For example, an instance built from ID "R1" and version 2
		// prints "Report Details [R1/2/null/null]".
		return new StringBuffer()
			.append("Report Details [")
			.append(getReportId())
			.append('/')
			.append(getVersionId())
			.append('/')
			.append(getComponentId())
			.append('/')
			.append(getStyleReference())
			.append(']')
			.toString();
	}

	/**
		Initialize the report description details value object.
		@param reportId the report ID
		@param reportLabel the report label
		@param description the description
		@return a description details value object
	*/
	private RpRlReportDescriptionValue initDescriptionDetails(String reportId, String reportLabel, String description) {
		return new RpRlReportDescriptionValueBase(reportId, reportLabel, description);
	}

	/**
		Initialize a description details value object.
		@param reportId the report ID
		@return a description details value object
	*/
	private RpRlReportDescriptionValue initDescriptionDetails(String reportId) {
		return new RpRlReportDescriptionValueBase(reportId);
	}

	/**
		Initialize the report definition details value object for the current report ID.
		@param parameterXml the parameter XML
		@param representationXml the representation XML
		@return a definition details value object
	*/
	private RpRlReportDefinitionValue initDefinitionDetails(String parameterXml, String representationXml) {
		// Reads the report ID already stored in descriptionDetails, so callers must initialize the
		// description first.
		return new RpRlReportDefinitionValueBase(getReportId(), parameterXml, representationXml);
	}

	/**
		Initialize the definition details value object.
		@param versionId a version ID
		@return the definition details value object
	*/
	private RpRlReportDefinitionValue initDefinitionDetails(Integer versionId) {
		return new RpRlReportDefinitionValueBase(versionId);
	}

	/**
		Initialize the report style details value object for the current report ID.
		@param componentId a component ID
		@param styleReference a style reference
		@return the report style details value object
	*/
	private RpRlReportStyleMapValue initStyleMapDetails(String componentId, String styleReference) {
		// Same ordering rule as the definition: the description must already hold the report ID.
		return new RpRlReportStyleMapValueBase(getReportId(), componentId, styleReference);
	}

	/**
		Get the hashcode for the report details.
		@return the hash code
	*/
	public int hashCode() {
		// Uses the same two fields as equals, so equal objects hash alike. Int arithmetic wraps
		// silently. Example: with ID hash h and version 3, the result is 37 * (629 + h) + 3.
		int hash = 17;

		if (null != getReportId()) {
			hash = 37 * hash + getReportId().hashCode();
		}

		if (null != getVersionId()) {
			hash = 37 * hash + getVersionId().intValue();
		}

		return hash;
	}

	/**
		Determine if two report details are equal.
		@param obj another report details object to compare with
		@return true if the two report details are equal
	*/
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ReportDetailsImpl)) {
			return false;
		}

		ReportDetailsImpl rhs = (ReportDetailsImpl)obj;

		if (null == this.getReportId() || null == rhs.getReportId()) {
			return false;
		}

		// Both sides need an ID and a version. An instance missing either equals only itself, so
		// collection lookups with a different instance never find it.
		if (null == this.getVersionId() || null == rhs.getVersionId()) {
			return false;
		}

		return this.getReportId().equals(rhs.getReportId()) && this.getVersionId().equals(rhs.getVersionId());
	}

}
