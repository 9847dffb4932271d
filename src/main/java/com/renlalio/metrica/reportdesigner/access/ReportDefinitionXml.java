package com.renlalio.metrica.reportdesigner.access;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This is a bean that will be used to save the definition
 * of a present report.
 */
public class ReportDefinitionXml implements Serializable
{
	/**
	 * A plain holder with no checks. Every field is null until its setter is called.
	 */
	private String representationXml;
	private String parameterXml;
	private String styleXml;
	private String styleId;
	/**
	 * Stores the caller's map itself, not a copy, so changes on either side are shared.
	 */
	private HashMap styleMappings;
	
	/**
	 * The no-argument constructor leaves all five fields null.
	 */
	public ReportDefinitionXml() {
	}
	
	/**
	 * Set the report parameter info in XML form.
	 */	
	public void setParameterXml(String parameterXml) {
		this.parameterXml = parameterXml;
	}
	
	/**
	 * Set the representation.xml data for the report.
	 */
	public void setRepresentationXml(String xml) {
		this.representationXml = xml;
	}
	/**
	 * Set the style id of the report.
	 */
	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}
	
	/**
	 * Set the style mappings for the report.
	 */
	public void setStyleMappings(HashMap mappings) {
		this.styleMappings = mappings;
	}
	
	public void setStyleXml(String styleXml) {
		this.styleXml = styleXml;
	}

	public String getParameterXml() {
		return parameterXml;
	}
	
	public String getRepresentationXml() {
		return representationXml;
	}
	
	public String getStyleId() {
		return styleId;
	}
	
	public HashMap getStyleMappings() {
		return styleMappings;
	}
	
	public String getStyleXml() {
		return styleXml;
	}
	
}
