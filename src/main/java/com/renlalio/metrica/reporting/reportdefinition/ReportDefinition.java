/*
 * Pairs a report's parameter definition with its representation definition and forwards each query
 * to the matching wrapper. Title, parameters, parameter groups and meta-parameters come from the
 * parameter side, and components and drill-down presence come from the representation side. Both
 * wrappers are built once in the constructor.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentationDefinition;

import java.io.Serializable;
import java.util.Iterator;

public class ReportDefinition implements Serializable {

  public static final String REPORT_PARAMETER = "report-parameter";
  public static final String REPORT_REPRESENTATION = "report-representation";
  
  public ReportDefinition(ReportParameterDefinition rpd, ReportRepresentationDefinition rrd) {
    parameter = new PReportParameterDefinition(rpd);
    // Built without a locale, so label lookups use the first LocaleLabels block of the
    // representation definition.
    representation = new RReportRepresentationDefinition(rrd);
  }

  /**
   * The title always comes from the parameter definition.
   */
  public String getTitle() {
    return getParameterTitle();
  }
  
  /**
   * Gets title from the report parameter definition.
   * @return a String representing the title of the report.
   */
  public String getParameterTitle() {
    return parameter.getTitle();
  }
  
  public Iterator getParameters() {
    return parameter.getParameters();
  }
  
  public boolean hasParameter(String metaParameterRef) {
    return parameter.hasParameter(metaParameterRef);
  }
  
  public PParameter getParameter(String metaParameterRef) {
    return parameter.getParameter(metaParameterRef);
  }
  
  public BindingWrapperList getParameterGroups() {
    return parameter.getParameterGroups();
  }
  
  public BindingWrapperList getMetaParameters() {
    return parameter.getMetaParameters();
  }
  
  public BindingWrapperList getComponents() {
    // May return null when the representation defines no components.
    return representation.getComponents();
  }
  
  public boolean hasDrillDowns() {
    return representation.hasDrillDowns();
  }
  
  public PReportParameterDefinition getReportParameterDefinition() {
    return parameter;
  }
  
  RReportRepresentationDefinition getReportRepresentationDefinition() {
    return representation;
  }

  private PReportParameterDefinition parameter;
  private RReportRepresentationDefinition representation;
}
