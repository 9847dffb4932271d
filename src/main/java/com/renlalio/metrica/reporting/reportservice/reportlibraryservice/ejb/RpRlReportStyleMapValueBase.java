package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * Report style map ValueObject.
 */
public class RpRlReportStyleMapValueBase implements RpRlReportStyleMapValue
{
  public static final String SOURCE_VERSION_INFO =
    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportStyleMapValueBase.java reporting_r4.79.0.4:aset.002022:1:1 03/15/04 @(#)";
	/**
	 * These fields are set only by the constructors and have no setters, so a value does not
	 * change after construction.
	 */
	private Long id;
	private String componentId;
	private String styleReference;
	private String reportId;
	private String styleTemplateId;
	/**
 * Creates an initilized Value Object
 * 
 * @param id the system generated key for this representation
 * @param componentId is the identifier of the report component this style 
 * map entry represents
 * @param styleReference is the identifier of an entry in the style definition
 * file which was used in rendering report component with componentId.
 * @param reportId is the identifier of the report definition for which this
 * entry represents a style map entry
 * @param styleTemplateId is the identifier of the style template
 */
public RpRlReportStyleMapValueBase(
  Long id,
  String componentId,
  String styleReference,
  String reportId,
  String styleTemplateId )
{
  this.id = id;
  this.componentId = componentId;
  this.styleReference = styleReference;
  this.reportId = reportId;
  this.styleTemplateId = styleTemplateId;
}
	/**
 * Creates an initilized Value Object without a report identifier
 * 
 * @param id the system generated key for this representation
 * @param componentId is the identifier of the report component this style 
 * map entry represents
 * @param styleReference is the identifier of an entry in the style definition
 * file which was used in rendering report component with componentId.
 * @param styleTemplateId is the identifier of the style template
 */
public RpRlReportStyleMapValueBase(
  Long id,
  String componentId,
  String styleReference,
  String styleTemplateId )
{
  // This form leaves reportId null.
  this.id = id;
  this.componentId = componentId;
  this.styleReference = styleReference;
  this.styleTemplateId = styleTemplateId;
}
	/**
 * Creates an initilized Value Object
 * 
 * @param componentId is the identifier of the report component this style 
 * map entry represents
 * @param styleReference is the identifier of an entry in the style definition
 * file which was used in rendering report component with componentId.
 * @param reportId is the identifier of the report definition for which this
 * entry represents a style map entry
 */
public RpRlReportStyleMapValueBase(
  String reportId,
  String componentId,
  String styleReference )
{
  // reportId comes first here but fourth in the five-argument form. All three parameters are
  // Strings, so a swapped call still compiles. id and styleTemplateId stay null.
  this.componentId = componentId;
  this.styleReference = styleReference;
  this.reportId = reportId;
}
	/**
 * Returns the system generated key for this representation
 * 
 */
public Long getId()
{
	return id;
}
	/**
 * Returns the identifier of the report component this style map entry 
 * represents
 * 
 */
public String getComponentId()
{
	return componentId;
}
	/**
 * Returns the identifier of an entry in the style definition file which was 
 * used in rendering report component with componentId.
 * 
 */
public String getStyleReference()
{
	return styleReference;
}
/**
 * Returns the identifier of the report definition for which this
 * entry represents a style map entry
 */
public String getReportId()
{
  return reportId;
}
/**
 * Returns styleTemplateId
 */
public String getStyleTemplateId()
{
  return styleTemplateId;
}
	/**
 * String representation of the RpRlReportStyleMapValue.
 * 
 */
public String toString()
{
	// Fields print as id/reportId/componentId/styleReference/styleTemplateId, not in constructor
	// order, and null fields print as "null". Example: the five-argument form with id 5, "c1",
	// "s1", "r1" and a null styleTemplateId gives "RpRlReportStyleMapValue [5/r1/c1/s1/null]".
	StringBuffer str = new StringBuffer("RpRlReportStyleMapValue [");
	str.append(id);
	str.append('/');
	str.append(reportId);
	str.append('/');
	str.append(componentId);
	str.append('/');
	str.append(styleReference);
	str.append('/');
	str.append(styleTemplateId);
	str.append(']');
	return str.toString();
}
}
