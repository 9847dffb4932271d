/*
 * Singleton tree model with a fixed root, one child per MIB module name known to MibManager, and
 * under each module a subtree built from that module's MibNodes. Module nodes are created once, in
 * the constructor. updateMibs clears and rebuilds the subtree of each module that MibManager's
 * operations report, and it rebuilds the static MibNode-to-tree-node map that getNode uses. The
 * model listens to MibManager property changes and rebuilds on each one. Only readable nodes,
 * table entries and nodes with readable children get their own tree node; descendants of skipped
 * nodes attach to the nearest kept ancestor.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.utils.MibManager;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class MibTreeModel extends DefaultTreeModel implements PropertyChangeListener {
    /**
     * The root and the lookup map are static, while the instance is a lazily created singleton.
     */
    private final static DefaultMutableTreeNode root =
	new DefaultMutableTreeNode("MIBs");
    private final MibModuleComparator moduleSorter = new MibModuleComparator();
    private final MibNodeComparator nodeSorter = new MibNodeComparator();
    private final TreeMap mibs = new TreeMap(moduleSorter);
    private static MibTreeModel theModel;
    private static HashMap map = new HashMap();
    private static boolean allowNodeSort = false;


    private MibTreeModel() {
	super(root);
	try {
	    // Any failure reading the sort preference leaves node sorting off.
	    allowNodeSort = MibManager.getMibManager().doNodeSort();
	} catch (Exception e) { }
	// Add all MIB modules
	for (Object s : MibManager.getMibManager().getMibs()) {
	    DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(s);
	    // Keyed by the object from getMibs; getMibModuleNode still finds it by a name string,
	    // because the TreeMap's comparator compares toString values.
	    mibs.put(s, newNode);
	    root.add(newNode);
	}

	MibManager.getMibManager().addPropertyChangeListener(this);
	updateMibs();
    }

    public static MibTreeModel getModel() {
	// Created on the first call; the constructor also registers the listener and builds the
	// subtree of every reported module.
	if (theModel == null)
	    theModel = new MibTreeModel();
	return theModel;
    }

    public DefaultMutableTreeNode getMibModuleNode(String moduleName) {
	return (DefaultMutableTreeNode) mibs.get(moduleName);
    }

    public DefaultMutableTreeNode getNode(String canonicalName) {
	MibNode node =
	    MibManager.getMibManager().getMibOps().getMibNode(canonicalName);
	if (node != null)
	    return getNode(node);
	return null;
    }

    public DefaultMutableTreeNode getNode(MibNode node) {
	return (DefaultMutableTreeNode)map.get(node);
    }

    /** Call this method after MIBs are loaded **/
    public void updateMibs() {
	// Rebuilt from scratch, so getNode finds only nodes from the modules rebuilt in this pass.
	map = new HashMap();
	DefaultMutableTreeNode moduleNode, rootNode;
	Enumeration e = MibManager.getMibManager().getMibOps().getMibModules();
	while (e.hasMoreElements()) {
	    MibModule module = (MibModule) e.nextElement();

	    moduleNode = getMibModuleNode(module.getName());
	    // Modules that had no node when the model was built are skipped.
	    if (moduleNode != null) {
		moduleNode.removeAllChildren();
		moduleNode.setAllowsChildren(true);

		rootNode = moduleNode;
		MibNode baseNode = module.getRootNode();
		createMibChildren(rootNode, baseNode);

		// Sends one structure-changed event per rebuilt module so views refresh that subtree.
		fireTreeStructureChanged(this, getPathToRoot(moduleNode), null, null);
	    }
	}
    }

    private boolean hasReadableChildren(MibNode node) {
	Vector children = node.getChildList();
	// Tables and table entries never count as having readable children; a table entry is kept
	// through the isTableEntry test in createMibChildren instead.
	if (node.isTableEntry() || node.isTable()) {
	    return false;
	}
	for (int i = 0; i < children.size(); i++) {
	    MibNode child = (MibNode)children.get(i);
	    if (child.isReadable()) {
		return true;
	    }
	}
	return false;
    }

    private void createMibChildren(DefaultMutableTreeNode branch,
				MibNode node) {
	DefaultMutableTreeNode thisNode = branch;
	if (node == null) return;
      // A skipped node leaves thisNode as branch, so its children attach one level up; e.g. a
      // non-readable group whose only children are subgroups gets no node, and those subgroups
      // hang from its parent.
      if (node.isReadable() || node.isTableEntry() || hasReadableChildren(node)) {
	   thisNode = new DefaultMutableTreeNode(node);
	    map.put(node, thisNode);
	    branch.add(thisNode);
	}
	Object[] children = node.getChildList().toArray();
	// Sorting is applied level by level to a copy of each child list.
	if (allowNodeSort) {
	   Arrays.sort(children, nodeSorter);
	}
	for (int i = 0; i < children.length; i++) {
	    MibNode child = (MibNode) children[i];

	    createMibChildren(thisNode, child);
	}
    }

    static class MibNodeComparator implements Comparator{

	public final int compare(Object o1, Object o2) {
	    MibNode n1 = (MibNode)o1, n2 = (MibNode)o2;

	    int res = n1.toString().compareToIgnoreCase(n2.toString());
	    // Readability outranks the name: a readable node sorts after any non-readable sibling, so
	    // groups and tables come before variables, and names decide the order only within each
	    // kind.
	    if      ( n1.isReadable() && !n2.isReadable()) res = 1;
	    else if (!n1.isReadable() &&  n2.isReadable()) res = -1;
	    return res;
	}

	public final boolean equals(Object o) {
	    return true;
	}
    }

    static class MibModuleComparator implements Comparator{

	public final int compare(Object o1, Object o2) {
	    return o1.toString().compareToIgnoreCase(o2.toString());
	}

	public final boolean equals(Object o) {
	    return true;
	}
    }

    public static final String version() {
        return "%A%";
    }

    public void propertyChange(PropertyChangeEvent evt) {
       updateMibs();
    }
}
