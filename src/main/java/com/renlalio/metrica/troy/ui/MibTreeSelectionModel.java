/*
 * Single-path tree selection model that accepts a path only when its last node suits the current
 * mode: readable MibNodes in variable mode, non-readable MibNodes in table mode, and any MibNode
 * in all mode. Root and module nodes carry no MibNode and are never selectable. Adding paths is
 * turned into replacing the selection, so at most one node is ever selected. A path that fails the
 * test is dropped silently and the old selection stays.
 */
package com.renlalio.metrica.troy.ui;

import com.adventnet.snmp.mibs.MibNode;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class MibTreeSelectionModel extends DefaultTreeSelectionModel {

    /** SELECTION SETS **/
    public final static int VARIABLE_SELECTION_ONLY = 0;
    public final static int TABLE_SELECTION_ONLY = 1;
    public final static int ALL_SELECTION = 2;

    /**
     * The current filter, one of the three constants above; it starts as variable-only.
     */
    private int mode = VARIABLE_SELECTION_ONLY;

    public MibTreeSelectionModel() {
	// Sets the real Swing selection mode through super, because the overridden setSelectionMode
	// changes only the filter.
	super.setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
    }

    public int getSelectionMode() { return super.getSelectionMode(); }

    public void setSelectionMode(int selectType) {
	// Switching filters clears the selection, since the old node may not pass the new filter;
	// setting the same mode keeps it.
	if (mode != selectType) {
	    clearSelection();
	}
	mode = selectType;
    }

    public void addSelectionPath(TreePath path) {
      setSelectionPath(path);
    }

    public void addSelectionPaths(TreePath[] paths) {
      setSelectionPaths(paths);
    }

    public void setSelectionPaths(TreePath[] paths) {
	// Checks only the first path; a null or empty array passes through, so clearing the selection
	// still works.
	if (paths == null || paths.length == 0 ||
	    (paths[0] != null && isAllowed(paths[0]))) {
	    super.setSelectionPaths(paths);
	}
    }

    private boolean isAllowed(TreePath path) {
	DefaultMutableTreeNode node =
	    (DefaultMutableTreeNode)path.getLastPathComponent();
	return (mode == ALL_SELECTION && node.getUserObject() instanceof MibNode)
	    || (mode == VARIABLE_SELECTION_ONLY && isMibVariable(node))
	    || (mode == TABLE_SELECTION_ONLY && isMibTable(node));
    }

    /**
     * Applies the same three-way test as isAllowed; a rejected path leaves the current selection
     * unchanged.
     */
    public void setSelectionPath(TreePath path) {
	DefaultMutableTreeNode selNode =
	    (DefaultMutableTreeNode)path.getLastPathComponent();
	if (mode == ALL_SELECTION &&
	     selNode.getUserObject() instanceof MibNode) {
	   super.setSelectionPath(path);
	} else if (mode == VARIABLE_SELECTION_ONLY && isMibVariable(selNode)) {
	    super.setSelectionPath(path);
	} else if (mode == TABLE_SELECTION_ONLY && isMibTable(selNode)) {
	    super.setSelectionPath(path);
	}
    }

    private boolean isMibVariable(DefaultMutableTreeNode node) {
	if (node.getUserObject() instanceof MibNode) {
	    if ( ((MibNode)node.getUserObject()).isReadable() ) {
		return true;
	    }
	}
	return false;
    }

    private boolean isMibTable(DefaultMutableTreeNode node) {
	if (node.getUserObject() instanceof MibNode) {
	    // Every non-readable MibNode counts as a table here, plain groups included.
	    return !isMibVariable(node);
	}
	return false;
    }

    public static final String version() {
	return "%A%";
    }
}
