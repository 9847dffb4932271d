/*
 * Declares a drilldown parameter definition, a label component that adds a date offset, an
 * optional integer value status, locale text, a time aggregation flag and an ID.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** <p>
 * Definition of a parameter passed on by a drilldown.
 * </p>
 */
public abstract interface DrillDownParameterDefinition
  extends LabelComponent
{
  public abstract String getDrilldownDateOffset();
  
  public abstract void setDrilldownDateOffset(String paramValue);
  
  /**
   * getValueStatus returns a primitive int, so absence cannot show as null. isSetValueStatus is
   * the declared way to check for it.
   */
  public abstract int getValueStatus();
  
  public abstract void setValueStatus(int paramValue);
  
  public abstract boolean isSetValueStatus();
  
  public abstract void unsetValueStatus();
  
  public abstract String getLocaleText();
  
  public abstract void setLocaleText(String paramValue);
  
  public abstract boolean isTimeAggregationFunction();
  
  public abstract void setTimeAggregationFunction(boolean paramValue);
  
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
