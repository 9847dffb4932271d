package com.renlalio.metrica.metalayer.core;

import java.util.Map;

/**
 * A super view that a user changes and hands back to the KPI group service to be applied: groups
 * renamed or marked for deletion (AmendableKpiGroups), new groups, and each group's amendments of its
 * part of the meta layer.
 */
public interface AmendableKpiSuperView extends KpiSuperView
{
  /** The group of the view with the id, to be renamed or marked for deletion, or null. */
  public AmendableKpiGroup getAmendableKpiGroup(int kpiGroupId);

  /** Keeps the changes made to the group. */
  public void setAmendableKpiGroup(AmendableKpiGroup kpiGroup) throws KpiSuperViewAmendmentException;

  /** The amendments of the group of the view with the id. */
  public void setMetaobjectAmendments(int kpiGroupId, MetaobjectAmendments amendments) throws KpiSuperViewAmendmentException;

  /** The amendments of a new group; the group is created with them. */
  public void setMetaobjectAmendments(NewKpiGroup kpiGroup, MetaobjectAmendments amendments);

  /** Whether the meta objects of the group with the id may be amended: it is a group of the view not marked as deleted. */
  public boolean isMetaobjectAmendable(int kpiGroupId);

  /** The new groups, each to its MetaobjectAmendments. */
  public Map getNewKpiGroupAmendmentsMap();
}
