package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

public class QuickPickTree extends JTree {

    /**
     * @param a_value A tree node data element.
     */
    QuickPickTree(final DefaultMutableTreeNode a_value) {
        super(a_value);

        init();
    }

    /**
     * @param a_newModel A tree model.
     */
    QuickPickTree(final TreeModel a_newModel) {
        super(a_newModel);
        init();
    }

    /**
     * Initializes the tree.
     */
    private void init() {

        // This is to make the root node of the tree to be hidden.
        this.setRootVisible(false);

        // JTree shows the per-cell tooltips set by the renderer only after it is registered here.
        ToolTipManager.sharedInstance().registerComponent(this);
        setCellRenderer(new QuickPickTreeRenderer());

        // Only one entry can be selected at a time.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }
}
