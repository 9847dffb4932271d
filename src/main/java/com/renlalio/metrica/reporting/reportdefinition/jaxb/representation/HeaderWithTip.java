/*
 * Extends Header with an optional tooltip label reference and an optional drilldown reference,
 * each with isSet and unset. Representation uses this type for its header.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** <p>
 * A header for some content that has a tip.
 * </p>
 */
public abstract interface HeaderWithTip
  extends Header
{
  public abstract String getToolTipLabelRef();
  
  public abstract void setToolTipLabelRef(String paramValue);
  
  public abstract boolean isSetToolTipLabelRef();
  
  public abstract void unsetToolTipLabelRef();
  
  public abstract String getDrillDownRef();
  
  public abstract void setDrillDownRef(String paramValue);
  
  public abstract boolean isSetDrillDownRef();
  
  public abstract void unsetDrillDownRef();
}
