package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** Format String for Java SimpleDateFormat Class Definitions*/
public abstract interface DateFormat
{
  /**
   * Neither the definition nor the ID has an isSet or unset method.
   */
  public abstract String getDefinition();
  
  public abstract void setDefinition(String paramValue);
  
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
