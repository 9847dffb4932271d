/*
 * Provides a Swing window that creates a new alarm export target or edits an existing one. The
 * constructor loads the supported target types and, for an edit, the stored target, rejecting any
 * type the combo box cannot show; it then builds the email and SNMP panels and calls init, which
 * disables the manager window, lays out the form and fills it. Choosing a type in the combo box
 * shows one of three areas: the shared destination panel (for File, Program and UDPPort), the
 * email panel or the SNMP panel. OK builds the type and location, checks them locally and through
 * the access bean, then creates or updates the target, closes the window, refreshes the manager
 * and re-enables it. Cancel and closing the window only re-enable the manager and close.
 */
package com.renlalio.metrica.alarms.alarmexportergui.targets;

import com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmexportergui.Manager;
import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIImageStore;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.GridBagConstraintsUtils;
import com.renlalio.metrica.alarms.alarmexportergui.utils.TargetTypeNotSupportedException;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.ui.TextFieldLimiter;
import com.renlalio.metrica.security.access.MetricaAccessException;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
* Window for creating and editing target settings.
*/
public class TargetEditor extends JFrame {
    JLabel targetNameLabel = new JLabel();
    TextFieldLimiter targetNameTextField = new TextFieldLimiter(30, 20);
    JLabel targetTypeLabel = new JLabel();
    /**
     * Built in the constructor from the supported type list, so it is null until then; setLayout
     * and initActionListeners both need it, which is why init runs only after it exists.
     */
    JComboBox targetTypeComboBox = null;
    JLabel fileTypeLabel = new JLabel();
    JTextField fileLocatorTextField = new JTextField(20);
    JButton buttonDirectoryLocator = new JButton();
    JButton buttonOk = new JButton();
    JButton buttonCancel = new JButton();
    /**
     * Destination panel shared by File, Program and UDPPort: one label whose text names the type,
     * and one text field holding the location.
     */
    JPanel panel2 = new JPanel();

    /**
     * Update calls use this as the key. init fills the name field from the stored target's ID, so
     * the name the user edits and this ID start out equal.
     */
    String _originalTargetID = null; // the original target ID if this is an "Edit"
    boolean _isCreate = true;        // a flag to determine if this is a "Create" or "Edit"
    
    /**
     * Created in the constructor before init, because setLayout adds both configuration panels to
     * the content pane.
     */
    EmailConfigurationPanel _emailConfigurationPanel = null;
    SNMPConfigurationPanel _snmpConfigurationPanel = null;
    
    // the AlarmExportManager to be refreshed upon change
    private Manager _manager = null;
    
    /** Source version identification string.*/
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/targets/TargetEditor.java alarms_r4.79.0.4:cset.000877:8:8 11/26/04 @(#)";

    /**
    * Create a Target Editor for the target with <code>targetID</code> and associate the target editor with the <code>manager</code>.
    * @param manager the manager.
    * @param targetID the target ID.
    */
    public TargetEditor(Manager manager, String targetID) throws TargetTypeNotSupportedException {
        super();

        // Stays null for a create, and init reads it only when _isCreate is false.
        AlarmExportTarget tgt = null;
        _originalTargetID = targetID;
        // The manager must be set before init runs, because init calls
        // _manager.setEnabled(false) first, and before the try, whose catch re-enables it.
        _manager = manager;

        try {
            // get the list of supported target types
            List targetTypes = AlarmExporterGUIUtilities.getValidTargetTypes();
            // The constructor fixes this flag once, and the SNMP panel receives it; an edit of an
            // SNMP target is refused when the flag is false.
            boolean snmpSupported = targetTypes.contains("SNMPTrap");

            if (targetID != null) {
                _isCreate = false;
                // Runs only for an edit. It loads the stored target so its type can be checked
                // before any window state is touched.
                tgt = AlarmExporterGUIUtilities.getTargetForPK(_originalTargetID);

                // snmp not supported then throw
                if (AlarmExportTargetType.SNMPTrap == tgt.targetType && !snmpSupported) {
                    // These checks run before init, so on this path the manager is never disabled
                    // and nothing needs re-enabling.
                    throw new TargetTypeNotSupportedException("Target Type not supported : SNMP");
                }
                // A type the combo box does not list, such as UDPPort, cannot be selected by init.
                if (!targetTypes.contains(tgt.targetType.toString())) {
                    throw new TargetTypeNotSupportedException("Target Type not supported : " + tgt.targetType);
                }
            }
            // The combo box items are the supported type names in list order. init selects by
            // fixed index, so it relies on that order being File, Program, Email, SNMPTrap,
            // UDPPort.
            targetTypeComboBox = new JComboBox((String [])targetTypes.toArray(new String[targetTypes.size()]));
            _emailConfigurationPanel = new EmailConfigurationPanel(this);
            _snmpConfigurationPanel = new SNMPConfigurationPanel(this, snmpSupported);
            init(tgt);
        } catch (TargetTypeNotSupportedException tex) {
            // This is rethrown so the caller can refuse to open the editor. Every other exception
            // below is logged and rethrown unchecked.
            throw tex;
        } catch (Exception ex) {
            // A failure here can come after init has disabled the manager, so the manager is
            // re-enabled and the half-built window disposed before the unchecked exception leaves
            // the constructor.
            AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
            _manager.setEnabled(true);
            this.dispose();
            throw new RuntimeException(ex.getMessage());
        }
    }

    // Overridden so that closing the window acts as Cancel
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // The Cancel handler ignores its event, so null is passed. The result is to re-enable
            // the manager and dispose this window.
            buttonCancel_actionPerformed(null);
        }
    }

    /**
     * The item name decides which area is shown: File, Program and UDPPort relabel the shared
     * destination panel, while Email and SNMPTrap each show their own panel and hide the other
     * two. pack runs only when the visible area actually changes, so moving between File, Program
     * and UDPPort only changes the label text.
     */
    void targetTypeComboBox_actionPerformed(ActionEvent e) {
        // for File, set the fileTypeLabel's text to File and show the destination panel if it is not already displayed
        String selectedItem = (String) ((JComboBox)e.getSource()).getSelectedItem();
        if (selectedItem.equals("File")) {
            fileTypeLabel.setText("File");
            if (!panel2.isVisible()) {
                _emailConfigurationPanel.setVisible(false);
                _snmpConfigurationPanel.setVisible(false);
                panel2.setVisible(true);
                this.pack();
            }
        }

        // for Program, set the fileTypeLabel's text to Program and show the destination panel if it is not already displayed
        if (selectedItem.equals("Program")) {
            fileTypeLabel.setText("Program");
            if (!panel2.isVisible()) {
                _emailConfigurationPanel.setVisible(false);
                _snmpConfigurationPanel.setVisible(false);
                panel2.setVisible(true);
                this.pack();
            }
        }
        
        // if the email is not already displayed, show it
        if (selectedItem.equals("Email") && !_emailConfigurationPanel.isVisible()) {
            _emailConfigurationPanel.setVisible(true);
            panel2.setVisible(false);
            _snmpConfigurationPanel.setVisible(false);
            // The email and SNMP panels differ in size from the destination panel, so the window
            // size is reset before pack recomputes the layout.
            AlarmExporterGUIUtilities.setDimensions(this);
            pack();
        }
        
        // for UDP Port, set the fileTypeLabel's text to UDPPort and show the destination panel if it is not already displayed
        if (selectedItem.equals("UDPPort")) {
            // The destination panel is shown so the port location can be entered.
            fileTypeLabel.setText("UDPPort");
            if (!panel2.isVisible()) {
                _emailConfigurationPanel.setVisible(false);
                _snmpConfigurationPanel.setVisible(false);
                panel2.setVisible(true);
                this.pack();
            }
        }
        
        // if SNMP is not already displayed, show it
        if (selectedItem.equals("SNMPTrap") && !_snmpConfigurationPanel.isVisible()) {
            _snmpConfigurationPanel.setVisible(true);
            panel2.setVisible(false);
            _emailConfigurationPanel.setVisible(false);
            AlarmExporterGUIUtilities.setDimensions(this);
            pack();
        }
    }

    /**
     * Checks run in a fixed order and each failure shows an error dialog and returns, leaving the
     * editor open: first the type and, for SNMP or Email, its location from the panel model; then
     * a non-blank name; then a non-blank location for File, Program or UDPPort; then server-side
     * validation of the location. Only after all of these pass is the target created or updated.
     */
    void buttonOk_actionPerformed(ActionEvent e) {
        String targetName = null;
        String targetLocation = null;
        AlarmExportTargetType targetType = null;

        // The selected item is matched against each enum constant's string form, so the combo box
        // names must match those names exactly.
        if (targetTypeComboBox.getSelectedItem().toString().equals(AlarmExportTargetType.File.toString())) {
            targetType = AlarmExportTargetType.File;
        } else if (targetTypeComboBox.getSelectedItem().toString().equals(AlarmExportTargetType.Program.toString())) {
            targetType = AlarmExportTargetType.Program;
        } else if (targetTypeComboBox.getSelectedItem().toString().equals(AlarmExportTargetType.UDPPort.toString())) {
            targetType = AlarmExportTargetType.UDPPort;
        } else if (targetTypeComboBox.getSelectedItem().toString().equals(AlarmExportTargetType.SNMPTrap.toString())) {
            targetType = AlarmExportTargetType.SNMPTrap;
            try {
                // get the snmp target location
                targetLocation = _snmpConfigurationPanel.getSNMPModel().asTargetLocation();
            } catch (MetricaSystemException ex) {
                AlarmExporterGUIUtilities.showErrorDialog(this, ex.getMessage());
                return;
            }
        } else if (targetTypeComboBox.getSelectedItem().toString().equals(AlarmExportTargetType.Email.toString())) {
            targetType = AlarmExportTargetType.Email;                
            try {
                // get the email target location
                targetLocation = _emailConfigurationPanel.getEmailModel().asTargetLocation();
            } catch (MetricaSystemException ex) {
                AlarmExporterGUIUtilities.showErrorDialog(this, ex.getMessage());
                return;
            }
        }

        // Check if name is set
        if (targetNameTextField.getText() != null) {
            // Trimming means a name of only spaces counts as empty. For example, "  " becomes ""
            // and is rejected.
            targetName = targetNameTextField.getText().trim();
            if (targetName.equals("")) {
                AlarmExporterGUIUtilities.showErrorDialog(this, "The Target Name must be set");
                return ;
            }
        }

        // Check file name if file or program logger
        if ((AlarmExportTargetType.Program.equals(targetType) || AlarmExportTargetType.File.equals(targetType) || AlarmExportTargetType.UDPPort.equals(targetType)) && fileLocatorTextField.getText() != null) {
            // The location text field is read only for these three types. For Email and SNMP the
            // location already taken from the panel model is kept.
            targetLocation = fileLocatorTextField.getText().trim();
            if (targetLocation.equals("")) {
                AlarmExporterGUIUtilities.showErrorDialog(this, "The " + targetType.toString() + " Name and Absolute Path must be set");
                return;
            }
        }

        // validate the target location
        try {
            // The access bean judges whether the location is usable for this type. A false result
            // stops the save with a general message.
            if (! AlarmExporterAccessWrapper.getAlarmExportAccessBean().isTargetLocationValid(targetType, targetLocation)) {
                AlarmExporterGUIUtilities.showErrorDialog(this, "Target " + targetType.toString() + " is not valid. Please refer to error log.");
                return;
            }
        } catch (Exception ex) {
            // Session and access exceptions go to the shared handlers in the utilities class.
            // Business and system exceptions are logged and their message is shown; anything else
            // is logged and a general message shown. Every branch then returns without saving.
            if (ex instanceof MetricaSessionException) {
                AlarmExporterGUIUtilities.sessionException(ex);
            } else if (ex instanceof MetricaAccessException) {
                AlarmExporterGUIUtilities.accessException((MetricaAccessException)ex);
            } else if (ex instanceof MetricaBusinessException) {
                AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
                AlarmExporterGUIUtilities.showErrorDialog(this, ex.getMessage());
            } else if (ex instanceof MetricaSystemException) {        
                AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
                AlarmExporterGUIUtilities.showErrorDialog(this, ex.getMessage());
            } else {
                AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
                AlarmExporterGUIUtilities.showErrorDialog(this, "Error in determining the existance of Target. Please refer to error log.");
            }
            return; // location could not be validated so return
        }
        
        // The new target carries the possibly edited name together with the chosen type and
        // location.
        AlarmExportTarget tgt = new AlarmExportTarget(targetName, targetType, targetLocation);
                
        if (_isCreate) {
            // This flag becomes false only on the catch path, which returns, so the confirmation
            // shows whenever the create call returned normally.
            boolean created = true; 
            
            try {
                AlarmExporterAccessWrapper.getAlarmExportAccessBean().createAlarmExportTarget(tgt);
            } catch (Exception ex) {
                created = false;
                AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
                // Business exceptions carry a message meant for the user, so it is shown. Other
                // failures are only logged, and the dialog points to the log.
                if (ex instanceof MetricaBusinessException) {
                    AlarmExporterGUIUtilities.showErrorDialog(this, "Unable to Create Target. " + ex.getMessage());
                } else {
                    AlarmExporterGUIUtilities.showErrorDialog(this, "Unable to Create Target. Please refer to error log.");
                }
                return;
            }
            
            // display the confirmation dialog
            if (created) {
                AlarmExporterGUIUtilities.showMessageDialog(this, "Target " + targetName + " has been created successfully");
            }            
        } else {
            boolean updated = true;

            try {
                // The update is keyed by the ID loaded when the editor opened, not by the name now
                // in the field, so a renamed target is matched by its old ID.
                AlarmExporterAccessWrapper.getAlarmExportAccessBean().updateAlarmExportTarget(_originalTargetID, tgt);
            } catch (Exception ex) {
                updated = false;
                AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
                if (ex instanceof MetricaBusinessException) {
                    AlarmExporterGUIUtilities.showErrorDialog(this, "Unable to Update Target. " + ex.getMessage());
                } else {
                    AlarmExporterGUIUtilities.showErrorDialog(this, "Unable to Update Target. Please refer to error log.");
                }
                return;
            }
            
            // display the confirmation dialog
            if (updated) {
                AlarmExporterGUIUtilities.showMessageDialog(this, "Target " + targetName + " has been updated successfully");
            }            
        }
 
        // The window closes and the table refreshes only when create or update succeeded. On
        // failure the editor stays open with the entered values.
        this.dispose();
        
        // refresh the target table as it has been modified
        _manager.refresh(2);
        
        // The manager is re-enabled last, after the window is gone and the table refreshed.
        _manager.setEnabled(true);
    }

    /**
     * Also reached from a window close through processWindowEvent. It undoes the setEnabled(false)
     * made in init.
     */
    void buttonCancel_actionPerformed(ActionEvent e) {
        _manager.setEnabled(true);
        this.dispose();
    }

    /**
     * Lays out the content pane as one column of stacked panels: name and type at row 0, the
     * destination panel at row 1, SNMP at row 2, email at row 3 and the buttons at row 4. Only one
     * of rows 1 to 3 is visible at a time; the SNMP and email panels start hidden, and the
     * destination panel starts visible.
     */
    private void setLayout() {
        // Target Name & Target Type panel
        JPanel panel1 = new JPanel();
        panel1.setBorder(BorderFactory.createTitledBorder(""));
        panel1.setLayout(new GridBagLayout());
        panel1.add(targetNameLabel, new GridBagConstraintsUtils(0, 0, 1, 1, 10.0, 10.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 1, 1));
        panel1.add(targetNameTextField, new GridBagConstraintsUtils(2, 0, 1, 1, 10.0, 10.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 1, 1));
        panel1.add(targetTypeLabel, new GridBagConstraintsUtils(0, 1, 1, 1, 10.0, 10.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 1, 1));    
        panel1.add(targetTypeComboBox, new GridBagConstraintsUtils(2, 1, 1, 1, 10.0, 10.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 1, 1));
        
        // Destination Configuration panel
        panel2.setBorder(BorderFactory.createTitledBorder(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.DESTINATION_CONFIGURATION.getMessageName())));
        panel2.setLayout(new GridBagLayout());
        panel2.add(fileTypeLabel, new GridBagConstraintsUtils(0, 2, 1, 1, 10.0, 10.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 1, 1));
        panel2.add(fileLocatorTextField, new GridBagConstraintsUtils(1, 2, 1, 1, 10.0, 10.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 1, 1));

        // OK & Cancel buttons panel
        JPanel panel3 = new JPanel();
        panel3.setLayout(new GridBagLayout());
        // The large right inset on Cancel and left inset on OK push the two buttons apart toward
        // the middle of the button row.
        panel3.add(buttonCancel, new GridBagConstraintsUtils(3, 3, 1, 1, 10.0, 10.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 80), 1, 1));
        panel3.add(buttonOk, new GridBagConstraintsUtils(1, 3, 1, 1, 10.0, 10.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 90, 0, 0), 1, 1));

        JPanel jPanel = (JPanel) this.getContentPane();
        jPanel.setLayout(new GridBagLayout());
        jPanel.add(panel1, new GridBagConstraintsUtils(0, 0, 5, 1, 10.0, 10.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 1, 1));
        jPanel.add(panel2, new GridBagConstraintsUtils(0, 1, 5, 1, 10.0, 10.0, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 1, 1));
        jPanel.add(_snmpConfigurationPanel, new GridBagConstraintsUtils(0, 2, 5, 1, 10.0, 10.0, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 1, 1));
        _snmpConfigurationPanel.setVisible(false);
        jPanel.add(_emailConfigurationPanel, new GridBagConstraintsUtils(0, 3, 5, 1, 10.0, 10.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 1, 1));
        _emailConfigurationPanel.setVisible(false);
        jPanel.add(panel3, new GridBagConstraintsUtils(0, 4, 5, 1, 10.0, 10.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 1, 1));       
    }

    private void init(AlarmExportTarget tgt) throws Exception {
        // Disabling the manager first makes the editor the only window that takes input; every way
        // out of the editor re-enables it.
        _manager.setEnabled(false);
        setIconImage(AlarmExporterGUIImageStore.getInstance().getImage("alarmexporter.gif").getImage());
        initTextValues();
        // Listeners are added before the selection below is made, so that selection also runs the
        // combo box handler, which shows the matching panel.
        initActionListeners();
        setLayout();

        // if create then initialize to default values else initalize with values for the selected record
        if (!_isCreate) {
            // The stored target's ID fills the name field, so the ID is shown and edited as the
            // name.
            targetNameTextField.setText(tgt.targetID);
            
            if (AlarmExportTargetType.File == tgt.targetType) {
                targetTypeComboBox.setSelectedIndex(0);
            } else if (AlarmExportTargetType.Program == tgt.targetType) {
                targetTypeComboBox.setSelectedIndex(1);
            } else if (AlarmExportTargetType.Email == tgt.targetType) {
                targetTypeComboBox.setSelectedIndex(2);
                // The email panel is filled from the stored location string and then shown
                // directly, with the other two areas hidden, in case the combo handler did not
                // already switch the panels.
                _emailConfigurationPanel.updateFromTargetLocation(tgt.outputLocation);
                if (!_emailConfigurationPanel.isVisible()) {
                    _emailConfigurationPanel.setVisible(true);
                    _snmpConfigurationPanel.setVisible(false);
                    panel2.setVisible(false);
                }
            } else if (AlarmExportTargetType.SNMPTrap == tgt.targetType) {
                targetTypeComboBox.setSelectedIndex(3);
                _snmpConfigurationPanel.updateFromTargetLocation(tgt.outputLocation);
                if (!_snmpConfigurationPanel.isVisible()) {
                    _snmpConfigurationPanel.setVisible(true);
                    panel2.setVisible(false);
                    _emailConfigurationPanel.setVisible(false);
                }
            } else if (AlarmExportTargetType.UDPPort == tgt.targetType) {
                targetTypeComboBox.setSelectedIndex(4);
            }
            
            // Set for every type. For Email and SNMP the field sits in the hidden destination
            // panel, and OK does not read it for those types.
            fileLocatorTextField.setText(tgt.outputLocation);
        } else {
            targetNameTextField.setText("");
            // A new target starts as File with empty name and location, which leaves the
            // destination panel showing.
            targetTypeComboBox.setSelectedIndex(0); // default to file
            fileLocatorTextField.setText("");
        }
        
        // The window size is set before it is made non-resizable, and pack at the end fits the
        // layout to the visible panels.
        AlarmExporterGUIUtilities.setDimensions(this);
        this.setResizable(false);

        // set the title
        setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_EDITOR_WINDOW_TITLE.getMessageName()));

        // set help
        StringBuffer url = new StringBuffer();
        // The help address is the module page, a "?" and the create/update page, both read from
        // the help properties and appended to the base help URL below.
        url.append(AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_modulePage"));
        url.append("?");
        url.append(AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_createUpdateTargetHelpPage"));
    
        if (url == null) {
            throw new MetricaSystemException("Alarm Exporter Viewer help page is not available. URL is incomplete due to " + "missing property");
        }

        ContextSensitiveHelp.set(this, AlarmExporterGUIUtilities.getBaseHelpURL() + url.toString());

        pack();        
    }
    
    /**
     * Labels and button captions come from the message lookup by message name, not from literals.
     */
    private void initTextValues() {
        targetNameLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET.getMessageName()));
        targetTypeLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TYPE.getMessageName()));
        fileTypeLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.FILE.getMessageName()));        
        // A fixed preferred size keeps the label's width from following its text, which switches
        // between File, Program and UDPPort.
        fileTypeLabel.setPreferredSize(new Dimension(54, 20));
        buttonOk.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
        buttonCancel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));
    }
    
    /**
     * Each inner listener only forwards its event to the matching handler method, so behaviour is
     * changed in those methods, not here.
     */
    private void initActionListeners() {
        // add the action listeners
        buttonOk.addActionListener(new OnOk());
        buttonCancel.addActionListener(new OnCancel());
        targetTypeComboBox.addActionListener(new OnFileComboBox());
    }
    
    /**
     * OK forwards to buttonOk_actionPerformed, which does all validation and saving.
     */
    private class OnOk implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            buttonOk_actionPerformed(e);
        }
    }
    
    /**
     * Cancel forwards to the same handler a window close uses.
     */
    private class OnCancel implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            buttonCancel_actionPerformed(e);
        }
    }
        
    /**
     * Despite its name, this forwards every combo box selection, for any type, to
     * targetTypeComboBox_actionPerformed.
     */
    private class OnFileComboBox implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            targetTypeComboBox_actionPerformed(e);
        }
    }
}
