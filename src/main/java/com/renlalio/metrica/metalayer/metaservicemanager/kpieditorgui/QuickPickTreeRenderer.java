/*
 * Draws each row of the quick-pick tree with the default renderer, then adds entry-specific
 * details. For a QuickPickPanelEntry it shows the entry's tooltip and, when the entry's status
 * gives one, its status icon; the model root gets an open or closed group icon instead.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * QuickPickTreeRenderer provides methods for rendering tree nodes.
 * 
 */
class QuickPickTreeRenderer extends DefaultTreeCellRenderer {

    public QuickPickTreeRenderer() {
        super();
    }

    public Component getTreeCellRendererComponent(final JTree a_tree, final Object a_value,
            final boolean a_isSelected, final boolean a_isExpanded, final boolean a_isLeaf,
            final int a_row, final boolean a_hasFocus) {

        final JComponent prepared = (JComponent)super.getTreeCellRendererComponent(a_tree, a_value,
                a_isSelected, a_isExpanded, a_isLeaf, a_row, a_hasFocus);

        String toolTipText = null;

        // Setting the icons for the Root node of the search result tree
        if ((a_tree.getModel().getRoot()).equals(a_value)) {
            // The root row's icon follows its expanded state, open or closed.
            if (a_isExpanded) {
                setIcon(KPIEditorGUIConstants.ICON_GROUP_NODE_OPEN);
            } else {
                setIcon(KPIEditorGUIConstants.ICON_GROUP_NODE_CLOSED);
            }
        }

        // Method called with value = null for some drawing "events"
        if (a_value instanceof QuickPickPanelEntry) {

            toolTipText = ((QuickPickPanelEntry)a_value).getToolTipText();

            final ImageIcon icon = ((QuickPickPanelEntry)a_value).getIcon();

            // A null icon keeps whatever icon the default renderer or the root branch already set.
            if (icon != null) {
                if (prepared instanceof JLabel) {
                    ((JLabel)prepared).setIcon(icon);
                }
            }
        }

        // Set on every call, so a null here clears a tooltip left on the reused component by an
        // earlier row.
        prepared.setToolTipText(toolTipText);

        return prepared;
    }

    public String getText() {

        // A missing label text comes back as the word null rather than a null reference.
        String str = super.getText();
        if (str == null) {
            str = "null";
        }

        return str;
    }

}
