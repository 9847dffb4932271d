/*
 * Menu item in the column popup that opens the load map dialog for the stored table and column.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ColumnRightClickAction extends AbstractAction {
	
	private final QuickPickMouseListener mouseListener;
	
	ColumnRightClickAction(QuickPickMouseListener mouseListener, String menuName) {
		super(menuName);
		this.mouseListener = mouseListener;
	}
	
	public void actionPerformed(ActionEvent e) {

		// mouseListener.columnRightClickAction is this same action, so these are the values put on
		// it just before the popup was shown.
		LoadmapDialog.invokeLoadmapDialog((String) this.mouseListener.columnRightClickAction.getValue("table"),
				                          (String) this.mouseListener.columnRightClickAction.getValue("column"));
	}
}
