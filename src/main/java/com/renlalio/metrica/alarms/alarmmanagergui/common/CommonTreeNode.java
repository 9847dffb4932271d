package com.renlalio.metrica.alarms.alarmmanagergui.common;

import javax.swing.tree.TreeNode;

/**
 * This interface is used to define common operations for
 * context nodes and alarm document nodes.
 */

public interface CommonTreeNode extends TreeNode, Comparable
{
	/**
	 * Mutator for the parent node.
	 */

	public void setParent(TreeNode parent);

	/**
	 * Gets the level for the node.
	 * <p>
	 * @return The level of the node.
	 */

	public int getLevel();

	/**
	 * Gets the index of the node given a context name.
	 * <p>
	 * @return The index of the node.
	 */

	public int getIndex(String contextName);


	/**
	 * Checks to see if the node is a root node.
	 */

	public boolean isRoot();

	/**
	 * Clears this tree node of descendants.
	 */
	
	public void removeAllChildren();
	
	/**
	 * Adds child to the node.
	 */

	public void add(TreeNode child);

	/**
	 * Removes this node from its parent.
	 */

	public void removeFromParent();
	
	/**
	 * Removes child from the parent node.
	 */
	
	public void remove(TreeNode child);
	
	/**
	 * Gets the \ convention of the node.  This is basically
	 * the full path of the nodes from the root of the tree.
	 * The <context> \ <context>
	 * <p>
	 * @return The \ convention of the node.
	 */

	public String toBackSlashConvention();

	/**
	 * Gets the . convention of the node.  This is the full path
	 * of the node from the root of the tree with each node
	 * separated using a dot.  The <context>.<context>
	 * <p>
	 * @return The . convention of the node.
	 */

	public String toDotConvention();
}
