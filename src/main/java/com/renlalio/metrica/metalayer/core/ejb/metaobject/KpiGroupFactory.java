package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.metalayer.core.NewKpiGroup;

/**
 * Makes the KPI groups that amendments of the super view create.
 */
public class KpiGroupFactory
{
  private static final KpiGroupFactory DEFAULT = new KpiGroupFactory();

  private KpiGroupFactory()
  {
  }

  public static KpiGroupFactory getDefaultKpiGroupFactory()
  {
    return DEFAULT;
  }

  /** A new group of the user. */
  public NewKpiGroup createNewKpiGroup(String owner, String kpiGroupName)
  {
    return new NewKpiGroupImpl(owner, kpiGroupName);
  }
}
