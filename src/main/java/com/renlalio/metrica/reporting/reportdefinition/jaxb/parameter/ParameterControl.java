/*
 * Empty marker type returned by Parameter.getParameterControl and extended by PeriodControl,
 * RadioGroup, SortOptions, TextBox, TimeControl and Tree.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface ParameterControl {
}
