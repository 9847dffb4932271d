package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroupImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntityCondition;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.Condition;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedSwingWorker;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.TreeBuilder;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Builds the KPI group tree, populating its nodes from the KPI explorer service.
 */
class TreeBuilderImpl implements TreeBuilder {

	/**
	 * Handles searching of the KPI group tree.
	 * @param searchCondition condition specifying what to search for
	 * @param startingPoint node to start searching at
	 * @return search result
	 * @throws MetricaSystemException
	 * @throws MetricaBusinessException
	 */
	public synchronized SearchResult search(Condition searchCondition, DefaultMutableTreeNode startingPoint) throws MetricaSystemException, MetricaBusinessException {
		// Get the group and object paths for the node.
		KPIGroupImpl kpiGroup = getNearestKPIGroup(startingPoint);
		// startingPoint must be, or lie under, a KPI group node, because the group found above is
		// dereferenced below without a null check.
		String objectPath = getNearestObjectPath(startingPoint);

		try {
			// Only a MetaEntityCondition is accepted here; any other Condition fails with a
			// ClassCastException.
			MetaEntityCondition metaEntityCondition = (MetaEntityCondition) searchCondition;
			ServerSearchResult rsearchResult = getKpiExplorerComponentAccessProxy().searchGroupTree(kpiGroup.getKpiGroupId(), kpiGroup.getDisplayNameWithPath(), objectPath, metaAttributeTypeList, metaEntityCondition.getMetaEntityType(), metaEntityCondition.getMetaEntityDisplayNamePattern());
			if (rsearchResult != null) {
				// Discovered entities are attached below the starting node before the server
				// result is returned. A null result adds nothing and returns null.
				addMetaEntityEntries(rsearchResult.getDiscoveredEntities(), startingPoint);
				return rsearchResult;
			}
			else {
				return null;
			}
		}
		catch (RemoteException remoteException) {
			// Remote failures are reported as a MetricaSystemException, with the RemoteException
			// kept as the cause.
			throw new MetricaSystemException("Problem when searching tree", remoteException);
		}
	}
	/**
	 * Used to determine whether the server side must handle a match under this node.
	 * @return true if the node has no children and it does not represent a KPI
	 */
	public boolean requiresServerSideMatch(DefaultMutableTreeNode node) {
		Object nodeUserObject = node.getUserObject();
		// A non-KPI leaf may simply not have had its children fetched yet, so only the server can
		// tell whether anything below it matches. Nodes without a MetaEntity, such as the root,
		// never qualify.
		if (nodeUserObject instanceof MetaEntity) {
			return node.isLeaf() && !((MetaEntity)nodeUserObject).isKPI();
		}
		else {
			return false;
		}
	}
	/**
	 * Recursively adds discovered entries from the server search result below the supplied node.
	 */
	protected void addMetaEntityEntries(Collection metaEntityEntries, DefaultMutableTreeNode result) {
		if (metaEntityEntries != null && !metaEntityEntries.isEmpty()) {
			Iterator iterator = metaEntityEntries.iterator();
			while (iterator.hasNext()) {
				ServerSearchResult.MetaEntityEntry metaEntityEntry = (ServerSearchResult.MetaEntityEntry) iterator.next();
				MetaEntity metaEntity = metaEntityEntry.getMetaEntity();
				// KPIs never allow children, while groups and objects do, so the tree shows the
				// latter as expandable.
				DefaultMutableTreeNode nextChild = new DefaultMutableTreeNode(metaEntity, !metaEntity.isKPI());
				// Adding straight to the parent node fires no TreeModel events, so the caller has
				// to refresh the view.
				result.add(nextChild);
				// Recursion depth follows the nesting of the server entries; a null or empty child
				// collection ends it.
				addMetaEntityEntries(metaEntityEntry.getChildren(), nextChild);
			}
		}
	}
	/**
	 * Expands the supplied node by retrieving its next level of children.
	 */
	public void getNextLevelGroupView(final DefaultMutableTreeNode inNode) {
		final MetaEntity currentMetaEntity = (MetaEntity) inNode.getUserObject();

		// Get the group and object paths for the node.
		final KPIGroupImpl kpiGroup = getNearestKPIGroup(inNode);
		final String objectPath = getNearestObjectPath(inNode);

		// If there is no KPI group for the node, or the group is inferred, expand using the
		// group name and the object path.
		if (kpiGroup == null || kpiGroup.isInferred()) {
			// With no group, the request is sent with an empty group name. An inferred group is
			// addressed by its path-qualified display name instead of its id.
			String kpiGroupName = "";
			if (kpiGroup != null) {
				kpiGroupName = kpiGroup.getDisplayNameWithPath();
			}
			getNextLevelGroupView(kpiGroupName, objectPath, inNode);
		}

		// Otherwise the parent is an actual KPI group.
		else {
			// Construct the thread to perform the actual retrieval.
			final String headerLabel = "Expanding node for KPI group " + kpiGroup.getDisplayName()
					+ (objectPath.equals("")?"":" and object " + objectPath);

			// The server call is made in construct(). The node is modified only in finished(),
			// once the result is available.
			ExtendedSwingWorker newWorker = new ExtendedSwingWorker(headerLabel, getMetaEntityExplorer()) {

				public Object construct() throws EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException, RemoteException {
					return getKpiExplorerComponentAccessProxy().getNextLevelGroupView(kpiGroup.getKpiGroupId(), objectPath, metaAttributeTypeList);
				}

				public void finished() {
					Object newNodesObject = get();
					// Any result other than a Set, such as null after a failed call, leaves the
					// node unchanged and unexpanded.
					if (newNodesObject instanceof Set) {
						Set newNodes = (Set) newNodesObject;

						// If no child nodes have been found, leave the parent node in its default leaf node state
						// and don't allow the parent node to have any children.
						if (!newNodes.isEmpty()) {
							Iterator newNodesIter = newNodes.iterator();

							// Add every found node to the tree model for the tree.
							while (newNodesIter.hasNext()) {
								MetaEntity metaEntity = (MetaEntity) newNodesIter.next();
								DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(metaEntity, !metaEntity.isKPI());
								inNode.add(treeNode);
							}
						}
						else {
							// A node that does not allow children renders as a leaf instead of an
							// expandable folder.
							inNode.setAllowsChildren(false);
						}

						// Expand the path to the node.
						tree.expandPath(new TreePath(inNode.getPath()));

						// Repaint the tree so the description can be shown for the newly added node.
						tree.repaint();
					}
				}
			};
			newWorker.start();
		}
	}

	/**
	 * Get a top-level group view of KPIs.
	 * @return the top-level of node of the tree
	 */
	public DefaultMutableTreeNode getTopLevelGroupView() {
		// The root carries no user object. getNearestKPIGroup and getNearestObjectPath stop their
		// upward walks at this null.
		final DefaultMutableTreeNode top = new DefaultMutableTreeNode();

		// Construct the thread to perform the actual retrieval and expansion of the top-level group view.
		final String headerLabel = "Populating top-level node of group tree";
		ExtendedSwingWorker newWorker = new ExtendedSwingWorker(headerLabel, getMetaEntityExplorer()) {
			public Object construct() throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException {
				return getKpiExplorerComponentAccessProxy().getTopLevelGroupView();
			}

			public void finished() {
				Object newNodesObject = get();
				if (newNodesObject instanceof Set) {
					Set topLevelMetaEntities = (Set) newNodesObject;

					// Add every top level Kpi group to the tree's
					// root node.
					Iterator iterator = topLevelMetaEntities.iterator();
					while (iterator.hasNext()) {
						MetaEntity metaEntity = (MetaEntity) iterator.next();
						top.add(new DefaultMutableTreeNode(metaEntity, !metaEntity.isKPI()));
					}

					TreePath path = new TreePath(top.getPath());
					// Now tell the model that the structure of the tree
					// has changed so that it can be updated for viewing
					// the added groups with "+" signs next to them if
					// they have sub-groups or children node objects.
					DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
					// The structure change is reported on the model's root, not on top. The
					// returned node must therefore be installed as that root before the worker
					// finishes, because the nodes were added without model events.
					model.nodeStructureChanged((DefaultMutableTreeNode) model.getRoot());
					tree.expandPath(path);
				}
			};
		};
		newWorker.start();

		// This returns at once with an empty root; its children appear only when the worker
		// finishes.
		return top;
	}
	/**
	 * Returns the meta entity explorer.
	 * @return MetaEntityExplorer
	 */
	public MetaEntityExplorer getMetaEntityExplorer() {
		return metaEntityExplorer;
	}
	/**
	 * Get a proxy to the Kpi service interface to allow business method calls to be made on it.
	 * @return reference to Kpi service
	 */
	protected KpiExplorerBusinessInterface getKpiExplorerComponentAccessProxy() {
		return MetaEntityExplorer.getKpiExplorerComponentAccessProxy();
	}
	/**
	 * Get the next level within a particular Kpi group's tree of objects.
	 */
	protected void getNextLevelGroupView(final String kpiGroup, final String objectPath, final DefaultMutableTreeNode inNode) {

		// Construct the thread to perform the actual retrieval.
		final String headerLabel = "Expanding node for KPI group " + kpiGroup + (objectPath.equals("")?"":" and object " + objectPath);
		ExtendedSwingWorker newWorker = new ExtendedSwingWorker(headerLabel, getMetaEntityExplorer()) {
			public Object construct() throws EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException, RemoteException {
				// Here the group is passed by name, whereas an actual group is addressed by its
				// id.
				return getKpiExplorerComponentAccessProxy().getNextLevelGroupView(kpiGroup, objectPath, metaAttributeTypeList);
			}

			public void finished() {
				Object newNodesObject = get();
				if (newNodesObject instanceof Set) {
					Set newNodes = (Set) newNodesObject;

					// If no child nodes have been found, leave the parent node in its default leaf node state
					// and don't allow the parent node to have any children.
					if (!newNodes.isEmpty()) {
						Iterator newNodesIter = newNodes.iterator();

						// Add every found node to the tree model for the tree.
						while (newNodesIter.hasNext()) {
							MetaEntity metaEntity = (MetaEntity) newNodesIter.next();
							DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(metaEntity, !metaEntity.isKPI());
							inNode.add(treeNode);
						}
					}
					else {
						inNode.setAllowsChildren(false);
					}

					// Expand the path to the node.
					tree.expandPath(new TreePath(inNode.getPath()));

					// Repaint the tree so the description can be shown for the newly added node.
					tree.repaint();
				}
			};
		};
		newWorker.start();
	}
	/**
	 * Helper method to get the Kpi group, if any, represented by the supplied node or one of its ancestors.
	 * @return the nearest Kpi group associated with this node
	 */
	protected static KPIGroupImpl getNearestKPIGroup(DefaultMutableTreeNode node) {
		// Get the node's associated meta entity.
		MetaEntity metaEntity = (MetaEntity) node.getUserObject();

		// Initialise the result to the default value.
		KPIGroupImpl kpiGroup = null;

		// A node without a user object, such as the root, has no group.
		if (metaEntity != null) {
			// Check if the node represents a Kpi group.
			if (metaEntity.isKPIGroup()) {
				kpiGroup = (KPIGroupImpl) metaEntity;
			}

			// Otherwise, check if one of the node's parents represents a Kpi Group.
			else {
				// Every non-null user object on the way up must be a MetaEntity. The walk stops at
				// the first group ancestor or at the root.
				DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) node.getParent();
				while (parentNode != null) {
					Object parentNodeObject = parentNode.getUserObject();
					if (parentNodeObject == null || ((MetaEntity)parentNodeObject).isKPIGroup()) {
						break;
					}
					parentNode = (DefaultMutableTreeNode) parentNode.getParent();
				}
				// The loop may also have stopped at the root, so the group test is repeated. With
				// no group ancestor, the result stays null.
				if (parentNode != null) {
					Object parentNodeObject = parentNode.getUserObject();
					if (parentNodeObject != null && ((MetaEntity) parentNodeObject).isKPIGroup()) {
						kpiGroup = (KPIGroupImpl) parentNodeObject;
					}
				}
			}
		}

		return kpiGroup;
	}
	/**
	 * Helper method to get the object path, if any, represented by the supplied node
	 * @return The full object path for the supplied node
	 */
	protected static String getNearestObjectPath(DefaultMutableTreeNode node) {
		// Get the node's associated meta entity.
		MetaEntity metaEntity = (MetaEntity) node.getUserObject();

		// Initialise the result to the default value.
		String objectPath = "";

		if (metaEntity != null) {
			// Check if the node represents a Kpi group.
			if (metaEntity.isKPIGroup()) {
				// There is no object path.
			}

			// Otherwise the node represents a KPI or MetaObject.
			else {
				// Create a list and put all the relevant parent nodes into it.
				List parentNodes = new LinkedList();

				// Add all the parents until the group node is found.
				DefaultMutableTreeNode parentNode = node;
				// The walk starts at the node itself and collects only meta object names, passing
				// over other entities, until it reaches a group or the root.
				while (parentNode != null) {
					Object parentNodeObject = parentNode.getUserObject();
					if (parentNodeObject != null && !((MetaEntity)parentNodeObject).isKPIGroup()) {
						if (((MetaEntity) parentNodeObject).isMetaObject()) {
							String displayName = ((MetaEntity) parentNodeObject).getDisplayName();
							parentNodes.add(displayName);
						}
						parentNode = (DefaultMutableTreeNode) parentNode.getParent();
					}
					else {
						break;
					}
				}

				// Join the collected names in reverse order, separated by dots.
				ListIterator listIterator = parentNodes.listIterator(parentNodes.size());
				while (listIterator.hasPrevious()) {
					// Names were gathered innermost first, so reading them backwards puts the
					// outermost object first. Example: group G > object A > object B > node K,
					// with K not a meta object, collects [B, A] and gives "A.B".
					objectPath = objectPath + (!objectPath.equals("")?(".") + (String) listIterator.previous():(String) listIterator.previous());
				}
			}
		}

		return objectPath;
	}
	/**
	 * Stop searching by calling the server to indicate that the search should stop.
	 */
	public void stopSearch() throws MetricaSystemException {
		try {
			// Every failure, not only remote ones, is reported as a MetricaSystemException
			// carrying the original message and cause.
			getKpiExplorerComponentAccessProxy().stopSearch();
		}
		catch (Exception exception) {
			throw new MetricaSystemException(exception.getMessage(), exception);
		}
	}
	/**
	 * MetaEntityExplorer this TreeBuilderImpl works for.
	 */
	private MetaEntityExplorer metaEntityExplorer;
	/**
	 * An array of the MetaAttributeType subtype identifiers as defined in the datastore.
	 */
	protected String[] metaAttributeTypeList;
	/**
	 * The tree being built (populated) by this builder.
	 */
	protected ExtendedTree tree;
	/**
	 * Sets the explorer this builder works for.
	 * @param metaEntityExplorer MetaEntityExplorer
	 */
	public void setMetaEntityExplorer(MetaEntityExplorer metaEntityExplorer) {
		this.metaEntityExplorer = metaEntityExplorer;
	}
	/**
	 * Sets the MetaAttributeType subtype identifiers.
	 * @param list An array of the MetaAttributeType subtype identifiers as defined in the datastore.
	 */
	public void setMetaAttributeTypeList(String[] list) {
		// The array is passed unchanged to every server lookup and search made by this builder.
		metaAttributeTypeList = list;
	}
	/**
	 * Sets the tree populated by this builder.
	 * @param newTree ExtendedTree
	 */
	public void setTree(ExtendedTree newTree) {
		// This must be set before any worker finishes, because finished() expands and repaints
		// through this field.
		this.tree = newTree;
	}
}
