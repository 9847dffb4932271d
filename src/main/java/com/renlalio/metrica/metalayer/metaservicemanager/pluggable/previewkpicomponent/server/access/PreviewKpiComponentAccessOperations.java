package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations;

import java.rmi.RemoteException;

/**
 * Remote operations specific to the preview KPI component. The login, message, property and
 * session operations come from AbstractAccessModuleOperations.
 */
public interface PreviewKpiComponentAccessOperations
extends AbstractAccessModuleOperations
{

  /**
   * Returns the ScopingItem representation of the group data values for the given entity alias name
   * @param itemCode String
   * @param entityAliasName specifies the entity alias name for which ScopingItem representation of
   * the data values are to be returned
   * @throws RemoteException
   * @throws MetricaBusinessException
   * @return ScopingItem[]
   */
  ScopingItem[] getGroupDataValues(String itemCode, String entityAliasName)
  throws RemoteException, MetricaBusinessException;

  /**
   * returns count of the group data values for the given entity alias name
   * @param inputXml String
   * @param entityAliasName String
   * @throws RemoteException
   * @throws MetricaBusinessException
   * @return int count of records
   */
  int getGroupDataValuesCount(String inputXml, String entityAliasName)
  throws RemoteException, MetricaBusinessException;

} // interface PreviewKpiComponentAccessOperations
