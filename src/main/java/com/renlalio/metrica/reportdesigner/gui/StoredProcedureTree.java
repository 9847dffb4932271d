/*
 * Configures a JTree view over the one shared stored procedure model, so every such tree shows the
 * same nodes. The root is hidden and single selection is enforced, with its own cell renderer and
 * a listener that adds chosen procedures to the given report.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;

import javax.swing.ToolTipManager;
import javax.swing.tree.TreeSelectionModel;

public class StoredProcedureTree extends ReportDesignerTree {
    
    public static final String FOLDER_MIMETYPE = "application/x-java-jvm-local-objectref-folder";
    
    /** Creates a new instance of StoredProcedureTree */
    public StoredProcedureTree(ReportDefinition report, String helpPage) {
        super(StoredProcedureManager.getTreeModel(), FOLDER_MIMETYPE, false, false);
        init();
        // Expanding the list node triggers the lazy load of procedures and vetoes the expansion
        // until they are loaded.
        addTreeWillExpandListener(StoredProcedureManager.getTreeWillExpandListener());
        setEditable(true);
        getSelectionModel().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
        this.setShowsRootHandles(true);
        this.setRootVisible(false);
        
        setCellRenderer(new StoredProcedureTreeCellRenderer());
        StoredProcedureEventListener eventListener = new StoredProcedureEventListener(report);
        this.addMouseListener(eventListener);
        this.addKeyListener(eventListener);
        
        ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile(helpPage));
    }
    
    public void updateUI() {
        super.updateUI();
        // Set again after super.updateUI so the custom renderer also applies under a new look and
        // feel.
        this.setCellRenderer(new StoredProcedureTreeCellRenderer());
    }
    
    private void init() {
        ToolTipManager manager = ToolTipManager.sharedInstance();
        // Registering with the shared ToolTipManager is needed for renderer tooltips to show on a
        // JTree.
        manager.registerComponent(this);
    }
    
    
}
