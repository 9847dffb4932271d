package com.renlalio.metrica.ui;

import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.troy.Troy;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

/**
 * Asks which host (a running daemon, or "all") or which deployment group to shut down.
 */
public class ADCShutdownDlg extends ADCDialog {

	static final int 	OK = 0,
						CANCEL = 1;

	/**
	 * Starts as CANCEL, so hiding the dialog any way other than onOkPressed reports a cancel.
	 */
	int button = CANCEL;

	JRadioButton hostButton = new JRadioButton();
	JRadioButton groupButton = new JRadioButton();
	JComboBox comboHosts = new JComboBox();
	JComboBox comboGroups = new JComboBox();

	public ADCShutdownDlg( Component parent ) {
		super(ADCApp.findParentFrame(parent), Troy.localeString("menuItemShutdownLabel"), true);
		init();
		pack();
	}

	public boolean isHostSelected() {
		return hostButton.isSelected();
	}

	public String getHost() {
		return comboHosts.getSelectedItem().toString();
	}

	public String getGroup() {
		return comboGroups.getSelectedItem().toString();
	}

	/**
	 * Lists the hosts of the given daemon states, after "all".
	 */
	public void setHosts(Collection daemons) {
		comboHosts.removeAllItems();
		comboHosts.addItem("all");
		for(Iterator i=daemons.iterator();i.hasNext();) {
			comboHosts.addItem( ((ComponentState)i.next()).getHost() );
		}
		comboHosts.setSelectedIndex(0);
	}

	public void setGroupNames(Collection groups) {
		comboGroups.removeAllItems();
		for(Iterator i=groups.iterator();i.hasNext();) {
			comboGroups.addItem( (String)i.next() );
		}
		if(comboGroups.getItemCount() > 0)
			comboGroups.setSelectedIndex(0);
		groupButton.setEnabled(comboGroups.getItemCount() > 0);
	}

	public void onOkPressed() {
		button = OK;
		setVisible(false);
	}

	public void onCancelPressed() {
		button = CANCEL;
		setVisible(false);
	}

	/**
	 * Reading the result resets it to CANCEL.
	 */
	public int getButton() {
		int retval = button;
		button = CANCEL;
		return retval;
	}

	private void init() {
		makeDefaultButtons(true, false, true);
		setButtonText(ADCDialog.OK, Troy.localeString("lblOk") );
		setButtonText(ADCDialog.CANCEL, Troy.localeString("lblCancel") );
		hostButton.setText(Troy.localeString("lblHost")+": ");
		groupButton.setText(Troy.localeString("lblGroupName")+": ");
		ButtonGroup choice = new ButtonGroup();
		choice.add(hostButton);
		choice.add(groupButton);
		hostButton.setSelected(true);
		comboHosts.setLightWeightPopupEnabled(false);
		comboGroups.setLightWeightPopupEnabled(false);

		getContentPanel().setLayout( new GridBagLayout() );
		getContentPanel().add(hostButton, new GridBagConstraints2(0,0, 1,1, 0.01,0.01,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1,1));
		getContentPanel().add(comboHosts, new GridBagConstraints2(1,0, 1,1, 100,0.01,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,0,5), 1,1));
		getContentPanel().add(groupButton, new GridBagConstraints2(0,1, 1,1, 0.01,0.01,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,5,20,0), 1,1));
		getContentPanel().add(comboGroups, new GridBagConstraints2(1,1, 1,1, 100,0.01,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,20,5), 1,1));
	}
}
