/*
 * Sort control naming an option list and, optionally, a label by string reference.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface SortOptions extends ParameterControl {

    public String getLabelRef();

    public void setLabelRef(String value);

    public boolean isSetLabelRef();

    public void unsetLabelRef();

    public String getOptionListRef();

    public void setOptionListRef(String value);

}
