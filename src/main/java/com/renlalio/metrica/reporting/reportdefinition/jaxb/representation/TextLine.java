/*
 * Declares a line of text: a label component with an ID.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** line of text */
public abstract interface TextLine
  extends LabelComponent
{
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
