/*
 * Declares the remote operations for browsing a KPI explorer tree: top-level group and object
 * views, and views one level below a node path. It also covers on-demand KPI details, loadmap and
 * meta object lookups, and group or object tree searches that can be stopped. Every method
 * declares RemoteException. Because the interface extends PropertyManagerAccessInterface, it
 * carries that interface's operations too.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

public interface KpiExplorerBusinessInterface extends PropertyManagerAccessInterface
{

    /**
     * Two overloads name the starting group either by numeric id or by top-level group name. Both
     * take a node path and an array of meta attribute types, and unlike the top-level views they
     * may throw EntityNotFoundException.
     */
    public abstract Set getNextLevelGroupView(int group_id, String nodePath, String meta_attribute_types[])
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

    public abstract Set getNextLevelGroupView(String topLevelGroupName, String nodePath, String meta_attribute_types[])
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

    /**
     * The top-level views take no arguments and declare no EntityNotFoundException.
     */
    public abstract Set getTopLevelGroupView()
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException;

    public abstract Set getTopLevelObjectView()
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException;

    public abstract Set getNextLevelObjectView(String nodePath, String meta_attribute_types[])
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

    public abstract KPIImpl populateOnDemandInfo(int group_id, String kpi_name)
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

    public abstract Map getLoadmapInfo(String tableName, String columnName)
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

    public abstract Object getMetaObject(String objectName)
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

    /**
     * Both searches return a ServerSearchResult and take an int matchOn with a match pattern. The
     * group search identifies its start node by id, name and path, and the object search by path
     * alone.
     */
    public abstract ServerSearchResult searchGroupTree(int startNodeGroupId, String startNodeGroupName, String startNodePath, String meta_attribute_types[], int matchOn, String matchPattern)
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

    public abstract ServerSearchResult searchObjectTree(String startNodePath, String meta_attribute_types[], int matchOn, String matchPattern)
        throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

    /**
     * Takes no arguments and declares only RemoteException and KPIExplorerAccessException.
     */
    public abstract void stopSearch()
        throws RemoteException, KPIExplorerAccessException;
}
