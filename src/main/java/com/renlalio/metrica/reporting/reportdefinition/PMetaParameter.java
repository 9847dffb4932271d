/*
 * Wraps a meta parameter, exposing its meta properties as a wrapper list and its ID for lookup.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter;

import java.io.Serializable;

public class PMetaParameter extends BindingWrapper 
    implements Serializable {

  MetaParameter metaParameter;
  PReportParameterDefinition reportParameterDefinition;

  PMetaParameter(MetaParameter metaParameter, PReportParameterDefinition reportParameterDefinition) {
    this.metaParameter = metaParameter;
    this.reportParameterDefinition = reportParameterDefinition;
  }
  
  /**
   * Returns a freshly built list, so adding or removing entries there does not change the meta
   * parameter's own property list.
   */
  public BindingWrapperList getMetaProperties() {
    return new BindingWrapperList(metaParameter.getMetaProperties(), reportParameterDefinition);
  }
  
  /**
   * Returning true makes a BindingWrapperList register this wrapper in its ID map under getID.
   */
  boolean hasID() {
    return true;
  }
  
  public String getID() {
    return metaParameter.getID();
  }
  
  Object getBinding() {
    return metaParameter;
  }
}
