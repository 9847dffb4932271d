/*
 * Asks for the name of a new flow filter in an OK/Cancel dialog with one text field. OK is enabled
 * only while the trimmed text is not empty, and this is checked again after every key release and
 * after clearText. getFlowFilter builds a new FlowFilter from the trimmed name on each call.
 */
package com.renlalio.metrica.troy.eventcollector.flowfilters;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for entering the name of a new flow filter.
 */
class AddFlowFilterDialog extends ADCDialog implements KeyListener {
	JLabel lblFlowFilter = new JLabel(Troy.localeString("lblFlowFilterName"));
	JTextField txtFlowFilter = new JTextField(15);

	/**
	 * Constructor.
	 */
	public AddFlowFilterDialog(String title) {
		super(null, title, BUTTON_OK_CANCEL);
		init();
	}

	/**
	 * Get the flow filter object
	 */
	public FlowFilter getFlowFilter() {
		// Each call returns a new FlowFilter, so two calls give two separate objects with the same
		// name.
		return new FlowFilter(getFlowFilterName());
	}

	public void clearText() {
		// Emptying the field and refreshing the state disables OK again, ready for the next use of
		// the dialog.
		txtFlowFilter.setText(null);
		doPanelState();
	}

	/**
	 * Initiate the panel
	 */
	private void init() {
		GridBagLayout gb = new GridBagLayout();
		JPanel mainPanel = getContentPanel();
		mainPanel.setLayout(gb);

		lblFlowFilter.setHorizontalAlignment(JLabel.RIGHT);
		lblFlowFilter.setHorizontalTextPosition(JLabel.RIGHT);

		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(5, 5, 5, 5), 0, 0);

		mainPanel.add(lblFlowFilter, gbc);

		// The same constraints object is reused: only the column moves, so the field sits to the
		// right of the label on row 0.
		gbc.gridx++;
		gbc.gridy = 0;
		mainPanel.add(txtFlowFilter, gbc);
		txtFlowFilter.addKeyListener(this);

		// This runs once while the dialog is built, so OK starts disabled because the field is
		// empty.
		doPanelState();
	}

	// KeyListener methods
	public void keyPressed(KeyEvent ke) {
	}

	public void keyTyped(KeyEvent ke) {
	}

	/**
	 * The check runs on key release, so it sees the field's text after that key's edit.
	 */
	public void keyReleased(KeyEvent ke) {
		doPanelState();
	}

	private String getFlowFilterName() {
		return txtFlowFilter.getText().trim();
	}

	private void doPanelState() {

		// Because the name is trimmed, a name made only of spaces counts as empty and keeps OK
		// disabled.
		setButtonEnabled(OK, (getFlowFilterName().length() > 0));
	}
}
