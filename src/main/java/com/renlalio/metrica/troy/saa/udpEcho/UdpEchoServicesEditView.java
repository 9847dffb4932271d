/*
 * Edits the settings of one UDP echo service in a dialog. It has a name field, numeric panels for
 * frequency, timeout, threshold and packet size, a type-of-service combo filled from the given
 * TOSProfile, a target port field and four check boxes. setService copies an existing service into
 * the controls. getService builds a new SAAUdpEchoService from them, mapping the combo index back
 * through the same TOSProfile. After each keystroke in the name or port field and each change of
 * an output check box, doPanelState re-checks the inputs and enables OK only when they are
 * complete; onApplyPressed only hides the dialog, so its values can still be read.
 */
package com.renlalio.metrica.troy.saa.udpEcho;

import com.renlalio.metrica.poller.profiles.SAAServiceException;
import com.renlalio.metrica.poller.profiles.SAAUdpEchoService;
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
import javax.swing.SwingConstants;

/**
 * Title:			UdpEchoServicesEditView
 */
public class UdpEchoServicesEditView extends ADCDialog implements KeyListener, MouseListener {

	/**
	 * Supplies the combo's entries and converts between a combo index and a TOS value in both
	 * directions; it must be non-null, because the constructor reads it at once.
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
	 * Placeholder holding only "0"; the constructor replaces it with a combo of the profile's
	 * descriptions before init lays it out.
	 */
	private JComboBox jcbToS = new JComboBox(new String[]{"0"});
	private JLabel lblToS = new JLabel(Troy.localeString("lblTypeOfService"));

	private JTextField txtTargetPort = new JTextField();
	private JLabel lblTargetPort = new JLabel(Troy.localeString("lblTargetPort"));

	private JCheckBox cbResponder = new JCheckBox();
	private JLabel lblResponder = new JLabel(Troy.localeString("lblResponder"));

	private JCheckBox cbCapture = new JCheckBox();
	private JLabel lblCapture = new JLabel(Troy.localeString("lblCapture"));

	private JCheckBox cbCollect = new JCheckBox();
	private JLabel lblCollect = new JLabel(Troy.localeString("lblCollect"));

	private JCheckBox cbTotals = new JCheckBox();
	private JLabel lblTotals = new JLabel(Troy.localeString("lblTotals"));

	/**
	 * Constructor for the UdpEchoServicesEditView object
	 */
	public UdpEchoServicesEditView(String topLabel, TOSProfile tosProfile)
	{
		super(null, topLabel, BUTTON_OK_CANCEL);

		this.tosProfile = tosProfile; 
		
		super.setButtonText(CANCEL, "Close");

		// Must come before init, since init adds whatever jcbToS refers to at that moment;
		// replacing it afterwards would leave the placeholder on screen.
		jcbToS = new JComboBox(tosProfile.getDescriptionVector().toArray());

		init();
		// Runs while every field is empty, so the dialog opens with OK disabled until a name, a
		// port and an output are given.
		doPanelState();
	}

	public String getName()
	{
		return txtName.getText();
	}

	public int getFrequency()
	{
		return (int) txtFrequency.getValue();
	}

	public int getTimeout()
	{
		return (int) txtTimeout.getValue();
	}

	public int getThreshold()
	{
		return (int) txtThreshold.getValue();
	}

	public int getPktSize()
	{
		return (int) txtPktSize.getValue();
	}

	public int getSelectedTosIndex()
	{
		return jcbToS.getSelectedIndex();
	}

	public int getTargetPort()
	{
		// Throws NumberFormatException unless the text is a decimal integer, for example on empty
		// text; doPanelState keeps OK disabled while the trimmed text is empty.
		return Integer.parseInt(txtTargetPort.getText());
	}

	public SAAUdpEchoService getService() throws SAAServiceException
	{
		// Builds a fresh service from the current controls on each call. The selected index is
		// turned back into a TOS value with getTOSAt, the reverse of the getIndex lookup in
		// setService. Any exception from the SAAUdpEchoService constructor, or from parsing the
		// port, reaches the caller.
		return new SAAUdpEchoService(getName(),
			getFrequency(),
			getTimeout(),
			getThreshold(),
			getPktSize(),
			tosProfile.getTOSAt(getSelectedTosIndex()),
			cbCapture.isSelected(),
			cbCollect.isSelected(),
			cbTotals.isSelected(),
			cbResponder.isSelected(),
			getTargetPort());
	}

	public void setService(SAAUdpEchoService svc)
	{
		txtName.setText(svc.getName());
		txtFrequency.setValue(svc.getFrequency());
		txtTimeout.setValue(svc.getTimeout());
		txtThreshold.setValue(svc.getThreshold());
		txtPktSize.setValue(svc.getPacketSize());
		// Relies on getIndex returning a position in the same order as getDescriptionVector, which
		// filled the combo, so the chosen index and the shown description match.
		jcbToS.setSelectedIndex(tosProfile.getIndex(svc.getTOS()));

		// Each setSelected that changes a box fires the item listener and so runs doPanelState;
		// those checks see a half-loaded dialog, which the final call corrects.
		cbCapture.setSelected(svc.outputCapture());
		cbCollect.setSelected(svc.outputCollect());
		cbTotals.setSelected(svc.outputTotals());

		cbResponder.setSelected(svc.isResponder());
		txtTargetPort.setText(svc.getPort() + "");

		// Needed because setText on the name and port fields raises no key events; without this
		// call the buttons would reflect the state before loading.
		doPanelState();
	}

	public void onApplyPressed()
	{
		// Hides instead of disposing, so the fields stay readable through getService after the
		// dialog closes.
		setVisible(false);
	}

	private void init()
	{

		GridBagLayout layout = new GridBagLayout();
		JPanel p = getContentPanel();

		p.setLayout(layout);
		lblName.setHorizontalAlignment(SwingConstants.RIGHT);
		lblName.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblFrequency.setHorizontalAlignment(SwingConstants.RIGHT);
		lblFrequency.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTimeout.setHorizontalTextPosition((SwingConstants.RIGHT));
		lblTimeout.setHorizontalTextPosition((SwingConstants.RIGHT));

		lblThreshold.setHorizontalAlignment(SwingConstants.RIGHT);
		lblThreshold.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblPktSize.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPktSize.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblToS.setHorizontalAlignment(SwingConstants.RIGHT);
		lblToS.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTargetPort.setHorizontalTextPosition((SwingConstants.RIGHT));
		lblTargetPort.setHorizontalTextPosition((SwingConstants.RIGHT));

		// Each row puts a right-anchored label in column 0 and its control in column 1. Text and
		// numeric fields span three columns and get extra internal width (100 for the name, 50 for
		// the others) so they are not drawn at their minimum size.
		p.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 100, 0));

		p.add(lblFrequency, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(txtFrequency, new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

		p.add(lblTimeout, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(txtTimeout, new GridBagConstraints(1, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

		p.add(lblThreshold, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(txtThreshold, new GridBagConstraints(1, 4, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

		p.add(lblPktSize, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(txtPktSize, new GridBagConstraints(1, 5, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

		p.add(lblToS, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(jcbToS, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		p.add(lblTargetPort, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(txtTargetPort, new GridBagConstraints(1, 7, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 50, 0));

		p.add(lblResponder, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(cbResponder, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		p.add(lblCapture, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(cbCapture, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		p.add(lblCollect, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(cbCollect, new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		p.add(lblTotals, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		p.add(cbTotals, new GridBagConstraints(1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		txtPktSize.setOffset(64);
		txtFrequency.setOffset(10);
		txtTimeout.setOffset(5000);
		txtThreshold.setOffset(5000);

		txtTargetPort.setDocument(new MaskDocument());

		// Only these two text fields are watched by keystroke; edits in the numeric panels do not
		// change button state, since doPanelState does not read them.
		txtTargetPort.addKeyListener(this);
		txtName.addKeyListener(this);

		// These selection changes re-check the rule that at least one output is selected. cbResponder
		// is not listened to, because doPanelState ignores it.
		ItemListener outputListener = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				doPanelState();
			}
		};
		cbCapture.addItemListener(outputListener);
		cbCollect.addItemListener(outputListener);
		cbTotals.addItemListener(outputListener);

	}

	private void enableButtons(boolean enable)
	{
		// Shared switch for both buttons; doPanelState uses it to start from the disabled state.
		super.setButtonEnabled(APPLY, enable);
		super.setButtonEnabled(OK, enable);
	}

	public void keyPressed(KeyEvent e) { }

	public void keyTyped(KeyEvent e) { }

	/**
	 * keyReleased is used rather than keyTyped because by release the field already holds the new
	 * character, so doPanelState sees the edited text.
	 */
	public void keyReleased(KeyEvent e)
	{
		doPanelState();
	}

	public void mousePressed(MouseEvent e) { }

	public void mouseReleased(MouseEvent e) { }

	public void mouseEntered(MouseEvent e) { }

	public void mouseExited(MouseEvent e) { }

	/**
	 * Re-validates on a click from any component that registers this dialog as its mouse listener.
	 */
	public void mouseClicked(MouseEvent e)
	{
		doPanelState();
	}

	public void doPanelState() {

		// Disables first so that each early return below leaves both buttons off. For example,
		// name "Echo", only Totals checked and port "" pass the first two checks and stop at the
		// port check with OK disabled. A name of only spaces counts as empty because of trim.
		enableButtons(false);

		// Requires a name
		if (txtName.getText().trim().length() == 0) {
			return;
		}

		// at least one of the outputs needs to be selected
		if (!(cbCapture.isSelected() || cbCollect.isSelected() || cbTotals.isSelected())) {
			return;
		}

		// Only emptiness is tested here; whether the text parses as a number is left to
		// getTargetPort.
		if (txtTargetPort.getText().trim().length() == 0) {
			return;
		}

		// now it's ok to enable the buttons
		super.setButtonEnabled(OK, true);
		super.setButtonEnabled(APPLY, true);

	}

}
