package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RColumn;
import com.renlalio.metrica.reporting.reportdefinition.RData;

/**
 * In the table data container a Selector instance represents the
 * object name of the table column.  The name should match that of
 * the corresponding {@link TableColumn}.
 *
 * @see TableColumn
 */
public class Selector
{
	/**
	 * Version string indicating the implementation file's origins.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	private String object;
	
	/**
	 * Creates a new Selector instance wrapping a {@link RColumn}
	 * specification.
	 */
	public static Selector getInstance(RColumn column)
	{
		// The selector name comes from the column's meta parameter.
		return new Selector(column.getMetaParameter());
	}

	/**
	 * Creates a new Selector instance wrapping a {@link RData}
	 * specification.
	 */
	public static Selector getInstance(RData data)
	{
		// For a data object the name comes from its meta parameter reference, so a drilldown data
		// item and a column with the same name select the same data.
		return new Selector(data.getMetaParameterRef());
	}
	
	/**
	 * Creates a new Selector from an object name.
	 */
	public Selector(String metaParameter)
	{
		// Stored as given; no trimming is applied here.
		this.object = metaParameter;
	}
	
	/**
	 * Returns the object name attribute of this selector.
	 */
	public String getObject()
	{
		return this.object;
	}
}
