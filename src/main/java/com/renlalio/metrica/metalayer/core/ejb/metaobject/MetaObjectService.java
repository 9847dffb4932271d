package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.core.MOSReadInterface;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;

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

  /**
   * The component as it is queried: each KPI reference of its formula, attribute(path, context) (the function
   * the KPI designer's setting attributefunction names), stands for the formula of that meta attribute's component
   * that the context names (BEST_FIT_CONTEXT: the one whose metacontexts fit the component's best), its references
   * resolved in turn, and that component's table columns join the component's own. An unknown KPI, a context no
   * component holds and a KPI that refers to itself are refused; the component given is left as it is.
   */
  public MetaattributeComponent resolveMetaattributeReferences(MetaattributeComponent component)
    throws RemoteException, MetricaBusinessException;

  /** The metacontext lists of each attribute path of the list, by path. */
  public java.util.Map getMetaContextLists(java.util.ArrayList attributePaths) throws RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
}
