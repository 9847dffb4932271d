/*
 * Declares a chart legend as a label component with three optional string references, to a tooltip
 * label, a drilldown and a label, each with get, set, isSet and unset. Its members match those of
 * HeaderWithTip, though Legend does not extend Header.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** A component of a chart detailing the series and groups that are listed on it.
 */
public abstract interface Legend
  extends LabelComponent
{
  public abstract String getToolTipLabelRef();
  
  public abstract void setToolTipLabelRef(String paramValue);
  
  public abstract boolean isSetToolTipLabelRef();
  
  public abstract void unsetToolTipLabelRef();
  
  public abstract String getDrillDownRef();
  
  public abstract void setDrillDownRef(String paramValue);
  
  public abstract boolean isSetDrillDownRef();
  
  public abstract void unsetDrillDownRef();
  
  public abstract String getLabelRef();
  
  public abstract void setLabelRef(String paramValue);
  
  public abstract boolean isSetLabelRef();
  
  public abstract void unsetLabelRef();
}
