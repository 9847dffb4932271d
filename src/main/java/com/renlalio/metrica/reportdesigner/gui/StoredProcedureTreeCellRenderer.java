/*
 * Draws stored procedure tree rows with the default Swing look, swapping in a dedicated icon for
 * the list node.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class StoredProcedureTreeCellRenderer extends DefaultTreeCellRenderer {
    
    private static Icon SPLIST_ICON = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/splist16.png");
    private static Icon METAATTR_ICON = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/metaattribute16.png");
    
    /** Creates a new instance of StoredProcedureTreeCellRenderer */
    public StoredProcedureTreeCellRenderer() {
    }
    
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        
        // The superclass call sets the text, colours and default leaf or folder icon; the code
        // below only overrides the icon.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        
        Object ui = node.getUserObject();
        
        //clear the tooltip
        this.setToolTipText(null);
        
        
        String strLabel = value.toString();
        
        // The list node is recognised by its label, so a procedure whose name is exactly the list
        // name would get the same icon.
        if (strLabel.equals(StoredProcedureManager.STOREDPROC_NAME)) {
            setIcon(SPLIST_ICON);
            // Setting the disabled icon too keeps the list icon instead of the default disabled
            // one.
            setDisabledIcon(SPLIST_ICON);
        }
        
        return this;
    }
}
