package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.metalayer.core.AmendableKpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiGroup;
import com.renlalio.metrica.metalayer.core.KpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiSuperViewAmendmentException;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

import javax.ejb.EJBObject;

/**
 * The KPI group service: the versions of the KPI super view.
 */
public interface KpiGroupService extends EJBObject
{
  /** The latest version of the super view. */
  public KpiSuperView getLatestKpiSuperView(UserDetailsInterface userDetails) throws RemoteException;

  public KpiSuperView getLatestKpiSuperView(com.renlalio.metrica.metalayer.core.KpiSuperViewType type) throws RemoteException;

  /** The latest version of the super view, for the user to change. */
  public AmendableKpiSuperView getAmendableKpiSuperView(UserDetailsInterface userDetails) throws RemoteException;

  /**
   * Applies the amendments and makes the next version of the super view the active one. Amendments
   * of a version that is no longer the latest active one are refused, with the comparison of the two.
   */
  public void applyKpiSuperViewAmendments(AmendableKpiSuperView amendedView) throws RemoteException, KpiSuperViewAmendmentException;

  /** The latest active version of the super view; with none, FinderException. */
  public long getLatestActiveSvVersionId() throws RemoteException, FinderException;

  /** The group of the name in the latest super view, or null. */
  public KpiGroup getLatestKpiGroup(String kpiGroupName) throws RemoteException;
}
