/*
 * Control that offers its choices from an option list named by string.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface RadioGroup extends ParameterControl {

    public String getOptionListRef();

    public void setOptionListRef(String value);
}
