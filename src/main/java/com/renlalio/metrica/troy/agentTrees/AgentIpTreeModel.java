/*
 * Serves as the model for the IP-address agent tree, passing every structural query on to the
 * TreeNode methods of the node it is asked about. It keeps its own listener list, and its fire
 * methods send treeStructureChanged to those listeners.
 */
package com.renlalio.metrica.troy.agentTrees;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This class provides a treemodel for the JTree that contains agents
 * who go by IP addresses.
 *
 */

public class AgentIpTreeModel extends DefaultTreeModel {
    /**
     * These listeners are separate from those DefaultTreeModel keeps, and only these receive the
     * events from fireTreeModelChanged.
     */
    private Vector listeners = new Vector();
    private TreeModelEvent event;

    public AgentIpTreeModel(TreeNode root) {
	super(root);
	// Built once for the root path, so the no-argument fireTreeModelChanged always refreshes from
	// the root.
	event = new TreeModelEvent(this, new TreePath(root));
    }

    //returns the number of octets the two IP addresses have in common.
    
    public final int ipOverlap(InetAddress a, InetAddress b)
    {
	byte[] aBytes = a.getAddress();
	byte[] bBytes = b.getAddress();
	int i = 0;
	try {
	    while(i < 4 && aBytes[i] == bBytes[i])
		i++;
	}
	catch(Exception e) {e.printStackTrace();}
	return i;
    }
	
    public Object getRoot() {
	return root;
    }
    
    public Object getChild(Object parent, int index) {
	return ((TreeNode)parent).getChildAt(index);
    }

    public int getChildCount(Object parent) {
	return ((TreeNode)parent).getChildCount();
    }

    public int getIndexOfChild(Object parent, Object child) {
	return ((TreeNode)parent).getIndex((TreeNode)child);
    }

    public boolean isLeaf(Object node) {
	return ((TreeNode)node).isLeaf();
    }

    public void valueForPathChanged(TreePath path, Object value) {
	// Only logs the call; edited values are not stored.
	System.out.println("AgentIpTreeModel.valueForPathChanged(IPH)");
    }

    public void addTreeModelListener(TreeModelListener l) {
	listeners.add(l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
	listeners.remove(l);
    }

    public void fireTreeModelChanged() {
	fireTreeModelChanged(event.getTreePath());
    }
	
    public void fireTreeModelChanged(TreePath path) {
	TreeModelEvent tme = new TreeModelEvent(this, path);

	// Each call builds a fresh event for the given path.
	if(listeners.size() > 0)
	    for(Iterator i = listeners.iterator(); i.hasNext();)
		((TreeModelListener)i.next()).treeStructureChanged(tme);
    }
}
