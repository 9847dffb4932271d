/*
 * Declares a text box as a raw list of label components with no setter, plus isSet and unset, and
 * an ID.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

/** box of text */
public abstract interface TextBox
{
  public abstract List getLabelComponents();
  
  public abstract boolean isSetLabelComponents();
  
  public abstract void unsetLabelComponents();
  
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
