/*
 * Adapts a JAXB Parameter to the RDynamicText base by passing the shared representation definition
 * to the superclass and answering each query from the wrapped binding. The delimiter, alternative
 * text and format-ref values each come as an isSet test plus an unchecked getter.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;

import java.io.Serializable;

public class RParameter extends RDynamicText implements Serializable {

  RParameter(Parameter p, RReportRepresentationDefinition rrd) {
    super(rrd);
    parameter = p;
  }

  public String getMetaParameterRef() {
    return parameter.getMetaParameterRef();
  }

  boolean isSetAlternativeText() {
    return parameter.isSetAlternativeText();
  }

  /**
   * Reads the binding value without consulting isSetAlternativeText first; the two delimiter and
   * format-ref getters below behave the same way.
   */
  String getAlternativeTextUnchecked() {
    return parameter.getAlternativeText();
  }

  boolean isSetDelimiter() {
    return parameter.isSetDelimiter();
  }

  String getDelimiterUnchecked() {
    return parameter.getDelimiter();
  }

  boolean isSetFormatRef() {
    return parameter.isSetFormatRef();
  }

  String getFormatRefUnchecked() {
    return parameter.getFormatRef();
  }

  Object getBinding() {
    return parameter;
  }

  private Parameter parameter;
}
