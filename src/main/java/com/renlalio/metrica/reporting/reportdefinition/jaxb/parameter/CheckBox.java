package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * 
 *               A CheckBox is the easiest kind of UI control. It offers a boolean ("true" or "false")
 *               value.
 *             
 */
public interface CheckBox extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl {


}
