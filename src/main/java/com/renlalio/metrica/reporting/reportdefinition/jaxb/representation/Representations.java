/*
 * Declares a holder for the report's representations as a raw list with no setter, plus isSet and
 * unset.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

/** collection of representations */
public abstract interface Representations
{
  public abstract List getRepresentations();
  
  public abstract boolean isSetRepresentations();
  
  public abstract void unsetRepresentations();
}
