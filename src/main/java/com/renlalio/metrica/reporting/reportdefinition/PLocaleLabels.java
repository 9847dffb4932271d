/*
 * Wraps one locale's label texts and resolves label references to their text by ID.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels;

import java.io.Serializable;
import java.util.Locale;

public class PLocaleLabels extends BindingWrapper 
    implements Serializable {

  private LocaleLabels labels;
  private PReportParameterDefinition reportParameterDefinition;

  PLocaleLabels(LocaleLabels labels, PReportParameterDefinition reportParameterDefinition) {
    this.labels = labels;
    this.reportParameterDefinition = reportParameterDefinition;
  }


  public Locale getLocale() {
    return labels.getLocale();
  }

  /**
   * Looks labelRef up in the ID map of a freshly built text list; an unknown reference makes get
   * return null, and the getValue call then throws NullPointerException.
   */
  public String getText(String labelRef) {
    return ((PText)getTexts().get(labelRef)).getValue();
  }
  
  /**
   * Builds a new wrapper list over the current texts on each call.
   */
  public BindingWrapperList getTexts() {
    return new BindingWrapperList(labels.getTexts(), reportParameterDefinition);
  }

  Object getBinding() {
    return labels;
  }
}
