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

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.ejb.EJBObject;

/**
 * A session facade bean to handle all requests that have to do with the
 * generation of KPI's.
 * <p>
 * Specifically, the operations provided by this bean include:
 * <ol>
 * <li>
 * Retrieval and updating of
 * {@link com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.AbstractKPINodeInfo KPI content
 * metadata}
 * <li>Retrieval of {@link com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo
 * node metadata}:
 * <ul>
 * <li>retrieval of top level nodes in an SPR folder tree, 
 * for the {@link com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIGroup} 
 * and {@link com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetadataMemberObject} types
 * <li>expansion of top level nodes to reveal their children. 
 * For instance, in the case of KPI groups, revealing the actual KPI's
 * belonging to that specific group. In the case of a  MetadataMemberObject
 * type, expanding an Child folder would give you the list of MetadataMemberObjects
 * in that folder.
 * <li>expansion of the previous-level children to
 *        further reveal their (recursive) children, such as when expanding a Child folder in the SPR
 * <li>retrieval of a specific node based on its location in an SPR tree
 * </ul>
 * <li>Insertion/updating/deletion of KPI groups 
 * <li>Querying metalayer information
 * </ol>
 */
public interface KPIEditorService extends EJBObject, Filter
{

    /**
     * Variant that works from a single KPI name, the context list and the requested type. It is a
     * remote method, so any call can fail with RemoteException as well as with the metalayer and
     * not-found errors. The result is a raw Map, so its key and value types are fixed by the
     * implementation, not by this signature.
     */
    public Map autogenerate(String kpi,
                            MetaContextList metaContextList,
                            KPIType autogenerationType)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException;

    /**
     * Variant that takes a group name together with the name passed as toSummarize. Its declared
     * exceptions and raw Map result match the single-name overload.
     */
    public Map autogenerate(String toSummarize,
                            String groupName,
                            MetaContextList metaContextList,
                            KPIType autogenerationType)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException;

    /**
     * Starting point for browsing the tree for the session's user. The nodes come back in a
     * TreeSet, so they follow the set's sort order and nodes that compare equal appear only once.
     */
    public TreeSet getTopLevelNodeInfo(ApplicationSession token)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException;

    /**
     * Takes no session token, unlike most lookups here. Failures are reported by source, as SPR
     * access or query service access errors, not as metalayer errors. Keys of the returned TreeMap
     * are kept sorted.
     */
    public TreeMap getAllFunctions()
        throws RemoteException, SPRAccessException,
               QueryServiceAccessException;

    /**
     * Identifies the table by table name and schema name together. Unlike the tree lookups, it can
     * also raise MetricaBusinessException.
     */
    public TreeSet getColumns(String tableName, String schemaName,
                              ApplicationSession token)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException, MetricaBusinessException;

    /**
     * Tables are returned in a TreeMap, so iteration follows key order.
     */
    public TreeMap getTables(ApplicationSession token)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException, MetricaBusinessException;

    /**
     * Returns a KPINodeInfo without content and needs no session token.
     */
    public KPINodeInfo getBlankKPINodeInfo()
            throws RemoteException, ObjectNotFoundException;

    /**
     * Expands one node a level down. The parent is given by its name together with its component
     * type.
     */
    public TreeSet getNextLevelNodeInfo(String parentName,
                                        String parentComponentType,
                                        ApplicationSession token)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException;

    /**
     * Loads the full information for one KPI, identified by KPI name, group name and component
     * type. UnsupportedTypeCombinationException reports a combination of these that the lookup
     * does not handle.
     */
    public GenericNodeInfo getFullKPIInfo(String kpiName,
                                          String groupName,
                                          String componentType,
                                          ApplicationSession token)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException,
               UnsupportedTypeCombinationException;

    /**
     * Returns all top-level SPR
     * {@link com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetadataMemberObject dimensions}
     * and/or {@link com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetadataClassFolder folders}
     * in a sorted {@link TreeSet} of {@link GenericNodeInfo} objects.
     *
     * @return A sorted <code>TreeSet</code> of top-level folders
     */

    public TreeSet getTopLevelObjects(ApplicationSession token)
        throws RemoteException, MetaLayerAccessException;

    /**
     * Returns all members of the SPR dimension that is named <code>parentName</code>
     * and {@link com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetadataMemberObject kpis}
     * and/or {@link com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetadataClassFolder folders}
     * within the SPR folder that is named <code>parentName</code>
     *
     * @return A sorted <code>TreeSet</code> of top-level folders
     */

    public TreeSet getNextLevelObjectInfo(String parentName,
                                          ApplicationSession token)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException;

    /**
     * Returns a map of property name to property value for all of the
     * KPI-related property values.
     *
     * @return Map of String property name to String property value for all of
     *         the KPI-related properties.
     * @throws RemoteException if a remoting-related exception occurs.
     * <p>
     * @throws ObjectNotFoundException if the view could not be
     *         initialized.
     */

    public TreeMap getAllProperties()
        throws RemoteException, ObjectNotFoundException;

    /**
     * Previews an existing KPI and returns an array containing formula,
     * SQL, etc to display.  In the <code>String[]</code> returned by
     * this method, the element at index
     * <ul>
     * <li>0 is the displayable formula and optionally the raw formula
     * <li>1 is the description
     * <li>2 is the definition
     * <li>3 is the formatting information
     * <li>4 is the optional data
     * </ul>
     *<p>
     * @param nodeInfo The information about the KPI to which to
     *        preview.
     * @param fetchData Specify if the actual data is to be returned.
     * @param token The KPIEditorService token for the user's current
     *        session.  Note that this token should NEVER be null.
     * @return Array of 5 Strings displaying formula, preview SQL,
     *         description definition, etc.
     * <p>
     * @throws RemoteException if a remoting-related exception occurs.
     * <p>
     * @throws MetricaBusinessException if there is a problem with the
     *         request, such as problems with the formula stored in the
     *         database.
     */

    public String[] previewKpi(KPINodeInfo nodeInfo, boolean fetchData,
                               ApplicationSession token)
        throws RemoteException, MetricaBusinessException;

    /**
     * Retrieves the groupdataset values and breakdown by the specified column
     *<p>
     * @param groupName The name of the group dataset
     * @param columnName The column name to use for the breakdown
     * <p>
     * @return Array of groupdataset values for the specified
     *         column.
     * <p>
     * @throws RemoteException if a remoting-related exception occurs.
     * <p>
     * @throws MetricaBusinessException if there is a problem with the request,
     *         such as problems with SQL stored in the database as a formula.
     */

    public String[][] getGroupDataValues(String groupName, String columnName,
                                         int num)
        throws RemoteException, MetricaBusinessException;

    /**
     * Retrieves a list of all stored procedures in the SPR
     */

    public TreeSet getStoredProcedures()
        throws RemoteException, MetricaBusinessException;

    /**
     * Returns the Map of load map data for the KPI. This information is
     * necessary for the UI to have the necessary loadmap information for
     * the simulation UI
     */

    public Map getLoadmapInfo(String parentName, String loadmapReference,
                              ApplicationSession session)
        throws RemoteException, MetricaBusinessException;

    /**
     * Checks the formula for errors.  If all is well, returns an empty string.
     * If there are errors detected, the return string will include tips found
     * to be needed.
     * <p>
     * @param formula The actual formula to check
     * @return if any errors are found with the formula, returns a String
     *         containing suggestions to resolve them.
     */

    public String checkExpression(String formula, MetaContextList metaContextList,
                                  ApplicationSession token)
        throws MetricaBusinessException, RemoteException, MetaLayerAccessException;

    /**
     * Returns a sorted {@link TreeSet} containing instances of the
     * {@link TypeSet} interface.
     * <p>
     * @return Sorted <code>TreeSet</code> of TypeSetObject instances
     */

    public TreeSet getAvailableTypes()
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException;

    /**
     * Updates a group dataset.
     *
     * @param kpisToModify The list of KPI's to insert/update
     * @param groupsToModify The list of groups to insert/update
     * @param indexedKPIsAndGroups The Map of KPI name to the Set of group
     *        names that the KPI is a member of
     * @param kpisToDelete List of String KPI names to delete
     * @param groupsToDelete List of String KPI group names to delete
     * @param kpisToInsert List of KPI names to insert
     * @param groupsToInsert List of KPI group names to insert
     * @param token The KPIEditorService token for the user's current
     *        session.  Note that this token should NEVER be null.
     * <p>
     * @throws RemoteException if a remoting-related exception occurs.
     * <p>
     * @throws MetricaBusinessException if there is a problem with the
     *         request, such as problems getting the data.
     */

    public void updateKPIsAndGroups(List kpisToModify,
                                    List groupsToModify,
                                    Map indexedKPIsAndGroups,
                                    List kpisToDelete,
                                    List groupsToDelete,
                                    List kpisToInsert,
                                    List groupsToInsert,
                                    ApplicationSession token)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException,
               IncompatibleMetaContextListDefinitionException,
               MetricaAccessException,
               InvalidFormulaException,
               ConflictingUpdateException,
               MetricaBusinessException;

    /**
     * Looks an object up by name only, with no group or component type. It returns a
     * KPIEditorMetaobject rather than a GenericNodeInfo.
     */
    public KPIEditorMetaobject getFullObjectInfo(String objectName,
                                                  ApplicationSession token)
        throws RemoteException, ObjectNotFoundException,
               MetaLayerAccessException;

    /**
     * Logs the user out, removing all existing user data properly.
     *
     * @param token The KPIEditorService token for the user's current
     *        session.  Note that this token should NEVER be null.
     * @throws RemoteException if a remoting-related exception occurs.
     * @throws MetricaBusinessException if there is a problem with the
     *         request, such as problems getting the data.
     */

    public void logout(ApplicationSession token)
        throws RemoteException, MetricaBusinessException;

    /**
     * Checks a formula with more context than checkExpression: the KPI name and the context list
     * name are passed along with the context list itself.
     */
    public String checkBaseComponentFormula(String formula,
                                            String kpiName, String metaContextListName,
                                            MetaContextList metaContextList,
                                            ApplicationSession token)
        throws MetricaBusinessException, RemoteException,
               MetaLayerAccessException;

    /**
     * Unlike most methods here, it takes the user name directly and no session token.
     */
    public void setUserName(String username) throws RemoteException;

    /**
     * Returns a plain int code whose meaning is not defined by this interface.
     */
    public int getMultipleFilterBehaviour() throws RemoteException;

    /**
     * Searches relative to componentInfo using the given filter definition. A search can end with
     * OperationCancelledException instead of returning a SearchResult.
     */
    public SearchResult search(FilterDefinition filter,
                               GenericNodeInfo componentInfo,
                               ApplicationSession token)
        throws RemoteException, MetaLayerAccessException,
               ObjectNotFoundException, OperationCancelledException;

    /**
     * Paired with unrestrictMetaLayerView. Neither method takes a session token or any argument,
     * so the view they switch is not tied to a token passed in.
     */
    public void restrictMetaLayerView()
        throws RemoteException;

    /**
     * Counterpart of restrictMetaLayerView.
     */
    public void unrestrictMetaLayerView()
        throws RemoteException;

    /**
     * Returns a plain Collection, which promises no ordering, unlike the TreeSet lookups.
     */
    public Collection getInactiveMetaContexts(ApplicationSession token)
            throws RemoteException, MetricaBusinessException;

    /**
     * Returns java.util.Properties. By contrast, getAllProperties returns a TreeMap and declares
     * ObjectNotFoundException rather than MetricaBusinessException.
     */
    public Properties getProperties()
            throws RemoteException, MetricaBusinessException;
}
