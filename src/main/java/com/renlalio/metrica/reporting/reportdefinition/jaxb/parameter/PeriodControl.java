/*
 * Control for choosing a period, with an optional historic-overlay flag and a reference to an
 * option list by string.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface PeriodControl extends ParameterControl {

    public boolean isHistoricOverlay();

    public void setHistoricOverlay(boolean value);

    public boolean isSetHistoricOverlay();

    public void unsetHistoricOverlay();

    /**
     * The reference is a plain string, so nothing in this type checks that the option list it
     * names exists.
     */
    public String getOptionListRef();

    public void setOptionListRef(String value);

}
