/*
 * Declares one plot, which maps data onto a chart's axes. It names x, y and combined x/y axis meta
 * parameters by string and can switch to a secondary y axis. It also carries a style, method, tip,
 * validity, units, break condition, label, overlay, drilldown reference and ID. Every property
 * except the ID has isSet and unset, so all but the ID are declared optional.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** A mapping of data to the axis bound by an axes component */
public abstract interface Plot
{
  /**
   * Validity and units are primitive ints whose meaning is not declared here. Read isSetValidity
   * and isSetUnits first, because an unset int cannot show as null.
   */
  public abstract int getValidity();
  
  public abstract void setValidity(int paramValue);
  
  public abstract boolean isSetValidity();
  
  public abstract void unsetValidity();
  
  /**
   * isUsingSecondaryYAxis returns a primitive boolean, so false and unset look the same. Use
   * isSetUsingSecondaryYAxis to tell them apart.
   */
  public abstract boolean isUsingSecondaryYAxis();
  
  public abstract void setUsingSecondaryYAxis(boolean paramValue);
  
  public abstract boolean isSetUsingSecondaryYAxis();
  
  public abstract void unsetUsingSecondaryYAxis();
  
  public abstract String getXAxisMetaParameterRef();
  
  public abstract void setXAxisMetaParameterRef(String paramValue);
  
  public abstract boolean isSetXAxisMetaParameterRef();
  
  public abstract void unsetXAxisMetaParameterRef();
  
  public abstract String getStyle();
  
  public abstract void setStyle(String paramValue);
  
  public abstract boolean isSetStyle();
  
  public abstract void unsetStyle();
  
  public abstract String getYAxisMetaParameterRef();
  
  public abstract void setYAxisMetaParameterRef(String paramValue);
  
  public abstract boolean isSetYAxisMetaParameterRef();
  
  public abstract void unsetYAxisMetaParameterRef();
  
  public abstract String getDrillDownRef();
  
  public abstract void setDrillDownRef(String paramValue);
  
  public abstract boolean isSetDrillDownRef();
  
  public abstract void unsetDrillDownRef();
  
  public abstract BreakCondition getBreakCondition();
  
  public abstract void setBreakCondition(BreakCondition paramBreakCondition);
  
  public abstract boolean isSetBreakCondition();
  
  public abstract void unsetBreakCondition();
  
  public abstract String getMethod();
  
  public abstract void setMethod(String paramValue);
  
  public abstract boolean isSetMethod();
  
  public abstract void unsetMethod();
  
  /**
   * This combined reference is a separate property from the x and y references above, and each is
   * set and cleared on its own.
   */
  public abstract String getXAxisYAxisMetaParameterRef();
  
  public abstract void setXAxisYAxisMetaParameterRef(String paramValue);
  
  public abstract boolean isSetXAxisYAxisMetaParameterRef();
  
  public abstract void unsetXAxisYAxisMetaParameterRef();
  
  public abstract Label getLabel();
  
  public abstract void setLabel(Label paramLabel);
  
  public abstract boolean isSetLabel();
  
  public abstract void unsetLabel();
  
  public abstract Overlay getOverlay();
  
  public abstract void setOverlay(Overlay paramOverlay);
  
  public abstract boolean isSetOverlay();
  
  public abstract void unsetOverlay();
  
  public abstract String getTip();
  
  public abstract void setTip(String paramValue);
  
  public abstract boolean isSetTip();
  
  public abstract void unsetTip();
  
  public abstract int getUnits();
  
  public abstract void setUnits(int paramValue);
  
  public abstract boolean isSetUnits();
  
  public abstract void unsetUnits();
  
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
