package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Implementation of a node used to represent an Alarm Document in the browse tree.
 */
public class AlarmDocumentNode implements CommonTreeNode {

    protected ContextNode    _parent = null;
    protected AlarmDocumentSummary _alarmDocumentSummary = null;

	/**
	 * The TreeSet keeps children sorted by their compareTo, and a child that compares equal to an
	 * existing one is not added a second time.
	 */
	private TreeSet _children = new TreeSet();    

    public static final String SOURCE_VERSION_INFO= "%Z% %M% %I% %G% %Z%";

    /**
     * Constructor.
     * @param alarmDocumentSummary - the summary of the alarm document this node represents.
     * @param parent - the parent context node.
     */
    public AlarmDocumentNode(AlarmDocumentSummary alarmDocumentSummary, TreeNode parent) {
		super();
		_alarmDocumentSummary = alarmDocumentSummary;
		_parent = (ContextNode) parent;

    }

    public void setParent(TreeNode newParent) {
    	_parent = (ContextNode) newParent;
    }
    
    public AlarmDocumentSummary getAlarmDocumentSummary() {
        return _alarmDocumentSummary;
    }

    public void setAlarmDocumentSummary(AlarmDocumentSummary alarmDocumentSummary) {
		_alarmDocumentSummary = alarmDocumentSummary;
	}

    public TreeNode getChildAt(int childIndex) {
        // toArray returns the set's sorted order, so index i is the i-th child by comparison; an
        // index outside 0..count-1 throws ArrayIndexOutOfBoundsException.
        return (TreeNode)_children.toArray()[childIndex];
    }
	
    public int getChildCount() {
        return _children.size();
    }
	
    /**
     * @return The level above the root. The root is at level = 0, its children are at level 1 and so on.
     */
    public int getLevel() {
        return _parent.getLevel() + 1;
    }
	
    public TreeNode getParent() {
        return _parent;
    }
	
    public int getIndex(TreeNode node) {
    	// Binary search is valid because the array is already sorted in the set's order; a node
    	// not present yields a negative insertion point, not -1.
    	return Arrays.binarySearch(_children.toArray(), (CommonTreeNode)node);
    }
  
    public int getIndex(String nodeName) {
    	Object[] children = _children.toArray();
    	for(int i = 0; i < children.length; i++ ) {
    		// Matches on the full dot path, so the name must include the ancestors, e.g. "ctx.A1"
    		// rather than "A1".
    		if (((CommonTreeNode)children[i]).toDotConvention().equals(nodeName)) {
    			return i;
    		}
    	}
    	return -1;
    }
    
    public boolean isLeaf() {
        return _children.isEmpty();
    }
	
    public boolean isRoot() {
    	// Root status comes from the summary having no context name, not from a missing parent.
    	return _alarmDocumentSummary.contextName == null;
    }
	
    public boolean getAllowsChildren() {
		return true;
    }
	
    public void add(TreeNode newChild) {
	    CommonTreeNode node = (CommonTreeNode) newChild;
	    // For nodes of this class removeFromParent only clears the parent field; the node stays in
	    // its old parent's child set.
	    node.removeFromParent();
	    node.setParent(this);
    	_children.add(newChild);
    }
    
    public Enumeration children() {
        Vector v = new Vector();
        Iterator iterator = _children.iterator();
        while (iterator.hasNext()) {
    	    v.add(iterator.next());
    	}
    	return v.elements();
    }
    
    public int compareTo(Object obj) {
    	CommonTreeNode node = (CommonTreeNode) obj;
    	return this.toDotConvention().compareTo(node.toDotConvention());
    }
    
    public void removeFromParent() {
    	_parent = null;
    }
    
    public void remove(TreeNode aChild) {
    	_children.remove(aChild);
	    ((CommonTreeNode) aChild).removeFromParent();
    }
    
    public void removeAllChildren() {
    	Object[] removedChildren = _children.toArray();
    	int[] childIndices = new int[_children.size()];
		for (int i = 0; i < removedChildren.length; i++) {
			((CommonTreeNode)removedChildren[i]).removeFromParent();
	    	childIndices[i] = i;
		}
	    _children.clear();
    }
    
    public String toString() {
        return _alarmDocumentSummary.alarmID;
    }
    
    public String toDotConvention() {
    	StringBuffer path = new StringBuffer();
    	// With parent path "root.ctx" and alarmID "A1" this gives "root.ctx.A1"; unlike
    	// toBackSlashConvention, a null parent is not skipped and throws NullPointerException.
    	path.append(_parent.toDotConvention());
    	path.append(".");
    	path.append(_alarmDocumentSummary.alarmID);
    	return path.toString();
    }

    public String toBackSlashConvention() {
    	StringBuffer path = new StringBuffer();
    	if (_parent != null) {
    		path.append(_parent.toBackSlashConvention());
	    	path.append("\\");
    	}
    	path.append(_alarmDocumentSummary.alarmID);
    	return path.toString();
    }
}
