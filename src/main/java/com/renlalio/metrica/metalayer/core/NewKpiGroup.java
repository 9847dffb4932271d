package com.renlalio.metrica.metalayer.core;

/**
 * A KPI group to be created when the amendments of a super view are applied.
 */
public interface NewKpiGroup extends KpiGroupCore
{
  /** Whether the group belongs to the system's super view (shown to every user). */
  public void setSystemSuperViewMembership(boolean member) throws KpiGroupAmendmentException;

  public boolean isSystemSuperViewMember();

  /** The user who creates the group. */
  public String getOwner();
}
