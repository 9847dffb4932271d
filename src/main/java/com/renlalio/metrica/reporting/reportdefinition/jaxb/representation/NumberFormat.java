/*
 * Declares a number format: an optional definition string with isSet and unset, and an ID.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

public abstract interface NumberFormat
{
  public abstract String getDefinition();
  
  public abstract void setDefinition(String paramValue);
  
  public abstract boolean isSetDefinition();
  
  public abstract void unsetDefinition();
  
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
