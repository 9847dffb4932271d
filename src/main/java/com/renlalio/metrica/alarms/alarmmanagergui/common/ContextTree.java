/*
 * Shows a single-selection tree whose hidden root is a ContextNode named "Context Tree". refresh
 * empties that root and has UtilFactory rebuild its children. A node's children are fetched only
 * when it is about to expand: the listener asks the alarm manager access for the document context
 * tree under the node's dotted name and builds it into the tree. The notify methods pass through
 * to the DefaultTreeModel, so builder code can report changes through the tree itself.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is the tree graphical display for the file system tree associated with 
 * the Alarm Service architecture.  The sub nodes are fetched from the Alarm
 * Service as they are expanded.
 */
public class ContextTree extends JTree {
  private TreeNodeRenderer _renderer = null;
  private DefaultTreeModel _model = null;

  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  public ContextTree() throws Exception {
    super(new DefaultTreeModel(new ContextNode("Context Tree", null, null)));

    // The model must be cached before refresh runs, because refresh reads the root from it.
    _model = (DefaultTreeModel) getModel();
    refresh();

    getSelectionModel().setSelectionMode(
        TreeSelectionModel.SINGLE_TREE_SELECTION);
    setRootVisible(false);
    setShowsRootHandles(true);

    _renderer = new TreeNodeRenderer();
    setCellRenderer(_renderer);

    this.addTreeWillExpandListener(new ContextTreeListener(this));
  }

  /**
   * Wipe out the last instantiation and reconstruct the view.
   */
  public void refresh() {
    ContextNode rootNode = (ContextNode) _model.getRoot();
    rootNode.removeAllChildren();
    // The first notification lets the view drop the old children before the rebuild; the second
    // publishes the new ones.
    nodeStructureChanged(rootNode);
    UtilFactory.buildContextTreeFromRoot(rootNode, this);
    nodeStructureChanged(rootNode);
  }

  /**
   * Notify the model that a node has changed.
   * 
   * @param node
   */
  public void nodeChanged(TreeNode node) {
    _model.nodeChanged(node);
  }

  public void nodeStructureChanged(TreeNode node) {
    _model.nodeStructureChanged(node);
  }

  public void nodesChanged(TreeNode node, int[] childIndices) {
    _model.nodesChanged(node, childIndices);
  }

  public void nodesWereInserted(TreeNode node, int[] childIndices) {
    _model.nodesWereInserted(node, childIndices);
  }

  public void nodesWereRemoved(TreeNode node, int[] childIndices,
      Object[] removedChildren) {
    _model.nodesWereRemoved(node, childIndices, removedChildren);
  }

  /**
   * The listener loads the children of a node from the server when the node
   * is about to be expanded.
   */
  private class ContextTreeListener implements TreeWillExpandListener {
    ContextTree _contextTree = null;

    public ContextTreeListener(ContextTree contextTree) {
      _contextTree = contextTree;
    }

    public void treeWillExpand(TreeExpansionEvent event)
        throws ExpandVetoException {

      TreePath treePath = event.getPath();
      Object obj = treePath.getLastPathComponent();
      if (obj instanceof ContextNode) {
        ContextNode selectedNode = (ContextNode) obj;
        // The dotted path, e.g. "a.b.c", is the key the server is asked for.
        String contextName = selectedNode.toDotConvention();

        try {
          DocumentContextTreeNode contextTreeNode = UtilFactory
              .getAlarmManagerAccess().getAlarmDocumentContextTree(contextName);
          // The fetched subtree is passed with the expanding node's parent, and the expanding
          // node's structure is then reported changed.
          ContextNode parent = (ContextNode) selectedNode.getParent();
          UtilFactory.buildContextTreeFromNode(parent, contextTreeNode,
              _contextTree);
          _contextTree.nodeStructureChanged(selectedNode);
        } catch (Exception ex) {
          UtilFactory.setWorking(_contextTree, false);
          ExceptionHandler.showException(ex);
        }
      }
      // The working state is cleared on every path, including non-ContextNode nodes and failed
      // fetches.
      UtilFactory.setWorking(_contextTree, false);
    }

    /**
     * Collapsing needs no work and is never vetoed.
     */
    public void treeWillCollapse(TreeExpansionEvent event)
        throws ExpandVetoException {
    }
  }
}
