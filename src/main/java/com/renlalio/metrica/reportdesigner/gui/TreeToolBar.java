package com.renlalio.metrica.reportdesigner.gui;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * Holds the tree counterpart of ListToolBar.OrderableList.
 */
public class TreeToolBar {

    /**
     * A tree whose rows can be reordered and deleted, each row given by its index.
     */
    public abstract static class OrderableTree extends JTree {

        public OrderableTree(TreeModel model) {
            super(model);
        }

        public abstract void delete(int index);

        public abstract int moveUp(int index);

        public abstract int moveDown(int index);

        public abstract boolean isDeletable(int index);

        public abstract boolean isMovable(int index);
    }
}
