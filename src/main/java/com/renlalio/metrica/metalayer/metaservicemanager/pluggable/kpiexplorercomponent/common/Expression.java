package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * One expression of a KPI: a meta-attribute component's formula and the metacontext values
 * (name to value) it holds for.
 */
public interface Expression extends Serializable
{
  public String getFormula();

  public Map getContextList();

  public String getContextReference();

  public String getDataType();

  public Collection getSubstitutionSites();

  public Collection getNamedSubstitutionSites();

  public Collection getTableColumnList();
}
