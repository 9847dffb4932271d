package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.metalayer.core.AmendableKpiGroup;
import com.renlalio.metrica.metalayer.core.KpiGroupAmendmentException;

/**
 * A group of a super view being renamed or marked for deletion.
 */
class AmendableKpiGroupImpl implements AmendableKpiGroup
{
  private final int kpiGroupId;
  private String kpiGroupName;
  private boolean markedForDeletion;

  AmendableKpiGroupImpl(int kpiGroupId, String kpiGroupName)
  {
    this.kpiGroupId = kpiGroupId;
    this.kpiGroupName = kpiGroupName;
  }

  public int getKpiGroupId()
  {
    return kpiGroupId;
  }

  public String getKpiGroupName()
  {
    return kpiGroupName;
  }

  /** An empty name is refused. */
  public void setKpiGroupName(String kpiGroupName) throws KpiGroupAmendmentException
  {
    if (kpiGroupName == null || kpiGroupName.length() == 0)
    {
      throw new KpiGroupAmendmentException("A KPI group needs a name");
    }
    this.kpiGroupName = kpiGroupName;
  }

  public void setMarkForDeletion()
  {
    markedForDeletion = true;
  }

  public boolean isMarkedForDeletion()
  {
    return markedForDeletion;
  }
}
