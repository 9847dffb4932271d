/*
 * Declares a header as a label component with one optional label reference, with get, set, isSet
 * and unset.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** a header for a reports body */
public abstract interface Header
  extends LabelComponent
{
  public abstract String getLabelRef();
  
  public abstract void setLabelRef(String paramValue);
  
  public abstract boolean isSetLabelRef();
  
  public abstract void unsetLabelRef();
}
