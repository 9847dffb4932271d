/*
 * Declares a holder for drilldown definitions: a raw list with no setter, plus isSet and unset for
 * it.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

/** collection of drilldowns */
public abstract interface DrillDowns
{
  public abstract List getDrillDownDefinitions();
  
  public abstract boolean isSetDrillDownDefinitions();
  
  public abstract void unsetDrillDownDefinitions();
}
