package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.metalayer.core.AmendableKpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiGroup;
import com.renlalio.metrica.metalayer.core.KpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiSuperViewAmendmentException;
import com.renlalio.metrica.metalayer.core.KpiSuperViewComparison;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The KPI group service bean: hands out the latest version of the super view (ml_superview) with the
 * KPI groups of ml_kpigroup.
 */
public class KpiGroupServiceBean implements SessionBean
{
  public void ejbCreate()
  {
  }

  public KpiSuperView getLatestKpiSuperView(UserDetailsInterface userDetails)
  {
    return getAmendableKpiSuperView(userDetails);
  }

  /** The latest super view with every KPI group (ALL_KPIGROUPS), for no user in particular. */
  public KpiSuperView getLatestKpiSuperView(com.renlalio.metrica.metalayer.core.KpiSuperViewType type)
  {
    return getAmendableKpiSuperView(null);
  }

  public AmendableKpiSuperView getAmendableKpiSuperView(UserDetailsInterface userDetails)
  {
    return new KpiSuperViewKGSImpl(MetaLayerDatabase.getLatestSvVersionId(false), MetaLayerDatabase.getKpiGroups(), userDetails);
  }

  public void applyKpiSuperViewAmendments(AmendableKpiSuperView amendedView) throws KpiSuperViewAmendmentException
  {
    long latestActive = MetaLayerDatabase.getLatestSvVersionId(true);
    if (amendedView.getSvVersionId() != latestActive)
    {
      throw new KpiSuperViewAmendmentException("Version " + amendedView.getSvVersionId() + " of the super view is not the latest active one ("
        + latestActive + ")", new KpiSuperViewComparison(amendedView, amendedView.getActiveView(),
        MetaLayerDatabase.getKpiGroupIdsSavedSince(amendedView.getSvVersionId())));
    }
    MetaLayerDatabase.apply((KpiSuperViewKGSImpl) amendedView);
  }

  public long getLatestActiveSvVersionId() throws FinderException
  {
    long latestActive = MetaLayerDatabase.getLatestSvVersionId(true);
    if (latestActive == 0)
    {
      throw new FinderException("The super view has no active version");
    }
    return latestActive;
  }

  public KpiGroup getLatestKpiGroup(String kpiGroupName)
  {
    return MetaLayerDatabase.getKpiGroup(kpiGroupName);
  }

  public void setSessionContext(SessionContext context)
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }
}
