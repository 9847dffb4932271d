/*
 * Pastes a layer, folder or report from the system clipboard under the node selected in the layer
 * tree. actionPerformed reads the clipboard into source and works out targetName from the selected
 * node. It then passes itself as a Command to DialogCommandExecutor. execute picks a copy or move
 * call on the access proxy from getMode, reloads the tree and selects the pasted item. The dialog,
 * label, scroll pane and listeners are stored in fields through the two setters, which need to be
 * called before a paste so that the proxy calls and the tree reload receive those components.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.LayerTree;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.DialogCommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * This class represents a MenuAction that will be performed when a the "Paste" menu
 * item in the "Edit" Menu of the "Menu Bar" is clicked.  It is responsible for copying/moving layers and reports
 * in the Layer Tree using the data in the system clipboard.
 * <p>Title: PasteAction</p>
 *
 */
public class PasteAction extends MenuAction implements Command {

    /**
     * The only instance of this class created.
     */
    private static MenuAction instance = null;

	/**
	 * Overwritten on every paste with the clipboard contents; getMode, getMessage and execute all
	 * read it.
	 */
	private TransferableData source;
	private TransferableData target;
    /**
     * Full name of the selected node, a dot, then the source's name; with node Finance.Q1 and
     * source Sales this is Finance.Q1.Sales.
     */
    private String          targetName;

  	/**
  	 * These stay null until setDialogAndStatusLabel and setScrollPaneAndListeners supply them.
  	 */
  	private JDialog dialog;
    private JLabel  statusLabel;
    private JScrollPane treeScrollPane;
    private TreeSelectionListener treeListener;
    private MouseListener mouseListener;

	/**
	 * getMode hands out these shared instances, and callers compare them with equals; with no
	 * override, equals compares identity, and the private constructor limits the set to these
	 * five.
	 */
	public static class PasteMode {

		public int type;

		public static PasteMode UNKNOWN 	 = new PasteMode(-1);
		public static PasteMode CUT_REPORT 	 = new PasteMode(0);
		public static PasteMode COPY_REPORT  = new PasteMode(1);
		public static PasteMode CUT_LAYER 	 = new PasteMode(2);
		public static PasteMode COPY_LAYER   = new PasteMode(3);

		private PasteMode(int type){
			this.type = type;
		}
	}

	/**
	 * Constructor
	 */
	private PasteAction() {

		super();

		setName(TranslatorHelper.getMessage("reportdesigner_edit_pasteitem"));
		// setMnemonic uppercases a lowercase first letter, so the key code here is that of 'P'.
		setMnemonic("P");
	}


	/**
	 * Determines source and target from the system clipboard contents and the
	 * selected tree node, then runs the copy/move operation through the dialog command executor.
	 */
    public void actionPerformed(ActionEvent event) {

    	MainFrame mainFrame = MainFrame.getInstance();

        TreePath treePath;
        DefaultMutableTreeNode treeNode;

        // read the pasted data from the system clipboard
        source = getTransferableData(Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null));
        // An empty clipboard, or contents in none of the tree flavors, makes the paste do nothing.
        if (source == null) {
        	return;
        }
        
        treePath = mainFrame.getLayerTree().getSelectionPath();
        if (treePath == null) {
        	return;
        }
        treeNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();

        // Report nodes cannot hold children, so a paste onto a report is ignored without any
        // message.
        if ((null == treeNode) || (treeNode.getUserObject() instanceof ReportDefinitionDetails)) {

        	// cannot paste under the report
            return;
        }
        else {
        	target = (TransferableData)treeNode.getUserObject();
        	String fullName = mainFrame.getLayerTree().getFullyQualifiedName(treeNode);
        	targetName = fullName + "." + source.getName();
        }

        // The session check runs before the executor receives the command.
        AccessProxyFactory.getInstance().checkSession(MainFrame.getInstance());
        // The dialog and label passed here are the ones stored by setDialogAndStatusLabel.
        DialogCommandExecutor.getInstance().executeOperation(this, dialog, statusLabel);
    }

    /**
     * Stores the parent dialog for the access proxy calls and the label handed to the executor.
     */
    public void setDialogAndStatusLabel(JDialog dialog,JLabel statusLabel){
        this.dialog = dialog;
        this.statusLabel = statusLabel;
    }

    /**
     * execute passes these components to loadLayerTree when it rebuilds the tree after a paste.
     */
    public void setScrollPaneAndListeners(JScrollPane treeScrollPane, TreeSelectionListener selectionListener, MouseListener mouseListener) {
        this.treeScrollPane = treeScrollPane;
        this.treeListener = selectionListener;
        this.mouseListener = mouseListener;
    }


    public int getCommandType(){
        return Command.SYNCHRONOUS;
    }

    /**
     * Chooses the status text from the mode; UNKNOWN falls through to the empty string.
     */
    public String getMessage(){

    	if(getMode().equals(PasteMode.COPY_REPORT))
			return TranslatorHelper.getMessage("reportdesigner_status_copyreport");
		else if(getMode().equals(PasteMode.CUT_REPORT))
			return TranslatorHelper.getMessage("reportdesigner_status_reportmove");		
		else if(getMode().equals(PasteMode.COPY_LAYER))
			return TranslatorHelper.getMessage("reportdesigner_status_copylayer");
		else if(getMode().equals(PasteMode.CUT_LAYER))
			return TranslatorHelper.getMessage("reportdesigner_status_layermove");

    	return "";
    }

    /**
     * Report modes address the source by id, while layer modes address it by its fully qualified
     * name; in both cases targetName gives the new location.
     */
    public void execute(){
        
    	AccessProxy accessProxy = AccessProxyFactory.getInstance();
    	
    	if(getMode().equals(PasteMode.COPY_REPORT)){

			ReportDefinitionDetails sourceReport = (ReportDefinitionDetails)source;
			accessProxy.copyReport(dialog, sourceReport.getId(), targetName);
		}
		else if(getMode().equals(PasteMode.CUT_REPORT)){

			ReportDefinitionDetails sourceReport = (ReportDefinitionDetails)source;
			// A move also passes the report's current full name, which is not needed for a copy.
			accessProxy.moveReport(dialog, sourceReport.getId(), sourceReport.getFullyQualifiedName(), targetName);
		}
		else if(getMode().equals(PasteMode.COPY_LAYER)){
			accessProxy.copyLayer(dialog, source.getFullyQualifiedName(), targetName);
		}
		else if(getMode().equals(PasteMode.CUT_LAYER))
			accessProxy.moveLayer(dialog, source.getFullyQualifiedName(), targetName);
		else
			return;
		
		// refresh layer tree
		MainFrame.getInstance().loadLayerTree(dialog, statusLabel, treeScrollPane, treeListener, mouseListener);
		// expand target and select
		LayerTree tree = MainFrame.getInstance().getLayerTree();
		// The tree is rebuilt before this step, so the expanded path is looked up by name in the
		// new tree, and it is then made the only selection.
		TreePath newTarget = tree.expandPath(targetName);
		tree.setSelectionPaths(new TreePath[]{newTarget});
	}

	/**
	 * Anything that is not report details, whether a layer or a folder, maps to the layer modes.
	 */
	private PasteMode getMode()
	{
		if( source instanceof ReportDefinitionDetails)
		{
			// Any value other than CUT or COPY gives UNKNOWN, which execute ignores and getMessage maps
			// to an empty string.
			if(source.getActionType() == TransferableData.COPY)
				return PasteMode.COPY_REPORT;

			else if(source.getActionType() == TransferableData.CUT)
				return PasteMode.CUT_REPORT;
			else
				return PasteMode.UNKNOWN;
		}
		else
		{
			if(source.getActionType() == TransferableData.COPY)
			{
				return PasteMode.COPY_LAYER;
			}
			else if(source.getActionType() == TransferableData.CUT)
			{
				return PasteMode.CUT_LAYER;
			}
			else
			{
				return PasteMode.UNKNOWN;
			}
		}
	}

	/**
	 * Tries the LAYER, FOLDER and REPORT flavors in that order, and the first one supported wins;
	 * null contents, no matching flavor or a failing read all give null.
	 */
	private TransferableData getTransferableData(Transferable transferable)
	{
		TransferableData action = null;

		if (transferable == null)
		{
			return null;
		}

		try
		{
			if (transferable.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
			{
				action = (TransferableData) transferable.getTransferData(LayerTree.TreeDataFlavour.LAYER);
			}
			else if (transferable.isDataFlavorSupported(LayerTree.TreeDataFlavour.FOLDER))
			{
				action = (TransferableData) transferable.getTransferData(LayerTree.TreeDataFlavour.FOLDER);
			}
			else if (transferable.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT))
			{
				action = (TransferableData) transferable.getTransferData(LayerTree.TreeDataFlavour.REPORT);
			}
		}
		catch (Exception e)
		{
			// The error is logged and null is returned, so actionPerformed stops early.
			Log.log(Log.ERROR, e, "Problem pasting into LayerTree");
		}

		return action;
	}

    /**
     * Gets singleton instance of the this class
     * @return instance
     */
    public static MenuAction getInstance() {

        // Created lazily on the first call; every later call returns the same object.
        if (instance == null) {
            instance = new PasteAction();
        }
        return instance;
    }
}
