package com.renlalio.metrica.troy.allProfilesView;

import com.renlalio.metrica.troy.Troy;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * This tree node finds its children in viewHash under the node itself as the key. Only the
 * Hashtable constructor gives it any children; the views set is never read by the TreeNode
 * methods.
 */
public class ViewRoot implements TreeNode
{
	TreeSet      views;
	Hashtable    viewHash;
	ImageIcon icon = Troy.getImage("network.gif"); 
	private Vector  children = new Vector();

	/**
	 * Creates a new <code>ViewRoot</code>.
	 */
	public ViewRoot(TreeSet views)
	{
		this.views = views;
	}
	
	public ViewRoot(Hashtable ht)
	{
		this.viewHash = ht;
	}

	public ViewRoot()
	{
		/* stub constructor */
	}
	
	public ImageIcon getIcon()
	{
		return icon;
	}

	public void setViews(TreeSet views)
	{
		this.views = views;
	}

	public TreeSet getViews()
	{
		return views;
	}

	/**
	 * Returns the number of common bytes from the start of the supplied InetAddresses.
	 * @param first One of the InetAddresses to test.
	 * @param other The other InetAddresses to test.
	 * @return The number of common bytes.
	 */
	final public int ipOverlap(InetAddress first, InetAddress other)
	{
		int i = 0;
		byte[] firstBytes = first.getAddress();
		byte otherBytes[] = other.getAddress();
		
		try {
			for(i=0; (i < 4) && (firstBytes[i]==otherBytes[i]); i++){}
		} catch (Exception e) {
			e.printStackTrace();
		}
			
		return i;
	}
	
	//***************************************************************** TreeNode implementation*****************************************************************
	/**
	 * Children are not enumerated by this node; always returns <code>null</code>.
	 * @return <code>null</code>.
	 * @see javax.swing.tree.TreeNode#children()
	 */
	public Enumeration children()
	{
		return null;
	}

	/**
	 * Returns true if this node is allowed to have children. <p>Some <code>TreeNode</code> implementations don't allow any children, others might allow some children based on some state and some don't allow children at all. This method must informs the tree implementation (
	 * <code>JTreeModel</code> for example) about how children are allowed, it does not affect the implementation of the <code>TreeNode</code> interface.</p>
	 * @return A boolean stating whether or not this node is allowed to have children.
	 * @see javax.swing.tree.TreeNode#getAllowsChildren()
	 */
	public boolean getAllowsChildren()
	{
		return true;
	}

	/**
	 * Returns the child <code>TreeNode</code> at index <code>childIndex</code>.
	 * @param childIndex The index of the child to return.
	 * @return The child <code>TreeNode</code> at index <code>childIndex</code>.
	 * @see javax.swing.tree.TreeNode#getChildAt(int childIndex)
	 */
	public TreeNode getChildAt(int childIndex)
	{
		// The set is copied to an array on every call, and indexes follow the set's sort order. An
		// index outside 0..count-1 throws. Unlike getChildCount, this needs viewHash and an entry
		// for this node.
		return (TreeNode)((TreeSet)viewHash.get(this)).toArray()[childIndex];
	}

	/**
	 * Returns the number of children <code>TreeNode</code>s this node has.
	 * @return The number of children <code>TreeNode</code>s this node has.
	 * @see javax.swing.tree.TreeNode#getChildCount()
	 */
	public int getChildCount()
	{
		// With no hash, or no entry for this node, the node reports zero children.
		if(viewHash == null)
		{
			return 0;
		}
		
		TreeSet tm = (TreeSet)viewHash.get(this);
		return tm==null?0:tm.size();
	}

	/**
	 * Returns the index of node in this node's children. If this node doesn't have the specified node as a child, this method will return a negative value.
	 * @param node The node to find the index of.
	 * @return The index of node in this node's children, or a negative value if node is not a child.
	 * @see javax.swing.tree.TreeNode#getIndex(javax.swing.tree.TreeNode)
	 */
	public int getIndex(TreeNode node)
	{
		// Arrays.binarySearch uses natural ordering, so children must be Comparable and that order
		// must match the set's order. A missing node gives a negative result.
		return java.util.Arrays.binarySearch(((TreeSet)viewHash.get(this)).toArray(), node);
	}

	/**
	 * Returns the parent <code>TreeNode</code> of this node. If this node has no parent, this method must return <code>null</code>.
	 * @return The parent <code>TreeNode</code> of this node. Can return <code>null</code> if this node has no parent.
	 * @see javax.swing.tree.TreeNode#getParent()
	 */
	public TreeNode getParent()
	{
		// With no parent, this node is always treated as a top-level node.
		return null;
	}

	/**
	 * Returns true if this node is a leaf. <p>A node is usually a leaf if it cannot or is not allowed to have children, although some tree implementations may allow some leaves to have children. For example, a file-system tree might allow each of the individual files at the
	 * leaves of the tree to have children, namely the bytes of the file.</p>
	 * @return True if this node is a leaf, otherwise false.
	 * @see javax.swing.tree.TreeNode#isLeaf()
	 */

	public boolean isLeaf()
	{
		// The node is never a leaf, even with zero children, so it always shows as expandable.
		return false;
	}
}
