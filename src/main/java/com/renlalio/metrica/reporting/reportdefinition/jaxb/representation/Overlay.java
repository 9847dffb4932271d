package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** A description of the axes being used when more than one axis is used in a chart.
 */
public abstract interface Overlay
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
