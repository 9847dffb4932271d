package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.CommonTreeNode;

import java.util.Enumeration;

import javax.swing.tree.TreeNode;

/**
 * Leaf node under an AlarmDocumentNode. It never has children: child queries return null, 0 or -1,
 * add throws, and the remove methods do nothing.
 */
public class ReportMappingTreeNode implements CommonTreeNode
{
	public static final String SOURCE_VERSION_INFO =
			"%Z% %M% %I% %G% %Z%";

	protected AlarmDocumentNode _parent = null;


	// Tree related methods begins here.

	/**
	 * Casts the newParent to AlarmDocumentNode and sets as the new
	 * parent of this node.
	 *
	 * @param newParent	TreeNode to be set to the node.
	 */
	public void setParent(TreeNode newParent)
	{
		// The cast throws ClassCastException unless newParent is an AlarmDocumentNode. Null passes
		// the cast and detaches the node.
		_parent = (AlarmDocumentNode) newParent;
	}

	/**
	 * Returns the child TreeNode at childIndex. This method returns null always.
	 *
	 * @param childIndex  - index of the desired child.
	 *
	 * @return	TreeNode the child TreeNode.
	 */
	public TreeNode getChildAt(int childIndex)
	{
		return null;
	}

	/**
	 * Returns the number of children TreeNodes the receive has. This method returns 0
     * always.
	 *
	 * @return	int the number of children TreeNodes the receiver contains, 0
	 */
	public int getChildCount()
	{
		return 0;
	}

	/**
	 * Gets the level if the node in terms of it's position in the tree.
	 *
	 * @return	int the level of the node
	 */
	public int getLevel()
	{
		// One deeper than the parent. A parent is required, because _parent is dereferenced
		// without a null check.
		return ((_parent.getLevel()) + 1);
	}

	/**
	 * Returns the parent TreeNode of the receiver.
	 *
	 * @return	TreeNode the parent of the receiver
	 */
	public TreeNode getParent()
	{
		return _parent;
	}

	/**
	 * This method returns -1.
	 *
	 * @param	node	the TreeNode being tested
	 *
	 * @return 	int the index of the node in the receivers children
	 */
	public int getIndex(TreeNode node)
	{
		return -1;
	}

	/**
	 * This method returns -1.
	 *
	 * @param nodeName	the name of the node being tested
	 *
	 * @return	int the index of the node in the receivers children
	 */
	public int getIndex(String nodeName)
	{
		return -1;
	}
	/**
	 * Since this is a leaf node, this method returns true.
	 *
	 * @return 	boolean	whether the node is a leaf.
	 */
	public boolean isLeaf()
	{
		return true;
	}

	/**
	 * Since this is not a root node, this method returns false.
	 *
	 * @return	boolean	whether this is a root node or not.
	 */
	public boolean isRoot()
	{
		return false;
	}

	/**
	 * Returns false since the node can't have a child.
	 *
	 * @return	boolean always return false
	 */
	public boolean getAllowsChildren()
	{
		return false;
	}

   /**
	* This method throws UnsupportedOperationException.
	*  @param newChild	the TreeNode to being added
	*/
	public void add(TreeNode newChild)
	{
      throw new UnsupportedOperationException("Can't add child node "+newChild);
	}

	/**
	 *  This method return null always.
	 *
	 *  @return	Enumeration of the receiver's children
	 */
	public Enumeration children()
	{
		return null;
	}
	/*
	 * @see com.renlalio.metrica.alarms.alarmmanagergui.common.CommonTreeNode#compareTo(Object)
	 * Compares the nodes by their paths in DOT convention.
	 */
	public int compareTo(Object obj)
	{
   		CommonTreeNode node = (CommonTreeNode)obj;
   		// Orders nodes by their dot paths as strings, so sort order follows String.compareTo.
   		// Throws ClassCastException if obj is not a CommonTreeNode.
   		return this.toDotConvention().compareTo(node.toDotConvention());
	}

	/**
	 * Removes this node from its parent.
	 */
	public void removeFromParent()
	{
		// Only drops this node's reference; the parent's own child list is not changed here.
		_parent = null;
	}

	/**
	 * As of now this method does NOTHING.
	 *
	 *@param aChild	the TreeNode which needs to be removed.
		*/
	public void remove(TreeNode aChild)
	{
	}

	/**
	 * As of now this method does NOTHING.
	 */
	public void removeAllChildren()
	{
	 }


// End of Tree specific methods.
	/**
	 * Returns a string in DOT convention.
	 *
	 *@return  	the node in DOT Convention
	 */
	 public String toDotConvention()
	 {
	 	StringBuffer path = new StringBuffer();
	 	// The parent's dot path plus a trailing dot, e.g. a parent giving "A.B" yields "A.B.".
	 	// Requires a parent, unlike toBackSlashConvention.
	 	path.append(_parent.toDotConvention());
	 	path.append(".");
	 	return path.toString();
	 }

	 /**
	  * Returns a string of the path in BackSlash convention.
	  *
	  * @return String the node in Slash Convention
	  */
	  public String toBackSlashConvention()
	  {
	  	StringBuffer path = new StringBuffer();

	  	// With no parent the result is the empty string; otherwise it is the parent's path plus
	  	// one backslash.
	  	if (_parent != null)
	  	{
			path.append(_parent.toBackSlashConvention());
			path.append("\\");
		}

	  	return path.toString();
	  }

}
