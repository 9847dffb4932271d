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
 * New Layer Action
 *
 * <p>
 * Title:       NewLayerAction.java
 * </p>
 * <p>
 * Description: This class represents the New Layer Action performed when 'New Layer' item
 * 				in the Layer Menu is clicked
 * </p>
 *
 */
public class NewLayerAction extends MenuAction {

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
	 * Fully qualified name
	 */
	private String fullName;


   /**
     * Constructor
     * @param statusLabel The JLabel to update in case of busy operations.
     * @param dialog The dialog to use as the parent to any dialog that may be used.
     */
    public NewLayerAction(JDialog dialog, JLabel statusLabel, JScrollPane treeScrollPane, TreeSelectionListener selectionListener, MouseListener mouseListener) {
    	// Shares its fields and constructor order with NewLevelAction; the two differ only in the
    	// first argument passed to NewLayerLevelDialog.showDialog, 0 here and 1 there.
    	super();
        // The name is looked up once here, so the menu text keeps the translation current at
        // construction.
        setName(TranslatorHelper.getMessage("reportdesigner_layer_newitem"));
        this.statusLabel = statusLabel;
        this.dialog = dialog;
        this.selectionListener = selectionListener;
        this.mouseListener = mouseListener;
        // The references are only stored; each action passes them on unchanged, so the dialog sees
        // their state at click time.
        this.treeScrollPane = treeScrollPane;
    }


	/**
     * Opens the New Layer Dialog when NewLayerAction is selected
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {

    	// create new layer
    	NewLayerLevelDialog.showDialog(0, dialog, statusLabel, treeScrollPane, selectionListener, mouseListener);
    }

}
