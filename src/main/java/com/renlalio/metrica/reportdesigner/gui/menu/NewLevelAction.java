package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.NewLayerLevelDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionListener;

/**
 * New Level (Folder) Action
 *
 * <p>
 * Title:       NewLevelAction.java
 * </p>
 * <p>
 * Description: This class represents the New Folder Action performed when 'New Folder' item
 * 				in the Layer Menu is clicked
 * </p>
 *
 */
public class NewLevelAction extends MenuAction {

	/**
	 * Fully qualified name
	 */
	private String fullName;

	/**
	 * JLabel
	 */
	private JLabel statusLabel;

	/**
	 * JDialog
	 */
	private JDialog dialog;

	/**
	 * JScrollPane
	 */
	private JScrollPane treeScrollPane;

	/**
	 * TreeSelectionListener
	 */
	private TreeSelectionListener selectionListener;

	/**
	 * MouseListener
	 */
	private MouseListener mouseListener;

   /**
     * Constructor
     * @param statusLabel The JLabel to update in case of busy operations.
     * @param dialog The dialog to use as the parent to any dialog that may be used.
     */
    public NewLevelAction(JDialog dialog, JLabel statusLabel, JScrollPane treeScrollPane, TreeSelectionListener selectionListener, MouseListener mouseListener) {
    	// Shares its fields and constructor order with NewLayerAction; the two differ only in the
    	// first argument passed to NewLayerLevelDialog.showDialog, 1 here and 0 there.
    	super();
        // The name is looked up once here, so the menu text keeps the translation current at
        // construction.
        setName(TranslatorHelper.getMessage("reportdesigner_layer_newfolderitem"));
        this.statusLabel = statusLabel;
        this.dialog = dialog;
        this.selectionListener = selectionListener;
        this.mouseListener = mouseListener;
        // The references are only stored; each action passes them on unchanged, so the dialog sees
        // their state at click time.
        this.treeScrollPane = treeScrollPane;
    }


	/**
	 * Opens the New Layer Dialog when NewLevelAction is selected
	 * @param e ActionEvent
	 */
   public void actionPerformed(ActionEvent e) {
   	// create new folder
   	NewLayerLevelDialog.showDialog(1, dialog, statusLabel, treeScrollPane, selectionListener, mouseListener);
   }

}
