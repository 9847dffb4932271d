package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** text in the prose block */
public abstract interface ProseblockEntry
{
  /**
   * This holds only a reference string, with no isSet or unset pair.
   */
  public abstract String getRef();
  
  public abstract void setRef(String paramValue);
}
