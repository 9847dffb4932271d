package com.renlalio.metrica.metalayer.core;

import java.util.Collection;

/**
 * A super view that hands every call on to another super view (its delegate), for subclasses that
 * add to a view they are given.
 */
public class KpiSuperViewDelegator implements KpiSuperView
{
  private KpiSuperView delegate;

  public KpiSuperViewDelegator()
  {
  }

  public void setKpiSuperViewDelegate(KpiSuperView delegate)
  {
    this.delegate = delegate;
  }

  public long getSvVersionId()
  {
    return delegate.getSvVersionId();
  }

  public Collection getKpiGroups()
  {
    return delegate.getKpiGroups();
  }

  public KpiGroup getKpiGroup(int kpiGroupId)
  {
    return delegate.getKpiGroup(kpiGroupId);
  }

  public KpiSuperView getActiveView()
  {
    return delegate.getActiveView();
  }
}
