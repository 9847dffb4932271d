/*
 * Opens a report chosen in the layer tree in its own design pane, following a Command protocol.
 * The menu click only shows the open-report dialog. getMessage checks that the selected tree node
 * is a report that is not already open, and stores its details in reportDetails. execute then
 * loads the definition for that id, builds a pane for it and shows busy and ready status around
 * the load. execute reads the field that getMessage sets, so getMessage has to succeed first for
 * the same selection.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.LayerTree;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.OpenReportDialog;
import com.renlalio.metrica.reportdesigner.gui.RDConfiguration;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionManager;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.Status;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandException;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * This class represents a MenuAction that will be performed when an "OpenReport" menu item of "File"
 * menu is clicked. It is responsible for opening the Open Report dialog and opening the existing
 * report based on user's selection of report
 *
 * <p>
 * Title:       OpenReportAction.java
 * </p>
 *
 */

public class OpenReportAction extends MenuAction implements Command {

	/**
	 * Created on first use by getInstance, and shared by every caller after that.
	 */
	private  static MenuAction instance = null;

	/**
	 * Set by getMessage once the selected node passes the report flavor check, and read by
	 * execute; it stays null until then.
	 */
	private ReportDefinitionDetails reportDetails = null;

    private OpenReportAction() {
        super();
        setName(TranslatorHelper.getMessage("reportdesigner_definition_openitem"));
        setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Open16.gif"));
        setToolTipText(TranslatorHelper.getMessage("reportdesigner_definition_openitem"));
    }

    /**
     * Reports this command as synchronous to whatever code runs it through the Command interface.
     */
    public int getCommandType(){
        return Command.SYNCHRONOUS;
    }

    /**
     * Acts as the validation step as well as the status text: any rejection is a CommandException
     * built with false as its second argument, and the field is only filled in on the success
     * path.
     */
    public String getMessage() throws CommandException {

    	String msg = TranslatorHelper.getMessage("reportdesigner_status_openreport");
    	ReportDefinitionPane reportPane = null;
        TreePath selPath;
        LayerTree tree = MainFrame.getInstance().getLayerTree();

        selPath = tree.getSelectionPath();
        // No tree selection, so there is nothing to open.
        if(selPath == null)
        	throw new CommandException("Cannot open report. Node is not of type Report", false);

        DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)selPath.getLastPathComponent();
        // The node's user object is cast to Transferable, so a node whose object does not
        // implement it fails here with a ClassCastException rather than a CommandException.
        Transferable select = (Transferable)treeNode.getUserObject();

        // Layer and folder nodes are rejected here; only nodes whose data supports the REPORT
        // flavor continue.
        if(!select.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT))
        	throw new CommandException("Cannot open report. Node is not of type Report", false);

        String fullName = tree.getFullyQualifiedName(treeNode);

        // The full name is rebuilt from the current tree path on every call and written onto the
        // shared details object before the duplicate check uses it.
        reportDetails = (ReportDefinitionDetails)select;
        reportDetails.setFullyQualifiedName(fullName);

        // if report already opened then return      
        reportPane = MainFrame.getInstance().getReportPane(fullName);
        // An already open report is brought to the front instead of being loaded again, and the
        // exception then stops the command.
        if (reportPane != null) {
            // switch to the tab
            MainFrame.getInstance().setSelectedReportDefinitionPane(reportPane);
            
            throw new CommandException("Cannot open report. Report already open", false);
        }

    	// Joins the translated status text, one space and the full name; for a report named
    	// Sales.Monthly the result ends with " Sales.Monthly".
    	msg = UtilFactory.getString(new String[] {msg, " ", reportDetails.getFullyQualifiedName()});
    	return msg;
    }

    /**
     * Only shows the dialog; the actual loading happens in execute.
     */
    public void actionPerformed(ActionEvent event){

    	OpenReportDialog.showDialog();
    }

    public void execute(){

    	// The definition is fetched by the id stored in getMessage; if none is found the method
    	// returns before touching the status bar.
    	ReportDefinition reportDefinition = ReportDefinitionManager.getReportDefinition(reportDetails.getId());
        
        if (null == reportDefinition){
            return;
        }

        // The loaded definition takes its full name and label from the tree details rather than
        // from the stored definition.
        reportDefinition.setFullyQualifiedName(reportDetails.getFullyQualifiedName());
        reportDefinition.setLabel(reportDetails.getName());
        
        // getMessage runs its checks again to build the status text; if it throws, both the
        // message and the busy flag are skipped, but the pane is still created.
        try{
            Status.getInstance().setStatusBarText(Status.MESSAGE,getMessage());
            Status.getInstance().setStatusBusy(true);
        }catch(CommandException ex){
        }
        
        MainFrame mainFrame = MainFrame.getInstance();
        RDConfiguration conf = mainFrame.getConfiguration();
        // The configuration builds the pane, and the frame adds it under the report's short name,
        // not its full name.
        ReportDefinitionPane newPane = conf.createReportDefinitionPane(reportDefinition);
        mainFrame.addReportDefinitionPane(reportDetails.getName(), newPane);
        
        conf.reportOpened(reportDefinition);
        
        // Restores the ready text and clears the busy flag, whether or not the busy step ran.
        Status.getInstance().setStatusBarText(Status.MESSAGE,TranslatorHelper.getMessage("reportdesigner_msg_ready"));
        Status.getInstance().setStatusBusy(false);
    }
    
    private boolean init(){ 
        
        TreePath selPath;
        LayerTree tree = MainFrame.getInstance().getLayerTree();
        
        selPath = tree.getSelectionPath();
        if(selPath == null)
        	return false;
        
        DefaultMutableTreeNode treenode = (DefaultMutableTreeNode)selPath.getLastPathComponent();
        ReportDefinitionDetails reportDetails = (ReportDefinitionDetails)treenode.getUserObject();
        
        if(!reportDetails.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT))
        	return false;
        
        String fullName = tree.getFullyQualifiedName(treenode);
        
        reportDetails.setFullyQualifiedName(fullName);
        
        // if report already opened then return
        ReportDefinitionPane reportPane = null;
        reportPane = MainFrame.getInstance().getReportPane(fullName);
        if (reportPane != null) {
            // switch to the tab
            MainFrame.getInstance().setSelectedReportDefinitionPane(reportPane);
            return false;
        }
           
        return true;
    }

  	 /**
   	 * Gets singleton instance of the this class
   	 * @return instance of OpenReportAction
   	 */
    public static MenuAction getInstance() {

    	// Built on the first call only; later calls return the same object.
    	if (instance == null) {
    		instance = new OpenReportAction();
    	}
    	return instance;
    }
}
