/*
 * Chart axis with optional max, min, units and label reference, each with an isSet query and an
 * unset method to tell an absent value from a present one.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

public interface Axis extends LabelComponent {

	int getMax();

	void setMax(int value);

	boolean isSetMax();

	void unsetMax();

	String getLabelRef();

	void setLabelRef(String value);

	boolean isSetLabelRef();

	void unsetLabelRef();

	int getMin();

	void setMin(int value);

	boolean isSetMin();

	void unsetMin();

	int getUnits();

	void setUnits(int value);

	boolean isSetUnits();

	void unsetUnits();

}
