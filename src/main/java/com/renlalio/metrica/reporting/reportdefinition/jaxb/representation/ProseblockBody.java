/*
 * Declares the body of a prose block as a raw list of entries with no setter, plus isSet and
 * unset.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

/** body of the prose block */
public abstract interface ProseblockBody
{
  public abstract List getProseblockEntry();
  
  public abstract boolean isSetProseblockEntry();
  
  public abstract void unsetProseblockEntry();
}
