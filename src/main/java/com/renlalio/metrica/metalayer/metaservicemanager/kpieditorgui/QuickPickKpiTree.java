package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

public class QuickPickKpiTree extends QuickPickTree implements TreeWillExpandListener {

    private static int UNKNOWN_FILTER = -1;

    public static int CHARACTERISTICS_ONLY_FILTER = 0;

    public static int ALL_KPIS_FILTER = 1;

    public static int OBJECTS_ONLY_FILTER = 2;

    public QuickPickKpiTree(DefaultMutableTreeNode treeModelRoot) {
        super(treeModelRoot);

        addTreeWillExpandListener(this);
        setCellRenderer(new GenericNodeRenderer(getCellRenderer()));
    }

    /**
     * Inserts an embedded <code>KpiRoot</code> object in the
     * userObject field of the passed node, storing the passed
     * filter value in it.  Filters should be one of "characteristics
     * only", "all kpis", or "objects only".
     *
     * @param kpiRoot The tree node that is above every KPI tree node in
     *                the QuickPickKpiTree.
     * @param filter  Must be equal to one of CHARACTERISTICS_ONLY_FILTER,
     *                ALL_KPIS_FILTER, or OBJECTS_ONLY_FILTER.
     */
    public void addKpiRoot(DefaultMutableTreeNode kpiRoot, int filter) {
        // Any value other than the three public filters throws. The node's previous user object is
        // replaced.
        if (filter == CHARACTERISTICS_ONLY_FILTER ||
                filter == ALL_KPIS_FILTER ||
                filter == OBJECTS_ONLY_FILTER) {
            kpiRoot.setUserObject(new KpiRoot(filter));
        } else {
            throw new IllegalArgumentException("Unsupported filter type passed to addKpiRoot");
        }
    }

    /**
     * Customers should NOT call this method.
     *
     * @param treeExpansionEvent A TreeExpansionEvent.
     */
    public void treeWillExpand(final TreeExpansionEvent treeExpansionEvent) throws ExpandVetoException {
        // Expansion is refused while the editor is busy.
        if (KPIEditorGUIUtilities.isBusy()) {
            throw new ExpandVetoException(treeExpansionEvent);
        }

        final TreePath expansionPath = treeExpansionEvent.getPath();
        final DefaultMutableTreeNode lastComponent = (DefaultMutableTreeNode) expansionPath.getLastPathComponent();

        if (lastComponent instanceof QuickPickPanelEntry) {
            final GenericNode node =
                    (lastComponent.getUserObject() instanceof GenericNode
                            ? (GenericNode) lastComponent.getUserObject()
                            : null); // sometimes top-level node

            // Children load only once. The flag stops a node that really has no children from
            // being loaded again on every expansion.
            if (0 == lastComponent.getChildCount() &&
                    !((QuickPickPanelEntry) lastComponent).getHasBeenExpanded()) {
                // find out what type of kpis to display

                // should find an embedded KpiRoot in one of expansionPath elements
                int foundType = UNKNOWN_FILTER;
                Object[] componentsArray = expansionPath.getPath();
                // The search runs from the expanded node towards the root, so the nearest KpiRoot
                // decides the filter.
                for (int i = componentsArray.length - 1; i >= 0; i--) {
                    DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) componentsArray[i];
                    if (currentNode.getUserObject() instanceof KpiRoot) {
                        foundType = ((KpiRoot) currentNode.getUserObject()).getType();
                        break;
                    }
                    // else try parent
                }

                // Without a KpiRoot, returning without a veto lets the node expand with no
                // children.
                if (UNKNOWN_FILTER == foundType) {
                    // cannot expand unless this is defined
                    return;
                } else {
                    final int kpiFilter = foundType;
                    SwingWorker drillIntoTreeWorker = new SwingWorker(
                            KPIEditorGUIConstants.DRILL_INTO_FOR_QUICK_PICK_PANEL_ACTION +
                                    (node == null ? KPIEditorGUIConstants.ROOT_LABEL : node.getName())) {

                        public Object construct() {
                            ((QuickPickPanelEntry) lastComponent).setHasBeenExpanded(true);

                            JTree tree = (JTree)treeExpansionEvent.getSource();
                            if (node != null) // not the top-level node
                            {
                                addQuickPickPanelEntries(lastComponent, node, kpiFilter);
                            } else {
                                GenericNode topLevelNode = KPIEditorGUICache.getTopLevelMetaLayerTreeNodeInfo();
                                if (topLevelNode != null) {
                                    // process topLevelNode
                                    addQuickPickPanelEntries(lastComponent, topLevelNode, kpiFilter);
                                }
                            }

                            return treeExpansionEvent.getPath();
                        }

                        public void finished() {
                            JTree tree = (JTree)treeExpansionEvent.getSource();

                            // notify the model about the new children, then expand the path
                            TreePath path = (TreePath) getValue();
                            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
                            // The node had no children before loading, so every child counts as
                            // inserted. For 3 children the indices are {0, 1, 2}.
                            int[] indices = new int[node.getChildCount()];
                            for (int i = 0; i < indices.length; i++) {
                                indices[i] = i;
                            }

                            ((DefaultTreeModel) tree.getModel()).nodesWereInserted(node, indices);
                            // Expanding again runs treeWillExpand once more. The node is now
                            // flagged as expanded, so that call returns without a veto.
                            tree.expandPath(path);
                        }
                    };

                    drillIntoTreeWorker.start();
                }

                // The current expansion is always vetoed. The worker expands the path itself once
                // the children are present.
                throw new ExpandVetoException(treeExpansionEvent);
            } else {
                return;
            }
        }
    }

    /**
     * Customers should NOT call this method.
     */
    public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent) {
        // do nothing
    }

    /**
     * Returns the text to insert for the selected entry, or
     * <code>null</code> if no entry is selected.
     */
    public String getSelectedItem() {
        String result = null;

        TreePath path = getSelectionModel().getLeadSelectionPath();
        if (path != null) {
            Object o = path.getLastPathComponent();
            if (o instanceof QuickPickPanelEntry) {
                result = ((QuickPickPanelEntry) o).getTextToInsert();
            }
        }
        return result;
    }

    /**
     * Adds children information to one of the nodes in the panel.
     *
     * Filter type determines which child nodes get displayed.   Filter values
     * are defined above.
     */
    protected static void addQuickPickPanelEntries(DefaultMutableTreeNode lastComponent,
                                                   GenericNode node,
                                                   int filter) {

        // retrieve children of this node from cache and add them
        if (!KPIEditorGUICache.isNextLevelInfoInCache(node)) {
            KPIEditorGUICache.getNextLevelNodeInfo(node, false);
        }

        String insertText;
        Enumeration en = node.children();
        while (en != null && en.hasMoreElements()) {
            GenericNode child = (GenericNode) en.nextElement();

            // For a KPI node, prefix the parent object path to the KPI name.
            if (child.isKPINode()) {
                // KPI names are qualified by their parent object path, as in Obj.kpi.
                insertText = child.getParentObjectPath() + "." + child.getOriginalName();
            } else {
                insertText = child.getOriginalAbsolutePath();
            }

            // if this is an object node, or a group
            if (child.isObjectNode() ||
                    (child.isGroupNode() && OBJECTS_ONLY_FILTER != filter)) {
                // only add object and group types to the popup for derivation
                QuickPickPanelEntry entry = new QuickPickPanelEntry(child, insertText, false);
                lastComponent.add(entry);
            } else {
                // attributes are never added when only objects are shown
                if (OBJECTS_ONLY_FILTER != filter) {
                    boolean validChild = true;

                    // check for characteristic status, if set
                    if (CHARACTERISTICS_ONLY_FILTER == filter) {
                        // check for characteristic flag in metaKPI
                        validChild = Boolean.TRUE.equals(child.isCharacteristic());
                    }

                    if (validChild) {
                        // For an insert text of A.b, the entry inserts ATTRIBUTE_FUNCTION followed
                        // by "(A.b, BEST_FIT_CONTEXT)".
                        QuickPickPanelEntry entry = new QuickPickPanelEntry(child.toString(),
                                KPIEditorGUIConstants.ATTRIBUTE_FUNCTION +
                                        "(" +
                                        insertText +
                                        ", " +
                                        "BEST_FIT_CONTEXT" + // default context
                                        ")");
                        // Storing the child lets a later expansion of this entry find its
                        // GenericNode.
                        entry.setUserObject(child);

                        lastComponent.add(entry);
                    }
                }
            }
        }
    }

    /**
     * Implementation class for a tree node additional embedded object that can
     * be used to store filter information in a QuickPickKpiTree.
     */
    private class KpiRoot {
        private int filterType;

        KpiRoot(int type) {
            filterType = type;
        }

        int getType() {
            return filterType;
        }
    }
}
