/*
 * Wraps one selectable option, giving its value and its display label.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Option;

import java.io.Serializable;

public class POption extends BindingWrapper 
    implements Serializable {

  private PReportParameterDefinition reportParameterDefinition;
  private Option option;

  POption(Option option, PReportParameterDefinition reportParameterDefinition) {
    this.option = option;
    this.reportParameterDefinition = reportParameterDefinition;
  }

  /**
   * A set label reference is resolved through the definition's locale labels, which rebuild their
   * text list on each call; otherwise the option's literal label is used.
   */
  public String getLabel() {
    if (option.isSetLabelRef()) {
      return reportParameterDefinition.getLocaleLabels().getText(option.getLabelRef());
    }
    else {
      return option.getLabel();
    }
  }
  
  public String getValue() {
    return option.getValue();
  }

  Object getBinding() {
    return option;
  }

}
