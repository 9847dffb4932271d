/*
 * Modal dialog that asks for the name of a new layer or level and creates it beneath the node
 * selected in the main frame's layer tree. showDialog builds, sizes and shows the dialog. OK joins
 * the parent's fully qualified name and the entered name into fullName, checks the session, and
 * passes the dialog as a Command to DialogCommandExecutor together with the caller's dialog and
 * status label. execute creates the item through the access proxy, reloads the layer tree with the
 * caller's scroll pane and listeners, and scrolls to the new node. getMessage supplies the status
 * text for that step.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.DialogCommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class NewLayerLevelDialog
    extends JDialog
    implements ActionListener, Command {

    /*  defines dialog types   */
    public static final int TYPE_LAYER = 0;
    /**
     * Type values passed to showDialog; only these two make execute act, and any other value is
     * treated like a level for title, help and status message.
     */
    public static final int TYPE_LEVEL = 1;

    /*   Constants for IDs of buttons */
    private static final String OK_ACTION_COMMAND = "ok";
    /**
     * Action commands that actionPerformed dispatches on.
     */
    private static final String CANCEL_ACTION_COMMAND = "cancel";
    private static final String HELP_ACTION_COMMAND = "help";

    /* Reference to MainFrame */
    private MainFrame mainFrame;

    /* GUI fields */
    private NewLayerLevelPanel newLayerLevelPanel;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JPanel buttonPanel;
    /**
     * Either TYPE_LAYER or TYPE_LEVEL, fixed at construction.
     */
    private int type;
    /**
     * Qualified name of the item to create; empty until OK is pressed with a non-blank name, and
     * read by execute and getMessage.
     */
    private String fullName;
    /**
     * The caller's dialog, status label, scroll pane and listeners are only passed on to the
     * command executor, the access proxy and loadLayerTree.
     */
    private JDialog dialog;
    private static JDialog parent;
    private JLabel statusLabel;
    private JScrollPane treeScrollPane;
    private TreeSelectionListener selectionListener;
    private MouseListener mouseListener;

    private NewLayerLevelDialog(String title,
                                int type,
                                JDialog dialog,
                                JLabel statusLabel,
                                JScrollPane treeScrollPane,
                                TreeSelectionListener selectionListener,
                                MouseListener mouseListener) {
        // Owned by the main frame and modal, so the setVisible call in showDialog blocks until the
        // dialog is closed.
        super(MainFrame.getInstance(), title, true);

        /* modal dialog */
        setModal(true);

        this.type = type;
        this.dialog = dialog;
        this.statusLabel = statusLabel;
        this.selectionListener= selectionListener;
        this.mouseListener = mouseListener;
        this.treeScrollPane = treeScrollPane;

        mainFrame = MainFrame.getInstance();
        fullName = "";
        okButton = new JButton(
            TranslatorHelper.getMessage("reportdesigner_ok_button"));
        okButton.addActionListener(this);
        okButton.setActionCommand(OK_ACTION_COMMAND);
        okButton.setSelected(true);
        // Each button gets a name built from the class name plus its role.
        okButton.setName(this.getClass().getName() +
                         "_JButton_okButton");

        cancelButton = new JButton(
            TranslatorHelper.getMessage("reportdesigner_cancel_button"));
        cancelButton.addActionListener(this);
        cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);
        cancelButton.setName(this.getClass().getName() +
                             "_JButton_cancelButton");

        helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
        helpButton.addActionListener(this);
        helpButton.setActionCommand(HELP_ACTION_COMMAND);
        helpButton.setName(this.getClass().getName() +
                           "_JButton_helpButton");

        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        newLayerLevelPanel = new NewLayerLevelPanel();
        Container c = getContentPane();
        c.add(newLayerLevelPanel, BorderLayout.CENTER);
        c.add(buttonPanel, BorderLayout.SOUTH);
        UtilFactory.nameComponent(c, this.getClass().getName() +
                                  "_Container_contentPane");

        // Type 0 is TYPE_LAYER, so layers get the layer help page and every other type gets the
        // level page.
        if (type == 0) {
            ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile(
                "report.htm#new_layer_.htm"));
        }
        else {
            ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile(
                "report.htm#new_level.htm"));
        }
        // Pressing Enter in the dialog triggers OK.
        this.getRootPane().setDefaultButton(okButton);
    }

    /**
     * @param type type is either TYPE_LAYER or TYPE_LEVEL
     */
    public static void showDialog(int type, JDialog dialog, JLabel statusLabel,
                                  JScrollPane treeScrollPane,
                                  TreeSelectionListener selectionListener,
                                  MouseListener mouseListener) {
        String title = "";
        if (type == TYPE_LAYER) {
            title = TranslatorHelper.getMessage("reportdesigner_msg_newlayer");
        }
        else {
            title = TranslatorHelper.getMessage("reportdesigner_msg_newlevel");
        }

        // The constructor is private, so this is the only way to open the dialog.
        NewLayerLevelDialog d = new NewLayerLevelDialog(title, type, dialog,
            statusLabel, treeScrollPane, selectionListener, mouseListener);
        d.setResizable(false);
        d.pack();
        d.setLocationRelativeTo(MainFrame.getInstance());
        d.setVisible(true);
    }

    /* ********************************************************************
     *  Performs actions requested by Buttons / Interfaces
     * ******************************************************************** */
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();

        if (command.equals(OK_ACTION_COMMAND)) {

            // The new item goes under whatever node is currently selected in the main frame's
            // layer tree.
            DefaultMutableTreeNode parentNode =(DefaultMutableTreeNode)mainFrame.getLayerTree().
                getLastSelectedPathComponent();

            String name = newLayerLevelPanel.getName().trim();
            // A blank or whitespace-only name leaves the dialog open and does nothing.
            if (name.equals("")) {
                return;
            }
            // Example: parent path a.b and entered name " c " give fullName a.b.c.
            fullName = mainFrame.getLayerTree().getFullyQualifiedName(parentNode)+"." +name;

            // check the session, then run execute() through the command executor
            AccessProxyFactory.getInstance().checkSession(MainFrame.getInstance());
            DialogCommandExecutor.getInstance().executeOperation(this,
                dialog,
                statusLabel);
            // The dialog is hidden and released only after the executor call returns.
            setVisible(false);
            dispose();
        }
        else if (command.equals(CANCEL_ACTION_COMMAND)) {
            setVisible(false);
            dispose();
        }
        else if (command.equals(HELP_ACTION_COMMAND)) {
            Object tocPath = null;
            String url;
            // Help shows the same page the constructor registered for context-sensitive help.
            if (type == 0) {
                url = HelpUtils.getUrlForFile(
                    "report.htm#new_layer_.htm");
            }
            else {
                url = HelpUtils.getUrlForFile(
                    "report.htm#new_level.htm");
            }
            HelpTopics.display(url);
        }
    }


    /* ********************************************************************
     *   EXECUTE METHOD
     * ******************************************************************** */
    public void execute() {
        LayerTree tree = mainFrame.getLayerTree();
        if (type == TYPE_LAYER) {
            AccessProxyFactory.getInstance().createLayer(dialog, fullName);
            // After creating the layer, the whole tree is reloaded so the new node exists; it is
            // then looked up by its qualified name.
            mainFrame.loadLayerTree(dialog, statusLabel, treeScrollPane,
                                    selectionListener, mouseListener);
            DefaultMutableTreeNode node = mainFrame.getLayerTree()
                .getTreeNode(fullName);
            // If the reloaded tree has no node of that name, nothing is scrolled.
            if (null != node) {
                TreePath path = new TreePath(node.getPath());
                tree.scrollPathToVisible(path);
                // The new node is scrolled into view but left unselected.
                tree.setSelectionPath(null);
            }
        }
        else if (type == TYPE_LEVEL) {
            // Same steps as for a layer, creating a level instead.
            AccessProxyFactory.getInstance().createLevel(dialog, fullName);
            mainFrame.loadLayerTree(dialog, statusLabel, treeScrollPane,
                                    selectionListener, mouseListener);
            DefaultMutableTreeNode node = mainFrame.getLayerTree()
                .getTreeNode(fullName);
            if (null != node) {
                TreePath path = new TreePath(node.getPath());
                tree.scrollPathToVisible(path);
                tree.setSelectionPath(null);
            }
        }
    }


    /* ********************************************************************
     * returns command type
     * ******************************************************************** */
    public int getCommandType() {
        // Reports the command to the executor as synchronous.
        return Command.SYNCHRONOUS;
    }


    /* ********************************************************************
     *   GET MESSAGE
     * ******************************************************************** */

    public String getMessage() {
        // The status text is the translated prefix followed by fullName, so fullName must be set
        // before the executor asks for the message.
        if (type == 0) {
            return TranslatorHelper.getMessage("reportdesigner_status_createlayer") +
                fullName;
        }
        else {
            return TranslatorHelper.getMessage("reportdesigner_status_createlevel") +
                fullName;
        }
    }
}
