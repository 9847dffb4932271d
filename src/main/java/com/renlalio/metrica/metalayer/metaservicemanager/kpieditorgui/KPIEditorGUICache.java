package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.util.InactiveMetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.NodeType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.RatioFormula;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search.FilterControlFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Class which represents all of the static information required by the KPI 
 * Editor GUI.
 * 
 */
final class KPIEditorGUICache {

	public static final String SOURCE_VERSION_INFO = "@"
			+ "(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/"
			+ "metaservicemanager/kpieditorgui/KPIEditorGUICache.java "
			+ "mleditor_r4.79.0.3:cset.040536:227:227 06/03/05 @(#)";

	private static GenericNode _userTree = null;

	private static GenericNode _metalayerTree = null;

	private static GenericNode _personalRootNode = null;

	private static GenericNode _userRootNode = null;

	private static JTree _tableColumnCollection = null;

	private static JTree _analysisFunctionsCollection = null;

	private static JTree _propertiesCollection = null;

	private static KPINodeInfo _blankKPINodeInfo = null;

	private static Set _availableTypes = null;

	private static boolean _userRootNodeHasBeenCreatedInThisSession = false;

	private static boolean _canCreateNewPersonalKPIs = false;

	// The following are used in saving the KPIs.
	private static final Vector/* <String> */_newGroupNodes = new Vector();

	/**
	 * Absolute path strings of stored groups queued for deletion.
	 */
	private static final List _deletedGroupNodes = new ArrayList();

	private static final List/* <GenericNode> */_renamedGroupNodes = new ArrayList();

	/**
	 * Maps each stored group's original absolute path to its new display path.
	 */
	private static final Map /* String -> String */_renamedGroupPaths = new HashMap();

	/**
	 * User objects of theoretical objects created in this session.
	 */
	private static final Vector _newObjectNodes = new Vector();

	private static final List _deletedObjectNodes = new ArrayList();

	private static final List _deletedKPINodes = new ArrayList();

	private static final List _newKPINodes = new ArrayList();

	// KPIs which have been copied, moved or renamed in the GUI in this session.
	// These are kept apart from the new KPIs created from the tab editor, 
	// which are held in _newKPINodes.
	private static final List _copiedOrRenamedKPINodes = new ArrayList();

	/**
	 * GenericNodes whose children are already loaded or need no server fetch.
	 */
	private static final List _retrievedGroupNodes = new ArrayList();

	private static final List _retrievedObjectNodes = new ArrayList();

	private static HashMap/* <vendor>_<kpitype> -> Collection(InactiveMetaContext) */_inactiveMetaContexts = null;

	/** This is used as a semaphore to enable the loading of the theory tree to be 
	 * carried out in background mode.
	 ********/
	static int[] GET_LOCK = new int[0];

	/********* isBusy is used to stop clashes in different threads.  Typically a user can 
	 * carry out an action before the system has finished initialising the cache, and so 
	 * these number of threads could contain clashes over who is holding the metalayer 
	 * cs wrapper.
	 ********/
	static boolean isBusy = false;

	/** Holds the DefaultMutableTreeNode representing the stored procedures on the server 
	 ******/
	private static DefaultMutableTreeNode _storedProcedures;

	/**
	 * Used to tell whether the personal node for the user should be displayed.
	 * Without any filter, the personal node is always displayed on the GUI.
	 * With a filter the personal node is only displayed if the personal level
	 * is matched against in the filter definition.
	 */
	static boolean personalNodeShouldShow = true;

	/** Constructor - empty but made private so that we cannot instantiate the object 
	 *******/
	private KPIEditorGUICache() {
	}

	/**
	 * Called only for 'blank' KPIs.
	 * Sets the metacontexts of the given node to any permitted values.
	 * 
	 * @param genericNode
	 * 			The GenericNode for which the values should be set.
	 */
	public static void setDefaultsForKPINodeObject(GenericNode genericNode) {
		// Both containers are cloned so that edits to one blank KPI do not change the template
		// that later blank KPIs start from. The clones are shallow, and _blankKPINodeInfo must
		// have been loaded by startup().
		genericNode.setMetaContexts((Hashtable) (_blankKPINodeInfo
				.getMetaContexts().clone()));
		genericNode.setKPIProperties((TreeSet) (_blankKPINodeInfo
				.getKPIProperties().clone()));
	}

	/**
	 * Returns true if the next level of info has been retrieved from the cache.
	 * Checks the newly created node to see if it should be in the cache.  Since 
	 * containers, kpi nodes and new group nodes have a different paradigm than 
	 * other nodes it is necessary to explicitly check for them.
	 * 
	 * @param genericNode The GenericNode whose child nodes are required
	 * 
	 * @return boolean stating whether the required info is in the cache
	 */
	public static boolean isNextLevelInfoInCache(GenericNode genericNode) {
		// The group bookkeeping lists are guarded by the monitor of _newGroupNodes.
		synchronized (_newGroupNodes) {
			return (_retrievedGroupNodes.contains(genericNode)
					|| _retrievedObjectNodes.contains(genericNode) || _newGroupNodes
					.contains(genericNode));
		}
	}

	/**
	 * Retrieves the child nodes of the given node from the metalayer, unless 
	 * they are already in the cache, and adds them to the tree.
	 * 
	 * @param genericNode
	 *            The GenericNode whose child info is required
	 * @param useParentGroup
	 *            whether we wish to check within the parent group of the node
	 * @return The nodeInfo retieved from the metalayer
	 */
	public static TreeSet getNextLevelNodeInfo(GenericNode genericNode,
			boolean useParentGroup) {
		TreeSet newGroupNodes = new TreeSet();

		try {
			if (!isNextLevelInfoInCache(genericNode)) {
				if (genericNode.isGroupNode()) {
					// The node is marked as retrieved before the remote call, so a repeat call for
					// the same node does not fetch it twice. Only a MetricaSessionException
					// removes the mark below, so a later call retries. After any other failure the
					// node stays marked until refresh() clears the lists.
					_retrievedGroupNodes.add(genericNode);
				} else if (genericNode.isObjectNode()) {
					_retrievedObjectNodes.add(genericNode);
				}
				// With useParentGroup the level is fetched by parent group and object path.
				// Otherwise it is fetched by the node's absolute object path.
				if (useParentGroup) {
					String parentGroupPath = genericNode.getParentGroupPath();
					String parentObjectPath = genericNode.getParentObjectPath();

					newGroupNodes = KPIEditorAccessWrapper
							.getKPIEditorGUIAccessModule().getNextLevelNodeInfo(
									parentGroupPath, parentObjectPath);
				} else {
					newGroupNodes = KPIEditorAccessWrapper
							.getKPIEditorGUIAccessModule()
							.getNextLevelObjectInfo(
									genericNode.getAbsolutePath());
				}
				if (null != newGroupNodes) {
					for (Iterator iter = newGroupNodes.iterator(); iter
							.hasNext();) {
						GenericNodeInfo newNodeInfo = (GenericNodeInfo) iter
								.next();
						addNewNodeToTree(newNodeInfo, genericNode,
								useParentGroup);
					}
				}
			}
		} catch (ObjectNotFoundException onfe) {
			KPIEditorGUILog
					.logDebugMessage("ObjectNotFoundException caught in getNextLevelNodeInfo");
		} catch (Exception e) {
			// Only a session failure clears the retrieved mark set above, so the level can be
			// fetched again once the session is back.
			if (e instanceof MetricaSessionException) {
				if (genericNode.isGroupNode()) {
					_retrievedGroupNodes.remove(genericNode);
				} else if (genericNode.isObjectNode()) {
					_retrievedObjectNodes.remove(genericNode);
				}
			} else {
				ExceptionHandler
						.showException(
								e,
								KPIEditorGUIConstants.ERROR_RETRIEVING_NEXT_LEVEL_NODE_INFO);
			}
		}
		// Returns an empty set when the level is already cached or the fetch failed early, not the
		// cached children. It can also return null if the access module returns null.
		return newGroupNodes;
	}

	/**
	 * Adds the given node info to the tree below the given parent.  KPI names 
	 * carrying a group path get the intermediate group nodes created as needed.
	 * 
	 * @param newNode
	 *            the node to be added to the tree
	 * @param parentNode
	 *            the parent of the node to be added to the tree
	 * @param useParentGroup
	 *            whether the new node should be added to the parent group of
	 *            the node
	 * @return the GenericNode added as a child of the supplied parent
	 */
	public static GenericNode addNewNodeToTree(GenericNodeInfo newNode,
			GenericNode parentNode, boolean useParentGroup) {
		GenericNode newGenericNode = new GenericNode(newNode);
		GenericNode realParentNode = null;

		if (newNode.isKPINode()) {
			// Only a slash after the first character counts as an embedded group path, and only
			// when the node was fetched by object path.
			if (!useParentGroup && newNode.getName().indexOf('/') > 0) {
				// This node has come back with a group path attached which we 
				// should be aware of.
				String otherPath = newNode.getName();
				String groupPath = "";

				// Get the group path and object path from the filter result 
				// path (e.g. trade/person/ for /METALAYER/TRADE/PERSON/tah_price).
				realParentNode = parentNode;
				String objectPath = parentNode.getParentObjectPath().replace(
						'.', '/');
				objectPath = new StringBuffer().append('/').append(objectPath)
						.append('/').toString();
				int objectPathLength = objectPath.length();
				// Worked example: a parent object path of "TRADE.PERSON" gives "/TRADE/PERSON/"
				// with length 14. For the name "grp/sub/TRADE/PERSON/kpi" the match is at 7, so
				// groupPath becomes "grp/sub" and the remainder starts at 21 ("kpi"). The match is
				// case-insensitive.
				int replaceLength = otherPath.toLowerCase().indexOf(
						objectPath.toLowerCase());

				// Check that we found the replace pathLength.
				if (replaceLength > 0) {
					// A match at 0 or no match leaves groupPath empty, so the loop below adds
					// nothing and the KPI goes directly under parentNode.
					groupPath = otherPath.substring(0, replaceLength);
					otherPath = otherPath.substring(replaceLength
							+ objectPathLength);
				}

				// Check if the group path exists in the current tree on the GUI.
				GenericNode parentGroupNode;
				StringTokenizer tokenizer = new StringTokenizer(groupPath, "/");
				GenericNodeInfo alteredNode;

				// Loop through group path. While there are additional tokens:
				while (tokenizer.hasMoreTokens()) {
					String groupNodeName = tokenizer.nextElement().toString();
					parentGroupNode = null;

					// If the parent node already contains a group node with the 
					// given name, use that node as the parent for the next level 
					// group node.
					for (Enumeration childrenEnum = realParentNode.children(); childrenEnum
							.hasMoreElements();) {
						GenericNode childNode = (GenericNode) childrenEnum
								.nextElement();
						if (childNode.isGroupNode()
								&& childNode.getName().equalsIgnoreCase(
										groupNodeName)) {
							parentGroupNode = childNode;
							break;
						}
					}

					// If we didn't find the group node, then add a new node to the 
					// tree.
					if (parentGroupNode == null) {
						alteredNode = new GenericNodeInfo(groupNodeName,
								KPIEditorCommonConstants.GROUP_NODE_TYPE);
						parentGroupNode = new GenericNode(alteredNode);
						alteredNode.setParent((GenericNodeInfo) realParentNode
								.getUserObject());
						realParentNode.add(parentGroupNode);
						// Group nodes built here exist only in the GUI. Marking them as retrieved
						// stops expanding them from querying the server.
						_retrievedGroupNodes.add(parentGroupNode);
					}
					realParentNode = parentGroupNode;
				}
			} else {
				realParentNode = parentNode;
			}
			// The parent link is set before the original path is recorded, and the KPI hangs under
			// the deepest group found or created above.
			newNode.setParent((GenericNodeInfo) realParentNode.getUserObject());
			newNode.setOriginalAbsolutePath();
			realParentNode.add(newGenericNode);
		} else {
			parentNode.add(newGenericNode);
			newNode.setOriginalAbsolutePath();
		}
		return newGenericNode;
	}

	/**
	 * Retrieves the full information of a lightweight KPI node from the 
	 * metalayer.
	 * 
	 * @param existingNode
	 *            The GenericNode whose full info is to be retrieved from the
	 *            metalayer
	 * @param ignoreGroup
	 *            whether the parent group path should be left out of the request
	 */
	public static void getFullNodeInfo(GenericNode existingNode,
			boolean ignoreGroup) {
		// Run a check to see if the node has been changed in any way.
		// If not then don't fetch the KPI node object.
		try {
			if (KPIEditorGUIUtilities.isKPINodeLightweight(existingNode)
					&& existingNode.isKPINode()) {
				String groupPath = null;

				if (!ignoreGroup) {
					groupPath = existingNode.getParentGroupPath();
				}
				// The stored original name is used, so a KPI renamed in the GUI but not yet saved
				// is still found on the server.
				KPINodeInfo fullInfo = ((KPINodeInfo) KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().getFullKPIInfo(
								groupPath, existingNode.getParentObjectPath(),
								existingNode.getOriginalName()));
				existingNode.setTimeAggregations(fullInfo
						.getTimeAggregations());
				existingNode.setKPIProperties(fullInfo.getKPIProperties());
				existingNode.setKPIType(fullInfo.getKPIType());
				existingNode.setMetaContexts(fullInfo.getMetaContexts());
				existingNode.setDataType(fullInfo.getDataType());

				// Leave this object with the same status as when I first saw it.
				existingNode.setNeedsSaving(false);

				// Check for read only.
				((KPINodeInfo) existingNode.getUserObject())
						.setWriteCapability(KPIEditorGUIUtilities
								.isParentGroupEditable(existingNode));
			}
		} catch (Exception e) {
			ExceptionHandler
					.showException(e,
							KPIEditorGUIConstants.ERROR_RETRIEVING_FULL_NODE_INFO);
		}
		return;
	}

	/**
	 * Retrieves the full information of a theoretical object from the metalayer.
	 * 
	 * @param metaObjectNodePath
	 *            The path of the object whose full info is to be retrieved 
	 *            from the metalayer
	 * @return the object info, or null if it could not be retrieved
	 */
	public static KPIEditorMetaobject getFullObjectInfo(String metaObjectNodePath) {
		KPIEditorMetaobject object = null;
		try {
			object = KPIEditorAccessWrapper.getKPIEditorGUIAccessModule()
					.getFullObjectInfo(metaObjectNodePath);
		} catch (Exception e) {
			ExceptionHandler
					.showException(e,
							KPIEditorGUIConstants.ERROR_RETRIEVING_FULL_NODE_INFO);
		}
		return object;
	}

	/**
	 * Gets the top level of the user tree, waiting while it is being loaded.
	 * 
	 * @return the GenericNode representing the user tree
	 */
	public static GenericNode getTopLevelUserTreeNodeInfo() {
		// Wait until the user tree is ready - that's the top level user nodes.
		synchronized (GET_LOCK) {
			// Waits only while the tree is missing and a load is running. If no load is running it
			// returns at once, possibly with null. An interrupt is reported, and the wait
			// continues while the load is still busy.
			while (_userTree == null && isBusy) {
				try {
					GET_LOCK.wait();
				} catch (InterruptedException e) {
					ExceptionHandler.showException(e, "Unexpected Exception");
				}
			}
		}

		return _userTree;
	}

	/**
	 * Gets the names of the top level objects of the metalayer tree.
	 * 
	 * @return Array of the top level object names.
	 */
	public static synchronized String[] getTopLevelObjects() {
		// Get the top level of the metalayer tree.
		GenericNode topNode = getTopLevelMetaLayerTreeNodeInfo();

		// For each of the children of theoretical, add it to theoreticalObjects.
		String[] theoreticalObjects = new String[topNode.getChildCount()];
		for (int i = 0; i < theoreticalObjects.length; i++) {
			TreeNode node = topNode.getChildAt(i);

			theoreticalObjects[i] = node.toString();
		}

		return theoreticalObjects;
	}

	/**
	 * Gets the metalayer tree, initialising it if necessary.
	 * 
	 * @return the GenericNode representing the theory tree level below METALAYER
	 */
	public static synchronized GenericNode getTopLevelMetaLayerTreeNodeInfo() {
		// A failed load leaves the tree null, so the next call tries again.
		if (_metalayerTree == null) {
			initialiseMetaLayerTree();
		}
		return _metalayerTree;
	}

	/**
	 * Gets the table collection with the given filter applied.
	 * 
	 * @param tableName
	 *            the filter to apply to the tables
	 * @return the JTree representing the tables
	 */
	public static JTree getTableCollection(String tableName) {
		((QuickPickPanelEntry) ((DefaultMutableTreeNode) (_tableColumnCollection
				.getModel().getRoot())).getChildAt(1)).setFilter(tableName);

		// The shared tree itself is returned, not a copy. A filter set by one caller is seen by
		// every holder of this tree.
		return _tableColumnCollection;
	}

	/**
	 * Gets a copy of the analysis functions tree.
	 * 
	 * @return the JTree representing the analysis functions.
	 */
	public static JTree getAnalysisFunctionsCollection() {
		// A fresh copy is handed out so that changes by callers do not alter the cached tree. Node
		// user objects are still shared.
		JTree quickPickFunctions = new JTree(
				copyTree((DefaultMutableTreeNode) (_analysisFunctionsCollection
						.getModel().getRoot())));
		return quickPickFunctions;
	}

	/**
	 * Gets the available types.
	 * 
	 * @return the Set representing the available types.
	 */
	public static Set getAvailableTypes() {
		return _availableTypes;
	}

	/**
	 * Gets a copy of the properties tree.
	 * 
	 * @return the JTree representing the Properties from the
	 *         theoretical version of QuickPicks
	 */
	public static JTree getPropertiesCollection() {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) (_propertiesCollection
				.getModel().getRoot());
		DefaultMutableTreeNode clonedRoot = copyTree(root);
		JTree clonedJTree = new JTree(clonedRoot);

		return clonedJTree;
	}

	/**
	 * Gets the root node of the user hierarchy
	 * 
	 * @return GenericNode containing the user's root directory
	 */
	public static GenericNode getUserRootNode() {
		return _userRootNode;
	}

	/**
	 * This function acts as a 'snap on' function, which enables the user to jump to 
	 * a known place in the theoretical tree via the find functionality.
	 * 
	 * @param objectPathToFind		The path to the node starting from METALAYER
	 * @return The found/expanded node or null if not successful
	 */
	public static GenericNode getGenericNodeForObject(String objectPathToFind) {
		GenericNode matchingNode;
		GenericNode parentNode = getTopLevelMetaLayerTreeNodeInfo();
		// The search starts at the tree root. Tokens are separated by '.' and matched
		// case-insensitively. Each matched level has its children loaded so that the next token
		// can be found. An empty path returns the root.
		matchingNode = (GenericNode) parentNode.getRoot();

		StringTokenizer tokenizer = new StringTokenizer(objectPathToFind, ".");
		while (tokenizer.hasMoreElements()) {
			String nextTokenToFind = tokenizer.nextElement().toString();
			parentNode = matchingNode;
			boolean found = false;
			int childCount = parentNode.getChildCount();
			for (int i = 0; i < childCount; i++) {
				if (parentNode.getChildAt(i).toString()
						.equalsIgnoreCase(nextTokenToFind)) {
					matchingNode = (GenericNode) parentNode.getChildAt(i);
					getNextLevelNodeInfo(matchingNode, false);
					found = true;
					break;
				}
			}
			// Any missing segment gives null, even if earlier segments matched and were loaded.
			if (!found) {
				return null;
			}
		}
		return matchingNode;
	}

	/**
	 * This function returns the name of the stored procedures available on 
	 * the server.
	 * 
	 * @return The stored procedures available on the server.
	 */
	public static DefaultMutableTreeNode getStoredProcedures() {
		// Check if currently retrieved.
		if (_storedProcedures == null) {
			try {
				TreeMap procedureList = new TreeMap();

				// Wrapping the list under one key makes the translated tree carry a single
				// labelled node. That node is then taken as the result.
				procedureList.put("Stored procedures",
						KPIEditorAccessWrapper.getKPIEditorGUIAccessModule()
								.getStoredProcedures());
				_storedProcedures = (DefaultMutableTreeNode) KPIEditorGUIUtilities
						.translateTreeMapToJTree(procedureList, null)
						.getModel().getRoot();
				if (_storedProcedures.getChildCount() > 0) {
					_storedProcedures = (DefaultMutableTreeNode) _storedProcedures
							.getFirstChild();
				}
			} catch (Exception e) {
				// On failure the field stays null, and the next call retries.
				ExceptionHandler
						.showException(e,
								KPIEditorGUIConstants.ERROR_RETRIEVING_STORED_PROCEDURES);
			}
		}

		return _storedProcedures;
	}

	/**
	 * This function returns the columns of the nominated table, given the 
	 * name of the schema and the table.
	 * 
	 * @param schemaName
	 *            Then name of the schema from which the table should be
	 *            retrieved.
	 * @param tableName
	 *            Then name of the table from which the columns should be
	 *            retrieved.
	 * @return A JTree displaying the column name for the nominated table.
	 */
	public static JTree getColumns(String schemaName, String tableName,
			DefaultMutableTreeNode top) {
		JTree tableTree = null;

		// Retrieve the columns and add them to the tree.
		try {
			TreeSet columns = KPIEditorAccessWrapper
					.getKPIEditorGUIAccessModule().getColumns(schemaName,
							tableName);
			tableTree = KPIEditorGUIUtilities.translateTreeMapToJTree(columns,
					top);
		} catch (Exception e) {
			ExceptionHandler
					.showException(
							e,
							KPIEditorGUIConstants.ERROR_INITIALISING_TABLE_COLUMN_COLLECTION);
		}

		return tableTree;
	}

	/**
	 * Update the KPINodeObject with the currentMetaContextList
	 * 
	 * @return the KPINodeInfo object with the auto generated information
	 */
	public static KPINodeInfo updateWithAutoGeneratedInformation(
			GenericNode node) {
		// The dirty flag is captured before autogeneration, because adding time aggregations may
		// mark the node as needing saving. It is reset afterwards only if the node was clean
		// before. A node that was already dirty stays dirty.
		boolean needsSaving = node.getNeedsSaving();

		Map/* : MetaContextList -> timeAggList */timeAggregations = new HashMap();
		KPINodeInfo kn = (KPINodeInfo) node.getUserObject();
		try {
			// A ratio formula is sent as separate numerator and denominator. Any other formula is
			// sent as its string, and a null formula is sent as the empty string.
			if (node.getFormula() instanceof RatioFormula) {
				timeAggregations = KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().autogenerate(
								((RatioFormula) (node.getFormula()))
										.getNumerator(),
								((RatioFormula) (node.getFormula()))
										.getDenominator(),
								kn.getCurrentMetaContextList(),
								kn.getKPIType());
			} else {
				String formulaString = null;
				if (node.getFormula() != null) {
					formulaString = node.getFormula().toString();
				} else {
					formulaString = "";
				}
				timeAggregations = KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().autogenerate(
								formulaString, kn.getCurrentMetaContextList(),
								kn.getKPIType());
			}

			if (null != timeAggregations) {
				Iterator mclIter = timeAggregations.keySet().iterator();
				while (mclIter.hasNext()) {
					MetaContextList currentMetaContextList = (MetaContextList) (mclIter
							.next());
					TreeSet timeAggsForMetaContextList = (TreeSet) (timeAggregations
							.get(currentMetaContextList));
					kn.addTimeAggregationsForContextList(
							currentMetaContextList, timeAggsForMetaContextList);
				}
			}
		} catch (Exception e) {
			ExceptionHandler.showException(e,
					KPIEditorGUIConstants.ERROR_AUTOGENERATING_DATA_IN_CACHE);
		}
		if (!needsSaving && kn.getNeedsSaving()) {
			kn.setNeedsSaving(false);
		}
		return kn;
	}

	/**
	 * Runs the supplied expression through the server's expression framework to
	 * check its syntax and semantics.
	 * 
	 * @param expressionString
	 *            The expression which the user wishes verified.
	 * @param node
	 *            The GenericNode currently being edited/verified.
	 * @return null if successful or an error string if the expression cannot
	 *         be resolved/parsed etc.
	 */
	public static String checkExpression(String expressionString,
			GenericNode node) throws MetricaBusinessException,
			MetaLayerAccessException, RemoteException {

		String returnVal = KPIEditorAccessWrapper
				.getKPIEditorGUIAccessModule().checkExpression(
						expressionString,
						((KPINodeInfo) node.getUserObject())
								.getCurrentMetaContextList());

		return returnVal;
	}

	/**
	 * Checks the formula given to ensure that it is valid for use with the
	 * given base component.
	 * 
	 * @param formula
	 *            the composite KPI formula
	 * @param baseComponent
	 *            the base component which must be present in the formula
	 * @param node
	 *            The node representing the KPI
	 * @return null if no exception occurs
	 */
	public static String checkBaseComponentFormula(String formula,
			String baseComponent, GenericNode node)
			throws MetricaBusinessException, java.rmi.RemoteException,
			MetaLayerAccessException {
		// A null or empty base component falls back to a plain expression check.
		if ((baseComponent == null) || (baseComponent.equals(""))) {
			return checkExpression(formula, node);
		}

		String errorMessage = KPIEditorAccessWrapper
				.getKPIEditorGUIAccessModule().checkBaseComponentFormula(
						formula,
						baseComponent,
						((KPINodeInfo) node.getUserObject()).getKPIType()
								.toString(),
						((KPINodeInfo) node.getUserObject())
								.getCurrentMetaContextList());
		return errorMessage;
	}

	/**
	 * Indicates that this group name has been created by the GUI and not
	 * existed prior to its creation
	 * 
	 * @param groupToAdd
	 *            the GroupName to add
	 */
	public static void newGroupCreated(GenericNode groupToAdd) {
		synchronized (_newGroupNodes) {
			// Paths already recorded are ignored. The node is also marked as retrieved, so
			// expanding it never queries the server for children it cannot yet have.
			if (!_newGroupNodes.contains(groupToAdd.getAbsolutePath())) {
				_newGroupNodes.add(groupToAdd.getAbsolutePath());
				_retrievedGroupNodes.add(groupToAdd);
			}
		}
	}

	/**
	 * Indicates that this theoretical object name has been created by the GUI
	 * and not existed prior to its creation
	 * 
	 * @param objectToAdd
	 *            the objectName to add
	 */
	public static void newObjectCreated(GenericNode objectToAdd) {
		// Both lists ignore repeats, so creating the same object twice records it once.
		if (!_retrievedObjectNodes.contains(objectToAdd)) {
			_retrievedObjectNodes.add(objectToAdd);
		}
		if (!_newObjectNodes.contains(objectToAdd.getUserObject())) {
			_newObjectNodes.add(objectToAdd.getUserObject());
		}
	}

	/**
	 * Indicates that this group name has been deleted
	 * 
	 * @param groupToDelete
	 *            the GroupName to delete from the metalayer
	 */
	public static void groupDeleted(GenericNode groupToDelete) {
		// A group created in this session was never stored, so forgetting it is enough. A
		// pre-existing group drops any pending rename and is queued for deletion by its absolute
		// path.
		synchronized (_newGroupNodes) {
			// If the group is in the new Groups list, remove it from there.
			if (_newGroupNodes.contains(groupToDelete.getAbsoluteDisplayPath())) {
				_newGroupNodes.remove(groupToDelete.getAbsoluteDisplayPath());
			} else {
				//Remove the group from the list of renamed groups.
				if (_renamedGroupNodes.contains(groupToDelete)) {
					_renamedGroupNodes.remove(groupToDelete);
					_renamedGroupPaths.remove(groupToDelete.getAbsolutePath());
				}
				// Otherwise add it to the "about to be deleted" list.
				_deletedGroupNodes.add(groupToDelete.getAbsolutePath());
			}
			_retrievedGroupNodes.remove(groupToDelete);
		}
	}

	/**
	 * Indicates that this KPI has been deleted
	 * 
	 * @param kpiToDelete
	 *            the KPI GenericNode to delete from the metalayer
	 */
	public static void kpiDeleted(GenericNode kpiToDelete) {
		Object kpiNodeInfo = kpiToDelete.getUserObject();

		// If the KPI is in the _newKPINodes, remove it from there.
		if (_newKPINodes.contains(kpiNodeInfo)) {
			_newKPINodes.remove(kpiNodeInfo);
		} else if (_copiedOrRenamedKPINodes.contains(kpiNodeInfo)) {
			// KPI copied or moved in this session, so just forget it.
			_copiedOrRenamedKPINodes.remove(kpiNodeInfo);
		} else if (!_deletedKPINodes.contains(kpiNodeInfo)) {
			// Otherwise add it to the "about to be deleted" list.
			_deletedKPINodes.add(kpiNodeInfo);
		}
	}

	/**
	 * This method keeps track of new KPIs created via the tab editor.
	 * 
	 * @param kpiToCreate		The kpi which the user has created
	 */
	public static void newKpiCreated(GenericNode kpiToCreate) {
		Object kpiNodeObject = kpiToCreate.getUserObject();
		_newKPINodes.add(kpiNodeObject);
	}

	/**
	 * This method keeps track of new KPIs created via the GUI by moving, 
	 * copying or renaming.
	 * 
	 * @param kpiToCreate		The kpi which the user has created
	 */
	public static void newKpiCreatedForCopyOrMove(GenericNode kpiToCreate) {
		Object kpiNodeObject = kpiToCreate
				.getUserObject();
	
		_copiedOrRenamedKPINodes.add(kpiNodeObject);
	}

	public static boolean isNewKpi(GenericNode kpiNode) {
		Object kpiNodeInfo = kpiNode.getUserObject();

		return _newKPINodes.contains(kpiNodeInfo);
	}

	public static boolean isNewKpi(GenericNodeInfo kpiNodeInfo) {
		// Same as previous method, but must take in GenericNodeInfo in order 
		// to work with the KPI Sanity Checker
		return _newKPINodes.contains(kpiNodeInfo);
	}

	/**
	 * This method keeps track of KPI renames performed via the GUI. This function 
	 * should only be called after the user has actually completed a save via the 
	 * tab editor. 
	 * 
	 * @param kpiToRename		The KPI which the user has renamed
	 */
	public static void kpiRenamed(GenericNode kpiToRename) {
		// If the KPI is new or already copied/renamed/moved in this session, 
		// the rename needs no further tracking.
		Object kpiNodeInfo = kpiToRename.getUserObject();
		if (!_newKPINodes.contains(kpiNodeInfo) && !_copiedOrRenamedKPINodes.contains(kpiNodeInfo)) {
			// The rename is recorded as a delete of the old KPI...
			kpiDeleted((GenericNode)kpiToRename.clone());
			// ...plus the creation of the renamed one.
			newKpiCreatedForCopyOrMove(kpiToRename);
		}
	}

	/**
	 * This method keeps track of theoretical objects deleted via the GUI. This
	 * function should only be called after the user has actually completed a
	 * save via the tab editor. A delete on a theoretical object can be either
	 * in the "new nodes" list or the "removed obj nodes" list.
	 * 
	 * @param objectNodeToDelete
	 *            the theoretical object to delete
	 */
	public static void objectDeleted(GenericNode objectNodeToDelete) {
		// If the object is in the new objects list, remove it from there.
		if (_newObjectNodes.contains(objectNodeToDelete.getUserObject())) {
			// Direct child objects that were also new are dropped with their parent. Deeper
			// descendants are left as they are.
			_newObjectNodes.remove(objectNodeToDelete.getUserObject());
			for (int i = 0; i < objectNodeToDelete.getChildCount(); i++) {
				GenericNode childNode = (GenericNode) objectNodeToDelete
						.getChildAt(i);
				if (childNode.isObjectNode()
						&& _newObjectNodes.contains(childNode.getUserObject())) {
					_newObjectNodes.remove(childNode.getUserObject());
				}
			}
		} else {
			// Otherwise add it to the "about to be deleted" list.
			_deletedObjectNodes.add(objectNodeToDelete.getUserObject());
		}
	}

	/**
	 * Gets a value indicating whether any unsaved data exists.
	 * 
	 * @return true or false depending on any modifications being found in the
	 *         cache
	 */
	public static boolean hasUnsavedData() {
		// The copy lets the auto-created user folder be left out without touching the real list.
		// An empty folder made by this session alone does not count as unsaved data.
		Vector completedGroupList = (java.util.Vector) _newGroupNodes.clone();
		if (canWeIgnoreUserRootNode()) {
			completedGroupList.remove(_userRootNode.getAbsolutePath());
		}
		if (!_deletedObjectNodes.isEmpty() || !_newObjectNodes.isEmpty()) {
			return true;
		} else {
			synchronized (_newGroupNodes) {
				if (!completedGroupList.isEmpty()
						|| !_deletedGroupNodes.isEmpty()
						|| !_renamedGroupNodes.isEmpty()) {
					return true;
				} else if (!_deletedKPINodes.isEmpty()
						|| !_newKPINodes.isEmpty()
						|| !_copiedOrRenamedKPINodes.isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Indicates that this group name has been renamed
	 * 
	 * @param renamedNode
	 *            the group node which has been renamed
	 * @param kpiExplorer
	 *            the explorer used to find the child nodes of the group
	 */
	public static void groupRenamed(GenericNode renamedNode,
			KPIExplorer kpiExplorer) {

		String originalName = renamedNode.getAbsolutePath();
		String newName = renamedNode.getAbsoluteDisplayPath();
		boolean wasRenamedNodeCreatedInThisSession = false;

		// The renamed node may have been renamed when it was created.  Therefore,
		// the renamed group name should be replaced in the _newGroupNodes list.
		for (Iterator iter = _newGroupNodes.iterator(); iter.hasNext();) {
			String newGroupNode = (String) iter.next();

			// Use equalsIgnoreCase since the case of the names may differ.
			if (newGroupNode
					.equalsIgnoreCase(renamedNode.getOriginalAbsolutePath())) {
				wasRenamedNodeCreatedInThisSession = true;
				_newGroupNodes.remove(originalName);
				_newGroupNodes.add(newName);
				// Since this group is a new group then we should update it's original name
				// or we won't know when to do the correct save
				((GenericNodeInfo) renamedNode.getUserObject())
						.setOriginalAbsolutePath(newName);
				break;
			}
		}

		// The renamed node may be a parent of a node created or renamed in this 
		// session.  If any of these are stored we need to sort the renamed name of 
		// those new nodes as well as the parent node.
		Vector tempNewGroupNodes = new Vector();
		for (Iterator iter = _newGroupNodes.iterator(); iter.hasNext();) {
			String groupMightBeChild = (String) iter.next();
			// The "." suffix stops "Root.Team" from matching "Root.TeamB". Example: renaming
			// "Root.Team" to "Root.Squad" turns "Root.Team.Sub" into "Root.Squad.Sub", with
			// changedName ".Sub" and the tree lookup name "Sub".
			if (groupMightBeChild.startsWith(originalName + ".")) {
				iter.remove();

				// We need to remove the captured value of the node both in the 
				// cache list and also in the node in the tree.  This will stop us 
				// having in-consistency in the data held in the GenericNode as we 
				// carry out the update.
				String changedName = groupMightBeChild.substring(originalName
						.length());
				tempNewGroupNodes.add(newName + changedName);
				String secondPartOfChildName = groupMightBeChild
						.substring(originalName.length() + 1);
				GenericNode node = kpiExplorer.getTreeNode(renamedNode,
						secondPartOfChildName);
				GenericNodeInfo nodeInfo = (GenericNodeInfo) node
						.getUserObject();
				nodeInfo.setOriginalAbsolutePath(newName + changedName);
			}
		}
		// Renamed child paths are collected first and added after the loop, because adding while
		// iterating would break the iterator.
		if (!tempNewGroupNodes.isEmpty()) {
			_newGroupNodes.addAll(tempNewGroupNodes);
		}

		// If the node was created in this session, we don't need to do anything more.
		// However, if it was a pre-existing name this name must be listed in 
		// _renamedGroupNodes.
		if (!wasRenamedNodeCreatedInThisSession) {
			// Pre-existing groups are recorded once per original path, matched case-insensitively.
			// The path map is updated on every rename.
			_renamedGroupPaths.put(originalName, newName);
			boolean canAddDetails = true;
			for (Iterator iter = _renamedGroupNodes.iterator(); iter.hasNext();) {
				GenericNode node = (GenericNode) iter.next();
				if (node.getOriginalAbsolutePath().equalsIgnoreCase(
						renamedNode.getOriginalAbsolutePath())) {
					canAddDetails = false;
					break;
				}
			}
			if (canAddDetails) {
				_renamedGroupNodes.add(renamedNode);
			}
		}
	}

	/**
	 * This method saves the report data in the cache to the metalayer.
	 * 
	 * @param modifiedNode
	 *            The modified node to save.
	 * @param editorPanelTabbedPane
	 *            The Editor Panel which contains the nodes which have been 
	 *            modified
	 * @param modificationDescription
	 *            The description of the modification.
	 */
	public static List saveAll(GenericNode modifiedNode,
			EditorPanelTabbedPane editorPanelTabbedPane,
			String modificationDescription) throws MetricaSystemException {

		// A single node is always committed to the server.
		List nodesToSave = new ArrayList();
		nodesToSave.add(modifiedNode);
		return saveAll(nodesToSave, editorPanelTabbedPane,
				modificationDescription, true);
	}

	/**
	 * This method saves the report data in the cache to the metalayer.
	 * 
	 * @param commitToCSMetalayer
	 *            Whether the save should really be committed on the metalayer 
	 *            server.
	 */
	public static List saveAll(
			EditorPanelTabbedPane editorPanelTabbedPane,
			String modificationDescription, boolean commitToCSMetalayer)
			throws MetricaSystemException {

		// A null list makes saveAll send the KPIs created in the tab editor.
		return saveAll((List) null, editorPanelTabbedPane,
				modificationDescription, commitToCSMetalayer);

	}

	/**
	 * This method saves the report data in the cache to the metalayer.
	 * 
	 * @param listOfModifiedNodes
	 *            This parameter can be null if the commit is called from the 
	 *            Editor Panel Tabbed Pane, but must be supplied otherwise.
	 * @param editorPanelTabbedPane
	 *            The Editor Panel which contains the nodes which have been 
	 *            modified
	 * @param modificationDescription 
	 *            The description of the modification.
	 * @param commitToCSMetalayer
	 *            Whether the save should really be committed on the metalayer 
	 *            server.  If not then the save operation is carried out in the 
	 *            GUI cache without the data being committed.  This analogous to 
	 *            a "save as" facility.
	 * @return the names of the KPIs which failed to save, or null
	 */
	public static List saveAll(List listOfModifiedNodes,
			EditorPanelTabbedPane editorPanelTabbedPane,
			String modificationDescription, boolean commitToCSMetalayer)
			throws MetricaSystemException {

		List failedNodes = null;
		long startTime = System.currentTimeMillis();

		try {

			// Log some details about the cache before actually saving it.
			if ((_newGroupNodes != null) && (_newGroupNodes.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Saving " + _newGroupNodes.size()
						+ " new groups: " + _newGroupNodes);
			}
			if ((_deletedGroupNodes != null) && (_deletedGroupNodes.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Saving "
						+ _deletedGroupNodes.size() + " deleted groups: "
						+ _deletedGroupNodes);
			}
			if ((_renamedGroupPaths != null) && (_renamedGroupPaths.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Saving "
						+ _renamedGroupPaths.size() + " renamed groups: "
						+ _renamedGroupPaths);
			}
			if ((_newKPINodes != null) && (_newKPINodes.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Maybe saving "
						+ _newKPINodes.size() + " new KPIs: " + _newKPINodes);
			}
			if ((_copiedOrRenamedKPINodes != null) && (_copiedOrRenamedKPINodes.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Saving "
						+ _copiedOrRenamedKPINodes.size() + " renamed, copied or moved KPIs: " + _copiedOrRenamedKPINodes);
			}
			if ((_deletedKPINodes != null) && (_deletedKPINodes.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Saving "
						+ _deletedKPINodes.size() + " deleted KPIs: "
						+ _deletedKPINodes);
			}

			if ((listOfModifiedNodes != null) && (listOfModifiedNodes.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Saving "
						+ listOfModifiedNodes.size() + " modified KPIs: "
						+ listOfModifiedNodes);
			}

			if ((_deletedObjectNodes != null) && (_deletedObjectNodes.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Saving "
						+ _deletedObjectNodes.size() + " deleted Objects: "
						+ _deletedObjectNodes);
			}

			if ((_newObjectNodes != null) && (_newObjectNodes.size() > 0)) {
				KPIEditorGUILog.logDebugMessage("Saving "
						+ _newObjectNodes.size() + " new objects: "
						+ _newObjectNodes);
			}

			final List modifiedKPIs = new ArrayList();

			synchronized (_newGroupNodes) {
				try {
					try {
						// Transform the list of modified nodes into a list of user objects.
						if (_copiedOrRenamedKPINodes != null) {
							modifiedKPIs.addAll(_copiedOrRenamedKPINodes);
						}

						if (listOfModifiedNodes != null) {
							for (Iterator iter = listOfModifiedNodes.iterator(); iter
									.hasNext();) {
								GenericNode modifiedNode = (GenericNode) iter.next();
								if (modifiedNode.getNeedsSaving()) {
									modifiedKPIs.add(modifiedNode.getUserObject());
								}
							}
						} else {
							if (_newKPINodes != null) {
								modifiedKPIs.addAll(_newKPINodes);
							}
						}

						KPIEditorGUILog.logDebugMessage("New and modified KPIs: "
								+ modifiedKPIs);

						// Commit the groups, KPIs and theoretical objects in one request.
						long updateGroupStructureStartTime = System
								.currentTimeMillis();
						// All group, KPI and object changes go to the server in one call, under
						// the _newGroupNodes lock so the group lists cannot change meanwhile.
						KPIEditorAccessWrapper.getKPIEditorGUIAccessModule(
								commitToCSMetalayer, modificationDescription)
								.updateKPIsAndGroups(_newGroupNodes,
										_deletedGroupNodes, _renamedGroupPaths,
										modifiedKPIs, _deletedKPINodes,
										_newObjectNodes, _deletedObjectNodes);
						KPIEditorGUILog.logDebugMessage("updateKPIsAndGroups took : "
								+ (System.currentTimeMillis() - updateGroupStructureStartTime));
					} catch (final InvalidFormulaException ex) {
						/* If a formula error occurs, then I should tell the user where */
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								KPIEditorGUIWindow.showCancelDialog(false, "");
								ExceptionDialog
										.show(ex,
												KPIEditorGUIConstants.ERROR_VERIFYING_FORMULA_ON_SAVE);
							}
						});

						// Collect the names of the failing KPIs from the message.
						String errorMessage = ex.getMessage();
						// Each failing KPI appears as "in KPI <name> (" in the message. For "...
						// in KPI Sales (x) ... in KPI Cost (y)" the result is ["Sales", "Cost"]. A
						// match at index 0 is not collected. A name without a following " (" makes
						// substring throw, and the outer handler then reports a general save
						// error.
						failedNodes = new ArrayList();
						int nodeErrorIndex = errorMessage.indexOf("in KPI ");

						while (nodeErrorIndex > 0) {
							int indexOfName = nodeErrorIndex
									+ "in KPI ".length();
							int lastIndex = errorMessage.indexOf(" (", indexOfName);

							failedNodes.add(errorMessage.substring(indexOfName,
									lastIndex));

							nodeErrorIndex = errorMessage.indexOf("in KPI ",
									indexOfName);
						}

					}
					// Now we need to update the cache to indicate that the change has
					// been committed to the metalayer.
					// Now, we have a reduced number of renamed groups with the implementation 
					// of updateKPIsAndGroups.  It therefore makes more sense to call 
					// updateRenamedGroups to carry out the necessary renaming of the 
					// in-memory children of the renamed groups rather than calling the 
					// method from updateKPIsAndGroups (since we don't know which group 
					// nodes in the _renamedGroupPaths map are parent groups).
					long updateRenamedGroupsStartTime = System
							.currentTimeMillis();
					// This runs after the server call so that in-memory paths are renamed only
					// once the rename has been sent.
					updateRenamedGroups(editorPanelTabbedPane);
					KPIEditorGUILog.logDebugMessage("updateRenamedGroups took "
							+ (System.currentTimeMillis() - updateRenamedGroupsStartTime));

					for (Iterator iter = modifiedKPIs.iterator(); iter
							.hasNext();) {
						GenericNodeInfo kpiUserObject = (GenericNodeInfo) iter.next();
						kpiUserObject.setNeedsSaving(false);
						// Saved KPIs are no longer treated as new.
						_newKPINodes.remove(kpiUserObject);
					}

					// Finally I remove all groups, objects to deleted lists, to bring them up to speed with the metalayer.
					long clearModifiedObjectsStartTime = System
							.currentTimeMillis();
					clearModifiedObjects();
					KPIEditorGUILog.logDebugMessage("clearModifiedObjects took "
							+ (System.currentTimeMillis() - clearModifiedObjectsStartTime));
				} catch (final ConflictingUpdateException e) {
					failedNodes = new ArrayList();
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							KPIEditorGUIWindow.showCancelDialog(false, "");
							JOptionPane
									.showMessageDialog(
											KPIEditorGUIUtilities.getMainFrame(),
											e.getMessage()
													+ "\nIf possible move any KPI created/edited in the group in question to your personal KPI group and re-save",
											KPIEditorGUIConstants.ERROR_LABEL,
											JOptionPane.ERROR_MESSAGE);
						}
					});

				}
			}
		} catch (final Exception e) {
			failedNodes = new ArrayList();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					KPIEditorGUIWindow.showCancelDialog(false, "");
					ExceptionHandler
							.showException(
									e,
									KPIEditorGUIConstants.ERROR_FOUND_DURING_KPI_SAVE);
				}
			});

		}
		KPIEditorGUILog.logDebugMessage("clearModifiedObjects took "
				+ (System.currentTimeMillis() - startTime));
		// Null means the save went through. A list means it failed: it is empty unless KPI names
		// could be read from a formula error.
		return failedNodes;
	}

	/**
	 * This method allows the cache to be initialised, carrying out background
	 * retrieval of data from the metalayer.
	 */
	public static synchronized void startup() {
		// We only want to run one initialisation thread at any
		// one time.  If the isBusy flag is set to true, then we 
		// should wait for the other thread to complete its work.
		// Any worker holding isBusy, such as a filter action or an earlier load, must finish
		// before a new load begins.
		claimBusy();

		// isBusy is claimed inside GET_LOCK, so no other worker can claim it at the same time.
		SwingWorker initialiseCacheSequence = new SwingWorker(
				KPIEditorGUIConstants.INITIALISE_CACHE_ACTION) {

			public Object construct() {
				// The try/finally clause is there to ensure we 
				// notify thread that job is complete.
				try {
					// Initialise the user tree
					Object userTreeTimelist = KPIEditorGUIUtilities
							.setStatusBusy("Getting User Defined tree");

					// Only carry on if the user tree was retrieved successfully.
					boolean userTreeAvailable = initialiseUserTree();
					// Waiters in getTopLevelUserTreeNodeInfo are woken as soon as the user tree
					// exists. They need not wait for the slower collections.
					KPIEditorGUICache.notifyWaitingThreads();
					// Without a user tree the remaining collections are not loaded. The finally
					// block still releases isBusy.
					if (userTreeAvailable) {
						Object tableColumnsTimelist = KPIEditorGUIUtilities
								.setStatusBusy("Getting tables and columns",
										userTreeTimelist);
						initialiseTableColumnCollection();
						KPIEditorGUICache.notifyWaitingThreads();

						// Initialise the analysis functions used in the quick pick
						Object analysisFunctionsTimelist = KPIEditorGUIUtilities
								.setStatusBusy("Getting analysis functions",
										tableColumnsTimelist);
						initialiseAnalysisFunctionsCollection();
						KPIEditorGUICache.notifyWaitingThreads();

						// Initialise the QuickPick properties
						Object propertiesTimelist = KPIEditorGUIUtilities
								.setStatusBusy("Getting properties", analysisFunctionsTimelist);
						initialisePropertiesCollection();
						KPIEditorGUICache.notifyWaitingThreads();

						// Initialise the Blank KPI Node Object
						Object blankKPINodeTimelist = KPIEditorGUIUtilities
								.setStatusBusy("Getting blank KPI node", propertiesTimelist);
						initialiseBlankKPINodeObject();
						KPIEditorGUICache.notifyWaitingThreads();

						// Initialise the available types
						Object availableTypesTimelist = KPIEditorGUIUtilities
								.setStatusBusy("Getting available types", blankKPINodeTimelist);
						initialiseAvailableTypesCollection();

						// Initialise the inactive meta contexts 
						KPIEditorGUIUtilities
								.setStatusBusy("Getting inactive meta contexts",
										availableTypesTimelist);
						initialiseInactiveMetaContexts();
					}
				} finally {
					// Release lock.
					synchronized (GET_LOCK) {
						// The finally block always clears isBusy and wakes waiters, even if a step
						// throws. Otherwise every later worker waiting on GET_LOCK would block
						// forever.
						isBusy = false;
					}

					KPIEditorGUICache.notifyWaitingThreads();
				}
				return null;
			}
		};
		initialiseCacheSequence.start();
	}

	/**
	 * This method allows the cache to be initialised.
	 * 
	 * @param quickPick
	 *            Whether the refresh should reinitialise objects used by 
	 *            the quick pick
	 */
	public static void refresh(boolean quickPick) {
		// Empty the temporary portions of the cache
		_retrievedGroupNodes.clear();
		// Everything pending and unsaved is discarded before the trees are reloaded.
		_retrievedObjectNodes.clear();
		_newKPINodes.clear();
		clearModifiedObjects();

		// Empty the main trees of the user and metalayer
		_userTree = null;
		_metalayerTree = null;
		_userRootNode = null;

		// Quick pick data is reloaded only when asked for.
		if (quickPick) {
			/* Refresh the quickpick-based item*/
			_storedProcedures = null;
			_analysisFunctionsCollection = null;
			_propertiesCollection = null;
			_blankKPINodeInfo = null;
			_availableTypes = null;
		}
		startup();
	}

	/**
	 * Tells the caller whether the stored procedures have been retrieved.
	 * 
	 * @return true or false indicating whether the stored procedures are 
	 *         in the cache
	 */
	public static boolean hasStoredProcedures() {
		return (_storedProcedures != null);
	}

	/**
	 * Tells the caller whether new personal KPIs can be created.
	 * 
	 * @return true or false indicating whether we can create a new personal KPI
	 */
	public synchronized static boolean canCreateNewPersonalKPI() {
		return _canCreateNewPersonalKPIs;
	}

	/**
	 * We set the flag as state data is retrieved from the metalayer.
	 */
	private synchronized static void setCanCreateNewPersonalKPI(
			boolean newStatus) {
		_canCreateNewPersonalKPIs = newStatus;
	}

	/**
	 * Defines whether the user root node can be ignored when checking for 
	 * unsaved data.
	 * 
	 * @return boolean indicating whether the user root node was created in 
	 *         this session and is still empty
	 */
	public static boolean canWeIgnoreUserRootNode() {
		/* I check whether I should "ignore" the user's root node */
		/* If it's been created by me, it's empty, then I ignore it */
		/* Otherwise, I must report it */
		if (_userRootNodeHasBeenCreatedInThisSession && (null != _userRootNode)
				&& (0 == _userRootNode.getChildCount())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method clears the cache data structures for objects modified since
	 * the last save.
	 */
	static void clearModifiedObjects() {
		// _newKPINodes is not cleared here. saveAll removes each saved KPI from it, and refresh()
		// clears it separately.
		_deletedKPINodes.clear();
		_deletedGroupNodes.clear();
		_renamedGroupPaths.clear();
		_renamedGroupNodes.clear();
		_newObjectNodes.clear();
		_deletedObjectNodes.clear();
		_copiedOrRenamedKPINodes.clear();
		synchronized (_newGroupNodes) {
			_newGroupNodes.clear();
		}
	}

	/**
	 * This method in inserted simply so that a common save function can be
	 * carried out from save and commit.  It simply changes the original name
	 * of any renamed groups to represent the newly renamed name of the
	 * group.
	 * 
	 * @param editorPanelTabbedPane
	 *            After saving the metalayer we now have to "commit" the data to
	 *            the cache, so there should be no difference between them.
	 */
	private static void updateRenamedGroups(
			EditorPanelTabbedPane editorPanelTabbedPane) {
		GenericNode renamedNode;
		String newValue;
		int startOfParentGroupPath;

		for (Iterator iter = _renamedGroupNodes.iterator(); iter.hasNext();) {
			// Get the name of the renamed group.
			renamedNode = (GenericNode) iter.next();

			// The group's parent group path and original path both take its new full path.
			newValue = renamedNode.getAbsoluteDisplayPath();

			// Set the group path, and the original group absolute path.
			((GenericNodeInfo) (renamedNode.getUserObject()))
					.setParentGroupPath(newValue);
			((GenericNodeInfo) (renamedNode.getUserObject()))
					.setOriginalAbsolutePath(newValue);

			// Set the group name (matching the value in the tree)
			startOfParentGroupPath = newValue.lastIndexOf(".");

			// Set the original group name to be the part of the new value 
			// without the parent group path.
			if (startOfParentGroupPath > 0) {
				((GenericNodeInfo) (renamedNode.getUserObject()))
						.setOriginalName(newValue
								.substring(startOfParentGroupPath + 1));
			}

			updateChildrenOfRenamedGroup(renamedNode, newValue,
					editorPanelTabbedPane);
		}
	}

	/**
	 * Updates the original names and paths of the children of a renamed 
	 * group.  It is called recursively in order to update children of changed 
	 * groups.
	 * 
	 * @param parentNode
	 *            The node which has had the group name changed.  This function
	 *            updates the original absolute path of any children messed up 
	 *            by the change of name.
	 * @param newValue
	 *            The new name of the renamed group.
	 * @param editorPanelTabbedPane
	 *            The Editor Panel containing any KPIs overwritten by the 
	 *            change of location.
	 */
	private static void updateChildrenOfRenamedGroup(GenericNode parentNode,
			String newValue, EditorPanelTabbedPane editorPanelTabbedPane) {
		int startOfParentGroupPath;
		GenericNode child;

		// The child of the renamed group may be a KPI node in which 
		// case the absolute name may be out of date if the user has 
		// already saved the KPI editor panel before saving the 
		// whole tree.  If it is therefore, a KPI child, it must be 
		// updated to get the new KPI name and replaced with that
		// new name in the editor panel.
		int childCount = parentNode.getChildCount();
		for (int i = 0; i < childCount; i++) {
			child = (GenericNode) parentNode.getChildAt(i);
			// Worked example: renaming the parent to "Root.Squad" with a child original name of
			// "Root/Team/kpi" gives "/kpi" as the subpath and "Root/Squad/kpi" as the new name.
			// Only KPI names holding a '/' after the first character are rebuilt.
			startOfParentGroupPath = child.getOriginalName().lastIndexOf('/');
			if (child.isKPINode() && startOfParentGroupPath > 0) {
				// We can't just rename the KPI because its ETL context may have 
				// stipulated a subpath in its name.
				String oldName = child.getAbsolutePath();
				// From the /METALAYER/Container/O/..../subpath construct my new 
				// long name
				String childSubPath = child.getOriginalName().substring(
						startOfParentGroupPath);
				String newChildLongName = parentNode.getAbsoluteDisplayPath()
						.replace('.', '/') + childSubPath;

				// First update the GenericNodeInfo to have the correct
				// restored original name and absolute path.
				child.setOriginalName(newChildLongName);
				child.setName(newChildLongName);
				child.setOriginalAbsolutePath();

				// Do the renaming in the editor panel tabbed pane.
				editorPanelTabbedPane.KPIRenamed(oldName, child);
			} else {
				child.setOriginalAbsolutePath();
			}
			// Recursion covers nested groups and objects. newValue is passed down unchanged.
			if (!child.isKPINode()) {
				updateChildrenOfRenamedGroup(child, newValue,
						editorPanelTabbedPane);
			}
		}
	}

	/**
	 * Waits on GET_LOCK until no other worker holds isBusy, then claims it for the calling
	 * thread, inside the same lock.
	 */
	private static void claimBusy() {
		synchronized (GET_LOCK) {
			while (isBusy) {
				try {
					GET_LOCK.wait();
				} catch (java.lang.InterruptedException e) {
					// We don't care.
				}
			}

			// We have finished waiting and so the other thread must have
			// completed.  Set the isBusy flag to true for this thread.
			isBusy = true;
		}
	}

	/**
	 * Wakes up all threads waiting on GET_LOCK.
	 */
	static void notifyWaitingThreads() {
		synchronized (GET_LOCK) {
			// Wakes both the startup waiters and the readers waiting for the user tree.
			GET_LOCK.notifyAll();
		}
	}

	/*
	 * This method generates a snapshot of a DefaultMutableTreeNode
	 */
	private static DefaultMutableTreeNode copyTree(
			DefaultMutableTreeNode oldTree) {
		// DefaultMutableTreeNode.clone() copies a node without its parent or children and shares
		// the user object. Children are therefore copied recursively, while user objects stay
		// shared with the cached tree.
		DefaultMutableTreeNode newTree = (DefaultMutableTreeNode) oldTree
				.clone();
		Enumeration children = oldTree.children();
		DefaultMutableTreeNode child;
		DefaultMutableTreeNode newChild;

		while (children.hasMoreElements()) {
			child = (DefaultMutableTreeNode) children.nextElement();
			newChild = copyTree(child);
			newTree.add(newChild);
		}
		return newTree;
	}

	/**
	 * Initialises the User Defined Objects tree.
	 *@return boolean flag indicating success or failure
	 */
	private static boolean initialiseUserTree() {
		try {
			// Call the cs wrapper to get the top level stuff.
			TreeSet topLevelNodes = KPIEditorAccessWrapper
					.getKPIEditorGUIAccessModule().getTopLevelNodeInfo();
			// An empty top level is reported as fatal through ExceptionHandler.
			if (topLevelNodes.isEmpty()) {
				// If we have no groups do raise this as a problem.
				MetricaBusinessException metE = new MetricaBusinessException(
						KPIEditorGUIConstants.ERROR_NO_KPI_GROUPS_FOUND);
				ExceptionHandler.fatalException(metE,
						KPIEditorGUIConstants.ERROR_NO_KPI_GROUPS_FOUND);
			}

			// Set up the _userTree object
			GenericNodeInfo newUserTree = new GenericNodeInfo(
					KPIEditorGUIConstants.USER_TREE,
					KPIEditorCommonConstants.GROUP_NODE_TYPE);
			newUserTree.setWriteCapability(false);
			_userTree = new GenericNode(newUserTree);
			// The artificial root is marked as retrieved so that its children are never fetched
			// from the server.
			_retrievedGroupNodes.add(_userTree);

			/* Now go through the nodes, finding my personal folder */
			GenericNodeInfo personalFolder = new GenericNodeInfo(
					KPIEditorGUIConstants.PERSONAL_FOLDER_NAME,
					KPIEditorCommonConstants.GROUP_NODE_TYPE);
			GenericNodeInfo userInfoNode = new GenericNodeInfo(
					KPIEditorAccessWrapper.getUserData().getUserId(),
					KPIEditorCommonConstants.GROUP_NODE_TYPE);
			userInfoNode.setWriteCapability(true);

			for (Iterator iter = topLevelNodes.iterator(); iter.hasNext();) {
				GenericNodeInfo currentNodeInfo = (GenericNodeInfo) (iter
						.next());
				GenericNode currentNode = new GenericNode(currentNodeInfo);

				/* Add the node as a child */
				_userTree.add(currentNode);
				if (currentNode.getUserObject().equals(personalFolder)) {
					_personalRootNode = currentNode;
				}
			}

			// Now check, if we can create a new personal kpi by checking in the 
			// personal directory if we can find one more directory in it.
			// If not then create one.
			if (null != _personalRootNode) {
				/* Now get the items under "Personal" */
				getNextLevelNodeInfo(_personalRootNode, true);
				/* Now see which is mine */
				for (int i = 0; i < _personalRootNode.getChildCount(); i++) {
					GenericNode currentNode = (GenericNode) (_personalRootNode
							.getChildAt(i));
					// The user's folder under the personal folder is found by user id,
					// case-insensitively.
					if (currentNode.getName().equalsIgnoreCase(
							userInfoNode.getName())) {
						_userRootNode = currentNode;
					}
				}
			}
			// If the user's folder was not found, create it.
			if ((null != _personalRootNode)
					&& (null == _userRootNode)
					&& _personalRootNode.hasWriteCapability() && personalNodeShouldShow) {
				_userRootNodeHasBeenCreatedInThisSession = true;
				/* Now create the root node */
				GenericNode currentNode = new GenericNode(userInfoNode);
				/* Add the node as a child */
				_personalRootNode.add(currentNode);
				currentNode.setOriginalAbsolutePath();
				_userRootNode = currentNode;
				newGroupCreated(_userRootNode);
			}
			// Creating personal KPIs needs both the personal folder and the user's folder to exist
			// and be writable.
			if ((null == _personalRootNode) || (null == _userRootNode)
					|| !_personalRootNode.hasWriteCapability()
					|| !_userRootNode.hasWriteCapability()) {
				setCanCreateNewPersonalKPI(false);
			} else {
				setCanCreateNewPersonalKPI(true);
			}

			// This function can be called from other threads (not the event dispatch 
			// thread) and so it is necessary to wrap this call in the Swing utilities 
			// method to avoid the possibility of having race conditions.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					KPIEditorGUIWindow.setFileKPIOption();
				}
			});

			// The personal folder itself must not be writable.
			if (null != _personalRootNode) {
				((GenericNodeInfo) _personalRootNode.getUserObject())
						.setWriteCapability(false);
			}
		} catch (Exception e) {
			ExceptionHandler
					.showException(e,
							KPIEditorGUIConstants.ERROR_INITIALISING_USER_TREE);
			return false;
		}
		return true;
	}

	/**
	 * Initialises the metalayer tree.
	 */
	private static void initialiseMetaLayerTree() {
		try {
			// Get the root node returned by the CS.
			Vector topLevelObjects = new Vector(
					KPIEditorAccessWrapper.getKPIEditorGUIAccessModule()
							.getTopLevelObjects());

			_metalayerTree = new GenericNode(new GenericNodeInfo(
					KPIEditorGUIConstants.METALAYER_TREE,
					KPIEditorCommonConstants.GROUP_NODE_TYPE));
			// The root object node is marked as retrieved, so its listed top-level objects are not
			// fetched again.
			_retrievedObjectNodes.add(_metalayerTree);

			// Now go through the nodes and add the results to the _metalayerTree object.
			for (Iterator iter = topLevelObjects.iterator(); iter.hasNext();) {
				GenericNodeInfo currentNodeInfo = (GenericNodeInfo) (iter
						.next());
				// The original path is recorded before the node is added to the tree.
				currentNodeInfo.setOriginalAbsolutePath();

				_metalayerTree.add(new GenericNode(currentNodeInfo));
			}
		} catch (Exception e) {
			ExceptionHandler
					.showException(
							e,
							KPIEditorGUIConstants.ERROR_INITIALISING_METALAYER_TREE);
		}
	}

	/**
	 * To acquire the data to display in the table / column collection.
	 */
	private static void initialiseTableColumnCollection() {
		if (_tableColumnCollection == null) {
			try {
				// A placeholder is assigned before the remote call. If the call fails it stays in
				// place, and the null check stops later startups from retrying. The same holds for
				// the two collections below.
				_tableColumnCollection = new JTree();
				TreeMap theCollection = KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().getTables();
				_tableColumnCollection = KPIEditorGUIUtilities
						.translateTreeMapToJTree(theCollection,
								null);
			} catch (Exception e) {
				ExceptionHandler
						.showException(
								e,
								KPIEditorGUIConstants.ERROR_INITIALISING_TABLE_COLUMN_COLLECTION);
			}
		}
	}

	/**
	 * To acquire the analysis functions to display in the quick pick.
	 */
	private static void initialiseAnalysisFunctionsCollection() {
		if (_analysisFunctionsCollection == null) {
			try {
				_analysisFunctionsCollection = new JTree();
				TreeMap theAnalysisFunctions = KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().getAllFunctions();
				_analysisFunctionsCollection = KPIEditorGUIUtilities
						.translateTreeMapToJTree(theAnalysisFunctions,
								null);
			} catch (Exception e) {
				ExceptionHandler
						.showException(
								e,
								KPIEditorGUIConstants.ERROR_INITIALISING_ANALYSIS_FUNCTIONS_COLLECTION);
			}
		}
	}

	/**
	 * To acquire the QuickPick Properties to display in the quick pick.
	 */
	private static void initialisePropertiesCollection() {
		if (_propertiesCollection == null) {
			try {
				_propertiesCollection = new JTree();
				TreeMap theProperties = KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().getAllProperties();
				_propertiesCollection = KPIEditorGUIUtilities
						.translateTreeMapToJTree(theProperties,
								null);
			} catch (Exception e) {
				ExceptionHandler
						.showException(
								e,
								KPIEditorGUIConstants.ERROR_INITIALISING_PROPERTIES_COLLECTION);
			}
		}
	}

	/**
	 * To acquire the QuickPick Blank KPI Node Object to display in the quick 
	 * pick.
	 */
	private static void initialiseBlankKPINodeObject() {
		if (_blankKPINodeInfo == null) {
			try {
				_blankKPINodeInfo = KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().getBlankKPINodeInfo();
			} catch (Exception e) {
				ExceptionHandler
						.showException(
								e,
								KPIEditorGUIConstants.ERROR_INITIALISING_BLANK_KPI_NODE_OBJECT);
			}
		}
	}

	/**
	 * To acquire the available types.
	 */
	private static void initialiseAvailableTypesCollection() {
		if (_availableTypes == null) {
			try {
				_availableTypes = KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().getAvailableTypes();
			} catch (Exception e) {
				ExceptionHandler
						.showException(
								e,
								KPIEditorGUIConstants.ERROR_INITIALISING_AVAILABLE_TYPES_COLLECTION);
			}
		}
	}

	/**
	 * To acquire the inactive meta contexts, grouped by vendor and KPI type.
	 */
	private static void initialiseInactiveMetaContexts() {
		if (_inactiveMetaContexts == null) {
			try {
				Collection/* <InactiveMetaContext> */mcs = KPIEditorAccessWrapper
						.getKPIEditorGUIAccessModule().getInactiveMetaContexts();
				_inactiveMetaContexts = new HashMap/* <<vendor>_<kpitype> : ArrayList(InactiveMetaContext)> */();
				InactiveMetaContext im = null;
				Collection imc = null;
				String hashKeyVendorKPIType = null;
				if (null != mcs) {
					for (Iterator iter = mcs.iterator(); iter.hasNext();) {
						im = (InactiveMetaContext) (iter.next());
						// Entries are grouped under "<vendor>_<kpitype>". A vendor "v1" with type
						// "counter" gives the key "v1_counter". A null result from the server
						// leaves an empty map.
						hashKeyVendorKPIType = new StringBuffer().append(im.getVendor())
								.append("_").append(im.getKpiType()).toString();
						imc = (Collection) _inactiveMetaContexts
								.get(hashKeyVendorKPIType);
						if (null == imc) {
							imc = new ArrayList/* <InactiveMetaContext> */();
							_inactiveMetaContexts.put(hashKeyVendorKPIType,
									imc);
						}
						imc.add(im);
					}
				}
			} catch (Exception e) {
				ExceptionHandler.showException(e,
						"Error initialising inactive meta contexts");
			}
		}
	}

	/**
	 * This method finds out whether the current metacontext list of the given 
	 * KPI is inactive, and which metacontexts should be used to replace it.
	 * If the meta context list contains inactive metacontext types, a string 
	 * is returned which contains all replacement metacontexts.
	 * 
	 * @param kpiNode
	 *            the node of the KPI to check
	 * @return the replacement string, or null if the list is not inactive
	 */
	public static String getMetaContextListIsInactiveString(GenericNode kpiNode) {
		String returnVal = null;
		try {
			// Returns null until the inactive meta contexts are loaded and for nodes that are not
			// KPIs.
			if (null == _inactiveMetaContexts
					|| !(kpiNode.getUserObject() instanceof KPINodeInfo)) {
				return returnVal;
			}
			KPINodeInfo ntoSeek = ((KPINodeInfo) (kpiNode.getUserObject()));

			KPIPropertyObject kpop = ntoSeek.getKPIProperty("type");
			if (null == kpop) {
				return returnVal;
			}
			String kpitype = kpop.getKPIPropertyValue();

			String vendor = ntoSeek.getCurrentMetaContextType("vendor")
					.getName();
			Object hashKeyVendorKPIType = new StringBuffer().append(vendor).append("_")
					.append(kpitype).toString();
			Collection imc = (Collection) _inactiveMetaContexts
					.get(hashKeyVendorKPIType);
			// With no entry for the KPI's own vendor, the entry for all vendors is tried. The
			// vendor passed to isInactive is then the all-vendors word.
			if (null == imc) {
				/* Now I try the entry for all vendors */
				vendor = InactiveMetaContext.ALL_META_CONTEXT_WORD;
				hashKeyVendorKPIType = new StringBuffer().append(vendor).append("_")
						.append(kpitype).toString();
				imc = (Collection) _inactiveMetaContexts
						.get(hashKeyVendorKPIType);
			}
			if (null != imc) {
				/* Only in the case that we find something to match */
				String summaryPeriod = ntoSeek.getCurrentMetaContextType(
						KPIEditorGUIConstants.MC_SUMMARY_PERIOD).getName();
				// A missing summary period means no check is possible. Missing time or grouping
				// aggregations match as "all".
				if (null == summaryPeriod) {
					return returnVal;
				}
				String timeAgg = ntoSeek.getCurrentMetaContextType(
						KPIEditorGUIConstants.MC_TIME_AGGREGATION).getName();
				String groupingAgg = ntoSeek.getCurrentMetaContextType(
						KPIEditorGUIConstants.MC_GROUPING_AGGREGATION)
						.getName();
				if (null == timeAgg) {
					timeAgg = InactiveMetaContext.ALL_META_CONTEXT_SYMBOL;
				}
				if (null == groupingAgg) {
					groupingAgg = InactiveMetaContext.ALL_META_CONTEXT_SYMBOL;
				}
				for (Iterator iter = imc.iterator(); iter.hasNext();) {
					InactiveMetaContext im = (InactiveMetaContext) (iter
							.next());
					if (im.isInactive(vendor, kpitype, summaryPeriod, timeAgg,
							groupingAgg)) {
						/* The first match is enough */
						returnVal = getReplacementString(im);
						return returnVal;
					}
				}
			}
		} catch (Exception e) {
			// Any failure here only logs at INFO level and yields null, so a tooltip lookup cannot
			// interrupt the GUI.
			KPIEditorGUILog.log(Log.INFO,
					"getMetaContextListIsInactiveString exception - "
							+ e.getMessage());
		}
		return returnVal;
	}

	private static String getReplacementString(InactiveMetaContext im) {
		String returnVal = KPIEditorGUIConstants.REPLACEMENT_TEXT_TOOL_TIP;
		if (null != im) {
			Collection replaceMc = im.getReplacementMetaContexts();
			if (null != replaceMc) {
				boolean beforeFirst = true;
				for (Iterator iter = replaceMc.iterator(); iter.hasNext();) {
					Metacontext mc = (Metacontext) (iter.next());
					if (!beforeFirst) {
						// Worked example: replacements a=1 and b=2 give "<tooltip> a = 1,  b = 2",
						// with two spaces after the comma. With no replacements, only the tooltip
						// text is returned.
						returnVal = new StringBuffer().append(returnVal).append(", ")
								.toString();
					}
					returnVal = new StringBuffer().append(returnVal).append(" ")
							.append(mc.getMetacontextName()).append(" = ")
							.append(mc.getMetaContextValue()).toString();
					beforeFirst = false;
				}
			}
		}
		return returnVal;
	}

	private static void displayNodeInfo(KPINodeInfo node) {
		if (node.getName() != null && null != node.getKPIType()) {
			// This prints to standard output, and it changes the node's current meta context types
			// as a side effect.
			System.out.println("KPI type = "
					+ node.getKPIType().toString());
		}

		Set metaContextValues = node.getMetaContexts().keySet();
		MetaContextType thisTT;

		MetaContext thisMC;

		/* We list the meta contexts (WHERE clause)*/
		for (Iterator mcEntries = metaContextValues.iterator(); mcEntries
				.hasNext();) {
			thisMC = (MetaContext) mcEntries.next();
			System.out.println("\t" + thisMC.getName());
			for (Iterator typeEntries = thisMC.getAllowedTypes()
					.iterator(); typeEntries.hasNext();) {
				thisTT = (MetaContextType) typeEntries.next();
				System.out.println("\t\t" + thisTT.getName());
			}
		}

		// Now we have to capture the Time Aggregations of the date
		MetaContextList currentMColl;

		Hashtable timeAggregations = node.getTimeAggregations();
		TreeSet tObjects;

		if (timeAggregations != null) {
			for (Iterator mcThings = timeAggregations.entrySet().iterator(); mcThings
					.hasNext();) {
				// Set me to "ALL/ALL/ALL"
				for (Iterator mcEntries = metaContextValues.iterator(); mcThings
						.hasNext()
						&& mcEntries.hasNext();) {
					thisMC = (MetaContext) mcEntries.next();
					try {
						node.setCurrentMetaContextType(thisMC.getName(),
								(MetaContextType) thisMC.getAllowedTypes()
										.first());
					} catch (ObjectNotFoundException onfe) {
						System.out.println(onfe);
					}
				}
				// Find all time aggregations for MCL
				Map.Entry me = (Map.Entry) (mcThings.next());
				currentMColl = (MetaContextList) me.getKey();
				tObjects = (TreeSet) me.getValue();
				System.out.println("MetaContextList:");
				for (Iterator typeEntries = currentMColl.iterator(); typeEntries
						.hasNext();) {
					MetaContextType thisType = (MetaContextType) typeEntries
							.next();
					try {
						node.setCurrentMetaContextType(thisType
								.getParentMetaContext().getName(), thisType);
					} catch (ObjectNotFoundException onfe) {
						System.out.println(onfe);
					}
					System.out.println("\t"
							+ thisType.getParentMetaContext().getName()
							+ "\t:\t" + thisType.getName());
				}

				// List the time aggregations for this (ALL, ALL, ALL)
				System.out.println("TimeAggregations:");
				TimeAggregationObject currentTObject;

				for (Iterator timeEntry = tObjects.iterator(); timeEntry
						.hasNext();) {
					currentTObject = (TimeAggregationObject) (timeEntry.next());
					System.out.println("\t"
							+ currentTObject.getTimeAggregationType()
									.toString() + "\t:\t"
							+ currentTObject.getMetaContextRef());
					System.out.println("\t\tproperties = "
							+ currentTObject.getTimeAggregationProperties());
					System.out.println("\t\tformula = "
							+ currentTObject.getTimeAggregationFormula());
				}
			}
		}
	}

	/**
	 * Adds the specified filter definition to the specified filter.
	 * 
	 * @param filter
	 *            the filter to apply the filter definition
	 * @param filterDefs
	 *            the filter definitions to add
	 * @param replaceExisting
	 *            true iff the filter should be emptied before the filter
	 *            definition is added to it.
	 */
	public static void addFilterDefinitions(final Filter filter,
			final FilterDefinition[] filterDefs, final boolean replaceExisting) {
		String patterns = "";
		for (int i = 0; i < filterDefs.length; i++) {
			// The list is built as "'a', 'b', 'c'" for the status description. The first pattern
			// has no leading comma.
			patterns += "".equals(patterns) ? "'" + filterDefs[i].getPattern() + "'" : ", '"
					+ filterDefs[i].getPattern() + "'";
		}
		String description = "Adding filter definitions " + patterns;

		SwingWorker applyFilterAction = new SwingWorker(description) {

			public Object construct() {
				// This uses the same wait-and-claim protocol as startup(), so a filter change
				// never overlaps a cache load or another filter action.
				claimBusy();

				// The try/finally clause is there to ensure we 
				// notify thread that job is complete.
				RemoteException exception = null;
				try {
					filter
							.addFilterDefinitions(filterDefs, replaceExisting);
				} catch (RemoteException ex) {
					exception = ex;
				} finally {
					// Release lock.
					synchronized (GET_LOCK) {
						isBusy = false;
					}

					KPIEditorGUICache.notifyWaitingThreads();
				}
				return exception;
			}

			public void finished() {
				// The result is a RemoteException or null.
				Object result = get();

				if (result != null
						&& result instanceof RemoteException) {
					ExceptionHandler.showException(
							(RemoteException) result,
							"Remote exception applying filter definition");
				}

				// With filters applied, the personal node is shown only if some definition matches
				// a node carrying the user id as its name.
				KPIEditorGUICache.personalNodeShouldShow = false;
				GenericNodeInfo personalNodeInfo = new GenericNodeInfo(
						KPIEditorAccessWrapper.getUserData().getUserId(),
						new NodeType(-1));
				for (int i = 0; i < filterDefs.length; i++) {
					if (filterDefs[i].match(personalNodeInfo)) {
						KPIEditorGUICache.personalNodeShouldShow = true;
					}
				}

				FilterControlFactory.getFilterControl().manageButtonState(true);
				KPIEditorGUIUtilities.getMainFrame().refresh();
			}
		};
		KPIEditorGUIUtilities.setStatusBusy(description, null, false);
		applyFilterAction.start(true);
	}

	/**
	 * Remove all filter definitions of the specified filter.
	 * 
	 * @param filter
	 *            the filter to remove all definitions from
	 */
	public static void removeAllFilterDefinitions(final Filter filter) {
		SwingWorker removeFilterDefsAction = new SwingWorker(
				"Removing all filter definitions") {

			public Object construct() {
				claimBusy();

				// The try/finally clause is there to ensure we 
				// notify thread that job is complete.
				RemoteException exception = null;
				try {
					filter.removeAllFilterDefinitions();
				} catch (RemoteException ex) {
					exception = ex;
				} finally {
					// Release lock.
					synchronized (GET_LOCK) {
						isBusy = false;
					}

					KPIEditorGUICache.notifyWaitingThreads();
				}
				return exception;
			}

			public void finished() {
				Object result = get();

				if (result != null
						&& result instanceof RemoteException) {
					ExceptionHandler.showException(
							(RemoteException) result,
							"Remote exception removing all filter definitions");
				}
				// With no filter left, the personal node is always shown again.
				KPIEditorGUICache.personalNodeShouldShow = true;
				FilterControlFactory.getFilterControl().manageButtonState(true);
				FilterControlFactory.getFilterControl().manageApplyButtonState();
				KPIEditorGUIUtilities.getMainFrame().refresh();
			}
		};
		removeFilterDefsAction.start();
	}

	/**
	 * Enables the specified button if the given filter is currently active.
	 * 
	 * @param filter
	 *            the filter that is checked to see if it is active
	 * @param button
	 *            the button that will be enabled or disabled
	 * @param sameThread
	 *            true iff the thread should be run in the same thread
	 */
	public static void enableButtonIfFilterActive(final Filter filter,
			final AbstractButton button, boolean sameThread) {

		String taskName = "Obtaining filter state";
		SwingWorker checkActiveFilterAction = new SwingWorker(taskName) {

			public Object construct() {
				claimBusy();

				// The try/finally clause is there to ensure we 
				// notify thread that job is complete.
				Object result = null;
				try {
					result = new Boolean(filter.isFilterActive());
				} catch (RemoteException ex) {
					result = ex;
				} finally {
					// Release lock.
					synchronized (GET_LOCK) {
						isBusy = false;
					}

					KPIEditorGUICache.notifyWaitingThreads();
				}
				return result;
			}

			public void finished() {
				// The result is a Boolean for the filter state or the RemoteException that stopped
				// the check.
				Object result = get();
				if (result != null) {
					if (result instanceof RemoteException) {
						ExceptionHandler.showException(
								(RemoteException) result,
								"Remote exception obtaining filter state");
					} else if (result instanceof Boolean) {
						// Toggle buttons show the filter state as selection. Other buttons are
						// enabled or disabled by it.
						if (!(button instanceof JToggleButton)) {
							button.setEnabled(((Boolean) result).booleanValue());
						} else {
							button
									.setSelected(((Boolean) result)
											.booleanValue());
						}
					}
				}
			}
		};
		KPIEditorGUIUtilities.setStatusBusy(taskName, null, false);
		checkActiveFilterAction.start(sameThread);
	}
}
