package com.renlalio.metrica.metalayer.core;

/**
 * A KPI group of the super view: the part of the meta layer it shows, read like the meta layer itself.
 */
public interface KpiGroup extends KpiGroupCore, MOSReadInterface
{
  public int getKpiGroupId();

  /** Whether the group is marked as deleted. */
  public boolean isDeleted();

  /** Ends the reading of the group; the group holds nothing open between calls. */
  public void closeMOSReadInterface();
}
