/*
 * Wraps a meta property and passes its type and optional parameter reference through from the
 * bound object.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;

import java.io.Serializable;

/**
 * hasID is not overridden here, so this wrapper never enters a list's ID map, and calling getID
 * throws UnsupportedOperationException.
 */
public class PMetaProperty extends BindingWrapper 
    implements Serializable {

  MetaProperty metaProperty;
  PReportParameterDefinition reportParameterDefinition;

  PMetaProperty(MetaProperty metaProperty, PReportParameterDefinition reportParameterDefinition) {
    this.metaProperty = metaProperty;
    this.reportParameterDefinition = reportParameterDefinition;
  }
  
  public MetaPropertyType getType() {
    return metaProperty.getType();
  }
  
  /**
   * Delegates to the bound object's flag for whether a parameter reference is present.
   */
  public boolean isSetParameterRef() {
    return metaProperty.isSetParameterRef();
  }
  
  public String getParameterRef() {
    return metaProperty.getParameterRef();
  }
  
  Object getBinding() {
    return metaProperty;
  }
}
