package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;

/**
 * What every KPI group has, whether it is in the super view already or is still to be created.
 */
public interface KpiGroupCore extends Serializable
{
  public String getKpiGroupName();
}
