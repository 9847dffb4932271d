/*
 * Edits the settings of one jitter service in a dialog with OK and Cancel buttons, where the
 * Cancel button is relabelled Close. The constructor fills the ToS combo from the TOSProfile's
 * description list, builds the grid of labelled fields in init, then runs doPanelState. setService
 * copies an existing SAAJitterService into the fields, and getService reads them back into a new
 * one, turning the combo index into a ToS value through the same TOSProfile. Key releases in the
 * name and port fields, and every change of the five output checkboxes, re-run doPanelState, which
 * decides whether OK and Apply are enabled.
 */
package com.renlalio.metrica.troy.saa.jitter;

import com.renlalio.metrica.poller.profiles.SAAJitterService;
import com.renlalio.metrica.poller.profiles.SAAServiceException;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.discover.MaskDocument;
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

public class JitterServicesEditView extends ADCDialog implements KeyListener,
		MouseListener {

	/**
	 * Used by both getService and setService to translate between combo indexes and ToS values, so
	 * the combo's order must stay that of getDescriptionVector.
	 */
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
	 * The constructor replaces this single-entry combo before init adds the combo to the panel, so
	 * it is never displayed.
	 */
	private JComboBox jcbToS = new JComboBox(new String[] { "0" });
	private JLabel lblToS = new JLabel(Troy.localeString("lblTypeOfService"));

	private JTextField txtTargetPort = new JTextField();
	private JLabel lblTargetPort = new JLabel(
			Troy.localeString("lblTargetPort"));

	private ADCNumericPanel txtInterval = new ADCNumericPanel();
	private JLabel lblInterval = new JLabel(Troy.localeString("lblInterval"));

	private ADCNumericPanel txtNumberPackets = new ADCNumericPanel();
	private JLabel lblNumberPackets = new JLabel(Troy
			.localeString("lblNumberPackets"));
	private JCheckBox cbResponseTime = new JCheckBox();
	private JLabel lblResponseTime = new JLabel(Troy
			.localeString("lblResponseTime"));
	private JCheckBox cbErrors = new JCheckBox();
	private JLabel lblErrors = new JLabel(Troy.localeString("lblErrors"));
	private JCheckBox cbSourceDest = new JCheckBox();
	private JLabel lblSourceDest = new JLabel(Troy.localeString("lblSourceDest"));
	private JCheckBox cbDestSource = new JCheckBox();
	private JLabel lblDestSource = new JLabel(Troy.localeString("lblDestSource"));
	private JCheckBox cbOneWay = new JCheckBox();
	private JLabel lblOneWay = new JLabel(Troy.localeString("lblOneWay"));
	/**
	 * One listener serves all five output checkboxes. Unlike the mouse listeners, it also fires on
	 * keyboard toggles and on setSelected calls, such as those in setService.
	 */
	private final ItemListener outputListener = new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			doPanelState();
		}
	};
	
	


	/**
	 * tos must not be null, since its description vector is read at once. The combo has to be
	 * rebuilt before init, because init adds whatever jcbToS holds at that moment. The closing
	 * doPanelState leaves OK and Apply disabled while the name is still empty.
	 */
	public JitterServicesEditView(String title, TOSProfile tos) {
		super(null, title, BUTTON_OK_CANCEL);
		tosProfile = tos;
		setButtonText(CANCEL, "Close");
		jcbToS = new JComboBox(tos.getDescriptionVector().toArray());
		init();
		doPanelState();
	}

	/**
	 * Returns the raw text with any spaces, while doPanelState judges the trimmed text. A name
	 * made only of spaces keeps OK disabled, but it is returned unchanged here.
	 */
	public String getName() {
		return this.txtName.getText();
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

	public int getPktSize() {
		return (int) txtPktSize.getValue();
	}

	public int getSelectedTosIndex() {
		return jcbToS.getSelectedIndex();
	}

	/**
	 * Integer.parseInt does not trim, so the text must be a bare decimal number. Empty, spaced or
	 * non-numeric text raises NumberFormatException, which getService passes straight to its
	 * caller. doPanelState only checks that the trimmed text is non-empty.
	 */
	public int getTargetPort() {
		return Integer.parseInt(txtTargetPort.getText());
	}

	public int getInterval() {
		return (int) txtInterval.getValue();
	}

	public int getNumberPackets() {
		return (int) txtNumberPackets.getValue();
	}

	/**
	 * Builds a fresh service from the current field values, in the constructor's argument order.
	 * The ToS comes from tosProfile.getTOSAt with the combo's selected index. Nothing is cached,
	 * so each call reads the fields again.
	 */
	public SAAJitterService getService() throws SAAServiceException {
		return new SAAJitterService(getName(), getFrequency(), getTimeout(),
				getThreshold(), tosProfile.getTOSAt(getSelectedTosIndex()),
				getTargetPort(), getPktSize(), getInterval(),
				getNumberPackets(), cbResponseTime.isSelected(), cbErrors
						.isSelected(), cbSourceDest.isSelected(), cbDestSource
						.isSelected(), cbOneWay.isSelected());
	}

	/**
	 * Mirror of getService: each field takes the matching value from svc, and tosProfile.getIndex
	 * turns the stored ToS back into a combo position.
	 */
	public void setService(SAAJitterService svc) {
		txtName.setText(svc.getName());
		txtFrequency.setValue(svc.getFrequency());
		txtTimeout.setValue(svc.getTimeout());
		txtThreshold.setValue(svc.getThreshold());
		txtPktSize.setValue(svc.getPacketSize());
		jcbToS.setSelectedIndex(tosProfile.getIndex(svc.getTOS()));
		// The port is stored as decimal text, the form that getTargetPort parses back.
		txtTargetPort.setText("" + svc.getPort());
		txtInterval.setValue(svc.getInterval());
		txtNumberPackets.setValue(svc.getNumPackets());
		cbResponseTime.setSelected(svc.outputResponseTime());
		cbErrors.setSelected(svc.outputErrors());
		cbSourceDest.setSelected(svc.outputSD());
		cbDestSource.setSelected(svc.outputDS());
		cbOneWay.setSelected(svc.outputOW());		
		// Text set in code raises no key events, so without this call the buttons would still
		// reflect the state from before the name and port were loaded. The checkbox changes above
		// may already have triggered it through outputListener.
		doPanelState();
	}

	/**
	 * Apply only hides the dialog. The fields keep their values, so getService can still read them
	 * afterwards.
	 */
	public void onApplyPressed() {
		setVisible(false);
	}

	/**
	 * Fills the content panel as a two-column grid, one row per setting from gridy 1 to 14. Labels
	 * sit in column 0 anchored EAST, and editors sit in column 1 anchored WEST with no fill,
	 * widened by their ipadx: 100 for the name, 50 for the numeric and port fields, 30 for the
	 * combo and checkboxes. After the layout it sets the numeric defaults and wires the listeners.
	 */
	private void init() {

		GridBagLayout gb = new GridBagLayout();
		JPanel pnl = getContentPanel();
		pnl.setLayout(gb);

		lblName.setHorizontalAlignment(JLabel.RIGHT);
		lblName.setHorizontalTextPosition(JLabel.RIGHT);
		lblFrequency.setHorizontalAlignment(JLabel.RIGHT);
		lblFrequency.setHorizontalTextPosition(JLabel.RIGHT);
		lblTimeout.setHorizontalTextPosition(JLabel.RIGHT);
		lblTimeout.setHorizontalTextPosition(JLabel.RIGHT);
		lblThreshold.setHorizontalAlignment(JLabel.RIGHT);
		lblThreshold.setHorizontalTextPosition(JLabel.RIGHT);
		lblPktSize.setHorizontalAlignment(JLabel.RIGHT);
		lblPktSize.setHorizontalTextPosition(JLabel.RIGHT);
		lblToS.setHorizontalAlignment(JLabel.RIGHT);
		lblToS.setHorizontalTextPosition(JLabel.RIGHT);
		lblTargetPort.setHorizontalTextPosition(JLabel.RIGHT);
		lblTargetPort.setHorizontalTextPosition(JLabel.RIGHT);
		lblInterval.setHorizontalTextPosition(JLabel.RIGHT);
		lblInterval.setHorizontalTextPosition(JLabel.RIGHT);
		lblNumberPackets.setHorizontalTextPosition(JLabel.RIGHT);
		lblNumberPackets.setHorizontalTextPosition(JLabel.RIGHT);
		
		// lblName
		pnl.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(
						5, 5, 5, 5), 0, 0));

		// txtName
		pnl.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0.0d, 0.0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						5, 5, 5, 5), 100, 0));

		// lblFrequency
		pnl.add(lblFrequency, new GridBagConstraints(0, 2, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));

		// txtFrequency
		pnl.add(txtFrequency, new GridBagConstraints(1, 2, 3, 1, 0.0d, 0.0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						0, 5, 5), 50, 0));

		// lblTimeout
		pnl.add(lblTimeout, new GridBagConstraints(0, 3, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));

		// txtTimeout
		pnl.add(txtTimeout, new GridBagConstraints(1, 3, 3, 1, 0.0d, 0.0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						0, 5, 5), 50, 0));

		// lblThreshold
		pnl.add(lblThreshold, new GridBagConstraints(0, 4, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		// txtThreshold
		pnl.add(txtThreshold, new GridBagConstraints(1, 4, 3, 1, 0.0d, 0.0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						0, 5, 5), 50, 0));

		// lblPktSize
		pnl.add(lblPktSize, new GridBagConstraints(0, 5, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		// txtPktSize
		pnl.add(txtPktSize, new GridBagConstraints(1, 5, 3, 1, 0.0d, 0.0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						0, 5, 5), 50, 0));

		// lbl TOS
		pnl.add(lblToS, new GridBagConstraints(0, 6, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));

		// combo TOS
		pnl.add(jcbToS, new GridBagConstraints(1, 6, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 30, 0));

		// lblTargetPort
		pnl.add(lblTargetPort, new GridBagConstraints(0, 7, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		// txtTargetPort
		pnl.add(txtTargetPort, new GridBagConstraints(1, 7, 3, 1, 0.0d, 0.0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 50, 0));

		// lblInterval
		pnl.add(lblInterval, new GridBagConstraints(0, 8, 1, 1, 0.0d, 0.0d,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		// txtInterval
		pnl.add(txtInterval, new GridBagConstraints(1, 8, 3, 1, 0.0d, 0.0d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						0, 5, 5), 50, 0));

		// lblNumberPackets
		pnl.add(lblNumberPackets, new GridBagConstraints(0, 9, 1, 1, 0.0d,
				0.0d, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		// txtNumberPackets
		pnl.add(txtNumberPackets, new GridBagConstraints(1, 9, 3, 1, 0.0d,
				0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 5, 5), 50, 0));

		// lbl response time
		pnl.add(lblResponseTime, new GridBagConstraints(0, 10, 1, 1, 0.0d,
				0.0d, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));

		// cb response time
		pnl.add(cbResponseTime, new GridBagConstraints(1, 10, 1, 1, 0.0d,
				0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 30, 0));

		// lbl Error
		pnl.add(lblErrors, new GridBagConstraints(0, 11, 1, 1, 0.0d,
				0.0d, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		// cb Error
		pnl.add(cbErrors, new GridBagConstraints(1, 11, 1, 1, 0.0d,
				0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 30, 0));
		
		// lbl SD
		pnl.add(lblSourceDest, new GridBagConstraints(0, 12, 1, 1, 0.0d,
				0.0d, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		// cb SD
		pnl.add(cbSourceDest, new GridBagConstraints(1, 12, 1, 1, 0.0d,
				0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 30, 0));
		
		// lbl DS
		pnl.add(lblDestSource, new GridBagConstraints(0, 13, 1, 1, 0.0d,
				0.0d, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		// cb DS
		pnl.add(cbDestSource, new GridBagConstraints(1, 13, 1, 1, 0.0d,
				0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 30, 0));

		// lbl One Way
		pnl.add(lblOneWay, new GridBagConstraints(0, 14, 1, 1, 0.0d,
				0.0d, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 0, 0));
		// cb One Way
		pnl.add(cbOneWay, new GridBagConstraints(1, 14, 1, 1, 0.0d,
				0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5), 30, 0));
		
		
		
		
		txtPktSize.setOffset(64L);
		txtFrequency.setOffset(10L);
		txtTimeout.setOffset(5000L);
		txtThreshold.setOffset(5000L);
		txtInterval.setOffset(10L);
		txtNumberPackets.setOffset(5L);

		// The port field gets a MaskDocument. Both it and the name field report key releases here,
		// because these are the two text fields that doPanelState checks.
		txtTargetPort.setDocument(new MaskDocument());
		txtTargetPort.addKeyListener(this);
		txtName.addKeyListener(this);
		// Checkbox toggles, by mouse or keyboard, re-run the same check, since clearing the last
		// output option must disable the buttons.
		cbResponseTime.addMouseListener(this);
		cbErrors.addMouseListener(this);
		cbSourceDest.addMouseListener(this);
		cbDestSource.addMouseListener(this);
		cbOneWay.addMouseListener(this);
		cbResponseTime.addItemListener(outputListener);
		cbErrors.addItemListener(outputListener);
		cbSourceDest.addItemListener(outputListener);
		cbDestSource.addItemListener(outputListener);
		cbOneWay.addItemListener(outputListener);
	}

	/**
	 * Switches Apply and OK together; doPanelState uses it only to clear both before re-checking.
	 */
	private void enableButtons(boolean val) {
		setButtonEnabled(APPLY, val);
		setButtonEnabled(OK, val);
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Reacting on release means the keystroke's edit is already in the field when doPanelState
	 * reads it.
	 */
	public void keyReleased(KeyEvent e) {
		doPanelState();
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Clicks on the output checkboxes land here as well as in outputListener, so one click can run
	 * doPanelState twice, which only repeats the same result.
	 */
	public void mouseClicked(MouseEvent e) {
		doPanelState();
	}

	/**
	 * Disables OK and Apply first, then returns at the first unmet rule. The buttons come back on
	 * only when all three rules hold: a non-blank name, at least one output checkbox and a
	 * non-blank port. The numeric fields are not checked. For example, name "probe" with Errors
	 * ticked and an empty port stops at the port check, with both buttons off.
	 */
	public void doPanelState() {

		enableButtons(false);

		if (txtName.getText().trim().length() == 0)
			return;
	
		if (!(cbResponseTime.isSelected() || cbErrors.isSelected()
				|| cbSourceDest.isSelected() || cbDestSource.isSelected() || cbOneWay.isSelected()))
			return;	
		
		if (txtTargetPort.getText().trim().length() == 0)
			return;

		setButtonEnabled(OK, true);
		setButtonEnabled(APPLY, true);

	}

}
