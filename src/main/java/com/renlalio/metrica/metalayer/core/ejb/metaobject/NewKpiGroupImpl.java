package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.metalayer.core.NewKpiGroup;

/**
 * A KPI group that the amendments of a super view create.
 */
class NewKpiGroupImpl implements NewKpiGroup
{
  private final String owner;
  private final String kpiGroupName;
  private boolean systemSuperViewMember;

  NewKpiGroupImpl(String owner, String kpiGroupName)
  {
    this.owner = owner;
    this.kpiGroupName = kpiGroupName;
  }

  public String getKpiGroupName()
  {
    return kpiGroupName;
  }

  public String getOwner()
  {
    return owner;
  }

  public void setSystemSuperViewMembership(boolean member)
  {
    systemSuperViewMember = member;
  }

  public boolean isSystemSuperViewMember()
  {
    return systemSuperViewMember;
  }
}
