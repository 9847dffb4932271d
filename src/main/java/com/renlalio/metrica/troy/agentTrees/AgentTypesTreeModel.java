package com.renlalio.metrica.troy.agentTrees;

import javax.swing.tree.DefaultTreeModel;

/**
 * This class provides a treemodel for the JTree that contains agents by their types.
 */
public class AgentTypesTreeModel extends DefaultTreeModel {

    public AgentTypesTreeModel(AgentTypesRoot root) {
	super(root);
    }

    /**
     * Tells the listeners that the whole tree below the root may have changed.
     */
    public void fireTreeModelChanged() {
	nodeStructureChanged(root);
    }
}
