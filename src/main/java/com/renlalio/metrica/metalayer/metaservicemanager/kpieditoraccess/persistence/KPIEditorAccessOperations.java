package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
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
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The operations of the <code>KPIEditorAccess</code> remote interface.
 *
 */
public interface KPIEditorAccessOperations extends EJBObjectOperations, AccessModuleInterface, Filter
{
  /**
   * Performs the autogeneration of KPIs for an object and return
   * a hash map containing the new KPINodeInfos keyed by their
   * name.
   * @param objectName Name of the object we are working on
   * @param metaContextList List of MetaContexts as defined for the object
   * @param kpiType Type of the KPIs to generate
   * @return HashMap containing the KPINodeInfo
   */
  public Map autogenerate(String objectName, MetaContextList metaContextList, KPIType kpiType)
    throws RemoteException,
           MetricaSessionException,
           MetaLayerAccessException,
           ObjectNotFoundException,
           MetricaBusinessException;

  /**
   * Performs the autogeneration of KPIs for an object and return
   * a hash map containing the new KPINodeInfos keyed by their
   * name. This is the re-autogeneration version. It needs the
   * name of the GroupKPI
   * @param objectName Name of the object we are working on
   * @param groupName Name of the GroupKPI
   * @param metaContextList List of MetaContexts as defined for the object
   * @param kpiType Type of the KPIs to generate
   * @return HashMap containing the KPINodeInfo
   */
  public Map autogenerate(String objectName, String groupName, MetaContextList metaContextList, KPIType kpiType)
    throws RemoteException,
           MetricaSessionException,
           MetaLayerAccessException,
           ObjectNotFoundException,
           MetricaBusinessException;

  /**
   * Previews the KPI represented by the <code>KPINodeInfo</code>.
   * @param kpiNodeInfo the <code>KPINodeInfo</code>
   * to be previewed
   * @param withStatistics Flag to denote if the KPI should be previewed with
   * statistics at the same time. <code>true</code> for yes.
   * @return An array of select statement names
   */
  public String[] previewKpi(KPINodeInfo kpiNodeInfo, boolean withStatistics)
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Returns all available information about the <code>KPIType</code>
   * represented by the <code>KPINodeInfo</code>.
   * @param kpiType Type of KPI we are looking at
   * @param objectName Name of the conceptual object we are working on
   * @param metaContextName Name of the <code>ModeInfo</code> containing the information required
   * @return Node info holding the full KPI information
   */
  public GenericNodeInfo getFullKPIInfo (
    String kpiType,
    String objectName,
    String metaContextName)
    throws RemoteException,
           UnsupportedTypeCombinationException,
           ObjectNotFoundException,
           MetricaSessionException,
           MetricaAccessException,
           MetricaBusinessException;

  /**
   * Creates a <code>KPINodeInfo</code> with the desired
   * <code>KPIType</code> and <code>KPISource</code> and will return
   * a <code>KPINodeInfo</code> suitable to work with within an
   * implementation of the <code>KPIEditor</code> interface.
   * @return Blank <code>KPINodeInfo</code>
   */
  public KPINodeInfo getBlankKPINodeInfo ()
    throws RemoteException,
           ObjectNotFoundException,
           MetricaSessionException,
           MetricaAccessException,
           MetricaBusinessException;


  /**
   * Logout user.
   */
  void logout()
    throws RemoteException,
           MetricaSessionException,
           MetricaBusinessException;


  /**
   *
   * Get List with all "Properties" (they form a hierarchy of "Sub
   *	 Properties" as well) as MON::PropertyDTO::PropertyDataObject tree.
   */
  public TreeMap getAllProperties ()
    throws RemoteException,
           MetricaAccessException,
           MetricaSessionException,
           MetricaBusinessException;

	/**
	 * Fetches messages for a whole collection of keys in one remote round trip instead of one call
	 * per key. Unlike most operations here, it declares only RemoteException.
	 */
	public Map getMessages(Collection keys) 
									throws RemoteException;

	/**
	 * Variant of getMessage(String) that also takes an argument array. It declares only
	 * RemoteException, so a lookup problem cannot reach the caller as a business exception.
	 */
	public String getMessage(String key, String[] args) throws RemoteException;

	/**
	 * Single-key lookup without arguments. For several keys, getMessages saves a round trip per
	 * key.
	 */
	public String getMessage(String key) throws RemoteException;



  /**
   *
   * Get List with all "Functions" (they form a hierarchy of "Sub Functions" as
   *	 well) as MON::FunctionDTO::FunctionDataObject tree.
   */
  public TreeMap getAllFunctions()
    throws RemoteException,
           SPRAccessException,
           QueryServiceAccessException,
           MetricaSessionException,
           MetricaAccessException,
           MetricaBusinessException;

  /**
   * Validate the user for the edition of objects
   * @param objectName name of the KPI Object to validate against
   * @return true if the user is allowed to edit, false otherwise
   */
  public boolean validateUser(String objectName)
  throws RemoteException,
         MetricaAccessException,
         MetricaSessionException;

  /**
   * Retrieves a TreeSet with all top-level Objects visible to the user
   * @return TreeSet with top-level objects visible to the user
   */
  public TreeSet getTopLevelObjects ()
    throws RemoteException,
           MetricaAccessException,
           MetricaSessionException,
           MetricaBusinessException;

  /**
   * Retrieves a TreeSet with the top-level KPIEditorNodes
   * @return TreeSet with top-level nodes visible to the user
   */
  public TreeSet getTopLevelNodeInfo()
    throws RemoteException,
           ObjectNotFoundException,
           MetricaSessionException,
           MetricaAccessException,
           MetricaBusinessException;

  /**
   * Retrieves a TreeSet with all available types.
   * The set is a collection of strings naming each type.
   * @return TreeSet with all available KPI types
   */
  public TreeSet getAvailableTypes()
    throws RemoteException,
           ObjectNotFoundException,
           MetaLayerAccessException,
           MetricaBusinessException;


  /**
   * Retrieves a Collection with all inactive MetaContexts
   * Strings naming each meta context.
   * @return Collection with all inactive MetaContexts
   */
  public Collection getInactiveMetaContexts()
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Retrieves a TreeSet with the next level KPIEditorNodes
   * for a node.
   * @return TreeSet with the next level KPIEditorNodes
   */
  public TreeSet getNextLevelNodeInfo(String objectName, String kpiNodeName)
    throws RemoteException,
           ObjectNotFoundException,
           MetricaSessionException,
           MetricaAccessException,
           MetricaBusinessException;

  /**
   * Retrieves the entire information of the
   * objectName provided as parameter.
   * @return KPIEditorMetaobject with information of the
   * referenced object
   */
  public KPIEditorMetaobject getFullObjectInfo(String objectName)
    throws RemoteException,
           MetricaSessionException,
           MetricaAccessException,
           ObjectNotFoundException,
           MetaLayerAccessException,
           MetricaBusinessException;

  /**
   * Retrieves a TreeSet with all child Objects to the
   * named node.
   * @param kpiNodeName name of the node having child objects
   * @return TreeSet with all child objects for the node
   */
  public TreeSet getNextLevelObjectInfo(String kpiNodeName)
  throws RemoteException,
         ObjectNotFoundException,
         MetricaSessionException,
         MetricaAccessException,
         MetricaBusinessException;

  /**
   * Retrieves a StringArray with all the level names from
   * a group's leaf level high up until the user's configured
   * group tables.
   * It is taken for granted all these level names have the "CASE.LEVEL"
   * format (i.e. DOCTOR.DOCTOR_ID)
   * @param objectName Name of the object being edited
   * @param groupName name of the group to work on
   * @return Array of name/value levels to display sample data
   */
  public String[][] getGroupDataValues(String objectName, String groupName, int sampleLimit)
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Retrieves the loadmap information for a loadmap and an object.
   * @return Map with the loadmap information
   */
  public Map getLoadmapInfo (String loadmapName, String objectName)
    throws RemoteException,
           MetricaBusinessException;

   /**
    * Retrieves the behaviour of multiple filter selection
    * on the GUI
    * @return multiple filter selection behaviour on the GUI
    */
   public int getMultipleFilterBehaviour() throws RemoteException;

  /**
   * Retrieves a set with properties available to a given object
   * @param objectNamePathProduct name of the object being edited
   * @return Set with all properties available to object
   */
 public Set getProperties(String objectNamePathProduct)
 throws RemoteException,
         MetricaBusinessException;

  /**
   * Retrieves all properties available to the
   * TARGETLOAD structure
   * @return Properties available to TargetLoad
   */
  public Properties getProperties()
  throws RemoteException;

  /**
   * Retrieves a set with all template procedures available to the
   * TARGETLOAD structure
   * @return Set with all procedures available to TargetLoad
   */
  public TreeSet getStoredProcedures()
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Retrieves a map of available tables
   * @return Map of available tables
   */
  public TreeMap getTables()
    throws RemoteException,
           ObjectNotFoundException,
           MetaLayerAccessException,
           MetricaBusinessException;

  /**
   * Retrieves a set of columns for a table name available
   * in the tool
   * @param type type of KPI to work on
   * @param tableName name of the table to retrieve columns from
   * @return Set of strings containing all columns' names
   */
  public TreeSet getColumns(String type, String tableName)
    throws RemoteException,
           ObjectNotFoundException,
           MetaLayerAccessException,
           MetricaBusinessException;

  /**
   * Check the syntax of a group's Base Component Formula
   * @param formula string with formula components
   * @param tableList comma separated list of table definitions
   * @return error message comming from the parser.
   */
  public String checkBaseComponentFormula(String formula, String tableList, String objectName, MetaContextList mcl)
  throws RemoteException,
         MetaLayerAccessException,
         MetricaBusinessException;

  /**
   * Validates an expression entered using the expression editor.
   * @param expression final expression to be validated
   * @param mcl list of MetaContexts to evaluate the expression against
   * @return the result of the parsing session
   */
  public String checkExpression( String expression, MetaContextList mcl )
    throws RemoteException, MetaLayerAccessException, MetricaBusinessException;

  /**
   * Will receive Lists of GroupKPINodeInfos and SimpleKPINodeInfos and will perform an update
   * only upon those objects.
   * @param simpleNodeInfos List containing the SimpleKPINodeInfo objects
   * @param groupNodeInfos List containing the GroupKPINodeInfo objects
   */
  public void updateKPIsAndGroups(
    List simpleNodeInfos,
    List groupNodeInfos,
    Map unchangedNodeInfos,
    List deletedSimpleNodeInfos,
    List deletedGroupNodeInfos,
    List simpleRefNodeInfos,
    List groupRefNodeInfos)
    throws RemoteException,
           MetricaSessionException,
           MetaLayerAccessException,
           InvalidFormulaException,
           ConflictingUpdateException,
           ObjectNotFoundException,
           IncompatibleMetaContextListDefinitionException,
           MetricaAccessException,
           MetricaBusinessException;

  /**
   * Takes no arguments and returns nothing, so any effect lives in the remote instance. Callers
   * see nothing more than RemoteException.
   */
  void unrestrictMetaLayerView() throws RemoteException;

  /**
   * Counterpart of unrestrictMetaLayerView, with the same signature and the same single declared
   * exception.
   */
  void restrictMetaLayerView() throws RemoteException;

	/* 
	 * get the AliasManagerDTO instance of the edit user 
	 */
	public AliasManagerDTO getAliasManagerDTO()  throws RemoteException;

  /**
   * This is the one operation here that can end with OperationCancelledException. Callers must
   * treat a cancelled search as a separate outcome from ObjectNotFoundException or
   * MetaLayerAccessException.
   */
  public SearchResult search(
    FilterDefinition filterDefinition,
    GenericNodeInfo parentNodeInfo)
    throws RemoteException,
    OperationCancelledException,
    ObjectNotFoundException,
    MetaLayerAccessException;
}
