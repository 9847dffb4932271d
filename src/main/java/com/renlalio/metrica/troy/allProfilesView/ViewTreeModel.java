package com.renlalio.metrica.troy.allProfilesView;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * ViewTreeModel provides the tree model holding the available views beneath a shared dummy root.
 */
public class ViewTreeModel extends DefaultTreeModel
{
	private Vector          listeners = new Vector();
	private TreeModelEvent  event;
	private static ViewTreeModel theModel   = null;


	// The dummy root.
	private static final DefaultMutableTreeNode root   = new DefaultMutableTreeNode("Spong");

	public ViewTreeModel(TreeNode top)
	{
		super(top);
		// Only this constructor sets event. fireTreeModelChanged() with no argument needs an
		// instance built here.
		event = new TreeModelEvent(this, new TreePath(top));
	}
	
	public ViewTreeModel()
	{
		super(root);
	}

	/**
	 * Returns the number of common elements from the start of both arrays.
	 * 
	 */
	final public int viewOverlap(String[] first, String other[])
	{
		int i = 0;
		try {
			// This counts equal leading elements: {"a","b","c"} against {"a","b","x"} gives 2. The
			// count stops at the end of the shorter array: {"a","b"} against {"a"} gives 1. If an
			// element is null, the exception path returns 0 instead of the partial count.
			for(i=0; (i<first.length && i<other.length && first[i].equals(other[i])); i++) {
			}
		} catch (Exception e) {
			return 0;
		}
		return i;
	}

	/**
	 * Return the static instance of this model, create it if necessary.
	 */
	public static ViewTreeModel getModel()
	{
		// The instance is created on the first call and reused afterwards. It is separate from the
		// instance ViewTree builds for itself.
		if(theModel == null)
		{
			theModel = new ViewTreeModel();
		}
		return theModel;
	}

	//**** javax.swing.tree.TreeModel implementation.
	/**
	 * Returns the root of the tree. Returns null only if the tree has no nodes.
	 * 
	 * @return The root of the tree
	 */
	public Object getRoot()
	{
		// This always returns the shared static root, whatever node was passed to the one-argument
		// constructor.
		return root;
	}


	/**
	 * Returns the child of parent at index index in the parent's child array. parent must be a node previously obtained from this data source.
	 * 
	 * @param parent A node in the tree, obtained from this data source
	 * @return The child of parent at index index
	 */
	public Object getChild(Object parent, int index)
	{
		return ((TreeNode)parent).getChildAt(index);
	}

	/**
	 * Returns the number of children of parent. Returns 0 if the node is a leaf or if it has no children. parent must be a node previously obtained from this data source.
	 * 
	 * @param parent A node in the tree, obtained from this data source
	 * @return The number of children of the node parent
	 */
	public int getChildCount(Object parent)
	{
		return ((TreeNode)parent).getChildCount();
	}

	/**
	 * Returns the index of child in parent.
	 * 
	 * @param parent A node in the tree, obtained from this data source
	 * @param child The node we are interested in
	 * @return The index of the child in the parent
	 */
	public int getIndexOfChild(Object parent, Object child)
	{
		return ((TreeNode)parent).getIndex((TreeNode)child);
	}

	/**
	 * Returns true if node is a leaf. It is possible for this method to return false even if node has no children. A directory in a filesystem, for example, may contain no files; the node representing the directory is not a leaf, but it also has no children.
	 * 
	 * @param node A node in the tree, obtained from this data source
	 * @return true if node is a leaf
	 */
	public boolean isLeaf(Object node)
	{
		return ((TreeNode)node).isLeaf();
	}

	/**
	 * Messaged when the user has altered the value for the item identified by path to newValue. Only logs the call.
	 * 
	 * @param path path to the node that the user has altered
	 * @param newValue the new value from the TreeCellEditor
	 */
	public void valueForPathChanged(TreePath path, Object newValue)
	{
		System.out.println("ViewTreeModel.valueForPathChanged(IPH)");
	}

	//**** javax.swing.tree.TreeModel implementation.

	/**
	 * Adds a listener for the TreeModelEvent posted after the tree changes.
	 * 
	 * @param l the listener to add
	 */
	public void addTreeModelListener(TreeModelListener l)
	{
		// Listeners go into this class's own list, which fireTreeModelChanged walks, and into
		// DefaultTreeModel's listener list, which its own notifications use.
		listeners.add(l);
		super.addTreeModelListener(l);
	}

	/**
	 * Removes a listener previously added with addTreeModelListener.
	 * 
	 * @param l the listener to remove
	 */
	public void removeTreeModelListener(TreeModelListener l)
	{
		listeners.remove(l);
		super.removeTreeModelListener(l);
	}

	/**
	 * Fire a structure change event for the path of the top node given to the constructor.
	 * 
	 */
	public void fireTreeModelChanged()
	{
		fireTreeModelChanged(event.getTreePath());
	}

	/**
	 * Fire a structure change event for the given path to all registered listeners.
	 * 
	 */
	public void fireTreeModelChanged(TreePath path)
	{
		Iterator  ite;
		// A fresh event is built for each call. Every listener receives treeStructureChanged,
		// never finer-grained events.
		TreeModelEvent event = new TreeModelEvent(this, path);

		if (listeners.size() > 0)
		{
			ite = listeners.iterator();
			while (ite.hasNext())
			{
				((TreeModelListener)ite.next()).treeStructureChanged(event);
			}
		}
	}
}
