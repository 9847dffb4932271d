package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** Indicates that the text should be set in the report */
public abstract interface Label
  extends LabelComponent
{
  /**
   * This is an optional label reference. isSetLabelRef tells whether one was given.
   */
  public abstract String getLabelRef();
  
  public abstract void setLabelRef(String paramValue);
  
  public abstract boolean isSetLabelRef();
  
  public abstract void unsetLabelRef();
}
