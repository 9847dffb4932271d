/*
 * Plain value holder for a report definition's data, carrying id, report id, version number and
 * timestamp, a deleted flag and two XML strings. Convenience constructors fill the fields they
 * receive and leave the rest null or false, all chaining into the seven-argument constructor. Only
 * the two XML strings and the report id can be changed after construction.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.sql.Timestamp;

public class RpRlReportDefinitionValueBase implements RpRlReportDefinitionValue
{
	/**
	 * Constant version marker string kept in the class; nothing shown reads it.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportDefinitionValueBase.java reporting_r4.79.0.4:aset.002012:1:1 03/15/04 @(#)";
	private Timestamp versionTimestamp;
	private String parameterXml;
	private String representationXml;
	private String reportId;
	private Integer versionId;
	private Long id;
	/**
	 * Primitive flag, so it is false rather than null whenever a constructor does not supply it,
	 * including the no-argument constructor.
	 */
	private boolean isDefinitionDeleted;

	public RpRlReportDefinitionValueBase(Long id, 
										String reportId,
	                                   Integer versionId, 
	                                   Timestamp versionTimestamp, 
	                                   boolean isDefinitionDeleted, 
	                                   String parameterXml, 
	                                   String representationXml)
	{
		this.id = id;
		this.reportId = reportId;
		this.versionId = versionId;
		this.versionTimestamp = versionTimestamp;
		this.isDefinitionDeleted = isDefinitionDeleted;
		this.parameterXml = parameterXml;
		this.representationXml = representationXml;
	}

	/**
	 * Same as the full constructor with reportId left null.
	 */
	public RpRlReportDefinitionValueBase(Long id, 
										Integer versionId, 
	                                   Timestamp versionTimestamp, 
	                                   boolean isDefinitionDeleted, 
	                                   String parameterXml, 
	                                   String representationXml)
	{
		this(id, null, versionId, versionTimestamp, isDefinitionDeleted, parameterXml, representationXml);
	}
	/**
	 * For a definition not yet stored: id, version id and timestamp stay null and the deleted flag
	 * is false.
	 */
	public RpRlReportDefinitionValueBase(String reportId, 
										String parameterXml, 
	                                   String representationXml)
	{
		this(null, reportId, null, null, false, parameterXml, representationXml);
	}
	/**
	 * Goes through the six-argument constructor, so id, report id, version id and timestamp are
	 * all null.
	 */
	public RpRlReportDefinitionValueBase(String parameterXml, 
	                                   String representationXml)
	{
		this(null, null, null, false, parameterXml, representationXml);
	}
	/**
	 * Carries only a version number; every other field is null or false.
	 */
	public RpRlReportDefinitionValueBase(Integer versionId)
	{
		this(null, null, versionId, null, false, null, null);
	}
	/**
	 * Leaves every reference field null and the flag false.
	 */
	public RpRlReportDefinitionValueBase()
	{
	}

	public Long getId()
	{
		return id;
	}
	
	public Integer getVersionId()
	{
		return versionId;
	}
	public Timestamp getVersionTimestamp()
	{
		return versionTimestamp;
	}
	public boolean isDefinitionDeleted()
	{
		return isDefinitionDeleted;
	}
	public String getParameterXml()
	{
		return parameterXml;
	}
	public void setParameterXml(String parameterXml)
	{
		this.parameterXml = parameterXml;
	}

	public String getRepresentationXml()
	{
		return representationXml;
	}
	public void setRepresentationXml(String representationXml)
	{
		this.representationXml = representationXml;
	}
	public String getReportId()
	{
		return reportId;
	}
	public void setReportId(String reportId)
	{
		this.reportId = reportId;
	}
	/**
	 * Joins all seven fields with '/' in a fixed order, printing null fields as "null"; e.g. new
	 * RpRlReportDefinitionValueBase("R1", "P", "X") gives "RpRlReportDefinitionValueBase
	 * [null/R1/null/null/false/P/X]".
	 */
	public String toString()
	{
		return new StringBuffer()
			.append("RpRlReportDefinitionValueBase [")
			.append(id)
			.append('/')
			.append(reportId)
			.append('/')
			.append(versionId)
			.append('/')
			.append(versionTimestamp)
			.append('/')
			.append(isDefinitionDeleted)
			.append('/')
			.append(parameterXml)
			.append('/')
			.append(representationXml)
			.append(']')
			.toString();
	}	
}
