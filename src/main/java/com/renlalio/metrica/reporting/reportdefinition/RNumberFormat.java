package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.NumberFormat;

import java.io.Serializable;

/**
 * Wraps a jaxb NumberFormat so it can be handled like the other BindingWrapper types.
 */
class RNumberFormat extends BindingWrapper implements Serializable {

  //The ReportRepresentationDefinition
  private RReportRepresentationDefinition reportRepresentationDefinition;
  
  /**
   * Neither argument is checked for null here.
   */
  RNumberFormat(NumberFormat numberFormat, RReportRepresentationDefinition rrd) {
    this.numberFormat = numberFormat;
    reportRepresentationDefinition = rrd;
  }
  
  /**
   * The pattern is the NumberFormat's definition string, returned as stored.
   */
  public String getPattern()  {
    return numberFormat.getDefinition();
  }
  /**
   * returns true as NumberFormats will always have an ID
   */
  boolean hasID() {
    return true;
  }
  /**
   * returns the numberFormat ID.
   */
  String getID() {
    return numberFormat.getID();
  }
  /**
   * returns the wrapped jaxb NumberFormat
   */
  Object getBinding() {
    return numberFormat;
  }

  private NumberFormat numberFormat;
}
