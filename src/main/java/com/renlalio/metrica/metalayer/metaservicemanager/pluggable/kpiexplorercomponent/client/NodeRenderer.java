/*
 * Draws each node of the KPI explorer tree with an icon chosen by the kind of meta entity it
 * holds, plus that entity's tooltip. DefaultTreeCellRenderer sets up the text and default icon
 * first, and this class then replaces the icon and tooltip. Icons are loaded by file name through
 * ImageViewerBank; a loading failure is logged and yields no icon.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObject;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ImageViewerBank;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

class NodeRenderer extends DefaultTreeCellRenderer {

    /**
     * Receives exceptions from icon loading, which are logged and do not stop rendering.
     */
    private ExtendedLogger logger;

    NodeRenderer(ExtendedLogger logger) {
        super();
        this.logger = logger;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                  boolean expanded, boolean leaf, int row, boolean hasFocus) {

        // The superclass call must come first: it sets the text, colours and default icon on this
        // reused component, and the code below then overrides them.
        Component component = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        // One renderer component is reused for every cell, so the tooltip is cleared each time.
        // Without this, a node holding no MetaEntity would show the previous cell's tooltip.
        setToolTipText(null);
        if (node != null && node.getUserObject() != null && node.getUserObject() instanceof MetaEntity) {
            MetaEntity metaEntity = (MetaEntity) node.getUserObject();

            // Group icons change with the node's expanded state; object and KPI icons do not.
            if (metaEntity.isKPIGroup()) {
                ImageIcon image = expanded ? getImage("groupNodeOpen.gif") : getImage("groupNodeClosed.gif");
                setIcon(image);
            } else if (metaEntity.isMetaObject()) {
                MetaObject object = (MetaObject) metaEntity;
                // Top-level objects and sub-objects get different icons, each the same whether
                // expanded or not.
                if (object.isTopLevelObject()) {
                    ImageIcon image = expanded ?  getImage("metaobject16.gif") : getImage("metaobject16.gif");
                    setIcon(image);
                } else {
                    ImageIcon image = expanded ?  getImage("subobject16.gif") : getImage("subobject16.gif");
                    setIcon(image);
                }
            } else if (metaEntity.isKPI()) {
                KPI kpi = (KPI) metaEntity;
                // Characteristic KPIs get their own icon, separate from that of ordinary KPIs.
                if( kpi.isCharacteristic()) {
                    setIcon(getImage("nc16.png"));
                } else {
                    setIcon(getImage("kpi16.png"));
                }
            }
            setToolTipText(metaEntity.getToolTipText());
        } else if (node == ((DefaultTreeModel) tree.getModel()).getRoot()) {
            setIcon(getImage("groupNodeOpen.gif"));
        }
        return component;
    }

    /**
     * Looks up the icon relative to this class. Any exception is logged and null is returned, and
     * setIcon(null) then shows no icon.
     */
    private ImageIcon getImage(String imageFileName) {
        ImageIcon imageicon = null;
        try {
            imageicon = ImageViewerBank.getImageIcon(imageFileName, NodeRenderer.class);
        } catch (Exception ex) {
            logger.logRecoverableException(ex);
        }
        return imageicon;
    }

    /**
     * Never returns null: a missing text is replaced by the string null.
     */
    public String getText() {
        String text = super.getText();
        if (text == null)
            text = "null";
        return text;
    }

}
