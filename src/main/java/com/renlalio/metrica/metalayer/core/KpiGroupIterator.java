package com.renlalio.metrica.metalayer.core;

/**
 * Walks KPI groups.
 */
public interface KpiGroupIterator
{
  public boolean hasNextKpiGroup();

  public KpiGroupCore nextKpiGroup();
}
