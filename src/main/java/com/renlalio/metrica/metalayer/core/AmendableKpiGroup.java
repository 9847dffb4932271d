package com.renlalio.metrica.metalayer.core;

/**
 * A KPI group of the super view that a user renames or marks for deletion.
 */
public interface AmendableKpiGroup extends KpiGroupCore
{
  public int getKpiGroupId();

  public void setKpiGroupName(String kpiGroupName) throws KpiGroupAmendmentException;

  public void setMarkForDeletion();

  public boolean isMarkedForDeletion();
}
