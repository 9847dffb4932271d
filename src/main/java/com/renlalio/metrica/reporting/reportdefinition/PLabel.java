/*
 * Wraps a parameter label and yields its display text.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;

import java.io.Serializable;

public class PLabel extends BindingWrapper 
    implements Serializable {

  private Label label;
  private PReportParameterDefinition reportParameterDefinition;

  PLabel(Label label, PReportParameterDefinition reportParameterDef) {
    this.label = label;
    this.reportParameterDefinition = reportParameterDef;
  }


  /**
   * With a label reference set, the text is fetched by that ID from the definition's locale
   * labels; otherwise the label's own literal text is returned.
   */
  public String getLabel() {
    if (label.isSetLabelRef()) {
      return reportParameterDefinition.getLocaleLabels().getText(label.getLabelRef());
    }
    else {
      return label.getLabel();
    }
  }

  Object getBinding() {
    return label;
  }
}
