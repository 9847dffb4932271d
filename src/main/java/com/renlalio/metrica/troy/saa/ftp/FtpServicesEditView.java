/*
 * Presents a dialog form for a single FTP service: name, frequency, timeout, threshold, a type of
 * service chosen from the TOS profile's descriptions, a URL and three output check boxes.
 * setService copies an existing SAAFtpService into the fields, and getService builds a new one
 * from them, mapping the combo box index back through the same TOSProfile. Loading a service,
 * releasing a key in the name or URL field, and clicking or changing a check box all run
 * doPanelState, which keeps OK and Apply disabled until the form is complete. onApplyPressed only
 * hides the dialog, so the caller reads the result through getService afterwards.
 */
package com.renlalio.metrica.troy.saa.ftp;

import com.renlalio.metrica.poller.profiles.SAAFtpService;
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
import javax.swing.SwingConstants;

public class FtpServicesEditView extends ADCDialog implements KeyListener, MouseListener {
	/**
	 * Fills the combo box entries and maps between combo positions and TOS values in both
	 * getService and setService; it is set once in the constructor.
	 */
	private TOSProfile tosProfile = null; 
	private JTextField txtName = new JTextField();
	private	JLabel lblName = new JLabel(Troy.localeString("lblName"));
	private ADCNumericPanel txtFrequency = new ADCNumericPanel();
	private	JLabel lblFrequency = new JLabel(Troy.localeString("lblFrequency"));
	private ADCNumericPanel txtTimeout = new ADCNumericPanel();
	private	JLabel lblTimeout = new JLabel(Troy.localeString("lblTimeoutms"));
	private ADCNumericPanel txtThreshold = new ADCNumericPanel();
	private	JLabel lblThreshold = new JLabel(Troy.localeString("lblThreshold"));
	/**
	 * This one-entry model is replaced in the constructor by a combo built from the TOS profile
	 * descriptions, before init adds the combo to the layout.
	 */
	private JComboBox jcbToS = new JComboBox (new String[]{"0"});
	private JLabel lblToS = new JLabel(Troy.localeString("lblTypeOfService"));
	private JTextField txtUrl = new JTextField();
	private	JLabel lblUrl = new JLabel(Troy.localeString("lblUrl"));
	private JCheckBox cbCapture = new JCheckBox();
	private	JLabel lblCapture = new JLabel(Troy.localeString("lblCapture"));
	private JCheckBox cbCollect = new JCheckBox();
	private	JLabel lblCollect = new JLabel(Troy.localeString("lblCollect"));
	private JCheckBox cbTotals = new JCheckBox();
	private	JLabel lblTotals = new JLabel(Troy.localeString("lblTotals"));

	public FtpServicesEditView(String title, TOSProfile tosProfile) {
		super(null, title, BUTTON_OK_CANCEL);
		this.tosProfile = tosProfile;
		setButtonText(CANCEL, "Close");
		// Must run before init, because init places whatever jcbToS holds at that moment. The
		// combo's index order follows getDescriptionVector, and getService relies on that order
		// when it calls getTOSAt.
		this.jcbToS = new JComboBox (tosProfile.getDescriptionVector().toArray());
		init();
		// Runs once on the empty form, so the dialog opens with OK and Apply disabled: the name
		// and URL are blank and no box is ticked.
		doPanelState();
	}

	public String getName() {
		return txtName.getText();
	}

	public int getFrequency() {
		// The cast narrows the numeric panel's value to int.
		return (int)txtFrequency.getValue();
	}
	
	public int getTimeout() {
		return (int)txtTimeout.getValue();
	}

	public int getThreshold() {
		return (int)txtThreshold.getValue();
	}

	public int getSelectedTosIndex() {
		return jcbToS.getSelectedIndex();
	}
	
	public String getUrl() {
		return txtUrl.getText();
	}

	/**
	 * Each call creates a new service from the current field values rather than updating one. The
	 * TOS comes from looking up the selected combo index in the profile, so the combo order must
	 * match that profile. Any SAAServiceException from the constructor passes straight to the
	 * caller.
	 */
	public SAAFtpService getService() throws SAAServiceException {
		return new SAAFtpService(
				getName(),
				getFrequency(),
				getTimeout(),
				getThreshold(),
				tosProfile.getTOSAt(getSelectedTosIndex()),
				cbCapture.isSelected(),
				cbCollect.isSelected(),
				cbTotals.isSelected(),
				getUrl());
	}

	public void setService(SAAFtpService s) {
		txtName.setText(s.getName());
		txtFrequency.setValue(s.getFrequency());
		txtTimeout.setValue(s.getTimeout());
		txtThreshold.setValue(s.getThreshold());
		// Turns the service's TOS back into a combo position through the same profile that filled
		// the combo.
		jcbToS.setSelectedIndex(tosProfile.getIndex(s.getTOS()));
		cbCapture.setSelected(s.outputCapture());
		cbCollect.setSelected(s.outputCollect());
		cbTotals.setSelected(s.outputTotals());
		if(0 == s.getURL().length())
			txtUrl.setText("ftp://");
		else
			txtUrl.setText(s.getURL());
		// Needed because setText on the text fields fires no key event. Only the check boxes
		// report their changes, through the item listener.
		doPanelState();
	}

	/**
	 * Hides the dialog without building or storing a service; the fields keep their values for the
	 * caller to read.
	 */
	public void onApplyPressed() {
		setVisible(false);
	}
	
	// --- INTIALISATION ----------------------------------------------
	private void init() {
		// Builds a two-column GridBag form on the dialog's content panel. Labels sit in column 0,
		// anchored EAST; editors start in column 1, anchored WEST. Each field has its own row,
		// numbered 1 to 9.
		GridBagLayout layout = new GridBagLayout();
		JPanel p = getContentPanel();
		p.setLayout(layout);
		
		// layout properties
		lblName.setHorizontalAlignment(SwingConstants.RIGHT);lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblFrequency.setHorizontalAlignment(SwingConstants.RIGHT);lblFrequency.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblThreshold.setHorizontalAlignment(SwingConstants.RIGHT);lblThreshold.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblToS.setHorizontalAlignment(SwingConstants.RIGHT);lblToS.setHorizontalTextPosition(SwingConstants.RIGHT);

		// component placement
		p.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		// The last two arguments are internal padding. ipadx 100 widens the name field by 100
		// pixels beyond its own size; the numeric panels get 50, and the combo and check boxes get
		// 30.
		p.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 100,0));
		p.add(lblFrequency, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		p.add(txtFrequency, new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50,0));
		p.add(lblTimeout, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		p.add(txtTimeout, new GridBagConstraints(1, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50,0));
		p.add(lblThreshold, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		p.add(txtThreshold, new GridBagConstraints(1, 4, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50,0));
		p.add(lblToS, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		p.add(jcbToS, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30,0));
		p.add(lblUrl, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		p.add(txtUrl, new GridBagConstraints(1, 6, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 100,0));
		p.add(lblCapture, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		p.add(cbCapture, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30,0));
		p.add(lblCollect, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		p.add(cbCollect, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30,0));
		p.add(lblTotals, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,0));
		p.add(cbTotals, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30,0));

		txtFrequency.setOffset(10L);
		txtTimeout.setOffset(5000L);
		txtThreshold.setOffset(5000L);

		// listeners
		txtUrl.addKeyListener(this);
		txtName.addKeyListener(this);
		// Each check box is wired to mouse clicks here and to item changes below, so one click can
		// run doPanelState twice. The method only recomputes button state, so repeating it changes
		// nothing.
		cbCapture.addMouseListener(this);
		cbCollect.addMouseListener(this);
		cbTotals.addMouseListener(this);
		// Item events also report changes that no mouse click does, such as toggling with the
		// keyboard or setSelected calls from setService.
		ItemListener checkListener = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				doPanelState();
			}
		};
		cbCapture.addItemListener(checkListener);
		cbCollect.addItemListener(checkListener);
		cbTotals.addItemListener(checkListener);
	}

	// --- LISTENERS --------------------------------------------------
	private void enableButtons(boolean b) {
		// Called only from doPanelState, which clears both buttons before making its checks.
		setButtonEnabled(APPLY, b);
		setButtonEnabled(OK, b);
	}

	public void keyPressed(KeyEvent arg0) {
	}

	public void keyTyped(KeyEvent arg0) {
	}

	/**
	 * Key release is used because by then the text field already contains the typed character, so
	 * the blank checks see the new text.
	 */
	public void keyReleased(KeyEvent arg0) {
		doPanelState();
	}

	public void mousePressed(MouseEvent arg0) {
	}

	public void mouseReleased(MouseEvent arg0) {
	}

	public void mouseEntered(MouseEvent arg0) {
	}

	public void mouseExited(MouseEvent arg0) {
	}

	/**
	 * A click has already toggled the box, so the check sees its new state.
	 */
	public void mouseClicked(MouseEvent arg0) {
		doPanelState();
	}

	public void doPanelState() {
		enableButtons(false);

		if(txtName.getText().trim().length() == 0)
			return;
		
		if(!cbCapture.isSelected() && !cbCollect.isSelected() && !cbTotals.isSelected())
			return;
		
		if(txtUrl.getText().trim().length() == 0)
			return;
		
		setButtonEnabled(OK, true);
		setButtonEnabled(APPLY, true);
	}
}
