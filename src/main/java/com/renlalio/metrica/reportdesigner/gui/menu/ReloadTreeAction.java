package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandException;
import com.renlalio.metrica.reportdesigner.gui.util.DialogCommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionListener;

/**
 * Menu action to perform loading of the layer manager tree in certain cases.
 */
public class ReloadTreeAction extends MenuAction implements Command {
    /**
     * Not a singleton. Each dialog creates its own instance holding its own widgets and listeners.
     */
    private JDialog dialog;
    private JLabel statusLabel;
    private JScrollPane treeScrollPane;
    private TreeSelectionListener selectionListener;
    private MouseListener mouseListener;
    private MainFrame mainFrame;

    /**
     * Creates the action instance and sets the relevant properties.
     * @param owner the dialog that created this action.
     * @param statusLabel status label for the tree action to set status.
     * @param treeScrollPane the scroll pane to update with the new tree.
     * @param selectionListener selection listener to add to the new tree.
     * @param mouseListener the mouse listener to add to the new tree.
     */
    public ReloadTreeAction(JDialog owner, JLabel statusLabel,
            JScrollPane treeScrollPane, TreeSelectionListener selectionListener,
            MouseListener mouseListener) {
        /* Set the name of the action */
        setName(TranslatorHelper.getMessage("Reload tree"));

        /* Store the references */
        dialog = owner;
        this.statusLabel = statusLabel;
        this.treeScrollPane = treeScrollPane;
        this.selectionListener = selectionListener;
        this.mouseListener = mouseListener;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(
     * java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent arg0) {
        // Captured here because execute() reads it, and execute() only runs after this method.
        mainFrame = MainFrame.getInstance();

        /* Check the current session */
        AccessProxyFactory.getInstance().checkSession(mainFrame);

        /* Execute the reload tree operation */
        DialogCommandExecutor.getInstance().executeOperation(this, dialog,
                                                             statusLabel);
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.gui.util.Command#getCommandType()
     */
    public int getCommandType() {
        // Returns the same type, SYNCHRONOUS, as the other menu commands.
        return Command.SYNCHRONOUS;
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.gui.util.Command#getMessage()
     */
    public String getMessage() {
        // Fixed English text, unlike the translated status messages of the other actions.
        return "Loading report definition tree...";
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.gui.util.Command#execute()
     */
    public void execute() throws CommandException {
        /* If the layer tree is null, it has not been loaded, so just return */
        if (mainFrame.getLayerTree() == null) {
            return;
        }

        // Rebuilds the tree into the given scroll pane and attaches both listeners to the new
        // tree.
        mainFrame.loadLayerTree(dialog, statusLabel, treeScrollPane,
                                selectionListener, mouseListener);
    }
}
