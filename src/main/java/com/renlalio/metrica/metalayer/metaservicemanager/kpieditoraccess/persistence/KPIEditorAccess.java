/*
 * Declares the remote operations a KPI editor client calls on the server. These cover browsing a
 * tree of node and object information, and reading functions, properties, tables, columns and
 * stored procedures. They also cover previewing and checking KPI expressions, autogenerating
 * content, and saving a batch of KPI and group changes in one call. Because the interface extends
 * EJBObject, every method declared here lists RemoteException, and it also takes on the methods of
 * AccessModuleInterface and Filter. Most methods also declare MetricaSessionException or
 * MetricaAccessException, so callers must handle session and permission failures as well as data
 * errors.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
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
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.ejb.EJBObject;

/**
 * The KPIEditorAccess interface serves as the EJB remote interface for
 * KPI editor access.
 */
public interface KPIEditorAccess extends EJBObject, AccessModuleInterface, Filter {

    /**
     * Both autogenerate overloads return a Map. This one starts from an object name, while the
     * next starts from an operation name plus one argument; both work within a MetaContextList and
     * a KPI type.
     */
    public abstract Map autogenerate(String objectName, MetaContextList metaContextList, KPIType kpiType)
            throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaSessionException, MetricaBusinessException;

    public abstract Map autogenerate(String operationName, String operationArgument, MetaContextList metaContextList, KPIType selectedKPIType)
            throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaSessionException, MetricaBusinessException;

    /**
     * Tree browsing starts here. The roots come back in a TreeSet, so they are sorted, and
     * getNextLevelNodeInfo then expands one node identified by both its name and its type.
     */
    public abstract TreeSet getTopLevelNodeInfo()
            throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException, ObjectNotFoundException;

    public abstract TreeSet getNextLevelNodeInfo(String nodeName, String nodeType)
            throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException, ObjectNotFoundException;

    /**
     * Resolves the full information for one component of an object.
     * UnsupportedTypeCombinationException is declared for component and type combinations the
     * server rejects.
     */
    public abstract GenericNodeInfo getFullKPIInfo(String objectName, String componentName, String componentType)
            throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException, ObjectNotFoundException,
            UnsupportedTypeCombinationException;

    /**
     * Besides session and access failures, this lookup also declares SPRAccessException and
     * QueryServiceAccessException.
     */
    public abstract TreeMap getAllFunctions()
            throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException, SPRAccessException,
            QueryServiceAccessException;

    /**
     * Object browsing works like node browsing: fetch the top-level objects first, then call
     * getNextLevelObjectInfo with an object name.
     */
    public abstract TreeSet getTopLevelObjects()
            throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

    public abstract TreeSet getNextLevelObjectInfo(String objectName)
            throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException, ObjectNotFoundException;

    public abstract TreeMap getAllProperties()
            throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

    /**
     * getColumns needs both a table name and its datasource, while getTables takes no argument and
     * returns a TreeMap.
     */
    public abstract TreeSet getColumns(String tableName, String datasource) 
            throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaBusinessException;
 
    public abstract TreeMap getTables()
            throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaBusinessException;

    public abstract KPINodeInfo getBlankKPINodeInfo()
            throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException, ObjectNotFoundException;

    /**
     * Message lookups by id. The second overload also takes a params array for the message text,
     * and getMessages resolves a whole collection of ids in one remote call, returning a Map.
     */
    public abstract String getMessage(String messageId) throws MetricaSystemException, RemoteException;

    public abstract String getMessage(String messageId, String params[]) throws MetricaSystemException, RemoteException;

    public abstract Map getMessages(Collection messageIDs) throws MetricaSystemException, RemoteException;

    public abstract void logout() throws RemoteException, MetricaBusinessException, MetricaSessionException;

    /**
     * Takes an application name and returns a boolean result; it can also fail with access,
     * session or system exceptions.
     */
    public abstract boolean validateUser(String applicationName) throws MetricaAccessException, MetricaSessionException, MetricaSystemException,
            RemoteException;

    /**
     * The boolean flag selects whether the expression in kpiNodeInfo is validated as part of the
     * preview, which returns a String array.
     */
    public abstract String[] previewKpi(KPINodeInfo kpiNodeInfo, boolean validateExpression)
            throws RemoteException, MetricaBusinessException;

    /**
     * Returns a two-dimensional String array for one table in one datasource; rowNumber is passed
     * along with the request.
     */
    public abstract String[][] getGroupDataValues(String datasource, String tableName, int rowNumber)
            throws RemoteException, MetricaBusinessException;

    public abstract TreeSet getStoredProcedures()
            throws RemoteException, MetricaBusinessException;

    public abstract Map getLoadmapInfo(String datasource, String tableName)
            throws RemoteException, MetricaBusinessException;

    /**
     * checkExpression and checkBaseComponentFormula both take a MetaContextList and return a
     * String rather than a boolean, so the outcome is read from the returned text.
     */
    public abstract String checkExpression(String expr, MetaContextList metaContextList)
            throws MetricaBusinessException, RemoteException, MetaLayerAccessException;

    public abstract TreeSet getAvailableTypes(  )
            throws RemoteException, MetricaBusinessException, MetaLayerAccessException, ObjectNotFoundException;    

    /**
     * Applies a whole batch of editor changes in one remote call: created, updated and removed
     * KPIs, group priorities, KPIs added to or removed from groups, and moves.
     * ConflictingUpdateException and InvalidFormulaException are among the declared failures, so
     * callers must handle a rejected batch.
     */
    public abstract void updateKPIsAndGroups(List createList, List updateList, Map priorityMap, List addGrpKPIs,
            List removeGrpKPIs, List removeList, List moveList)
            throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, IncompatibleMetaContextListDefinitionException,
            MetricaAccessException, InvalidFormulaException, ConflictingUpdateException, MetricaSessionException, MetricaBusinessException;

    public abstract KPIEditorMetaobject getFullObjectInfo(String objectName) throws RemoteException, ObjectNotFoundException,
            MetaLayerAccessException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;
            
    /**
     * The two getProperties overloads differ in argument and return type. This one takes a
     * metaobject name and returns a Set, while the last method takes nothing and returns
     * java.util.Properties.
     */
    public abstract Set getProperties(String metaObjectName)
            throws RemoteException, MetricaBusinessException;
    
    public abstract int getMultipleFilterBehaviour() throws RemoteException;

    /**
     * Takes a FilterDefinition and a node to start from; besides lookup failures, it may end with
     * OperationCancelledException.
     */
    public abstract SearchResult search(FilterDefinition filterDefinition, GenericNodeInfo startNodeInfo) throws RemoteException,
            MetaLayerAccessException, ObjectNotFoundException, OperationCancelledException;
            
    public abstract String checkBaseComponentFormula( String component, String componentType, String formula, MetaContextList contextList ) 
            throws MetricaBusinessException, RemoteException, MetaLayerAccessException;
    
    /**
     * This and restrictMetaLayerView take no arguments and return nothing, so their only effect is
     * on state the remote object keeps between calls.
     */
    public abstract void unrestrictMetaLayerView() throws RemoteException;    
    
    public abstract void restrictMetaLayerView() throws RemoteException;
    
    public abstract AliasManagerDTO getAliasManagerDTO()
            throws RemoteException;

    public abstract Collection getInactiveMetaContexts()
            throws RemoteException, MetricaBusinessException;

    public abstract Properties getProperties()
            throws RemoteException;
}
