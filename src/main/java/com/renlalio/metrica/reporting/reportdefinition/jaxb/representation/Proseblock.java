/*
 * Declares a prose block, a ChartOrTable with an optional ProseblockBody and an optional
 * ProseblockTitle, each with isSet and unset. The body holds a list of entries, while the title
 * holds a single ProseblockEntry.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** block of text and numbers with an optional title and a body
 */
public abstract interface Proseblock
  extends ChartOrTable
{
  public abstract ProseblockBody getProseblockBody();
  
  public abstract void setProseblockBody(ProseblockBody paramProseblockBody);
  
  public abstract boolean isSetProseblockBody();
  
  public abstract void unsetProseblockBody();
  
  public abstract ProseblockTitle getProseblockTitle();
  
  public abstract void setProseblockTitle(ProseblockTitle paramProseblockTitle);
  
  public abstract boolean isSetProseblockTitle();
  
  public abstract void unsetProseblockTitle();
}
