/*
 * Declares a prose block title that holds a single optional ProseblockEntry, unlike the body,
 * which holds a list.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** title of the prose block */
public abstract interface ProseblockTitle
{
  public abstract ProseblockEntry getProseblockEntry();
  
  public abstract void setProseblockEntry(ProseblockEntry paramProseblockEntry);
  
  public abstract boolean isSetProseblockEntry();
  
  public abstract void unsetProseblockEntry();
}
