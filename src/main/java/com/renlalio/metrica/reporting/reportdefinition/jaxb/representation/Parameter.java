/*
 * Declares a parameter reference with the same members as Data: an optional format reference,
 * delimiter and alternative text with isSet and unset, and a meta parameter reference without
 * them. LabelComponent.MetaParameterRef has accessors for both Data and Parameter.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** The parameter reference within a table layout */
public abstract interface Parameter
  extends MetaParameterRef
{
  public abstract String getFormatRef();
  
  public abstract void setFormatRef(String paramValue);
  
  public abstract boolean isSetFormatRef();
  
  public abstract void unsetFormatRef();
  
  public abstract String getDelimiter();
  
  public abstract void setDelimiter(String paramValue);
  
  public abstract boolean isSetDelimiter();
  
  public abstract void unsetDelimiter();
  
  public abstract String getAlternativeText();
  
  public abstract void setAlternativeText(String paramValue);
  
  public abstract boolean isSetAlternativeText();
  
  public abstract void unsetAlternativeText();
  
  public abstract String getMetaParameterRef();
  
  public abstract void setMetaParameterRef(String paramValue);
}
