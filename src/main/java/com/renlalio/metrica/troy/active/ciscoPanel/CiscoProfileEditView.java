/*
 * Edits one Cisco ping profile in a dialog: source and target addresses, read and write community
 * strings, port, poll rate, and packet count, delay, size and timeout. setVariable fills the
 * controls from a CiscoPingConfig, and getVariable or getVariableAt builds one back from them.
 * Every edit funnels into doPanelState, which enables OK and Apply only when all fields pass; it
 * is reached through property-change events from the IP and numeric panels, key releases in the
 * port field and inserts into the community-string documents. The two agent buttons show the
 * shared AddAgentDialog, then doAgentStatus copies its last address in when it reports OK. A
 * target containing 'x' is a wildcard, and getAgentSize must run before getVariableAt because it
 * fills the list the indexed getter reads.
 */
package com.renlalio.metrica.troy.active.ciscoPanel;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfigException;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.active.AddAgentDialog;
import com.renlalio.metrica.troy.discover.MaskDocument;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCIPAddressPanel;
import com.renlalio.metrica.ui.ADCNumericPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class CiscoProfileEditView extends ADCDialog
	implements PropertyChangeListener, KeyListener {
	/**
	 * When false, the community-string documents skip doPanelState on insert; setVariable clears
	 * it while filling the form. Property changes from the IP and numeric panels are not gated by
	 * it.
	 */
	private boolean enableListeners = true;
	private ImageIcon agentAddIcon = Troy.getImage("agentAdd.gif");
	public ADCFlatButton jbtnSource = new ADCFlatButton("", agentAddIcon);

	public ADCFlatButton jbtnTarget = new ADCFlatButton("", agentAddIcon);
	private JLabel lblSource = new JLabel(Troy.localeString("lblSource"));
	private JLabel lblTarget = new JLabel(Troy.localeString("lblTarget"));
	private JLabel lblRead = new JLabel(Troy.localeString("lblRead"));
	private JTextField txtRead = new JTextField(1);
	private JLabel lblWrite = new JLabel(Troy.localeString("lblWrite"));
	private JTextField txtWrite = new JTextField(1);
	private JLabel lblPollRate = new JLabel(Troy.localeString("lblPollingRate"));
	private ADCNumericPanel txtPollRate = new ADCNumericPanel();
	private JLabel lblPingCount = new JLabel(Troy.localeString("lblCount"));
	private ADCNumericPanel txtPingCount = new ADCNumericPanel();
	private JLabel lblPingSize = new JLabel(Troy.localeString("lblSize"));
	private ADCNumericPanel txtPingSize = new ADCNumericPanel();
	private JLabel lblPingDelay = new JLabel(Troy.localeString("lblDelayms"));
	private ADCNumericPanel txtPingDelay = new ADCNumericPanel();
	private ADCIPAddressPanel aDCIPSource = new ADCIPAddressPanel();
	private ADCIPAddressPanel aDCIPTarget = new ADCIPAddressPanel();
	private JLabel lblTimeout = new JLabel(Troy.localeString("lblTimeoutms"));
	private ADCNumericPanel txtTimeout = new ADCNumericPanel();
	private JTextField txtPort = new JTextField();
	private JLabel lblPort = new JLabel(Troy.localeString("lblPort"));
	private boolean newAgents = false;
	private boolean isComplete = false;

	/**
	 * Method getPingSize.
	 * @return long
	 */
	public long getPingSize() {
		return txtPingSize.getValue();
	}

	/**
	 * Method getCount.
	 * @return long
	 */
	public long getCount() {
		return txtPingCount.getValue();
	}

	/**
	 * Method getDelay.
	 * @return long
	 */
	public long getDelay() {
		return txtPingDelay.getValue();
	}

	/**
	 * Method getRead.
	 * @return String
	 */
	public String getRead() {
		return txtRead.getText();
	}

	/**
	 * Method getWrite.
	 * @return String
	 */
	public String getWrite() {
		return txtWrite.getText();
	}

	public String getSource() {
		return aDCIPSource.getAddress();
	}

	/**
	 * An empty port field falls back to 161, the same value init pre-fills; any other text goes
	 * through Integer.parseInt.
	 */
	public int getPort() {
		if (txtPort.getText() == null || txtPort.getText().length() == 0)
			return 161;
		else
			return Integer.parseInt(txtPort.getText());
	}

	public  String getTarget() {
		return aDCIPTarget.getAddress();
	}

	/**
	 * Reads the agent list built by the most recent getAgentSize call; before any such call the
	 * list is null.
	 */
	public String getTargetAt(int Index) {
		return (String)agents.get(Index);
	}

	public int getRate() {
		return (int)txtPollRate.getValue();
	}

	public int getTimeout() {
		return (int)txtTimeout.getValue();
	}

	public int getAgentSize() {
		if (getTarget().indexOf('x') == -1) {
			agents = new Vector();
			agents.add(getTarget());
		}
		else {
			agents = addAgentDialog.getAgents();
		}
		return agents.size();
	}
	private AddAgentDialog addAgentDialog = null;
	private Vector agents = null;

	/**
	 * Passes a null owner and OK/Cancel buttons to ADCDialog and relabels Cancel as Close. It
	 * builds the form before calling doPanelState, so the action buttons start disabled until the
	 * fields are valid.
	 */
	public CiscoProfileEditView(String title, AddAgentDialog anAddAgentDialog) {
		super(null, title, BUTTON_OK_CANCEL);
		setButtonText(CANCEL, "Close"); //$NON-NLS-1$

		addAgentDialog = anAddAgentDialog;
		init();
		doPanelState();
	}

	/**
	 * Builds a config from the current field values using the single target address; a
	 * CiscoPingConfigException from the constructor reaches the caller unchanged.
	 */
	public CiscoPingConfig getVariable() throws CiscoPingConfigException {

		try {
			CiscoPingConfig var = new CiscoPingConfig(
				getSource(), getTarget(), getRate(),
				getRead(), getWrite(), getCount(),
				getDelay(), getPingSize(), getTimeout());
			var.setPort(getPort());
			return var;
		}
		catch (CiscoPingConfigException e) {
			throw e;
		}
	}

	/**
	 * Same as getVariable, but the target comes from the agent list at index i, so a wildcard
	 * profile is expanded by looping i from 0 to getAgentSize() - 1.
	 */
	public CiscoPingConfig getVariableAt(int i) throws CiscoPingConfigException {
		try {
			CiscoPingConfig var = new CiscoPingConfig(
				getSource(), getTargetAt(i), getRate(),
				getRead(), getWrite(), getCount(),
				getDelay(), getPingSize(), getTimeout());
			var.setPort(getPort());
			return var;
		}
		catch (CiscoPingConfigException e) {
			throw e;
		}
	}

	/**
	 * Packet count, delay, size and timeout arrive as strings and are parsed with Long.parseLong.
	 * The target goes through setWildcardAddress so that an 'x' mask is kept.
	 */
	public void setVariable(CiscoPingConfig var) {
		// turn listeners off when we programatically init
		setListeners(false);
		aDCIPSource.setAddress(var.getSourceIP());
		aDCIPTarget.setWildcardAddress(var.getTargetIP());
		txtRead.setText(var.getReadCommunity());
		txtWrite.setText(var.getWriteCommunity());
		txtPollRate.setValue(var.getPollRate());
		txtPingCount.setValue(Long.parseLong(var.getPktCount()));
		txtPingDelay.setValue(Long.parseLong(var.getPktDelay()));
		txtPingSize.setValue(Long.parseLong(var.getPktSize()));
		txtTimeout.setValue(Long.parseLong(var.getTimeout()));
		txtPort.setText(Integer.toString(var.getPort()));
		// Listeners are switched back on only after every field is set, so the document inserts
		// above never run doPanelState against a half-filled form.
		setListeners(true);
	}

	/**
	 * Apply only hides the dialog, leaving the entered values in the controls for the getters.
	 */
	public void onApplyPressed() {
		setVisible(false);
	}

	
	/**
	 * Lays out a GridBag form with right-aligned labels in column 0 and editors from column 1, one
	 * row per setting from row 1 to row 10. It then wires the listeners that drive doPanelState.
	 */
	private void init() {

		// set the layout manager
		GridBagLayout gridBagManager = new GridBagLayout();
		JPanel panelContent = getContentPanel();
		panelContent.setLayout(gridBagManager);

		jbtnSource.setText(" ");
		jbtnSource.setPreferredSize(new Dimension(32, 32));
		jbtnSource.setMaximumSize(new Dimension(32, 32));
		jbtnSource.setSize(32, 32);

		jbtnTarget.setText(" ");
		jbtnTarget.setPreferredSize(new Dimension(32, 32));
		jbtnTarget.setMaximumSize(new Dimension(32, 32));
		jbtnTarget.setSize(32, 32);

		lblSource.setHorizontalAlignment(SwingConstants.RIGHT);
		lblSource.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblTarget.setHorizontalAlignment(SwingConstants.RIGHT);
		lblTarget.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblRead.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblWrite.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblPollRate.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPollRate.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblPingCount.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPingCount.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblPingDelay.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPingDelay.setHorizontalTextPosition(SwingConstants.RIGHT);

		aDCIPSource.addPropertyChangeListener(this);
		aDCIPTarget.addPropertyChangeListener(this);

		// add the conponents to the panel
		panelContent.add(lblSource, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(4, 5, 6, 0), 0, 0));
		panelContent.add(aDCIPSource, new GridBagConstraints(1, 1, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		panelContent.add(jbtnSource, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

		// place target controls on the form 
		panelContent.add(lblTarget, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(6, 5, 4, 0), 0, 0));
		panelContent.add(aDCIPTarget, new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		panelContent.add(jbtnTarget, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

		// setup text boxes for read and write strings 
		panelContent.add(lblRead, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		// An ipadx of 225 widens the community fields; the numeric fields below get 50.
		panelContent.add(txtRead, new GridBagConstraints(1, 3, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 225, 0));
		panelContent.add(lblWrite, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		panelContent.add(txtWrite, new GridBagConstraints(1, 4, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 225, 0));

		// setup port
		panelContent.add(lblPort, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		panelContent.add(txtPort, new GridBagConstraints(1, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 50, 0));

		// system polling rate
		panelContent.add(lblPollRate, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		panelContent.add(txtPollRate, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 50, 0));

		// packet count rate
		panelContent.add(lblPingCount, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelContent.add(txtPingCount, new GridBagConstraints(1, 7, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 50, 0));
		panelContent.add(lblPingDelay, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelContent.add(txtPingDelay, new GridBagConstraints(1, 8, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 50, 0));
		panelContent.add(lblPingSize, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelContent.add(txtPingSize, new GridBagConstraints(1, 9, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 50, 0));

		panelContent.add(lblTimeout, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelContent.add(txtTimeout, new GridBagConstraints(1, 10, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 50, 0));

		txtPingCount.addPropertyChangeListener(this);
		txtPollRate.addPropertyChangeListener(this);
		txtPingSize.addPropertyChangeListener(this);
		txtTimeout.addPropertyChangeListener(this);
		txtPingDelay.addPropertyChangeListener(this);
		// The port field uses MaskDocument rather than textDocument, so its changes reach
		// doPanelState through keyReleased instead of a document insert. Its starting text matches
		// getPort's default.
		txtPort.setDocument(new MaskDocument());
		txtPort.setText("161");
		txtPort.addKeyListener(this);

		// Each community field gets its own textDocument bound to this view, so typing re-runs
		// doPanelState at once.
		txtRead.setDocument(new CiscoProfileEditView.textDocument(this));
		txtWrite.setDocument(new CiscoProfileEditView.textDocument(this));

		//adding listener to agent source/target button
		jbtnSource.addActionListener(new CiscoButtonListener());
		jbtnTarget.addActionListener(new CiscoButtonListener());
		// set offsets 
		txtPollRate.setOffset(60);
		txtTimeout.setOffset(1000);
		txtPingDelay.setOffset(1000);
		txtPingCount.setOffset(10);
		txtPingSize.setOffset(64);
	}

	/**
	 * Switches OK and Apply together. doPanelState calls it with false first and re-enables the
	 * two buttons one by one only when every check passes.
	 */
	private void enableButtons(boolean enable) {
		setButtonEnabled(APPLY, enable);
		setButtonEnabled(OK, enable);
	}

	/**
	 * Method setListeners.
	 * @param state
	 */
	public void setListeners(boolean state) {
		enableListeners = state;
	}

	/**
	 * Method listenersEnabled.
	 * @return boolean
	 */
	public boolean listenersEnabled() {
		return enableListeners;
	}

	public void keyPressed(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}

	/**
	 * Only the port field registers this key listener, so key releases come from there.
	 */
	public void keyReleased(KeyEvent e) {
		doPanelState();
	}

	/**
	 * Fired by the two IP panels and the five numeric panels registered in init; it runs whatever
	 * enableListeners holds.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		doPanelState();
	}

	
	private boolean checkAddress(String Address) {
		//	checking wild mask address
		if (Address.indexOf('x') != -1)
			return true;

		//	checking unacceptable address
		if (Address.equals("0.0.0.0") || Address.equals("255.255.255.255")) {
			return false;
		}
		StringTokenizer st = new StringTokenizer(Address, ".");
		int num = st.countTokens();
		if (num != 4)
			return false;
		else {
			int n = 0;
			while (st.hasMoreTokens()) {
				int m = Integer.valueOf(st.nextToken()).intValue();
				n += m;
				if (m > 255 || m < 0)
					return false;
			}
			if (n <= 0)
				return false;
		}
		return true;
	}

	/**
	 * Disables both buttons first and returns at the first failing check. The buttons end up
	 * enabled only when both addresses pass checkAddress, count, size, delay, poll rate and
	 * timeout are all non-zero, both community strings are non-empty, and each address string has
	 * at least four characters.
	 */
	public void doPanelState() {

		enableButtons(false);

		if (!checkAddress(aDCIPSource.getAddress())) {
			return;
		}

		if (!checkAddress(aDCIPTarget.getAddress())) {
			return;
		}

		if (txtPingCount.getValue() == 0) {
			return;
		}

		if (txtPingSize.getValue() == 0) {
			return;
		}

		if (txtWrite.getText().length() == 0) {
			return;
		}

		if (txtPingDelay.getValue() == 0) {
			return;
		}

		if (txtPollRate.getValue() == 0) {
			return;
		}

		if (txtRead.getText().length() == 0) {
			return;
		}

		if (txtTimeout.getValue() == 0) {
			return;
		}

		if (getSource().length() < 4)
			return;

		if (getTarget().length() < 4)
			return;

		setButtonEnabled(OK, true);

		setButtonEnabled(APPLY, true);

	}
	
	/**
	 *  Set IP address or the mask address by Add Agent dialog that will be
		provided by this profile 
	 */
	protected void doAgentStatus() {

		// Fields change only on an OK result, but doPanelState runs in every case so the buttons
		// match the fields.
		if (addAgentDialog.getButton() == ADCDialog.OK) {

			// currentButton, set by CiscoButtonListener before the dialog was shown, picks which
			// address gets the choice. A source choice also copies the agent's community string
			// and port when the dialog holds an agent object, then moves focus to the target.
			switch (currentButton) {
				case SOURCE :
					aDCIPSource.setAddress(addAgentDialog.getLastIPAddress());
					if (addAgentDialog.getLastIPAgent() != null) {
						txtRead.setText(addAgentDialog.getLastIPAgent().getCommunityString());
						txtPort.setText(Integer.toString(addAgentDialog.getLastIPAgent().getPort()));
					}
					aDCIPTarget.requestFocus();
					break;
				case TARGET :
					aDCIPTarget.setWildcardAddress(addAgentDialog.getLastIPAddress());
					txtRead.requestFocus();
					break;
			}
		}
		// update the apply, ok buttons
		doPanelState();
	}

	/**
	 * Records which agent button opened the dialog last, as SOURCE or TARGET.
	 */
	public int currentButton = 0;
	public static final int SOURCE = 0;
	public static final int TARGET = 1;
	/**
	 * Plain document for the community fields that re-validates the whole form after each insert
	 * while listeners are enabled.
	 */
	public static class textDocument extends PlainDocument {

		CiscoProfileEditView editView;

		public textDocument(CiscoProfileEditView aEditView) {
			editView = aEditView;
		}

		public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
			super.insertString(offset, str, a);
			if (editView.listenersEnabled()) {
				editView.doPanelState();
			}
		}

		/**
		 * A removal forces the buttons off only once the field is empty, since doPanelState
		 * requires a non-empty community string. A partial deletion leaves the button state as it
		 * was.
		 */
		public void postRemoveUpdate(DefaultDocumentEvent e) {
			super.postRemoveUpdate(e);
			if (getLength() == 0) {
				editView.enableButtons(false);
			}
		}
	}

	/**
	 * Each press records which address the dialog serves, shows the dialog and then calls
	 * doAgentStatus. currentButton must be set first, because doAgentStatus reads it.
	 */
	protected class CiscoButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource().equals(jbtnSource)) {
				addAgentDialog.isSourcemode(true);
				currentButton = SOURCE;
				addAgentDialog.setVisible(true);
				doAgentStatus();
			}
			else
				if (e.getSource().equals(jbtnTarget)) {
					addAgentDialog.isSourcemode(false);
					currentButton = TARGET;
					addAgentDialog.setVisible(true);
					doAgentStatus();
				}
		}
	}
}
