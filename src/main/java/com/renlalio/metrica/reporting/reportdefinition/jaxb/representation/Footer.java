/*
 * Declares a report footer as a label component with three optional string references, to footer
 * text, a tooltip label and a drilldown, each with get, set, isSet and unset.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** the footer for the report */
public abstract interface Footer
  extends LabelComponent
{
  public abstract String getFooterTextLabelRef();
  
  public abstract void setFooterTextLabelRef(String paramValue);
  
  public abstract boolean isSetFooterTextLabelRef();
  
  public abstract void unsetFooterTextLabelRef();
  
  public abstract String getToolTipLabelRef();
  
  public abstract void setToolTipLabelRef(String paramValue);
  
  public abstract boolean isSetToolTipLabelRef();
  
  public abstract void unsetToolTipLabelRef();
  
  /**
   * The drilldown is named by a string reference, not held as a DrillDown object.
   */
  public abstract String getDrillDownRef();
  
  public abstract void setDrillDownRef(String paramValue);
  
  public abstract boolean isSetDrillDownRef();
  
  public abstract void unsetDrillDownRef();
}
