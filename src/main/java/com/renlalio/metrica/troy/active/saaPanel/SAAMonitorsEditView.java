/*
 * A dialog for entering an SAA monitor: source and target addresses, read and write community
 * strings, port, poll rate, and a service chosen from the sorted services of an
 * SAAServicesProfile. Every key release in the text fields, every property change from the address
 * or rate panels, and every combo selection reruns doPanelState. doPanelState enables OK and Apply
 * only when the form is valid, and the service type decides whether a target is needed. The two
 * agent buttons open the shared AddAgentDialog in source or target mode, and doAgentStatus copies
 * its result back. A caller reads one SAAMonitor from getSaaMonitor. For a wildcard target it
 * calls getAgentSize first and then getSaaMonitorAt for each index.
 */
package com.renlalio.metrica.troy.active.saaPanel;

import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitorException;
import com.renlalio.metrica.poller.profiles.SAAService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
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
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class SAAMonitorsEditView
	extends ADCDialog
	implements PropertyChangeListener, KeyListener, ActionListener {

	/**
	 * Values for currentButton. CiscoButtonListener sets currentButton before opening the agent
	 * dialog, and doAgentStatus reads it to decide which field gets the result.
	 */
	public static final int SOURCE = 0;
	public static final int TARGET = 1;
	public int currentButton = SOURCE;	
	/**
	 * setSaaMonitor sets this to false while it fills the fields and back to true afterwards. In
	 * this class only listenersEnabled reads it.
	 */
	private boolean enableListeners = false;

	private ImageIcon
	agentAddIcon = Troy.getImage("agentAdd.gif");

	private JLabel lblSource = new JLabel(Troy.localeString("lblSource"));
	private ADCIPAddressPanel aDCIPSource = new ADCIPAddressPanel();
	public ADCFlatButton jbtnSource = new ADCFlatButton("", agentAddIcon);

	private JLabel lblTarget = new JLabel(Troy.localeString("lblTarget"));
	private ADCIPAddressPanel aDCIPTarget = new ADCIPAddressPanel();
	public ADCFlatButton jbtnTarget = new ADCFlatButton("", agentAddIcon);

	private JLabel lblRead = new JLabel(Troy.localeString("lblRead"));
	private JTextField txtRead = new JTextField(1);

	private JLabel lblWrite = new JLabel(Troy.localeString("lblWrite"));
	private JTextField txtWrite = new JTextField(1);

	private JTextField txtPort = new JTextField();
	private JLabel lblPort = new JLabel(Troy.localeString("lblPort"));

	private JLabel lblPollRate = new JLabel(Troy.localeString("lblPollingRate"));
	private ADCNumericPanel txtPollRate = new ADCNumericPanel();

	private JLabel lblSaaServices = new JLabel(Troy.localeString("lblSaaService"));
	/**
	 * The constructor replaces this placeholder with a combo built from the profile's services
	 * before init runs, so layout and listeners attach to the replacement.
	 */
	private JComboBox cbSaaServices = new JComboBox(new String[] {"0"});

	private boolean
	newAgents = false, isComplete =	false;
	private AddAgentDialog addAgentDialog = null;
	private Vector agents = null;

	/**
	 * Sorted in place by the constructor. The combo is built from this same array, so combo index
	 * i is array index i. getSaaMonitor, getSaaMonitorAt and doPanelState depend on this when they
	 * index the array with the combo's selection.
	 */
	private Object[] saaServices = new String[0];
	private SAAServicesProfile saaServicesProfile = null;

	public String getSource() {
		return aDCIPSource.getAddress();
	}
	public String getTarget() {
		return aDCIPTarget.getAddress();
	}
	public String getRead() {
		return txtRead.getText();
	}
	public String getWrite() {
		return txtWrite.getText();
	}
	/**
	 * A blank port means 161. Text that is not a number makes parseInt throw
	 * NumberFormatException.
	 */
	public int getPort() {
		return (txtPort.getText() == null || txtPort.getText().length() == 0 ? 161 : Integer.parseInt(txtPort.getText()));
	}
	public int getRate() {
		// The numeric panel's value is cast to int, so any fraction is truncated.
		return (int) txtPollRate.getValue();
	}
	public int getSelectedSaaServiceIndex() {
		return cbSaaServices.getSelectedIndex();
	}
	/**
	 * Reads the list filled by getAgentSize. Calling this before getAgentSize fails with
	 * NullPointerException, because agents starts as null.
	 */
	public String getTargetAt(int i) {
		return (String) agents.get(i);
	}
	public int getAgentSize() {
		if (getTarget().indexOf('x') != -1) {
			agents= addAgentDialog.getAgents();
		} else {
			agents= new Vector();
			agents.add(getTarget());
		}
		return agents.size();
	}

	/**
	 * The dialog has no owner, and Cancel is relabelled Close. The order of steps matters: the
	 * services are sorted before the combo is built so the indexes match, the combo is replaced
	 * before init adds it, and doPanelState runs last so the buttons start in the right state.
	 * Arrays.sort uses natural ordering, so the services must be Comparable.
	 */
	public SAAMonitorsEditView(String name, AddAgentDialog addAgentDialog, SAAServicesProfile profile) {
		super(null, name, BUTTON_OK_CANCEL);

		super.setButtonText(CANCEL,	"Close");
		this.addAgentDialog = addAgentDialog;

		saaServices = profile.getAllServicesArray();
		Arrays.sort(saaServices);
		saaServicesProfile = profile;
		cbSaaServices = new JComboBox(saaServices);

		init();
		doPanelState();
	}

	/**
	 * For service types 4, 5, 7 and 8 the target is sent as an empty string, the same case in
	 * which doPanelState disables the target field. A service must be selected: an index of -1
	 * throws ArrayIndexOutOfBoundsException. The catch block rethrows the exception unchanged.
	 */
	public SAAMonitor getSaaMonitor() throws SAAMonitorException {
		try {
			String target = getTarget();
			final int type = ((SAAService)saaServices[getSelectedSaaServiceIndex()]).getType();
			if (type == 4 || type == 5 || type == 7 || type == 8) {
				target = "";
			}
			return new SAAMonitor(
				getSource(), target,
				getRead(), getWrite(), 
				getPort(), getRate() ,((SAAService)saaServices[getSelectedSaaServiceIndex()]).getName());		
		} catch(SAAMonitorException e){
			throw e;
		}
	}
	
	/**
	 * Works like getSaaMonitor but takes the target from the agent list, so getAgentSize must run
	 * first and index must be below its result.
	 */
	public SAAMonitor getSaaMonitorAt(int index) throws SAAMonitorException {
		try {
			String target = getTargetAt(index);
			final int type = ((SAAService)saaServices[getSelectedSaaServiceIndex()]).getType();
			if (type == 4 || type == 5 || type == 7 || type == 8) {
				target = "";
			}
			return new SAAMonitor(
				getSource(),
				target,  
				getRead(),
				getWrite(), 
				getPort(),getRate(),((SAAService)saaServices[getSelectedSaaServiceIndex()]).getName()); 
		} catch(SAAMonitorException e){
			throw e;
		}
	}
	
	/**
	 * The target goes through setWildcardAddress so that a wildcard target can be shown. A blank
	 * service name selects the first entry in sorted order. Otherwise the profile's matching
	 * service is selected, and setSelectedItem leaves the selection unchanged if that object is
	 * not in the combo. doPanelState then rechecks the loaded values.
	 */
	public void setSaaMonitor(SAAMonitor as) {
		setListeners(false);
		aDCIPSource.setAddress(as.getSourceIP());
		aDCIPTarget.setWildcardAddress(as.getTargetIP());
		txtRead.setText(as.getReadCommunity());
		txtWrite.setText(as.getWriteCommunity());
		txtPollRate.setValue(as.getPollRate());
		txtPort.setText(Integer.toString(as.getPort())); 
		if(as.getSaaServiceString().trim().length()==0)
			cbSaaServices.setSelectedIndex(0);
		else
			cbSaaServices.setSelectedItem(saaServicesProfile.getService(as.getSaaServiceString()));

		setListeners(true);
		doPanelState();
	}

	/**
	 * Apply only hides the dialog. The caller reads the fields through the getters afterwards.
	 */
	public void onApplyPressed() {
		setVisible(false);
	}

	private void init() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		JPanel contentPanel = getContentPanel();
		contentPanel.setLayout(gridBagLayout);

		// Both agent buttons use a fixed 32 by 32 pixel size.
		int height = 32;
		int width = 32;

		jbtnSource.setText(" ");
		jbtnSource.setPreferredSize(new Dimension(width, height));
		jbtnSource.setMaximumSize(new Dimension(width, height));
		jbtnSource.setSize(width, height);

		jbtnTarget.setText(" ");
		jbtnTarget.setPreferredSize(new Dimension(width, height));
		jbtnTarget.setMaximumSize(new Dimension(width, height));
		jbtnTarget.setSize(width, height);

		lblSource.setHorizontalAlignment(AbstractButton.RIGHT);
		lblSource.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblTarget.setHorizontalAlignment(AbstractButton.RIGHT);
		lblTarget.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblRead.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblWrite.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblPollRate.setHorizontalAlignment(AbstractButton.RIGHT);
		lblPollRate.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblSaaServices.setHorizontalAlignment(AbstractButton.RIGHT);
		lblSaaServices.setHorizontalTextPosition(SwingConstants.RIGHT);

		// Grid rows 1 to 7 each hold one label in column 0, anchored east, with its field starting
		// at column 1. The agent buttons sit in column 4. An ipadx of 225 widens the community
		// fields, and 50 widens the port, rate and service fields.
		int y = 1;
		contentPanel.add(lblSource,   new GridBagConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.EAST,       GridBagConstraints.NONE,       new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(aDCIPSource, new GridBagConstraints(1, y, 3, 1, 0, 0, GridBagConstraints.WEST,	       GridBagConstraints.NONE,       new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(jbtnSource,  new GridBagConstraints(4, y, 1, 1, 0, 0, GridBagConstraints.WEST,		     GridBagConstraints.NONE,       new Insets(5, 5, 5, 5), 0, 0));

		y = 2;
		contentPanel.add(lblTarget,   new GridBagConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.EAST,       GridBagConstraints.NONE,       new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(aDCIPTarget, new GridBagConstraints(1, y, 3, 1, 0, 0, GridBagConstraints.WEST,	       GridBagConstraints.NONE,       new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(jbtnTarget,  new GridBagConstraints(4, y, 1, 1, 0, 0, GridBagConstraints.WEST,		     GridBagConstraints.NONE,       new Insets(5, 5, 5, 5), 0, 0));  

		y = 3;
		contentPanel.add(lblRead, new GridBagConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,       new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(txtRead, new GridBagConstraints(1, y, 4, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,	new Insets(5, 5, 5, 5), 225, 0));

		y = 4;
		contentPanel.add(lblWrite, new GridBagConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,       new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(txtWrite, new GridBagConstraints(1, y, 4, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,	new Insets(5, 5, 5, 5), 225, 0));

		y = 5;
		contentPanel.add(lblPort, new GridBagConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(txtPort, new GridBagConstraints(1, y, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 50, 0)); 

		y = 6;
		contentPanel.add(lblPollRate, new GridBagConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(txtPollRate, new GridBagConstraints(1, y, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

		y = 7;
		contentPanel.add(lblSaaServices, new GridBagConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		contentPanel.add(cbSaaServices, new GridBagConstraints(1, y, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 50, 0));

		// All of these events lead to doPanelState, so button state follows every edit.
		aDCIPSource.addPropertyChangeListener(this);
		aDCIPTarget.addPropertyChangeListener(this);
		cbSaaServices.addActionListener(this);
		txtPollRate.addPropertyChangeListener(this);

		// setDocument replaces the field's content, so the default of 161 must be set after the
		// mask document is installed, or it would be lost.
		txtPort.setDocument(new MaskDocument());
		txtPort.setText("161");
		txtPort.addKeyListener(this);
		txtRead.addKeyListener(this);
		txtWrite.addKeyListener(this);

		// Each listener instance checks the event source, so one class handles both buttons.
		jbtnSource.addActionListener(new CiscoButtonListener());
		jbtnTarget.addActionListener(new CiscoButtonListener());

		txtPollRate.setOffset(60);
	}

	/**
	 * APPLY and OK are always switched together.
	 */
	private void enableButtons(boolean b) {
		setButtonEnabled(APPLY, b);
		setButtonEnabled(OK, b);
	}

	public void setListeners(boolean b) { 
		enableListeners = b; 
	}
	
	public boolean listenersEnabled() { 
		return enableListeners; 
	}

	public void keyPressed(KeyEvent	 e)	{}
	public void keyTyped(KeyEvent e){}
	public void keyReleased(KeyEvent e) {
		doPanelState();
	}

	public void propertyChange(PropertyChangeEvent	evt){
		doPanelState();
	}

	public void actionPerformed(ActionEvent	 e){
		doPanelState();
	}
	
	private boolean checkAddress(String address) {
		// wildcard addresses contain 'x' and are accepted as is
		if (address.indexOf('x') != -1)
			return true;
				
		if (address.equals("0.0.0.0") || address.equals("255.255.255.255"))
			return false;

		StringTokenizer tokenizer = new StringTokenizer(address, ".");
		int counter = 0, value = 0, numTokens = tokenizer.countTokens();
		if (numTokens != 4) return false;
		while (tokenizer.hasMoreTokens()) {
			value = Integer.valueOf(tokenizer.nextToken()).intValue();
			counter += value;
			if (value > 255 || value < 0) return false;
		}
		// The sum of the octets must be positive, so an all-zero address is rejected here as well.
		return (counter > 0);		
	}

	/**
	 * The buttons are disabled first, so every early return leaves OK and Apply off. They are
	 * turned on only after all the checks below pass.
	 */
	public void doPanelState() {
		enableButtons(false);
		// Index -1 means the combo is empty or has no selection. Returning here avoids indexing
		// the array.
		if (getSelectedSaaServiceIndex() < 0)
			return;

		final int type = ((SAAService)saaServices[getSelectedSaaServiceIndex()]).getType();
		// For these types the target is cleared and disabled, and only the source is checked. For
		// example, a valid source with type 4 passes even though the target is blank.
		if (type == 4 || type == 5 || type == 7 || type == 8) {
			aDCIPTarget.setEnabled(false);
			aDCIPTarget.setAddress("");
			if (!checkAddress(aDCIPSource.getAddress()))
				return;
		} else {
			aDCIPTarget.setEnabled(true);
			if (!checkAddress(aDCIPSource.getAddress()) || !checkAddress(aDCIPTarget.getAddress()))
				return;
		}

		if (txtRead.getText().trim().length() == 0)
			return;
		
		if (txtWrite.getText().trim().length() == 0)
			return;
		
		if (txtPort.getText().trim().length() == 0)  
			return;		

		// A poll rate of zero keeps the buttons disabled.
		if (txtPollRate.getValue() == 0)
			return;

		setButtonEnabled(OK, true);
		setButtonEnabled(APPLY, true);
	}

	/**
	 * The dialog's result is used only if it was closed with OK. In source mode the address is
	 * copied, plus the community string and port when the dialog has an agent for it, and focus
	 * moves to the target. In target mode the address is copied as a possible wildcard.
	 * doPanelState runs in every case, including after a cancel.
	 */
	protected void doAgentStatus() {
		if  (addAgentDialog.getButton() == ADCDialog.OK ) {
			switch(currentButton) {
				case SOURCE:
					aDCIPSource.setAddress(addAgentDialog.getLastIPAddress());
					if (addAgentDialog.getLastIPAgent() != null) {
						txtRead.setText(addAgentDialog.getLastIPAgent().getCommunityString());
						txtPort.setText(Integer.toString(addAgentDialog.getLastIPAgent().getPort()));
					}
					aDCIPTarget.requestFocus();
					break;

				case TARGET:
					aDCIPTarget.setWildcardAddress(addAgentDialog.getLastIPAddress());
					txtRead.requestFocus();
					break;
			}
		}
		doPanelState();
	}

	protected class CiscoButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			// doAgentStatus runs right after setVisible(true) returns and reads the dialog's
			// button and last address at that moment.
			if (event.getSource().equals(jbtnSource)) {
				addAgentDialog.isSourcemode(true);
				currentButton = SOURCE;
				addAgentDialog.setVisible(true);
				doAgentStatus();
			} 
			else if ( event.getSource().equals(jbtnTarget) ) {
				addAgentDialog.isSourcemode(false);
				currentButton = TARGET;
				addAgentDialog.setVisible(true);
				doAgentStatus();
			}
		}
	}
}; // SAAMonitorsEditView
