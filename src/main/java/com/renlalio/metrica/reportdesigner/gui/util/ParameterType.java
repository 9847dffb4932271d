package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * 
 * ParameterType
 * 
 * This is the object that holds parameter type with its parameter id 
 * default values and label
 */
public class ParameterType implements DrillDownType { 
	/**
	 * The sccs version tag
	 */
	public final static String SOURCE_VERSION_INFO = "@(#) repdes/proj/java/ReportDesigner/src/com/renlalio/metrica/reportdesigner/gui/util/ParameterType.java repdes_r4.79.0.6:aset.012273:1:1 11/21/06 @(#)"; //$NON-NLS-1$ 

	public static final String VERSION_INFO = "repdes_r4.79.0.6"; //$NON-NLS-1$
	
	private String id;
	private String[] defaultValues;
	private String label;
	private boolean timeAggregationFunction;
	private String metaPropertyParameterID;
	
	/**
	 * 
	 * 
	 * @param id
	 * @param defaultValues
	 * @param label
	 * @param isTimeAggFunction
	 * @param metaPropertyParameterID
	 */
	public ParameterType(String id, String[] defaultValues, String label, boolean isTimeAggFunction, String metaPropertyParameterID ) {
		super();
		this.id = id;
		// The array reference is stored as given, so later changes by the caller show through.
		this.defaultValues = defaultValues;
		this.label = label;
		this.timeAggregationFunction = isTimeAggFunction;
		this.metaPropertyParameterID = metaPropertyParameterID;
	}
	
	/**
	 * @return Returns the defaultValues.
	 */
	public String[] getDefaultValues() {
		// Returns the stored array itself, not a copy.
		return defaultValues;
	}
	
	/**
	 * Appends a comma after every value, including the last: {"a","b"} gives "a,b,". An empty
	 * array gives "". A null array throws NullPointerException.
	 */
	public String getDefaultValuesString() {
		String defaultValuesString = "";
		for (int valIdx = 0; valIdx < defaultValues.length; valIdx++) {
			defaultValuesString += defaultValues[valIdx] + ",";
		}
		return defaultValuesString;
	}
	
	/**
	 * @param defaultValuesList The defaultValues to set.
	 */
	public void setDefaultValues(String [] defaultValuesList) {
		this.defaultValues = defaultValuesList;
	}
	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return Returns the label.
	 */
	public String getLabel() {
		return label;
	}
	/**
	 * @param label The label to set.
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * @return Returns the isTimeAggregationFunction.
	 */
	public boolean isTimeAggregationFunction() {
		return timeAggregationFunction;
	}
	/**
	 * @param isTimeAggregationFunction The isTimeAggregationFunction to set.
	 */
	public void setTimeAggregationFunction(boolean isTimeAggregationFunction) {
		this.timeAggregationFunction = isTimeAggregationFunction;
	}
	
	/**
	 * @return Returns the metaPropertyParameterID.
	 */
	public String getMetaPropertyParameterID() {
		return metaPropertyParameterID;
	}
	/**
	 * @param metaPropertyParameterID The metaPropertyParameterID to set.
	 */
	public void setMetaPropertyParameterID(String metaPropertyParameterID) {
		this.metaPropertyParameterID = metaPropertyParameterID;
	}

	/**
	 * Orders by label, ignoring case. obj1 must be a ParameterType or a ClassCastException
	 * follows, and both labels must be non-null.
	 */
	public int compareTo(Object obj1) {
		ParameterType other = (ParameterType) obj1;
		return this.label.compareToIgnoreCase(other.getLabel());
	}

	public String toString() {
		// May return null when no label was set.
		return this.label;
	}

	
}
