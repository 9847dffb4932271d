/*
 * Shows a list of active collector profiles where the user picks one, and then reports the picked
 * name. The constructor builds the layout through init, whose final doPanelState call disables OK
 * while no row is picked. Each later selection change reaches valueChanged, which runs the same
 * check again. Callers read the choice through getProfile.
 */
package com.renlalio.metrica.troy.active;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.ActiveCollectorProfileList;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OpenActiveCollectorProfile extends ADCDialog implements
		ListSelectionListener {

	private ActiveCollectorProfileList allProfilesList = new ActiveCollectorProfileList();

	/**
	 * Constructs a new <Code>OpenActiveCollectorProfile</Code> to select which
	 * profile to load.
	 * 
	 * @param parent
	 *            The parent frame that handles this dialog
	 */
	public OpenActiveCollectorProfile(Frame parent) {
		super(parent, Troy.localeString("msgOpenActiveCollectorProfile"), true);
		init();
		pack();
	}

	/**
	 * Returns the profile selected in this
	 * <Code>OpenActiveCollectorProfile</Code>.
	 * 
	 * @return The selected profile name, or null if none is selected
	 */
	public String getProfile() {
		return (String) allProfilesList.getSelectedValue();
	}

	/**
	 * Initializes the components in this
	 * <Code>OpenActiveCollectorProfile</Code>.
	 */
	private void init() {
		makeDefaultButtons(true, false, true);
		setButtonText(OK, Troy.localeString("lblOk"));
		setButtonText(CANCEL, Troy.localeString("lblCancel"));

		JPanel p = getContentPanel();
		p.setLayout(new GridBagLayout());

		allProfilesList.setVisibleRowCount(5);
		allProfilesList.addListSelectionListener(this);
		// Single selection leaves getProfile exactly one value to return, so OK never stands for
		// several profiles at once.
		allProfilesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The same dimension is used as size, preferred and minimum size, so the pane stays 190 by
		// 140 and the list scrolls instead of resizing the dialog.
		Dimension dim = new Dimension(190, 140);
		JScrollPane pane = new JScrollPane(allProfilesList);
		pane.setSize(dim);
		pane.setPreferredSize(dim);
		pane.setMinimumSize(dim);

		p.add(new JLabel(Troy.localeString("lblSelectProfileOpen") + ": "),
				new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 5, 0, 0), 1, 1));

		p.add(pane, new GridBagConstraints2(0, 1, 1, 1, 0.01, 0.01,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,
						5, 0, 0), 1, 1));

		// Run once while building, so OK starts disabled when the list opens with nothing picked;
		// the listener added above keeps it current after that.
		doPanelState();
	}

	private void doPanelState() {
		// OK is enabled only while a row is picked, so while it can be pressed, getProfile returns
		// a name rather than null.
		setButtonEnabled(OK, allProfilesList.getSelectedValue() != null);
	}

	public void valueChanged(ListSelectionEvent e) {
		doPanelState();
	}
}
