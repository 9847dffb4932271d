/*
 * Action that deletes the report definition selected in the main frame's layer tree.
 * actionPerformed stores the selected node and its fully qualified name, asks for confirmation,
 * checks the session and hands itself to the dialog command executor. As a Command, execute looks
 * up any open pane for that name and stamps the node's report details with the name. It then
 * deletes by name and id, reloads the tree, and removes the pane. Finally it expands the tree to
 * the report's path and clears the selection. Each instance carries the dialog, label, scroll pane
 * and listeners needed to rebuild the tree.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.DialogCommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class DeleteReportAction
    extends MenuAction implements Command
{
    /**
     * Node selected when the action fired. execute reads its ReportDefinitionDetails user object,
     * so actionPerformed must set it first.
     */
    private DefaultMutableTreeNode reportNode;
    private String fullName;
    /**
     * Main frame captured once at construction and used for every later lookup.
     */
    private MainFrame mainFrame;
    private JLabel statusLabel;
    private JDialog owner;
    private JScrollPane treeScrollPane;
    private TreeSelectionListener selectionListener;
    private MouseListener mouseListener;

    public DeleteReportAction (
    	JDialog owner,
    	JLabel statusLabel,
    	JScrollPane treeScrollPane,
    	TreeSelectionListener selectionListener,
    	MouseListener mouseListener)
    {
        super();
        setName(
            TranslatorHelper.getMessage(
                "reportdesigner_definition_deleteitem"));
        this.mainFrame = MainFrame.getInstance();
        this.statusLabel = statusLabel;
        this.owner = owner;
        this.selectionListener = selectionListener;
        this.mouseListener = mouseListener;
        this.treeScrollPane = treeScrollPane;

    }

    public void actionPerformed(ActionEvent e)
    {
        reportNode = (DefaultMutableTreeNode) mainFrame.getLayerTree().
                getLastSelectedPathComponent();
        // With nothing selected the action returns before any prompt.
        if (null == reportNode)
        {
            return;
        }
        fullName = this.mainFrame.getLayerTree().
        	getFullyQualifiedName(reportNode);
        
        // Any answer other than Yes cancels before the session check.
        if (JOptionPane.YES_OPTION != showConfirmDialog(fullName)) return;
        
        AccessProxyFactory.getInstance().checkSession(MainFrame.getInstance());
        DialogCommandExecutor.getInstance().executeOperation(this, owner, statusLabel);
    }

	public int getCommandType()
	{
		return Command.SYNCHRONOUS;
	}
    
	public String getMessage()
	{
		// A single space separates the translated prefix from the full name.
		return TranslatorHelper.getMessage("reportdesigner_status_deletereport") + " " + fullName;
	}
	
    public void execute()
    {
		// The open pane for this name is looked up before the tree is reloaded, so it can be
		// removed afterwards.
		ReportDefinitionPane reportPane = mainFrame.getReportPane(fullName);
		ReportDefinitionDetails rdd = (ReportDefinitionDetails)
				reportNode.getUserObject();
		rdd.setFullyQualifiedName(fullName);
		// The delete is sent with both the fully qualified name and the id from the node's
		// details.
		AccessProxyFactory.getInstance().
				deleteReport(this.owner, fullName, rdd.getId());
		mainFrame.loadLayerTree(owner, statusLabel, treeScrollPane, selectionListener, mouseListener);
		mainFrame.removeReportDefinitionPane(reportPane);
		// After the reload, the tree is expanded along the deleted report's path and the selection
		// is cleared.
		mainFrame.getLayerTree().expandPath(fullName);
		mainFrame.getLayerTree().setSelectionPath(null);
    }

    private int showConfirmDialog(String name)
    {
		String message = TranslatorHelper.getMessage("reportdesigner_msg_deleteconfirm");
		String title = TranslatorHelper.getMessage("reportdesigner_msg_confirmation");
        // The prompt joins the translated confirm text, the name and a question mark, and the
        // JOptionPane result code is returned.
        return JOptionPane.showConfirmDialog(
            null,
            message + " " + name + "?",
            title,
            JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE);
    }
}
