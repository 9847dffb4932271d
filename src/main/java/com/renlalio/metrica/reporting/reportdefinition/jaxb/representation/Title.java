/*
 * Declares a title as a label component with one optional label reference. Representation uses it
 * for its window title.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** an internationalised title */
public abstract interface Title
  extends LabelComponent
{
  public abstract String getLabelRef();
  
  public abstract void setLabelRef(String paramValue);
  
  public abstract boolean isSetLabelRef();
  
  public abstract void unsetLabelRef();
}
