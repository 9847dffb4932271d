/*
 * Declares the base for label-like components: an inherited flag and a raw element list with no
 * setter but with isSet and unset.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

/** A general component of a Label, made up of a list of elements.
 */
public abstract interface LabelComponent
{
  public abstract boolean isInherited();
  
  public abstract void setInherited(boolean paramValue);
  
  public abstract List getElements();
  
  public abstract boolean isSetElements();
  
  public abstract void unsetElements();
  
  /**
   * Declares accessors for a string, a Data and a Parameter. It is a different type from the empty
   * top-level MetaParameterRef that Data and Parameter extend.
   */
  public static abstract interface MetaParameterRef
  {
    public abstract String getString();
    
    public abstract void setString(String paramValue);
    
    public abstract Data getData();
    
    public abstract void setData(Data paramData);
    
    public abstract Parameter getParameter();
    
    public abstract void setParameter(Parameter paramParameter);
  }
}
