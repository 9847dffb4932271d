/*
 * Modal dialog that asks the user to pick one group name from a combo box. A caller fills the list
 * with setGroupNames and shows the dialog. Once it is hidden, getButton tells whether OK closed it
 * and getGroup gives the chosen name.
 */
package com.renlalio.metrica.ui;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.troy.Troy;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ADCGroupDlg extends ADCDialog {

	static final int 	OK = 0,
						CANCEL = 1;
						
	private ComponentManagementInterface cm;
	/**
	 * Starts as CANCEL, and only onOkPressed sets OK, so any other way of closing the dialog reads
	 * as a cancel.
	 */
	int button = CANCEL;
						
	public ADCGroupDlg( Component parent ) {
		super(ADCApp.findParentFrame(parent), Troy.localeString("titleGroupDlg"), true);
		init();
		pack();
	}
	
	public String getGroup() {
		return comboGroups.getSelectedItem().toString();
	}
		
	/**
	 * Replaces the whole list and selects the first name when the collection is not empty. Every
	 * element must be a String, or the cast throws ClassCastException.
	 */
	public void setGroupNames(Collection groups) {
		if(comboGroups.getItemCount() > 0)
			comboGroups.removeAllItems();
		for(Iterator i=groups.iterator();i.hasNext();) {
			String name = (String)i.next();
			comboGroups.addItem( name );
		}
		if(comboGroups.getItemCount() > 0)
			comboGroups.setSelectedIndex(0);
	}
	
	public void onOkPressed() {
		button = OK;
		setVisible(false);
	}

	/**
	 * Sets the return code to CANCEL and makes 
	 * the dialog invisible.
	 */
	public void onCancelPressed() {
		button = CANCEL;
		setVisible(false);
	}
	
	/**
	 * Resets the code to CANCEL after reading it, so a second call without a new OK press returns
	 * CANCEL.
	 */
	public int getButton() {
		int retval = button;
		button = CANCEL;
		return retval;
	}
	
	public static final String version() {
	   return "%A%";
	}

	JComboBox comboGroups = new JComboBox();
	JLabel groupsLabel = new JLabel();
		
	private void init() {
		makeDefaultButtons(true, false, true);
		setButtonText(ADCDialog.OK, Troy.localeString("lblOk") );
		setButtonText(ADCDialog.CANCEL, Troy.localeString("lblCancel") );
		comboGroups.setBackground(comboGroups.getBackground().brighter());
		groupsLabel.setText(Troy.localeString("lblStartUpGroup")+": ");
		comboGroups.setLightWeightPopupEnabled(false);
		comboGroups.setOpaque( false );

		JPanel content = this.getContentPanel();
		content.setLayout( new GridBagLayout() );
		content.add(groupsLabel, new GridBagConstraints2(0,2, 1,1, 0.01,0.01,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1,1));
		// The combo's large vertical weight gives it the spare height, while the label keeps its
		// natural size.
		content.add(comboGroups, new GridBagConstraints2(1,2, 1,1, 0.01,100,  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5,5,20,5), 1,1));
	}
}
