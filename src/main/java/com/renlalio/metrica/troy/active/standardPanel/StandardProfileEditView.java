/*
 * Swing dialog for editing one standard ping probe. It holds the source and target addresses, read
 * and write community strings, poll rate, port, ping count, size and delay, timeout, type of
 * service and interface index. setVariable loads a StandardPingConfig into the fields, and
 * getStandardVariable or getStandardVariableAt builds one back from them. Edits reach doPanelState
 * through key, property and document listeners, which decides whether OK and Apply are enabled.
 * The source and target buttons open the shared AddAgentDialog, and doAgentStatus copies its
 * choice into the form. For a source agent it also fills the community and port and loads that
 * agent's interfaces into IFDialog.
 */
package com.renlalio.metrica.troy.active.standardPanel;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfigException;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.active.AddAgentDialog;
import com.renlalio.metrica.troy.discover.MaskDocument;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCIPAddressPanel;
import com.renlalio.metrica.ui.ADCNumericPanel;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class StandardProfileEditView extends ADCDialog implements PropertyChangeListener, KeyListener {

    /**
     * SOURCE and TARGET record which address button opened the agent dialog last, so doAgentStatus
     * knows which address panel to fill.
     */
    private static final int SOURCE = 0;
    private static final int TARGET = 1;

    /**
     * Set by StandardButtonListener before the agent dialog is shown, and read by doAgentStatus
     * afterwards.
     */
    private int currentButton = SOURCE;

    private ImageIcon ifaceIcon = Troy.getImage("ifaces.gif");
    private JComboBox jcbToS = new JComboBox();
    private JLabel lblToS = new JLabel(Troy.localeString("lblTypeOfService"));

    /**
     * An empty field becomes interface index 0 in the configs built by getStandardVariable and
     * getStandardVariableAt.
     */
    private JTextField txtIfIndex = new JTextField(4);
    private JLabel lblIfIndex = new JLabel(Troy.localeString("lblIfIndex"));
    /**
     * Opens IFDialog to pick an interface index; init disables it, and doAgentStatus enables it
     * only once a chosen source agent object is present.
     */
    private ADCFlatButton agentButton = new ADCFlatButton("", ifaceIcon);

    /**
     * setVariable turns this off until it finishes, which keeps textDocument from validating
     * during loading.
     */
    private boolean enableListeners = true;

    private ImageIcon agentAddIcon = Troy.getImage("agentAdd.gif");
    private ADCFlatButton jbtnSource = new ADCFlatButton("", agentAddIcon);
    private ADCFlatButton jbtnTarget = new ADCFlatButton("", agentAddIcon);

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

    private JLabel lblPingDelay = new JLabel(Troy.localeString("lblDelay"));
    private ADCNumericPanel txtPingDelay = new ADCNumericPanel();

    private ADCIPAddressPanel aDCIPSource = new ADCIPAddressPanel();
    private ADCIPAddressPanel aDCIPTarget = new ADCIPAddressPanel();

    private JLabel lblTimeout = new JLabel(Troy.localeString("lblTimeout"));
    private ADCNumericPanel txtTimeout = new ADCNumericPanel();

    private boolean newAgents = false;
    private boolean isComplete = false;
    private AddAgentDialog addAgentDialog = null;
    /**
     * Stays null until getAgentSize fills it, and getTargetAt reads from it, so getAgentSize must
     * run first.
     */
    private Vector agents = null;

    private String[] ifIndexes = null;
    private JLabel lblPort = new JLabel(Troy.localeString("lblPort"));
    private JTextField txtPort = new JTextField();

    /**
     * Built in the constructor on the agent dialog's frame; doAgentStatus refills its list
     * whenever a source agent is chosen.
     */
    IFDialog ifDialog = null;
    /**
     * Default profile, replaced when the constructor receives a non-null one; getTOSAt is indexed
     * by the combo box selection.
     */
    private TOSProfile tosProfile = new TOSProfile();

    public long getPingSize() {
        return txtPingSize.getValue();
    }


    public long getCount() {
        return txtPingCount.getValue();
    }


    public long getDelay() {
        return txtPingDelay.getValue();
    }


    public String getRead() {
        return txtRead.getText();
    }


    public String getWrite() {
        return txtWrite.getText();
    }


    public String getSource() {
        return aDCIPSource.getAddress();
    }


    /**
     * An empty port field yields 161, the standard SNMP agent port; any other text goes through
     * Integer.parseInt, e.g. "1161" gives 1161.
     */
    public int getPort() {
        int result = 0;
        if ((txtPort.getText() == null) || (txtPort.getText().length() == 0)) {
            result = 161;
        }
        else {
            result = Integer.parseInt(txtPort.getText());
        }
        return result;
    }


    public String getTarget() {
        return aDCIPTarget.getAddress();
    }


    /**
     * The index must be below the count last returned by getAgentSize, because that call is what
     * fills agents.
     */
    public String getTargetAt(int index) {
        return (String) agents.get(index);
    }


    /**
     * The numeric panel's long value is narrowed to int here, and likewise for the timeout below.
     */
    public int getRate() {
        return (int) txtPollRate.getValue();
    }


    public int getTimeout() {
        return (int) txtTimeout.getValue();
    }


    public int getSelectedTosIndex() {
        return jcbToS.getSelectedIndex();
    }


    public int getAgentSize() {
        // an 'x' in the target marks a wildcard address covering several agents
        if (getTarget().indexOf('x') == -1) {
            agents = new Vector();
            agents.add(getTarget());
        }
        else {
            agents = this.addAgentDialog.getAgents();
        }
        return agents.size();
    }


    /**
     * ************************************************************
     * Constructors
     */

    public StandardProfileEditView(String dialogTitle, AddAgentDialog addAgentDialog, TOSProfile tosProfile) {

        // The dialog has no owner frame and uses the OK/Cancel button set from ADCDialog.
        super(null, dialogTitle, BUTTON_OK_CANCEL);

        this.setButtonText(CANCEL, "Close");

        this.addAgentDialog = addAgentDialog;
        ifDialog = new IFDialog(addAgentDialog.getFrame());

        // The combo box is rebuilt from the profile's descriptions before init, because init adds
        // jcbToS to the layout. Its indexes then line up with tosProfile.getTOSAt.
        if (tosProfile != null) {
            this.tosProfile = tosProfile;
            jcbToS = new JComboBox(tosProfile.getDescriptionVector().toArray());
        }
        init();
    }


    // ***********************************************************
    // Listeners
    // ***********************************************************
    public void keyPressed(KeyEvent e) {}


    public void keyTyped(KeyEvent e) {}


    /**
     * Registered only on txtPort, so each released key in the port field re-runs validation.
     */
    public void keyReleased(KeyEvent e) {
        doPanelState();
    }


    public void setListeners(boolean l) {
        enableListeners = l;
    }


    public boolean listenersEnabled() {
        return enableListeners;
    }


    /**
     * Also called by textDocument when a read or write field is emptied.
     */
    public void enableButtons(boolean state) {
        setButtonEnabled(APPLY, state);
        setButtonEnabled(OK, state);
    }


    /**
     * Both buttons are switched off first and re-enabled only when every check passes, so one
     * failing field leaves them disabled. The port is not part of the check.
     */
    public void doPanelState() {
        enableButtons(false);

        // The source and target must each pass checkAddress and be at least 4 characters long.
        // Both community strings must be non-empty, and the count, size, delay, poll rate and
        // timeout must all be nonzero.
        if (checkAddress(this.aDCIPSource.getAddress())
                && checkAddress(this.aDCIPTarget.getAddress())
                && txtPingCount.getValue() != 0
                && txtPingSize.getValue() != 0
                && txtWrite.getText().length() != 0
                && txtPingDelay.getValue() != 0
                && txtPollRate.getValue() != 0
                && txtRead.getText().length() != 0
                && txtTimeout.getValue() != 0
                && getSource().length() >= 4
                && getTarget().length() >= 4) {
            setButtonEnabled(OK, true);
            setButtonEnabled(APPLY, true);
        }
    }


    /**
     * An address containing 'x' passes at once as a wildcard. Otherwise it needs exactly four
     * dot-separated parts, each from 0 to 255, with a nonzero sum.
     */
    private boolean checkAddress(String address) {
        if (address.indexOf('x') != -1) {
            return true;
        }
        if (address.equals("0.0.0.0") || address.equals("255.255.255.255")) {
            return false;
        }
        StringTokenizer st = new StringTokenizer(address, ".");
        int result = 0;
        if (st.countTokens() != 4) {
            return false;
        }
        while (st.hasMoreTokens()) {
            int i = Integer.valueOf(st.nextToken()).intValue();
            result += i;
            if ((i > 255) || (i < 0)) {
                return false;
            }
        }
        return (result > 0) ? true : false;
    }


    /**
     * Same as getStandardVariable except that the target is the index-th entry of agents. Calling
     * it for each index below getAgentSize gives one config per wildcard-expanded agent.
     */
    public StandardPingConfig getStandardVariableAt(int index) throws CiscoPingConfigException {

        long ifIndex = 0;
        String value1 = txtIfIndex.getText();
        if ((value1 != null) && (value1.length() > 0)) {
            ifIndex = Long.parseLong(value1);
        }
        StandardPingConfig cname = new StandardPingConfig(getSource(), getTargetAt(index), getRate(), getRead(), getWrite(), getCount(), getDelay(), getPingSize(), getTimeout(), tosProfile.getTOSAt(getSelectedTosIndex()), ifIndex);
        // The port is not a constructor argument, so it is applied afterwards from the field,
        // falling back to 161 when the field is empty.
        cname.setPort(getPort());

        return cname;
    }


    public StandardPingConfig getStandardVariable() throws CiscoPingConfigException {
        long ifIndex = 0;
        String value1 = txtIfIndex.getText();
        if ((value1 != null) && (value1.length() > 0)) {
            ifIndex = Long.parseLong(value1);
        }
        StandardPingConfig cname = new StandardPingConfig(getSource(), getTarget(), getRate(), getRead(), getWrite(), getCount(), getDelay(), getPingSize(), getTimeout(), tosProfile.getTOSAt(getSelectedTosIndex()), ifIndex);
        cname.setPort(getPort());

        return cname;
    }


    /**
     * Listeners are turned off for the load so that textDocument skips validation while the
     * community fields are set. Only textDocument consults the flag; propertyChange calls
     * doPanelState regardless.
     */
    public void setVariable(StandardPingConfig cc) {
        setListeners(false);

        aDCIPSource.setAddress(cc.getSourceIP());
        // The target goes through the wildcard setter, since a stored target may contain 'x'.
        aDCIPTarget.setWildcardAddress(cc.getTargetIP());
        txtRead.setText(cc.getReadCommunity());
        txtWrite.setText(cc.getWriteCommunity());

        txtPollRate.setValue((long)cc.getPollRate());
        // Count, delay, size and timeout are stored as strings in the config and parsed to long
        // here.
        txtPingCount.setValue(Long.parseLong(cc.getPktCount()));
        txtPingDelay.setValue(Long.parseLong(cc.getPktDelay()));
        txtPingSize.setValue(Long.parseLong(cc.getPktSize()));
        txtTimeout.setValue(Long.parseLong(cc.getTimeout()));
        txtPort.setText(String.valueOf(cc.getPort()));

        // A zero interface index is not copied, so the field keeps whatever text it already had.
        if (cc.getNIfIndex() != 0) {
            txtIfIndex.setText(cc.getIfIndex());
        }

        // The stored ToS index is applied only when above 0; at 0 the combo box keeps its current
        // selection.
        if (cc.getNToS() > 0) {
            jcbToS.setSelectedIndex(cc.getNToS());
        }

        setListeners(true);
    }


    /**
     * Apply only hides the dialog; the entered values stay in the fields for the getters.
     */
    public void onApplyPressed() {
        this.setVisible(false);
    }


    /**
     * Fired by the two address panels and the numeric panels registered in init.
     */
    public void propertyChange(PropertyChangeEvent e) {
        doPanelState();
    }


    private void init() {

        // The dialog is made non-resizable only when the JVM reports the x86 architecture.
        if (System.getProperty("os.arch").equals("x86")) {
            setResizable(false);
        }

        // Grid rows: 1 source, 2 target, 3 read community, 4 write community, 5 poll rate, 6 port,
        // 7 delay, 8 size, 10 type of service, 11 interface index. Column 0 holds the labels and
        // column 4 the agent buttons.
        GridBagLayout gbl = new GridBagLayout();
        JPanel content = getContentPanel();
        content.setLayout(gbl);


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
        // Any change in either address panel re-runs doPanelState through propertyChange.
        aDCIPSource.addPropertyChangeListener(this);
        aDCIPTarget.addPropertyChangeListener(this);

        content.add(jbtnSource, new GridBagConstraints(4, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        content.add(jbtnTarget, new GridBagConstraints(4, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        content.add(lblRead, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        content.add(txtRead, new GridBagConstraints(1, 3, 4, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 225, 0));

        content.add(lblWrite, new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        content.add(txtWrite, new GridBagConstraints(1, 4, 4, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 225, 0));

        content.add(lblSource, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(4, 5, 6, 0), 0, 0));
        content.add(lblTarget, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(6, 5, 4, 0), 0, 0));
        content.add(lblPollRate, new GridBagConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        content.add(txtPollRate, new GridBagConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 50, 0));
        content.add(lblPort, new GridBagConstraints(0, 6, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        content.add(txtPort, new GridBagConstraints(1, 6, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 50, 0));
        content.add(lblPingDelay, new GridBagConstraints(0, 7, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        content.add(txtPingDelay, new GridBagConstraints(1, 7, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 50, 0));
        content.add(lblPingSize, new GridBagConstraints(0, 8, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        content.add(txtPingSize, new GridBagConstraints(1, 8, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 50, 0));

        content.add(aDCIPSource, new GridBagConstraints(1, 1, 4, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        content.add(aDCIPTarget, new GridBagConstraints(1, 2, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        content.add(lblToS, new GridBagConstraints(0, 10, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 20, 0));
        content.add(jcbToS, new GridBagConstraints(1, 10, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 48, 0));
        content.add(lblIfIndex, new GridBagConstraints(0, 11, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        content.add(txtIfIndex, new GridBagConstraints(1, 11, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 50, 0));

        content.add(agentButton, new GridBagConstraints(2, 11, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        txtPingCount.addPropertyChangeListener(this);
        txtPollRate.addPropertyChangeListener(this);
        txtPingSize.addPropertyChangeListener(this);
        txtTimeout.addPropertyChangeListener(this);
        txtPingDelay.addPropertyChangeListener(this);
        // Each community field gets its own textDocument, so inserts re-validate the form and
        // emptying the field disables OK and Apply.
        txtRead.setDocument(new textDocument(this));
        txtWrite.setDocument(new textDocument(this));

        // The port gets a MaskDocument, is prefilled with 161 and re-validates on each key
        // release.
        txtPort.setDocument(new MaskDocument());
        txtPort.setText("161");
        txtPort.addKeyListener(this);

        lblToS.setHorizontalAlignment(SwingConstants.RIGHT);
        lblToS.setHorizontalTextPosition(SwingConstants.RIGHT);

        lblIfIndex.setHorizontalAlignment(SwingConstants.RIGHT);
        lblIfIndex.setHorizontalTextPosition(SwingConstants.RIGHT);

        agentButton.setPreferredSize(new Dimension(32, 32));
        agentButton.setMaximumSize(new Dimension(32, 32));
        agentButton.setSize(32, 32);
        // One listener class serves all three buttons and tells them apart by the event source.
        jbtnSource.addActionListener(new StandardButtonListener());
        jbtnTarget.addActionListener(new StandardButtonListener());
        agentButton.addActionListener(new StandardButtonListener());

        txtPingCount.setOffset(10);
        txtPingDelay.setOffset(1);
        txtTimeout.setOffset(1);
        txtPollRate.setOffset(60);
        txtPingSize.setOffset(64);

        // Stays disabled until doAgentStatus finds an agent object for the chosen source address.
        agentButton.setEnabled(false);

        // pack sizes the dialog to the layout built above, so it has to stay after all components
        // are added.
        validate();
        pack();
    }


    /**
     * Each branch shows a dialog and then acts on its result. For source and target, currentButton
     * is set before the agent dialog is shown, and doAgentStatus then reads which button closed
     * it.
     */
    protected class StandardButtonListener implements ActionListener {


        public void actionPerformed(ActionEvent event) {

            if (event.getSource().equals(jbtnSource)) {

                addAgentDialog.isSourcemode(true);
                currentButton = SOURCE;
                addAgentDialog.setVisible(true);

                doAgentStatus();
            }
            else if (event.getSource().equals(jbtnTarget)) {
                addAgentDialog.isSourcemode(false);
                currentButton = TARGET;
                addAgentDialog.setVisible(true);

                doAgentStatus();
            }
            else if (event.getSource().equals(agentButton)) {
                ifDialog.setVisible(true);
                // The interface field is overwritten only when IFDialog reports OK, which its own
                // doPanelState allows only while a row is selected.
                if (ifDialog.getButton() == ADCDialog.OK) {
                    txtIfIndex.setText(ifDialog.getIface());
                }
            }
        }
    }


    /**
     * Does nothing to the fields unless the agent dialog's last button was OK. It ends with
     * doPanelState either way, so the button state always matches the current fields.
     */
    public void doAgentStatus() {

        if (addAgentDialog.getButton() == ADCDialog.OK) {
            switch (currentButton) {

            case SOURCE:
                // For a source choice the address is always set. The community, interface list,
                // dialog title and port are copied only when the dialog also has an agent object
                // for that address.
                aDCIPSource.setAddress(addAgentDialog.getLastIPAddress());
                String[] iface;
                addAgentDialog.getLastIPAgent();

                if (addAgentDialog.getLastIPAgent() != null) {
                    txtRead.setText(addAgentDialog.getLastIPAgent().getCommunityString());
                    iface = addAgentDialog.getLastIPAgent().getIfIndex();

                    ifDialog.setIFList(iface, addAgentDialog.getLastIPAgent().getIfDescr());
                    ifDialog.setTitle(addAgentDialog.getLastIPAgent().getSysName());
                    txtPort.setText(Integer.toString(addAgentDialog.getLastIPAgent().getPort()));
                    agentButton.setEnabled(true);
                }
                else {
                    // Without an agent object there is no interface list, so the interface button
                    // is turned off again.
                    agentButton.setEnabled(false);
                }
                break;
            case TARGET:
                // Only the address changes for a target choice; the wildcard setter keeps 'x'
                // parts.
                aDCIPTarget.setWildcardAddress(addAgentDialog.getLastIPAddress());
            }
        }

        doPanelState();
    }






    /**
     * ***********************************************
     * IFDialog
     */

    private class IFDialog extends ADCDialog implements ListSelectionListener {

        /**
         * List rows hold interface index strings; ifDescriptions runs in parallel, and the
         * renderer reads it by the same row index.
         */
        private JList ifaces = new JList();
        private String[] ifDescriptions;

        public IFDialog(Frame parentFrame) {
            super(parentFrame, Troy.localeString("msgIfPanel"), true);
            ifaces.setCellRenderer(new MyCellRenderer());
            init();

            pack();
        }


        /**
         * The descriptions must have at least as many entries as the index array, because the
         * renderer reads ifDescriptions[index] for every displayed row.
         */
        public void setIFList(String[] as, String[] descr) {
            ifaces.setListData(as);
            ifDescriptions = descr;
        }


        /**
         * Returns null while no row is selected.
         */
        public String getIface() {
            return (String) ifaces.getSelectedValue();
        }


        private void init() {
            makeDefaultButtons(true, false, true);

            setButtonText(OK, Troy.localeString("lblOk"));
            setButtonText(CANCEL, Troy.localeString("lblCancel"));
            JPanel content = getContentPanel();
            content.setLayout(new GridBagLayout());

            ifaces.setVisibleRowCount(5);
            ifaces.addListSelectionListener(this);
            ifaces.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            Dimension uiLabelSize = new Dimension(340, 140);

            JScrollPane scrollPane = new JScrollPane(ifaces);
            scrollPane.setSize(uiLabelSize);

            scrollPane.setPreferredSize(uiLabelSize);
            scrollPane.setMinimumSize(uiLabelSize);
            content.add(new JLabel(Troy.localeString("msgIfPanel") + ": "), new GridBagConstraints2(0, 0, 1, 1, .01, .01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 1, 1));
            content.add(scrollPane, new GridBagConstraints2(0, 1, 1, 1, .01, .01, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 0), 1, 1));
            // Runs once at setup so that OK starts disabled, since no row is selected yet.
            doPanelState();
        }


        /**
         * OK is enabled exactly when a row is selected; single selection mode means at most one
         * row can be.
         */
        private void doPanelState() {

            setButtonEnabled(OK, ((ifaces.getSelectedValue() != null) ? true : false));
        }


        /**
         * Each selection change re-checks whether OK may be enabled.
         */
        public void valueChanged(ListSelectionEvent evt) {
            doPanelState();

        }


        /**
         * A single JLabel is reused for every row, so each property below is set on every call to
         * avoid carrying over state from the previous row.
         */
        class MyCellRenderer extends JLabel implements ListCellRenderer {
            private ImageIcon ifIcon = Troy.getImage("iface.gif");
            public MyCellRenderer() {
            }


            // This is the only method defined by ListCellRenderer.
            // We just reconfigure the JLabel each time we're called.

            public Component getListCellRendererComponent(
                    JList list,
                    Object value,   // value to display
                    int index,      // cell index
                    boolean isSelected, // is the cell selected
                    boolean cellHasFocus) // the list and the cell have the focus
            {
                String s = value.toString();
                // The row text is the interface index followed by its description from the same
                // position. For example, index "3" with description "uplink" shows "3 uplink".
                setText(s + " " + ifDescriptions[index]);
                setIcon(ifIcon);
                setOpaque(true);
                // Selection colours come from the list, so the rows follow the list's look and
                // feel.
                setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
                setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
                setEnabled(list.isEnabled());
                setFont(list.getFont());
                return this;
            }
        }
    }

    /**
     * Document for the community fields that ties their edits back to the owning view's
     * validation.
     */
    public static class textDocument extends PlainDocument {
        StandardProfileEditView owner;
        public textDocument(StandardProfileEditView source) {
            owner = source;
        }


        /**
         * The text is inserted first so that doPanelState sees the new content. Validation is
         * skipped while setVariable has the owner's listeners turned off.
         */
        public void insertString(int offs, String str, AttributeSet a)
                throws BadLocationException {
            super.insertString(offs, str, a);
            if (owner.listenersEnabled()) {
                owner.doPanelState();
            }
        }

        /**
         * Only an emptied field is handled here, by disabling OK and Apply directly; a removal
         * that leaves text does not re-validate. This check does not consult the listener flag.
         */
        public void postRemoveUpdate(AbstractDocument.DefaultDocumentEvent chng) {
            super.postRemoveUpdate(chng);
            if (getLength() == 0) {
                owner.enableButtons(false);
            }

        }

    }

}
