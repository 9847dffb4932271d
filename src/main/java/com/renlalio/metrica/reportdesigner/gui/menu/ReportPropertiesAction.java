/*
 * Opens the report properties dialog for the report node selected in the layer tree. If that node
 * cannot be read as a report, the dialog opens for the root node's user object instead.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.RDPropertiesDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Menu action to show the report properties dialog.
 */
public class ReportPropertiesAction extends MenuAction {
    /**
     * Creates the action instance and sets the relevant properties.
     */
    public ReportPropertiesAction() {
        /* Set the properties */
        setName(TranslatorHelper.getMessage("reportdesigner_definition_propertiesitem"));
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent arg0) {
        MainFrame mainFrame = MainFrame.getInstance();
        TreePath selectedTreePath = null;
        ReportDefinitionDetails selectedReport = null;
        // Null when nothing in the layer tree is selected.
        selectedTreePath = mainFrame.getLayerTree().getSelectionPath();

        // A null selection path throws NullPointerException here, and a user object that is not a
        // report throws ClassCastException. Either way the code falls back to the root node.
        try {
            selectedReport = (ReportDefinitionDetails) (
                    (DefaultMutableTreeNode) selectedTreePath
                    .getLastPathComponent()
                    ).getUserObject();
        } catch (Exception exception) {
            // The root node's user object goes through the same cast, so an exception thrown here
            // is not caught and leaves actionPerformed.
            selectedReport =
                (ReportDefinitionDetails) mainFrame.getLayerTree()
                                                        .getRootNode()
                                                        .getUserObject();
        }

        /* Show the properties dialog */
        RDPropertiesDialog.showDialog(selectedReport,
            1);
    }
}
