package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * 
 * ReportDataType
 * 
 * This is the object that holds a column of the report data with its meta parameter id and label
 */
public class ReportDataType implements DrillDownType {

	private String id;
	private String label;

	/**
	 * @param id the meta parameter id of the column
	 * @param label the column's display label
	 */
	public ReportDataType(String id, String label) {
		super();
		this.id = id;
		this.label = label;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Orders by label, ignoring case. obj1 must be a ReportDataType.
	 */
	public int compareTo(Object obj1) {
		ReportDataType other = (ReportDataType) obj1;
		return this.label.compareToIgnoreCase(other.getLabel());
	}

	public String toString() {
		return this.label;
	}
}
