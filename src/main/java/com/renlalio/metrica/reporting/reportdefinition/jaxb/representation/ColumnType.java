/*
 * Properties of one table column. It holds a min and max range, low and high thresholds, validity,
 * and a collapse method. It also holds references to a format, a drill-down, a name label, heading
 * and data tool tip labels, and a meta parameter, plus an ID. Numeric values are floats, and most
 * properties can be queried for presence and unset.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

public interface ColumnType extends LabelComponent {

	float getValidity();

	void setValidity(float value);

	boolean isSetValidity();

	void unsetValidity();

	String getFormatRef();

	void setFormatRef(String value);

	boolean isSetFormatRef();

	void unsetFormatRef();

	String getDrillDownRef();

	void setDrillDownRef(String value);

	boolean isSetDrillDownRef();

	void unsetDrillDownRef();

	float getLowThreshold();

	void setLowThreshold(float value);

	boolean isSetLowThreshold();

	void unsetLowThreshold();

	/**
	 * Takes one of the registered CollapseMethod instances, NONE, ALONG_ROW or
	 * ALONG_ROW_AND_COLUMN, which compare by identity.
	 */
	CollapseMethod getCollapseMethod();

	void setCollapseMethod(CollapseMethod value);

	boolean isSetCollapseMethod();

	void unsetCollapseMethod();

	String getColumnNameLabelRef();

	void setColumnNameLabelRef(String value);

	boolean isSetColumnNameLabelRef();

	void unsetColumnNameLabelRef();

	/**
	 * Like the ID, this property declares no isSet or unset pair, so it cannot be queried for
	 * presence or cleared here.
	 */
	String getMetaParameterRef();

	void setMetaParameterRef(String value);

	String getHeadingToolTipLabelRef();

	void setHeadingToolTipLabelRef(String value);

	boolean isSetHeadingToolTipLabelRef();

	void unsetHeadingToolTipLabelRef();

	String getDataToolTipLabelRef();

	void setDataToolTipLabelRef(String value);

	boolean isSetDataToolTipLabelRef();

	void unsetDataToolTipLabelRef();

	float getMax();

	void setMax(float value);

	boolean isSetMax();

	void unsetMax();

	float getMin();

	void setMin(float value);

	boolean isSetMin();

	void unsetMin();

	float getHighThreshold();

	void setHighThreshold(float value);

	boolean isSetHighThreshold();

	void unsetHighThreshold();

	String getID();

	void setID(String value);

}
