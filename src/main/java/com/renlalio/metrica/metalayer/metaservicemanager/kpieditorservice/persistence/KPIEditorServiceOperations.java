/*
 * Declares the remote operations of the KPI editor service object, on top of the EJB object
 * operations and Filter. Every method declares RemoteException, and most add checked exceptions
 * such as ObjectNotFoundException, MetaLayerAccessException or MetricaBusinessException to report
 * failures. Many operations take an ApplicationSession describing the caller, while others, such
 * as setUserName and the autogenerate overloads, carry no session. Results come back as raw
 * collections, often the sorted TreeSet and TreeMap, so element types are not fixed by the
 * interface and callers must cast.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

public interface
        KPIEditorServiceOperations
        extends EJBObjectOperations,
        Filter {

    void
            setUserName(String userName)
            throws RemoteException;

    /**
     * Returns a bare int code; the interface defines no constants for its values.
     */
    int
            getMultipleFilterBehaviour()
            throws RemoteException;

    /**
     * Takes and returns nothing, so any effect lies in state held by the service object;
     * unrestrictMetaLayerView is the matching no-argument call.
     */
    void
            restrictMetaLayerView()
            throws RemoteException;

    void
            unrestrictMetaLayerView()
            throws RemoteException;

    /**
     * Returns Properties and reports failure with MetricaBusinessException, whereas
     * getAllProperties returns a sorted TreeMap and reports ObjectNotFoundException instead.
     */
    Properties
            getProperties()
            throws RemoteException, MetricaBusinessException;

    TreeMap
            getAllProperties()
            throws RemoteException,
            ObjectNotFoundException;

    TreeSet
            getTopLevelObjects(ApplicationSession aSession)
            throws RemoteException,
            MetaLayerAccessException;

    /**
     * Takes the parent as a String with the caller's session; getNextLevelNodeInfo below also
     * takes a type string ahead of the parent.
     */
    TreeSet
            getNextLevelObjectInfo(String parent, ApplicationSession aSession)
            throws RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException;

    TreeSet
            getTopLevelNodeInfo(ApplicationSession aSession)
            throws RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException;

    TreeSet
            getNextLevelNodeInfo(String type, String parent, ApplicationSession aSession)
            throws RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException;

    /**
     * Takes no arguments and returns a KPINodeInfo, the same type previewKpi accepts.
     */
    KPINodeInfo
            getBlankKPINodeInfo()
            throws RemoteException,
            ObjectNotFoundException;

    KPIEditorMetaobject
            getFullObjectInfo(String uniqueName, ApplicationSession aSession)
            throws RemoteException,
            MetaLayerAccessException,
            ObjectNotFoundException;

    /**
     * Keyed by type, object and KPI group strings together, and the only method that declares
     * UnsupportedTypeCombinationException.
     */
    GenericNodeInfo
            getFullKPIInfo(String type, String object, String kpiGroup, ApplicationSession aSession)
            throws RemoteException,
            UnsupportedTypeCombinationException,
            ObjectNotFoundException,
            MetaLayerAccessException;

    /**
     * The syntaxOnly flag travels with the node info and session; the result is a String array.
     */
    String[]
            previewKpi(KPINodeInfo info, boolean syntaxOnly, ApplicationSession aSession)
            throws RemoteException,
            MetricaBusinessException;

    Map
            autogenerate(String ncProvDsn, MetaContextList mcl, KPIType kpiType)
            throws RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException;

    /**
     * Same as the three-argument overload except for the extra vendor string placed between the
     * data source name and the MetaContextList.
     */
    Map
            autogenerate(String ncProvDsn, String vendor, MetaContextList mcl, KPIType kpiType)
            throws RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException;

    /**
     * Takes no session and is the only method declaring QueryServiceAccessException and
     * SPRAccessException.
     */
    TreeMap
            getAllFunctions()
            throws RemoteException,
            QueryServiceAccessException,
            SPRAccessException;

    TreeMap
            getTables(ApplicationSession aSession)
            throws RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException,
            MetricaBusinessException;

    /**
     * Identifies the table by name and data source, whereas getLoadmapInfo takes a table name and
     * a column name.
     */
    TreeSet
            getColumns(String tableName, String dataSource, ApplicationSession aSession)
            throws RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException,
            MetricaBusinessException;

    Map
            getLoadmapInfo(String tableName, String columnName, ApplicationSession aSession)
            throws RemoteException,
            MetricaBusinessException;

    /**
     * Returns a two-dimensional String array; useRetsecType is an int whose values are not defined
     * here.
     */
    String[][]
            getGroupDataValues(String type, String group, int useRetsecType)
            throws RemoteException,
            MetricaBusinessException;

    TreeSet
            getAvailableTypes()
            throws RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException;

    /**
     * Applies several kinds of change in one call: the kpis list, deleted groups, a groups map,
     * deleted and added KPI groups, moves and updates, plus the session; its seven checked
     * exceptions besides RemoteException are the widest set in the interface.
     */
    void
            updateKPIsAndGroups(
                    List kpis,
                    List deletedGroups,
                    Map groups,
                    List deletedKPIGroups,
                    List addedKPIGroups,
                    List moves,
                    List updates,
                    ApplicationSession aSession)
            throws RemoteException,
            InvalidFormulaException,
            MetricaAccessException,
            MetaLayerAccessException,
            ConflictingUpdateException,
            ObjectNotFoundException,
            IncompatibleMetaContextListDefinitionException,
            MetricaBusinessException;

    // Ad hoc checks

    public String
            checkBaseComponentFormula(String kpiName, String formula, String baseComponentType, MetaContextList cl, ApplicationSession aSession)
            throws RemoteException,
            MetaLayerAccessException,
            MetricaBusinessException;

    /**
     * Both check methods return a String and take a MetaContextList with the session;
     * checkBaseComponentFormula also names the KPI and its base component type.
     */
    public String
            checkExpression(String expr, MetaContextList cl, ApplicationSession aSession)
            throws RemoteException,
            MetaLayerAccessException,
            MetricaBusinessException;

    /**
     * The only operation that declares OperationCancelledException; it pairs a FilterDefinition
     * with a GenericNodeInfo and returns a SearchResult.
     */
    SearchResult
            search(FilterDefinition fdef,
                   GenericNodeInfo node,
                   ApplicationSession applicationSession)
            throws RemoteException,
            OperationCancelledException,
            ObjectNotFoundException,
            MetaLayerAccessException;

    /**
     * Takes only the session and returns nothing.
     */
    void
            logout(ApplicationSession applicationSession)
            throws RemoteException, MetricaBusinessException;

    /**
     * Returns a raw Collection rather than a sorted set.
     */
    public Collection
            getInactiveMetaContexts(ApplicationSession applicationSession)
            throws RemoteException, MetricaBusinessException;

    /**
     * Like getAllFunctions it takes no session, but it returns a TreeSet and reports failure
     * through MetricaBusinessException.
     */
    public TreeSet
            getStoredProcedures()
            throws RemoteException, MetricaBusinessException;
}
