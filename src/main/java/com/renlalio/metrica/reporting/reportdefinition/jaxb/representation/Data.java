/*
 * Declares the accessors for a data reference: a format reference, a delimiter and alternative
 * text, each optional with isSet and unset, plus a meta parameter reference that has neither.
 * Parameter declares exactly the same members, and both extend the empty top-level
 * MetaParameterRef.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** The data reference within a table layout */
public abstract interface Data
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
