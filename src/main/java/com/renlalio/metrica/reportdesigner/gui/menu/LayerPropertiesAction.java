package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.LayerData;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.RDPropertiesDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Action to display the properties of the selected layer or folder. This
 * Action displays the properties of the root if a node is not
 * selected.
 *
 * <p>
 * Title:       LayerPropertiesAction.java
 * </p>
 *
 */
public class LayerPropertiesAction extends MenuAction {

    public LayerPropertiesAction() {
        setName(TranslatorHelper.getMessage("reportdesigner_definition_propertiesitem"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        MainFrame mainFrame = MainFrame.getInstance();
        TreePath treePath = null;
        DefaultMutableTreeNode treeNode = null;
        LayerData layerData = null;

        treePath = mainFrame.getLayerTree().getSelectionPath();

        // With no selection the path is null and its dereference throws; any exception here,
        // including a user object that is not LayerData, falls back to the data of the root node.
        try {
            treeNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
            layerData = (LayerData) treeNode.getUserObject();
        } catch (Exception ex) {
            treeNode = mainFrame.getLayerTree().getRootNode();
            layerData = (LayerData) treeNode.getUserObject();
        }

        // The dialog always receives either the selected node's data or the root's, never a null
        // selection.
        RDPropertiesDialog.showDialog(layerData, 0);
    }
}
