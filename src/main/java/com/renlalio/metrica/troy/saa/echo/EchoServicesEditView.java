/*
 * A dialog for editing one echo service's settings: its name, frequency, timeout, threshold,
 * packet size, type-of-service choice and three output flags. setService copies an existing
 * SAAEchoService into the controls, and getService builds a new SAAEchoService from whatever the
 * controls hold at that moment. doPanelState decides whether OK and Apply are enabled. It runs on
 * construction, after setService, on each key release in the name field, and on each checkbox
 * click or state change. The type-of-service combo lists the TOSProfile's descriptions in profile
 * order, so a selected index maps straight back to a TOS through getTOSAt.
 */
package com.renlalio.metrica.troy.saa.echo;

import com.renlalio.metrica.poller.profiles.SAAEchoService;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EchoServicesEditView extends ADCDialog implements KeyListener,
		MouseListener {
	private boolean enableListeners = false;
	private TOSProfile tosProfile = null;

	private JTextField txtName = new JTextField();

	private JLabel lblName = new JLabel(Troy.localeString("lblName"));

	private ADCNumericPanel txtFrequency = new ADCNumericPanel();

	private JLabel lblFrequency = new JLabel(Troy.localeString("lblFrequency"));

	private ADCNumericPanel txtTimeout = new ADCNumericPanel();

	private JLabel lblTimeout = new JLabel(Troy.localeString("lblTimeoutms"));

	private ADCNumericPanel txtThreshold = new ADCNumericPanel();

	private JLabel lblThreshold = new JLabel(Troy.localeString("lblThreshold"));

	private JLabel lblPktSize = new JLabel(Troy.localeString("lblPktSize"));

	private ADCNumericPanel txtPktSize = new ADCNumericPanel();

	/**
	 * The combo gets a placeholder model here and is replaced in the constructor before init
	 * places it in the layout.
	 */
	private JComboBox jcbToS = new JComboBox(new String[] { "0" });

	private JLabel lblToS = new JLabel(Troy.localeString("lblTypeOfService"));

	private JCheckBox cbCapture = new JCheckBox();

	private JLabel lblCapture = new JLabel(Troy.localeString("lblCapture"));
	// do you want to collect

	private JCheckBox cbCollect = new JCheckBox();

	private JLabel lblCollect = new JLabel(Troy.localeString("lblCollect"));

	private JCheckBox cbTotals = new JCheckBox();

	private JLabel lblTotals = new JLabel(Troy.localeString("lblTotals"));

	/**
	 * p_tosProfile must be non-null, because its description list is read right away to fill the
	 * combo.
	 */
	public EchoServicesEditView(String p_caption, TOSProfile p_tosProfile) {
		super(null, p_caption, BUTTON_OK_CANCEL);
		this.tosProfile = p_tosProfile;
		setButtonText(CANCEL, "Close");
		// This replacement must happen before init(), because init adds whichever combo jcbToS
		// refers to at that time. Combo index i then matches profile entry i.
		jcbToS = new JComboBox(tosProfile.getDescriptionVector().toArray());
		init();
		// This sets the initial button state: the name is empty, so OK and Apply start disabled.
		doPanelState();
	}

	public String getName() {
		return txtName.getText();
	}

	/**
	 * Each numeric getter casts its panel's value to int.
	 */
	public int getFrequency() {
		return (int) txtFrequency.getValue();
	}

	public int getTimeout() {
		return (int) txtTimeout.getValue();
	}

	public int getThreshold() {
		return (int) txtThreshold.getValue();
	}

	public int getPktSize() {
		return (int) txtPktSize.getValue();
	}

	public int getSelectedTosIndex() {
		return jcbToS.getSelectedIndex();
	}

	/**
	 * The profile's TOS at the combo's selected index is passed on, so the combo order must keep
	 * matching the profile order. Any SAAServiceException from building the service goes to the
	 * caller.
	 */
	public SAAEchoService getService() throws SAAServiceException {
		return new SAAEchoService(getName(), getFrequency(), getTimeout(),
				getThreshold(), getPktSize(), tosProfile
						.getTOSAt(getSelectedTosIndex()), cbCapture
						.isSelected(), cbCollect.isSelected(), cbTotals
						.isSelected());
	}

	/**
	 * The value from tosProfile.getIndex must be a valid combo index, or -1, which Swing treats as
	 * no selection. Any other value makes JComboBox throw IllegalArgumentException.
	 */
	public void setService(SAAEchoService p_service) {
		txtName.setText(p_service.getName());
		txtFrequency.setValue(p_service.getFrequency());
		txtTimeout.setValue(p_service.getTimeout());
		txtThreshold.setValue(p_service.getThreshold());
		txtPktSize.setValue(p_service.getPacketSize());
		jcbToS.setSelectedIndex(tosProfile.getIndex(p_service.getTOS()));
		// setSelected on a checkbox fires its ItemListener when the state changes, so doPanelState
		// may already run during these calls.
		cbCapture.setSelected(p_service.outputCapture());
		cbCollect.setSelected(p_service.outputCollect());
		cbTotals.setSelected(p_service.outputTotals());
		// Setting the name with setText fires no key event, so this final call is what brings the
		// buttons in line with the loaded name.
		doPanelState();
	}

	/**
	 * Apply only hides the dialog and does not dispose of it.
	 */
	public void onApplyPressed() {
		this.setVisible(false);
	}

	private void init() {
		GridBagLayout consigliere = new GridBagLayout();
		JPanel pnlContent = getContentPanel();
		pnlContent.setLayout(consigliere);
		// Setup the right alignment
		lblName.setHorizontalAlignment(JTextField.RIGHT);
		lblName.setHorizontalTextPosition(JTextField.RIGHT);

		lblFrequency.setHorizontalAlignment(JTextField.RIGHT);
		lblFrequency.setHorizontalTextPosition(JTextField.RIGHT);

		lblTimeout.setHorizontalTextPosition(JTextField.RIGHT);
		lblTimeout.setHorizontalTextPosition(JTextField.RIGHT);

		lblThreshold.setHorizontalAlignment(JTextField.RIGHT);
		lblThreshold.setHorizontalTextPosition(JTextField.RIGHT);

		lblPktSize.setHorizontalAlignment(JTextField.RIGHT);
		lblPktSize.setHorizontalTextPosition(JTextField.RIGHT);

		lblToS.setHorizontalAlignment(JTextField.RIGHT);
		lblToS.setHorizontalTextPosition(JTextField.RIGHT);

		// Labels sit in column 0, anchored EAST. Fields start in column 1, anchored WEST, and each
		// row number is one field; rows start at 1. The last constructor argument of each
		// constraint is ipadx, which widens a field beyond its minimum size: 100 for the name, 50
		// for the numeric panels, and 30 for the combo and checkboxes.
		pnlContent.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(
						5, 5, 5, 5), 0, 0));
		pnlContent.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0.0D, 0.0D,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 100, 0));
		pnlContent.add(lblFrequency, new GridBagConstraints(0, 2, 1, 1, 0.0D,
				0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtFrequency, new GridBagConstraints(1, 2, 3, 1, 0.0D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 5, 5), 50, 0));

		pnlContent.add(lblTimeout, new GridBagConstraints(0, 3, 1, 1, 0.0D,
				0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtTimeout, new GridBagConstraints(1, 3, 3, 1, 0.0D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 5, 5), 50, 0));

		pnlContent.add(lblThreshold, new GridBagConstraints(0, 4, 1, 1, 0.0D,
				0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtThreshold, new GridBagConstraints(1, 4, 3, 1, 0.0D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 5, 5), 50, 0));

		pnlContent.add(lblPktSize, new GridBagConstraints(0, 5, 1, 1, 0.0D,
				0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtPktSize, new GridBagConstraints(1, 5, 3, 1, 0.0D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 5, 5), 50, 0));

		pnlContent.add(lblToS, new GridBagConstraints(0, 6, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		pnlContent.add(jcbToS, new GridBagConstraints(1, 6, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 30, 0));

		// Output to Capture?
		pnlContent.add(lblCapture, new GridBagConstraints(0, 7, 1, 1, 0.0D,
				0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(cbCapture, new GridBagConstraints(1, 7, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 30, 0));

		// Output to Collect?
		pnlContent.add(lblCollect, new GridBagConstraints(0, 8, 1, 1, 0.0D,
				0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(cbCollect, new GridBagConstraints(1, 8, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 30, 0));

		pnlContent.add(lblTotals, new GridBagConstraints(0, 9, 1, 1, 0.0D,
				0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(cbTotals, new GridBagConstraints(1, 9, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 30, 0));

		txtPktSize.setOffset(64L);
		txtFrequency.setOffset(10L);
		txtTimeout.setOffset(5000L);
		txtThreshold.setOffset(5000L);

		// keyReleased is used because the field's text already includes the typed character by
		// then.
		txtName.addKeyListener(this);

		// A mouse click on a checkbox calls doPanelState through mouseClicked.
		cbCapture.addMouseListener(this);
		cbCollect.addMouseListener(this);
		cbTotals.addMouseListener(this);

		// The shared ItemListener also reacts to keyboard toggling and to programmatic setSelected
		// calls, which fire no mouse events.
		ItemListener checkboxListener = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				doPanelState();
			}
		};
		cbCapture.addItemListener(checkboxListener);
		cbCollect.addItemListener(checkboxListener);
		cbTotals.addItemListener(checkboxListener);
	}

	/**
	 * Only OK and Apply are affected. The Close button stays enabled, so the dialog can always be
	 * left.
	 */
	private void enableButtons(boolean met) {
		setButtonEnabled(APPLY, met);
		setButtonEnabled(OK, met);
	}

	// Key Listener
	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Empty implementation of the KeyListener intrerface.
	 * 
	 * @param e
	 *            java.awt.event.KeyEvent
	 */
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Updates the panel state when the user releases a key.
	 * 
	 * @param e
	 *            java.awt.event.KeyEvent
	 */
	public void keyReleased(KeyEvent e) {
		doPanelState();
	}

	// Mouse Listener methods
	/**
	 * Empty method implementation of the MouseListener interface.
	 * 
	 * @param e
	 *            java.awt.event.MouseEvent
	 */
	public void mousePressed(MouseEvent e) {
	}

	/**
	 * Empty method implementation of the MouseListener interface.
	 * 
	 * @param e
	 *            java.awt.event.MouseEvent
	 */
	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * Empty method implementation of the MouseListener interface.
	 * 
	 * @param e
	 *            java.awt.event.MouseEvent
	 */
	public void mouseEntered(MouseEvent e) {
	}

	/**
	 * Empty method implementation of the MouseListener interface.
	 * 
	 * @param e
	 *            java.awt.event.MouseEvent
	 */
	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Fired when a user clicks the mouse. Updates the panel.
	 * 
	 * @param e
	 *            java.awt.event.MouseEvent
	 */
	public void mouseClicked(MouseEvent e) {
		doPanelState();
	}

	/**
	 * Both buttons are disabled first, and then re-enabled only when every check passes. For
	 * example, a name of "   " trims to length 0 and leaves the buttons off. A name of "core" with
	 * only Totals ticked reaches the end and enables them.
	 */
	public void doPanelState() {
		enableButtons(false);

		if (txtName.getText().trim().length() == 0)
			return;

		// At least one of the three output checkboxes must be ticked.
		if (!cbCapture.isSelected() && !cbCollect.isSelected()
				&& !cbTotals.isSelected())
			return;

		setButtonEnabled(OK, true);
		setButtonEnabled(APPLY, true);
	}

} // end of class
