/*
 * Opens the layer management dialog from a menu item or toolbar button. The constructor sets the
 * label, mnemonic, icon and tooltip and enables the action.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.LayerManagementDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * The action to show the more complex dialog for defining the layers.
 */
public class LayerManagerAction extends MenuAction {

	private static MenuAction s_instance = null;

	private LayerManagerAction() {
		setName(TranslatorHelper.getMessage("reportdesigner_layermanager_define"));
		setMnemonic("L");
		setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/LayerManager16.gif"));
		setToolTipText(TranslatorHelper.getMessage("reportdesigner_layermanager_define"));
		setEnabled(true);
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent evt) {
		// LayerManagementDialog's static method does all the work; this action holds no state of
		// its own.
		LayerManagementDialog.showDialog();
	}

	/**
	 * Creates the action on the first call and returns that same instance on every later call.
	 */
	public static MenuAction getInstance() {
		if (s_instance == null) {
			s_instance = new LayerManagerAction();
		}
		return s_instance;
	}
}
