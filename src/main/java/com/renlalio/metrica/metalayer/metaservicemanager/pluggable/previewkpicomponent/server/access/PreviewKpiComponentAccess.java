package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule;

import java.rmi.RemoteException;

/**
 * 
 * This interface is the remote access to the preview Kpi Component module.
 *
 */
public interface PreviewKpiComponentAccess extends AbstractAccessModule {

	/**
	 * Returns the ScopingItems that match the given search criteria
	 * @param searchString
	 * @param networkElement
	 * @return ScopingItems
	 * @throws RemoteException
	 * @throws MetricaBusinessException
	 */
	public ScopingItem[] getGroupDataValues(String searchString,String networkElement) throws RemoteException, MetricaBusinessException;
	
	/**
	 * Returns how many ScopingItems match the given search criteria.
	 * @param searchString
	 * @param networkElement
	 * @return int
	 * @throws RemoteException
	 * @throws MetricaBusinessException
	 */
	public int getGroupDataValuesCount(String searchString,String networkElement) throws RemoteException, MetricaBusinessException;
}
