/*
 * Builds and grows a Swing tree of meta entities arranged by object. The top level and each node
 * expansion are fetched from the access proxy through ExtendedSwingWorker tasks: construct fetches
 * a Set, and finished adds the nodes and refreshes the shared tree model. Search instead calls the
 * proxy directly and merges the found entities under the given node. KPIs other than type 1 are
 * not hung directly under an object. They go under a chain of group nodes built from their
 * dot-separated group path, and nodes with equal text are reused, so KPIs in the same group share
 * branches.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroupImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntityCondition;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.Condition;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedSwingWorker;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.SearchResult;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * TreeBuilder implementation that builds a tree of top-level MetaObject entities.
 */
class MetaObjectTreeBuilderImpl extends TreeBuilderImpl {


    /**
     * Loads the children of a node through a worker and returns as soon as the worker is started.
     * The children appear only when finished runs, and nothing is added if the fetch yields
     * anything other than a Set.
     */
    public void getNextLevelGroupView(final DefaultMutableTreeNode node) {

        final MetaEntity nodeMetaEntity = (MetaEntity) node.getUserObject();
        // Computed once here and captured by construct as a final local; the fetch is keyed by
        // this nearest object path rather than by the node's own entity.
        final String nearestObjectPath = getNearestObjectPath(node);

        final ExtendedSwingWorker entityLoader = new ExtendedSwingWorker(
                "Expanding object node " + nearestObjectPath, getMetaEntityExplorer()) {
            public Object construct()
                    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
                // Fetch the next level below the nearest object path of the source node.
                return getKpiExplorerComponentAccessProxy()
                        .getNextLevelObjectView(nearestObjectPath, metaAttributeTypeList);
            }

            public void finished() {

                // get returns what construct produced. Only a Set is handled, so any other result
                // leaves the node unchanged.
                Object value = get();

                /**
                 * If the get returned a set object, then process the set
                 * and display the entities.
                 * The node is the source node clicked on
                 */

                if (value instanceof Set) {
                    Set nextLevelSet = (Set) value;
                    if (!nextLevelSet.isEmpty()) {
                        // Add a tree node for each MetaEntity in the set.
                        Iterator i = nextLevelSet.iterator();
                        while (i.hasNext()) {
                            // addToTreeNode may place a KPI under its group chain, so one entity
                            // can add several nodes or reuse existing ones.
                            addToTreeNode(node, (MetaEntity) i.next());
                        }
                    } else {
                        // An empty result marks the node as one that cannot hold children.
                        node.setAllowsChildren(false); // cannot be expanded
                    }

                    ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
                    tree.expandPath(new TreePath(node.getPath()));
                    tree.repaint();
                }
            }
        };

        entityLoader.start();
    }

    /**
     * Returns the empty root at once and adds its children when the worker finishes. The refresh
     * in finished goes through the tree's current model, so the root should be in that model by
     * then.
     */
    public DefaultMutableTreeNode getTopLevelGroupView() {
        final DefaultMutableTreeNode root = new DefaultMutableTreeNode();

        final ExtendedSwingWorker worker = new ExtendedSwingWorker(
                "Populating top-level node of object tree", getMetaEntityExplorer()) {
            public Object construct() throws RemoteException, MetaLayerAccessException, KPIExplorerAccessException {

                return getKpiExplorerComponentAccessProxy().getTopLevelObjectView();
            }

            public void finished() {
                Object value = get();
                if (value instanceof Set) {
                    Set topLevelSet = (Set) value;
                    Iterator i = topLevelSet.iterator();
                    while (i.hasNext()) {
                        MetaEntity topLevelMetaEntity = (MetaEntity) i.next();
                        // Top-level entities are added directly, not through addToTreeNode, so no
                        // group chain is built here. The second argument lets every non-KPI hold
                        // children, while a KPI stays a leaf.
                        root.add(new DefaultMutableTreeNode(topLevelMetaEntity,
                                !topLevelMetaEntity.isKPI()));
                    }

                    ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(root);
                    tree.expandPath(new TreePath(root.getPath()));
                }
            }
        };

        worker.start();

        return root;
    }

    /**
     * Unlike the expansion methods, this calls the proxy directly and waits for its answer. Being
     * synchronized, it keeps two searches on this builder from running at once.
     */
    public synchronized SearchResult search(Condition condition, DefaultMutableTreeNode rootNode)
            throws MetricaSystemException, MetricaBusinessException {

        String nearestObjectPath = getNearestObjectPath(rootNode);
        ServerSearchResult prisSearchResult = null;
        try {
            // The condition must be a MetaEntityCondition, or this cast throws ClassCastException.
            // Its entity type and display name pattern are passed on to the proxy.
            MetaEntityCondition metaEntityCondition = (MetaEntityCondition) condition;
            prisSearchResult = getKpiExplorerComponentAccessProxy().searchObjectTree(nearestObjectPath,
                    metaAttributeTypeList,
                    metaEntityCondition.getMetaEntityType(),
                    metaEntityCondition.getMetaEntityDisplayNamePattern());
            // A null result adds nothing and is returned to the caller as null.
            if (prisSearchResult != null) {
                addMetaEntityEntries(prisSearchResult.getDiscoveredEntities(), rootNode);
            }

        } catch (RemoteException ex) {
            // A RemoteException is rethrown as MetricaSystemException, with the original kept as
            // the cause.
            throw new MetricaSystemException("Problem when searching tree", ex);
        }
        return prisSearchResult;

    }

    /**
     * Turns a KPI into the chain of nodes running from its outermost group down to the KPI itself.
     * For group path Sales.Region the list is a KPIGroupImpl for Sales, then one for Region, both
     * built with the KPI's path, then the KPI. If the group path or the path is null, the list is
     * empty and addToTreeNode adds nothing for that KPI.
     */
    private List getVirtualTree(KPI kpi) {
        List preVirtualKPITree = new LinkedList();
        if (null != kpi.getGroupPath()) {
            StringTokenizer st = new StringTokenizer(kpi.getGroupPath(), ".");
            if (null != kpi.getPath()) {
                while (st.hasMoreTokens()) {
                    preVirtualKPITree.add(new KPIGroupImpl(st.nextToken(), kpi.getPath()));
                }
                preVirtualKPITree.add(kpi);
            }
        }
        return preVirtualKPITree;
    }


    /**
     * Finds the first child whose toString equals the given text, or returns null. Matching is on
     * displayed text, so two different entities with equal text count as one node.
     */
    private DefaultMutableTreeNode getChild(DefaultMutableTreeNode treeNode, String path) {
        DefaultMutableTreeNode child = null;
        DefaultMutableTreeNode current;

        Enumeration children = treeNode.children();

        while (children.hasMoreElements()) {
            current = (DefaultMutableTreeNode) children.nextElement();

            if (current.toString().equals(path)) {
                child = current;
                break;
            }

        }

        return child;
    }


    /**
     * Adds a metaEntity to a node of the tree.  If the metaEntity is a KPI, then
     * the KPI will also be added to the virtual tree.
     *
     * @param treeNode   node to contain the metaEntity
     * @param metaEntity metaEntity or KPI to add
     */
    final void addToTreeNode(DefaultMutableTreeNode treeNode, MetaEntity metaEntity) {
        if (metaEntity.isKPI()) {
            KPI kpi = (KPI) metaEntity;

            // A KPI of type 1 is added directly as a leaf, like a non-KPI; a KPI of any other type
            // is hung below its group chain.
            if (kpi.getKPIType() == 1) {
                treeNode.add(new DefaultMutableTreeNode(metaEntity,
                        !metaEntity.isKPI()));
            } else {
                DefaultMutableTreeNode currentNode = treeNode;
                KPI metaEntityKPI = (KPI) metaEntity;

                // Each step finds or creates the next node under the current one and descends into
                // it. For Sales.Region an existing Sales node is reused and only the missing
                // levels are created; the KPI ends up under the last group.
                for (ListIterator i = getVirtualTree(metaEntityKPI).listIterator();
                     i.hasNext(); ) {

                    MetaEntity node = (MetaEntity) i.next();
                    currentNode = addVirtualTree(currentNode, node);
                }
            }
        } else {
            treeNode.add(new DefaultMutableTreeNode(metaEntity,
                    !metaEntity.isKPI()));
        }
    }

    /**
     * Returns the existing child with the same text, or adds and returns a new one. A new group
     * entity can hold children, while a new KPI is a leaf. Adding the same KPI twice therefore
     * keeps one node.
     */
    private DefaultMutableTreeNode addVirtualTree(DefaultMutableTreeNode treeNode, MetaEntity metaEntity) {
        DefaultMutableTreeNode child = getChild(treeNode, metaEntity.toString());

        if (child == null) {
            child = new DefaultMutableTreeNode(metaEntity,
                    !metaEntity.isKPI());

            treeNode.add(child);
        }

        return child;

    }


}
