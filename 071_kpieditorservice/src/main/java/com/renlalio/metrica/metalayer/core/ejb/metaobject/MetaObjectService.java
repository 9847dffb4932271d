package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.core.MOSReadInterface;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * The meta object service: the whole meta layer, read for one user.
 */
public interface MetaObjectService extends EJBObject, MOSReadInterface
{
  /** The components (MetaattributeComponents) that have a formula. */
  public Collection removeInvalidMetaattributeComponents(Collection components) throws RemoteException, MetricaBusinessException;

  /** The metacontext lists no longer in use (InactiveMetaContexts). */
  public Collection getInactiveMetaContexts() throws RemoteException;

  /** The metacontext lists of each attribute path of the list, by path. */
  public java.util.Map getMetaContextLists(java.util.ArrayList attributePaths) throws RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
}
