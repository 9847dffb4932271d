package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.Collection;

/**
 * One version of the KPI super view: the KPI groups of the meta layer.
 */
public interface KpiSuperView extends Serializable
{
  public long getSvVersionId();

  /** The KpiGroups, deleted ones included. */
  public Collection getKpiGroups();

  /** The group with the id, or null. */
  public KpiGroup getKpiGroup(int kpiGroupId);

  /** The view in use: the latest active version of the super view. */
  public KpiSuperView getActiveView();
}
