package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A dialog used to rename a layer, level or report definition.
 *
 */

public class RenameDialog extends JDialog implements ActionListener {

    /**
     * New name will be used to rename a layer
     */
    public final static int TYPE_LAYER  = 0;

    /**
     * New name will be used to rename a level
     */
    public final static int TYPE_LEVEL  = 1;

    /**
     * New name will be used to rename a report definition
     */
    public final static int TYPE_REPORT = 2;

    // action command for the OK button
    private static final String OK_ACTION_COMMAND = "ok";

    // action command for the Cancel button
    private static final String CANCEL_ACTION_COMMAND = "cancel";

    // action command for the Help button
    private static final String HELP_ACTION_COMMAND = "help";

    // main frame instance variable
    private MainFrame mainFrame;

    // buttons to accept, cancel and help
    private JButton okButton, cancelButton, helpButton;

    // panel with buttons
    private JPanel buttonPanel;

    // the panel with the rename name field
    private RenamePanel renamePanel;

    // the help topic url
    private String helpTopicsURL = null;

    // type used to indicate whether and object is being renamed
    // TYPE_LAYER, TYPE_LEVE etc.
    private int type;

    // the parent of the dialog to be created
    private Component parent;

    // the parent folder of the object to be renamed
    private String parentFolder;

    // the new name entered by the user
    private static String newName = null;

    /**
     * Private constructor to create a new name, specifying main frame as parent
     * @param parentFolder the parent folder of the object whose name changes
     * @param title the title of the dialog
     * @param type TYPE_LAYER, TYPE_LEVEL or TYPE_REPORT
     * @param mainFrame the parent frame
     */
    private RenameDialog(String parentFolder, String title, int type,
        JFrame mainFrame) {

        // The dialog is modal, so setVisible(true) in showDialog blocks until the dialog is
        // disposed; getNewName can be read after that.
        super(mainFrame, title, true);
        setModal(true);
        init(parentFolder, type, mainFrame);
    }

    /**
     * Private constructor to create a new name, specifying dialog as parent
     * @param parentFolder the parent folder of the object whose name changes
	 * @param title the title of the dialog
	 * @param type TYPE_LAYER, TYPE_LEVEL or TYPE_REPORT
     * @param dialog the parent dialog
     */
	private RenameDialog(String parentFolder, String title, int type,
        JDialog dialog) {

        super(dialog, title, true);
        setModal(true);
        init(parentFolder, type, dialog);

    }

	/**
	 * Initialise tihe dialog
	 */
	private void init(String parentFolder, int type, Component parent) {

        this.type = type;
        this.parent = parent;
        this.parentFolder = parentFolder;
        mainFrame = MainFrame.getInstance();
        // newName is static and shared by every dialog. Clearing it here keeps a previous dialog's
        // result from being returned.
        newName = null;

		// create OK button
		okButton = new JButton(
		    TranslatorHelper.getMessage("reportdesigner_ok_button"));
		okButton.addActionListener(this);
		okButton.setActionCommand(OK_ACTION_COMMAND);
		okButton.setSelected( true );
        okButton.setName(getClass().getName() + "_JButton_okButton");

		// create cancel button
		cancelButton = new JButton(
		    TranslatorHelper.getMessage("reportdesigner_cancel_button"));
		cancelButton.addActionListener(this);
		cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);
        cancelButton.setName(getClass().getName() + "_JButton_cancelButton");

		// set up Help button
		helpButton = new JButton(
		    TranslatorHelper.getMessage("reportdesigner_help_button"));
		helpButton.addActionListener(this);
		helpButton.setActionCommand(HELP_ACTION_COMMAND);

		// create button panel and add buttons to this panel
		buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        helpButton.setName(getClass().getName() + "_JButton_helpButton");
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		// create rename panel
		renamePanel = new RenamePanel();

		// add panels to content pane
		Container contentPane = getContentPane();
		contentPane.add(renamePanel, BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

        UtilFactory.nameComponent(contentPane, getClass().getName() +
            "_Container_contentPane");

        //if help topics URL is specified then set context sensitive help
        if (null != helpTopicsURL)
        {
            ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile(helpTopicsURL));
        }

        // set the ok button as the default button
		getRootPane().setDefaultButton(okButton);

	}
    
    /**
     * Display the dialog
     * @param type either TYPE_LAYER, TYPE_LEVEL or TYPE_REPORT
     * @param parent the parent frame or dialog
     */
    public static void showDialog(String parentFolder, int type,
        Component parent) {
        
        // For an unknown type, nothing is shown and newName is left as it was.
        String title = "";
        if (type == TYPE_LAYER) {
            title = "Rename Layer";
        } else if (type == TYPE_LEVEL) {
            title = "Rename Level";
        } else if (type == TYPE_REPORT) {
            title = "Rename Definition";
        } else {
            return;
        }
        
        RenameDialog dialog = null;
        // Only a JDialog or JFrame parent is accepted. Any other component, or null, returns
        // without showing a dialog.
        if (parent instanceof JDialog) {
        	dialog = new RenameDialog(parentFolder, title, type, (JDialog) parent);
        } else if (parent instanceof JFrame) {
        	dialog = new RenameDialog(parentFolder, title, type, (JFrame) parent);
        } else {
        	return;
        }
        
        dialog.setResizable(false);
        dialog.pack();
        // The dialog is centred on the main frame whatever the parent is.
        dialog.setLocationRelativeTo(MainFrame.getInstance());
        dialog.setVisible( true );
    }

    /**
     * Get the new name
     * @return the new name
     */
    public static String getNewName() {
        // Once a shown dialog closes, this is non-null only when OK was pressed with a non-empty,
        // unused name. Cancel, closing the window, or a rejected name leaves null.
        return newName;
    }

    /**
     * Handle ACTION_PERFORMED events when the user clicks the buttons
     * @param event the ACTION_PERFORMED event
     */
    public void actionPerformed(final ActionEvent event) {
        String command = event.getActionCommand();

        // Only OK with a valid name, or Cancel, closes the dialog; an empty or duplicate name
        // keeps it open.
        if (command.equals(OK_ACTION_COMMAND)) {
            // store the entered name
            newName = renamePanel.getName().trim();
            if (newName.equals("")) {
                newName = null;
                return;
            }
            
	        // The full name is parentFolder, a dot and the new name. For parentFolder "a.b" and
	        // name "c", the node looked up is "a.b.c".
	        LayerTree lt = mainFrame.getLayerTree();      
            // check if same name exists
            if (null != lt.getTreeNode(parentFolder + "." + newName)) {
 
 	            // The dialog stays open after the message so the name can be edited.
 	            JOptionPane.showMessageDialog(parent,
 	                parentFolder + "." + newName + " already exists");
                newName = null;
 
            } else {
	            // hide the dialog
	            setVisible(false);
	            dispose();
 
            }
        } else if (command.equals(CANCEL_ACTION_COMMAND)) {
            newName = null;
            // hide the dialog
            setVisible(false);
            // unload the dialog
            dispose();

        } else if (command.equals(HELP_ACTION_COMMAND)) {
            if (null != helpTopicsURL) {
                // display context sensitive help for the renaming dialog
                HelpTopics.display(helpTopicsURL);
            }
        }

    }

}
