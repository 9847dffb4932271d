/*
 * Dialog for editing one DHCP service: a name, three numeric panels for frequency, timeout and
 * threshold, and Capture, Collect and Totals output checkboxes. setService loads a service into
 * the fields, and getService builds a new SAADhcpService from whatever they hold. Every edit that
 * can change validity reruns doPanelState: a key release in the name field, or a click or item
 * change on a checkbox. doPanelState keeps OK and Apply enabled only while the name is non-blank
 * and at least one output is chosen. Apply just hides the dialog, leaving the values in place for
 * getService.
 */
package com.renlalio.metrica.troy.saa.dhcp;

import com.renlalio.metrica.poller.profiles.SAADhcpService;
import com.renlalio.metrica.poller.profiles.SAAServiceException;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCNumericPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class DhcpServicesEditView extends ADCDialog implements KeyListener,
		MouseListener {
	private TOSProfile tosProfile = null;
	// Data for this view
	private JTextField txtName = new JTextField();
	private JLabel lblName = new JLabel(Troy.localeString("lblName"));
	private ADCNumericPanel txtFrequency = new ADCNumericPanel();
	private JLabel lblFrequency = new JLabel(Troy.localeString("lblFrequency"));
	private ADCNumericPanel txtTimeout = new ADCNumericPanel();
	private JLabel lblTimeout = new JLabel(Troy.localeString("lblTimeoutms"));
	private ADCNumericPanel txtThreshold = new ADCNumericPanel();
	private JLabel lblThreshold = new JLabel(Troy.localeString("lblThreshold"));
	private JCheckBox cbCapture = new JCheckBox();
	private JLabel lblCapture = new JLabel(Troy.localeString("lblCapture"));
	private JCheckBox cbCollect = new JCheckBox();
	private JLabel lblCollect = new JLabel(Troy.localeString("lblCollect"));
	private JCheckBox cbTotals = new JCheckBox();
	private JLabel lblTotals = new JLabel(Troy.localeString("lblTotals"));

	public DhcpServicesEditView(String title, TOSProfile tosProfile) {
		super((java.awt.Frame) null, title, BUTTON_OK_CANCEL);
		this.tosProfile = tosProfile;
		setButtonText(CANCEL, "Close");
		init();
		// With the name still empty here, this leaves OK and Apply disabled until the user types a
		// name and picks an output.
		doPanelState();
	}

	public String getName() {
		return txtName.getText();
	}

	public int getFrequency() {
		return (int) txtFrequency.getValue();
	}

	public int getTimeout() {
		return (int) txtTimeout.getValue();
	}

	public int getThreshold() {
		return (int) txtThreshold.getValue();
	}

	/**
	 * Builds a new service on each call from the current field values; any SAAServiceException
	 * from the SAADhcpService constructor passes straight to the caller, so the dialog checks
	 * nothing beyond the button state.
	 */
	public SAADhcpService getService() throws SAAServiceException {
		return new SAADhcpService(getName(), getFrequency(), getTimeout(),
				getThreshold(), cbCapture.isSelected(), cbCollect.isSelected(),
				cbTotals.isSelected());

	}

	/**
	 * Loads every field, then reruns doPanelState because setText raises no key event and a
	 * checkbox that keeps its state raises no item event. For example, a named service with only
	 * Totals set leaves OK and Apply enabled.
	 */
	public void setService(SAADhcpService service) {
		txtName.setText(service.getName());
		txtFrequency.setValue(service.getFrequency());
		txtTimeout.setValue(service.getTimeout());
		txtThreshold.setValue(service.getThreshold());
		cbCapture.setSelected(service.outputCapture());
		cbCollect.setSelected(service.outputCollect());
		cbTotals.setSelected(service.outputTotals());
		doPanelState();
	}

	/**
	 * Apply only hides the dialog; the field values stay put for a later getService call.
	 */
	public void onApplyPressed() {
		setVisible(false);
	}

	private void init() {
		GridBagLayout gbl = new GridBagLayout();
		JPanel mainPanel = getContentPanel();
		mainPanel.setLayout(gbl);
		// Horizontally align the label text at their right
		lblName.setHorizontalAlignment(SwingConstants.RIGHT);
		lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblFrequency.setHorizontalAlignment(SwingConstants.RIGHT);
		lblFrequency.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblThreshold.setHorizontalAlignment(SwingConstants.RIGHT);
		lblThreshold.setHorizontalTextPosition(SwingConstants.RIGHT);

		// Layout the items
		mainPanel.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(
						5, 5, 5, 5), 0, 0));
		// Each row, 1 to 7, puts an EAST-anchored label in column 0 and its control in column 1.
		// The ipadx values (100 for the name, 50 for the numeric panels, 30 for the checkboxes)
		// widen each control past its preferred width.
		mainPanel.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						5, 5, 5, 5), 100, 0));
		mainPanel.add(lblFrequency, new GridBagConstraints(0, 2, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		mainPanel.add(txtFrequency, new GridBagConstraints(1, 2, 3, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 5, 5), 50, 0));
		mainPanel.add(lblTimeout, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(
						5, 5, 5, 5), 0, 0));
		mainPanel.add(txtTimeout, new GridBagConstraints(1, 3, 3, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						0, 5, 5), 50, 0));
		mainPanel.add(lblThreshold, new GridBagConstraints(0, 4, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		mainPanel.add(txtThreshold, new GridBagConstraints(1, 4, 3, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 5, 5), 50, 0));
		mainPanel.add(lblCapture, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		mainPanel.add(cbCapture, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 30, 0));
		mainPanel.add(lblCollect, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		mainPanel.add(cbCollect, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 30, 0));
		mainPanel.add(lblTotals, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		mainPanel.add(cbTotals, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 30, 0));

		// Set the offsets of the numeric fields
		txtFrequency.setOffset(10);
		txtTimeout.setOffset(5000);
		txtThreshold.setOffset(5000);

		// Add listener to the desired components
		txtName.addKeyListener(this);
		// Name edits are checked on key release, by which time the typed character is already part
		// of the field's text.
		cbCapture.addMouseListener(this);
		cbCollect.addMouseListener(this);
		cbTotals.addMouseListener(this);
		// Item events also cover keyboard toggles and presses that move before release.
		ItemListener outputListener = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				doPanelState();
			}
		};
		// One click may reach doPanelState twice, through this listener and through mouseClicked;
		// that is harmless because doPanelState recomputes the button state from scratch each
		// time.
		cbCapture.addItemListener(outputListener);
		cbCollect.addItemListener(outputListener);
		cbTotals.addItemListener(outputListener);

	}

	/**
	 * Sets Apply and OK together; doPanelState calls it with false to clear both before its
	 * checks.
	 */
	private void enableButtons(boolean enabled) {
		setButtonEnabled(APPLY, enabled);
		setButtonEnabled(OK, enabled);
	}

	// Keylistener methods
	public void keyPressed(KeyEvent e) {
	}

	// Keylistener methods
	public void keyTyped(KeyEvent e) {
	}

	// Keylistener methods
	public void keyReleased(KeyEvent e) {
		doPanelState();
	}

	// Mouselistener methods
	public void mousePressed(MouseEvent e) {
	}

	// Mouselistener methods
	public void mouseReleased(MouseEvent e) {
	}

	// Mouselistener methods
	public void mouseEntered(MouseEvent e) {
	}

	// Mouselistener methods
	public void mouseExited(MouseEvent e) {
	}

	// Mouselistener methods
	public void mouseClicked(MouseEvent e) {
		doPanelState();
	}

	/**
	 * Starts from both buttons disabled and returns early on either failing check, so OK and Apply
	 * end up enabled only when both checks pass. The name is trimmed, so a name of three spaces
	 * counts as blank. With the name dhcp1 and only Collect ticked, both buttons are enabled;
	 * unticking Collect disables them again.
	 */
	public void doPanelState() {
		enableButtons(false);
		if (txtName.getText().trim().length() == 0) {
			return;
		}
		if (!cbCapture.isSelected() && !cbCollect.isSelected()
				&& !cbTotals.isSelected()) {
			return;
		}
		setButtonEnabled(OK, true);
		setButtonEnabled(APPLY, true);
	}

}
