package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** the reference to the help for the report */
public abstract interface HelpReference
{
  /**
   * The URL is a plain string with no isSet or unset method.
   */
  public abstract String getURL();
  
  public abstract void setURL(String paramValue);
}
