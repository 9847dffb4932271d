package com.renlalio.metrica.alarms.alarmexportergui.targets;

import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.GridBagConstraintsUtils;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ui.TextFieldLimiter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel for configuring an SNMP alarm target. Missing required values are
 * reported to the caller as a MetricaSystemException. Any information we
 * want persistent across selections for this panel goes in the _SNMPModel.
 */
public class SNMPConfigurationPanel extends JPanel {

    /**
     * Version Information
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/targets/SNMPConfigurationPanel.java alarms_r4.79.0.4:cset.000699:7:7 06/16/04 @(#)";

	// List of snmp versions supported by this panel
	private String[] _snmpVersions = { "SNMP v1", "SNMP v2c" };

    // The labels for the ip address, port number and snmp version
    private JLabel _ipAddressLabel =
        new JLabel(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.IP_ADDRESS.getMessageName()));
    private JLabel _portNumberLabel =
        new JLabel(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.PORT_NUMBER.getMessageName()));
    private JLabel _snmpVersionLabel =
        new JLabel(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.SNMP_VERSION.getMessageName()));

    // Text fields for the ip address and port number
    private JTextField _ipAddressTextField =
        new JTextField(20);
    private TextFieldLimiter _portNumberTextField =
        new TextFieldLimiter(5, 20);

    // Combo box with list of all supported snmp versions
    private JComboBox _snmpVersionTypeComboBox = new JComboBox(_snmpVersions);

    // Parent frame
    private JFrame _parent = null;

    // Model storing all of the attributes of this panel
    private SNMPModel _SNMPModel = null;

    /**
     * Constructor. Constructor initializes instance of this class and sets the
     * parent frame.
     * @param frame the parent frame for displaying dialogs
     * @param initialize boolean true to fully intialize, else false
     */
    public SNMPConfigurationPanel(JFrame frame, boolean initialize) {
        _parent = frame;

        // With initialize set to false, no model is created and nothing is laid out. setSNMPModel
        // must then be called before getSNMPModel or updateFromTargetLocation, because both read
        // _SNMPModel without a null check.
        if (initialize)
            init();
    }

    /**
     * Sets the model for this panel.
     * @param model to set
     */
    public void setSNMPModel(SNMPModel model) {
        // set for future use
        _SNMPModel = model;
    }

    /**
     * Retrieves and returns the SNMP Model
     */
    public SNMPModel getSNMPModel() {
        // update the model
        try {
            // This throws MetricaSystemException when the IP address or the port is blank. The
            // checks run before any setter, so a failed call leaves the model unchanged.
            updateSNMPModel();
        }
        catch (MetricaSystemException m) {
            // propagate this exception to parent...
            throw m;
        }
        // This returns the panel's own instance, not a copy.
        return _SNMPModel;
    }

    /**
     * Update the snmp model with the passed in target location string.
     * Take the string and parse it into member variables and text fields
     * @param targetLocation String
     */
    public void updateFromTargetLocation(String targetLocation) {

        // set up the model again
        _SNMPModel.setFromTargetLocation(targetLocation);

        // setup the text fields
        _ipAddressTextField.setText(_SNMPModel.getIpAddress());
        // The stored fields replace whatever the user had typed.
        _portNumberTextField.setText(_SNMPModel.getPortNumber());

        // select the stored snmp version
        _snmpVersionTypeComboBox.setSelectedItem(
            _SNMPModel.getSnmpVersion());
    }

    /**
     * Layout for this panel
     */
    private void setLayout() {

        // set the border for this panel
        setBorder(BorderFactory.createTitledBorder(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.DESTINATION_CONFIGURATION.getMessageName())
                ));

        // set up basic layout for this panel
        this.setLayout(new GridBagLayout());

        // Labels are in the left column and inputs in the right. The rows are IP address, port and
        // SNMP version.
        this.add(_ipAddressLabel, new GridBagConstraintsUtils(
            0,
            0,
            1,
            1,
            10.0,
            10.0,
            GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6),
            0,
            0));

        this.add(_ipAddressTextField, new GridBagConstraintsUtils(
            1,
            0,
            1,
            1,
            10.0,
            10.0,
            GridBagConstraints.EAST,
            GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6),
            1,
            1));

        this.add(_portNumberLabel, new GridBagConstraintsUtils(
            0,
            1,
            1,
            1,
            10.0,
            10.0,
            GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6),
            0,
            0));

        this.add(_portNumberTextField, new GridBagConstraintsUtils(
            1,
            1,
            1,
            1,
            10.0,
            10.0,
            GridBagConstraints.EAST,
            GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6),
            1,
            1));

        this.add(_snmpVersionLabel, new GridBagConstraintsUtils(
            0,
            2,
            1,
            1,
            10.0,
            10.0,
            GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6),
            0,
            0));

        this.add(_snmpVersionTypeComboBox, new GridBagConstraintsUtils(
            1,
            2,
            1,
            1,
            10.0,
            10.0,
            GridBagConstraints.EAST,
            GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6),
            1,
            1));

     }

    /**
     * Initializes the class.
     */
    private void init() {
        // The model must exist before initTextValues reads it. The default version is selected
        // before the layout is built.
        initSNMPModel();
        initTextValues();
        initComboBoxValue();
        setLayout();
    }

    /**
     * Creates an instance of SNMPModel and sets the default trap manager
	 * port from the snmp service properties, if available.
     */
    private void initSNMPModel() {

        try {
            _SNMPModel = new SNMPModel();

            // set up port number from properties
            String defaultPort = null;
            // A missing port property is logged with its property name and file, and the port is
            // left as an empty string. Any other failure is caught by the outer handler.
            try {
                defaultPort =
                    AlarmExporterGUIUtilities.getProperty(
						"com.renlalio.metrica.external.snmpservice",
						"snmpservice_defaulttrapmanagerport");
                _SNMPModel.setPortNumber(defaultPort);
            }
            catch (MetricaSystemException ms) {
                AlarmExporterGUIUtilities.getLogger().log(
                AlarmExporterGUILog.NO_SNMP_SERVICE_PORT,
				new LogMessageParameters()
                .add("snmpservice_defaulttrapmanagerport")
                .add("com.renlalio.metrica.external.snmpservice"));
			}
        }
        catch (Exception e) {
            // we can still continue on even if PORT  is not set
            AlarmExporterGUIUtilities.getLogger().log(
                AlarmExporterGUILog.RECOVERABLE_EXCEPTION,
                e);
        }
    }

    /**
     * Sets up the text fields with default values (if any)
     */
    private void initTextValues() {
        _ipAddressTextField.setText(_SNMPModel.getIpAddress());
        _portNumberTextField.setText(_SNMPModel.getPortNumber());
    }

    /**
     * Selects the first snmp version by default
     */
    private void initComboBoxValue() {
        // Index 0 is "SNMP v1", the first entry of _snmpVersions.
        _snmpVersionTypeComboBox.setSelectedIndex(0);
    }

    /**
     * Update snmp model.
     */
    private void updateSNMPModel() {

        // Must set ip address and port number
        if (_ipAddressTextField.getText().trim().equals("")) {
            // raise warning back to parent
            throw new MetricaSystemException("The IP Address field must be set");
        }

        // Whitespace-only text is rejected. No numeric or range check is made here, and the text
        // is stored untrimmed.
        if (_portNumberTextField.getText().trim().equals("")) {
            throw new MetricaSystemException("The Port number field must be set");
        }

        _SNMPModel.setIpAddress(_ipAddressTextField.getText());
        _SNMPModel.setPortNumber(_portNumberTextField.getText());
        // The display string, such as "SNMP v2c", is stored as it is. updateFromTargetLocation
        // then reselects it with an exact, case-sensitive match. Any other value leaves the
        // uneditable combo box's selection unchanged.
        _SNMPModel.setSnmpVersion(
            _snmpVersionTypeComboBox.getSelectedItem().toString());
    }
}
