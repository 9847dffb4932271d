package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Implementation of a tree for use with Alarm Documents.
 *
 */
public class AlarmDocumentTree extends JTree {

	
	 //the renderer for this tree
    protected TreeNodeRenderer _renderer = null;
    
	//the model for this tree
    protected DefaultTreeModel _model = null;
    
    //Keeps track if the reports tree is enabled or not
    private boolean reportsEnabled = false; 
    
    public static final String SOURCE_VERSION_INFO= "%Z% %M% %I% %G% %Z%";

    /**
     * Constructor
     * @param treeModel - the model for this tree.
     */
    public AlarmDocumentTree(TreeModel treeModel) throws Exception {		

        super(treeModel);
        		
		// The model must be a DefaultTreeModel; any other TreeModel makes the constructor throw
		// ClassCastException.
		_model = (DefaultTreeModel) this.getModel();	

		_model.addTreeModelListener(treeModelListener);

        // configure the tree
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // The root is hidden; root handles stay on so top-level nodes can still be expanded.
        this.setRootVisible(false);
        this.setShowsRootHandles(true);

       // set the renderer
       _renderer = new TreeNodeRenderer();
       this.setCellRenderer(_renderer);
    }

    /**
     * recursive tree traversal in a preorder sequence.
     * @return enumeration for the sequence of nodes in preorder.
     */
    public Enumeration preOrderEnumeration() {
    	Vector v = new Vector();
        TreeNode root = (TreeNode)this.getModel().getRoot();
		// Each node is listed before its children, and children come in getChildAt order.
		// Recursion depth equals tree depth.
		addNodeAndChildrenToList(root, v);
    	return v.elements();
    }

    public void setReportsEnabled(boolean reportsEnabled) {
    	this.reportsEnabled = reportsEnabled;
    }
    
    /**
     * Removes all nodes below the root, rebuilds them and reloads the structure into the tree.
     */
    public void refresh() {
    	// The root must be a ContextNode.
    	ContextNode rootNode = (ContextNode) _model.getRoot();
    	rootNode.removeAllChildren();
    
		// The view is told about the emptied root before the rebuild, and again after it.
		this.nodeStructureChanged(rootNode);    	
    	
    	UtilFactory.buildAlarmDocumentTreeFromRoot(this, rootNode,reportsEnabled );
    	
		//tell the tree to draw itself again
		this.nodeStructureChanged(rootNode);
    }

    /**
     * Notifies the model that the specified <code>node</code> has changed in a way
     * that may affect its rendering.
     * @see DefaultTreeModel#nodeChanged
     */
    public void nodeChanged(TreeNode node) {
    	_model.nodeChanged(node);
    }

    /**
     * Notifies the model that the structure of the subtree below the specified
     * <code>node</code> has changed.
     * @see DefaultTreeModel#nodeStructureChanged
     */
    public void nodeStructureChanged(TreeNode node) {
    	_model.nodeStructureChanged(node);
    }

    /**
     * Notifies the model that nodes have been changed in the
     * children of the indicated <code>node</code> at
     * <code>childIndices</code> index positions.
     * @param node node that has been changed
     * @param childIndices indices of the changed
     *                         children of <code>node</code>
     * @see DefaultTreeModel#nodesChanged
     */
    public void nodesChanged(TreeNode node, int[] childIndices) {
    	_model.nodesChanged(node,childIndices);
    }

    /**
     * Notifies the model that nodes have been inserted as children
     * of <code>aParent</code> at the indices <code>anIndex</code>.
     * @param aParent       the parent of the added nodes
     * @param anIndex       indices of the added children
     * @see DefaultTreeModel#nodesWereInserted
     */
    public void nodesWereInserted(TreeNode aParent, int[] anIndex) {
		_model.nodesWereInserted(aParent, anIndex);
    }

    /**
     * Notifies the model that the children at <code>removedChildIndices</code>
     * have been removed from <code>parent</code> node.
     * @param parent              ancestor of the deleted nodes
     * @param removedChildIndices the indices of the removed children
     * @param removedChildren     the removed children
     * @see DefaultTreeModel#nodesWereRemoved
     */
    public void nodesWereRemoved(TreeNode parent, int[] removedChildIndices,
                                 Object[] removedChildren) {
    	
		_model.nodesWereRemoved(parent, removedChildIndices,removedChildren);
    }

    private void addNodeAndChildrenToList(TreeNode node, Vector v) {    	
    	v.add(node);
    	for (int i = 0; i < node.getChildCount(); i++) {
    		TreeNode treeNode = node.getChildAt(i);
       		addNodeAndChildrenToList(treeNode, v);
		}
    }
    
	/**
	 * Causes the rendering of the passed TreePath to be refreshed. The refreshing is done by
	 * collapsing the passed node and then expanding it again. 
	 * @param path - the path to be refreshed.  
	 */
	public void refreshPath(final TreePath path) {
		// Deferred to run after events already queued, such as pending model notifications.
		// Collapsing and then expanding forces the path's rows to be drawn again.
		SwingUtilities.invokeLater( 
				new Runnable() {
					public void run() {
						AlarmDocumentTree.this.setExpandedState(path, false);
						AlarmDocumentTree.this.setExpandedState(path, true);
					}
				}
		);
	}
	
	protected TreeNode _tempNode;
	public void setTemporaryNode(TreeNode tempNode) {
		_tempNode = tempNode;
	}
	
	public TreeNode getTemporaryNode() {
		return _tempNode;
	}
	
	public boolean hasTemporaryNode() {
		return _tempNode != null;
	}
	
    public void removeTemporaryNode() {
    	// Does nothing when no temporary node is set.
    	if (_tempNode == null) return;
    	CommonTreeNode parentNode = (CommonTreeNode)_tempNode.getParent();
    	// A temporary node without a parent is kept, so hasTemporaryNode still returns true
    	// afterwards.
    	if (parentNode != null) {
    		parentNode.remove(_tempNode);
    		_tempNode = null;
    		_model.nodeStructureChanged(parentNode);
    	}
    }
}
