package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AccessModuleProxy;

import java.rmi.RemoteException;

/**
 * Both the EJB-backed proxy and the mock implement this. On an invalid session the real proxy
 * returns null values and a count of 0. The mock ignores its arguments and always returns 50
 * values and a count of 0, so the count need not match the array length.
 */
public interface PreviewKpiComponentBusinessInterface extends AccessModuleProxy{
    /**
     * Get the available values for the given grouping name and network element.
     *
     * @param groupingName                   Name of the grouping.
     * @param networkObjectPackageName       Name of the package containing the network object.
     * @return                               An array of the available values.
     * @exception  RemoteException           Thrown if a remote problem occurs.
     * @exception  MetricaBusinessException  Thrown if some business problem occurs.
     */
    public ScopingItem[] getGroupDataValues(String groupingName, String networkObjectPackageName) throws RemoteException, MetricaBusinessException;


    /**
     * Gets the total number of groups for the given grouping.
     *
     * @param groupingName                   Name of the grouping.
     * @param networkObjectPackageName       Name of the package containing the network object.
     * @return                               Number of values.
     * @exception  RemoteException           Thrown if a remote problem occurs.
     * @exception  MetricaBusinessException  Thrown if some business problem occurs.
     */
    public int getGroupDataValuesCount(String groupingName, String networkObjectPackageName) throws RemoteException, MetricaBusinessException;

}
