/*
 * Action that deletes the level selected in the main frame's layer tree through the access proxy,
 * then reloads the tree. Each instance is built with the dialog, status label, scroll pane and
 * listeners needed to rebuild the tree. actionPerformed refuses a level with children and asks for
 * confirmation. Only after a Yes does it store the level's fully qualified name, check the session
 * and hand itself to the dialog command executor. As a Command, execute deletes by that stored
 * name and reloads the tree, and getMessage builds the status text from the same name.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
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

public class DeleteLevelAction extends MenuAction implements Command
{
    /**
     * Fully qualified name of the level to delete. It is set only after the user confirms, and
     * getMessage and execute read it.
     */
    private String name;
    private JLabel statusLabel;
    private JDialog owner;
    private JScrollPane treeScrollPane;
    private TreeSelectionListener selectionListener;
    private MouseListener mouseListener;

    public DeleteLevelAction (
    	JDialog owner,
    	JLabel statusLabel,
    	JScrollPane treeScrollPane,
    	TreeSelectionListener selectionListener,
    	MouseListener mouseListener)
    {
        super();
        setName(
            TranslatorHelper.getMessage(
                "reportdesigner_layer_deletefolderitem"));
        this.statusLabel = statusLabel;
        this.owner = owner;
        this.selectionListener = selectionListener;
        this.mouseListener = mouseListener;
        this.treeScrollPane = treeScrollPane;
    }

    public void actionPerformed(ActionEvent e)
    {
        MainFrame frame = MainFrame.getInstance();

        // A null selection path means nothing is selected, so there is nothing to delete.
        if(null == frame.getLayerTree().getSelectionPath())
        {
            return;
        }

        DefaultMutableTreeNode node =
            (DefaultMutableTreeNode)frame.getLayerTree().getLastSelectedPathComponent();

        // Check to see if the level contains any children.
		if (node.children().hasMoreElements())
		{
			// It does, tell the user they need to remove all children
			// before they can delete this level.
			JOptionPane.showMessageDialog(
				frame,
				TranslatorHelper.getMessage("reportdesigner_msg_haschildrenmsg"),
				TranslatorHelper.getMessage("reportdesigner_msg_information"),
				JOptionPane.PLAIN_MESSAGE);
				
			// Any child node blocks the delete. The user is told to remove the children first, and
			// no request is sent.
			return;
		}
            
         TransferableData data = (TransferableData) node.getUserObject();
		
 		String message = TranslatorHelper.getMessage("reportdesigner_msg_deleteconfirm");
 		String title = TranslatorHelper.getMessage("reportdesigner_msg_confirmation");
        
         // Confirm the deletion.
         int result = JOptionPane.showConfirmDialog(
          	null,
          	message + " " + node.getUserObject().toString() + "?",
          	title,
          	JOptionPane.YES_NO_OPTION,
          	JOptionPane.QUESTION_MESSAGE);
         
         // Only an explicit Yes goes on; No or closing the dialog cancels the delete before any
         // name is stored.
         if (result != JOptionPane.YES_OPTION) return;
         
         // The prompt shows the node's own text, but the delete and the status message use this
         // fully qualified tree name.
         this.name = frame.getLayerTree().getFullyQualifiedName(node);
        
        AccessProxyFactory.getInstance().checkSession(MainFrame.getInstance());
        // This object goes to the executor as a Command, together with the owner dialog and status
        // label; execute is not called directly here.
        DialogCommandExecutor.getInstance().executeOperation(this, owner, statusLabel);
    }

	public int getCommandType()
	{
		// Reports this command to the executor as synchronous.
		return Command.SYNCHRONOUS;
	}
    
	public String getMessage()
	{
		// The name is appended straight after the translated prefix, with no separator added.
		return TranslatorHelper.getMessage("reportdesigner_status_deletelevel") + this.name;
	}
	
    public void execute()
    {
		AccessProxyFactory.getInstance().deleteLevel(owner, name);
		// After the delete, the tree is rebuilt through MainFrame.loadLayerTree using the stored
		// scroll pane and listeners.
		MainFrame.getInstance().loadLayerTree(owner, statusLabel, treeScrollPane, selectionListener, mouseListener);
    }    
}
