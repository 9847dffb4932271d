/*
 * Modal dialog that either creates a new alarm export target or edits an existing one, depending
 * on whether the constructor is given a target ID. The constructor checks which target types are
 * valid, builds the type combo box and the Email and SNMP panels, then calls init. init sets the
 * labels, registers the listeners, lays out the dialog, loads any existing target into the fields
 * and attaches the help URL. Changing the combo box selection swaps which configuration panel is
 * shown. OK gathers the name, type and location, asks the server whether the location is valid,
 * then creates or updates the target, and closes the dialog only on success.
 */
package com.renlalio.metrica.alarms.alarmexportergui.targets;

import com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmexportergui.CTTheme;
import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.rules.AlarmExporterPanel;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.GridBagConstraintsUtils;
import com.renlalio.metrica.alarms.alarmexportergui.utils.TargetTypeNotSupportedException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.ui.CTSizeDocument;
import com.renlalio.metrica.cs.util.ui.TextFieldLimiter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TargetEditor extends JDialog {
  JLabel targetNameLabel = new JLabel();
  TextFieldLimiter targetNameTextField = new TextFieldLimiter(30, 20);
  JLabel targetTypeLabel = new JLabel();
  /**
   * Left null here because its items depend on the valid target types; the constructor fills it
   * before init uses it.
   */
  JComboBox targetTypeComboBox = null;
  JLabel fileTypeLabel = new JLabel();
  JTextField fileLocatorTextField = new JTextField(20);
  JButton buttonDirectoryLocator = new JButton();
  JButton buttonOk = new JButton();
  JButton buttonCancel = new JButton();
  /**
   * Null when creating; when editing it is the primary key used to load the target and is passed
   * to the update call.
   */
  String _originalTargetID = null;
  /**
   * Cleared by the constructor when a target ID is given; it decides whether init loads an
   * existing target and whether OK creates or updates.
   */
  boolean _isCreate = true;
  /**
   * Both configuration panels are created in the constructor before init, because setLayout adds
   * them to the content pane.
   */
  EmailConfigurationPanel _emailConfigurationPanel = null;
  /**
   * Shared by File, Program and UDPPort, it holds fileTypeLabel and fileLocatorTextField; it is
   * the visible section after layout, since setLayout hides only the SNMP and Email panels.
   */
  JPanel _fileOrProgramConfigurationPanel = new JPanel();
  SNMPConfigurationPanel _snmpConfigurationPanel = null;
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * Constructs the Target Editor panel and initializes it's contents
   *
   * @param targetID may be null in which case the panel is for creating a
   * Target, else the panel will be initialized with the parameter being used
   * as a primary key for finding a Target
   *
   * @throws TargetTypeNotSupportedException if the edited Target is an SNMP
   * Target and SNMP is not an available target type
   *
   */
  public TargetEditor(String targetID)
      throws TargetTypeNotSupportedException {
    // The dialog is modal and owned by the exporter's parent frame, so while it is shown it blocks
    // input to that frame.
    super(AlarmExporterPanel.getParentFrame(), true);
    _fileOrProgramConfigurationPanel.setBackground(Color.WHITE);
    AlarmExportTarget originalTarget = null;
    _originalTargetID = targetID;

    try {
      List validTargettypes = AlarmExporterGUIUtilities.getValidTargetTypes();
      // SNMP availability is read from the valid type names, and the SNMP panel is also told
      // whether it can be used.
      boolean snmpAvailable = validTargettypes
          .contains("SNMPTrap");
      if (targetID != null) {
        _isCreate = false;
        originalTarget = AlarmExporterGUIUtilities
            .getTargetForPK(_originalTargetID);
        // Editing an SNMP target when SNMP is not offered fails early with a specific message,
        // before the general type check below.
        if (AlarmExportTargetType.SNMPTrap == originalTarget.targetType
            && !snmpAvailable) {
          throw new TargetTypeNotSupportedException(
              "Target Type not supported : SNMP");
        }
        // A type the combo box does not list, such as UDPPort, cannot be selected by init.
        if (!validTargettypes.contains(originalTarget.targetType.toString())) {
          throw new TargetTypeNotSupportedException(
              "Target Type not supported : " + originalTarget.targetType);
        }
      }
      // The combo box lists only the valid types, in the order given. init selects by fixed index
      // (File 0, Program 1, Email 2, SNMPTrap 3) and UDPPort by name, so this list must keep that
      // order.
      targetTypeComboBox = new JComboBox(
          (String[]) validTargettypes.toArray(new String[validTargettypes
              .size()]));

      _emailConfigurationPanel = new EmailConfigurationPanel(this);

      _snmpConfigurationPanel = new SNMPConfigurationPanel(this, snmpAvailable);

      // Any exception from init other than TargetTypeNotSupportedException ends up in the general
      // catch below.
      init(originalTarget);
    } catch (TargetTypeNotSupportedException e) {
      // Rethrown so the caller learns that this target cannot be edited.
      throw e;
    } catch (Exception e) {
      // Other failures, such as a missing help property in init, are only logged, so the
      // constructor still returns a dialog whose setup may be partial.
      AlarmExporterGUIUtilities.getLogger().log(
          AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
    }
  }

  /**
   * Closing the window is routed through the Cancel handler, so it disposes the dialog the same
   * way Cancel does.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
      buttonCancel_actionPerformed(null);
  }

  /**
   * Shows the configuration panel for the selected type. File, Program and UDPPort share one
   * panel and differ only in the label text.
   */
  void targetTypeComboBox_actionPerformed(ActionEvent e) {
    // Runs from the combo box listener, both on user changes and when init selects the starting
    // type.
    JComboBox cb = (JComboBox) e.getSource();
    String item = (String) cb.getSelectedItem();

    // Each branch calls pack only when its panel was hidden; switching between File and Program
    // leaves the same panel shown and only relabels it.
    if (item.equals("File")) {
      fileTypeLabel.setText("File");
      if (_fileOrProgramConfigurationPanel.isVisible() == false) {
        _emailConfigurationPanel.setVisible(false);
        _snmpConfigurationPanel.setVisible(false);
        _fileOrProgramConfigurationPanel.setVisible(true);
        pack();
      }
    }
    if (item.equals("Program")) {
      fileTypeLabel.setText("Program");
      if (_fileOrProgramConfigurationPanel.isVisible() == false) {
        _emailConfigurationPanel.setVisible(false);
        _snmpConfigurationPanel.setVisible(false);
        _fileOrProgramConfigurationPanel.setVisible(true);
        pack();
      }
    }
    // Email does not touch fileTypeLabel, since the panel holding that label is hidden while Email
    // is selected.
    if (item.equals("Email")) {
      if (_emailConfigurationPanel.isVisible() == false) {

        _emailConfigurationPanel.setVisible(true);
        _snmpConfigurationPanel.setVisible(false);
        _fileOrProgramConfigurationPanel.setVisible(false);
        pack();
      }
    }
    // UDPPort uses the same panel as File and Program.
    if (item.equals("UDPPort")) {
      fileTypeLabel.setText("UDPPort");
      if (_fileOrProgramConfigurationPanel.isVisible() == false) {
        _emailConfigurationPanel.setVisible(false);
        _snmpConfigurationPanel.setVisible(false);
        _fileOrProgramConfigurationPanel.setVisible(true);
        pack();
      }
    }
    if (item.equals("SNMPTrap")) {
      if (_snmpConfigurationPanel.isVisible() == false) {
        _snmpConfigurationPanel.setVisible(true);
        _fileOrProgramConfigurationPanel.setVisible(false);
        _emailConfigurationPanel.setVisible(false);
        pack();
      }
    }
  }

  void buttonOk_actionPerformed(ActionEvent e) {
    String targetName = null;
    String targetLocation = null;

    AlarmExportTargetType newAlarmExportTargetType = null;

    // The type is matched by the combo box text, so these strings must match the type names used
    // to build its items.
    if (targetTypeComboBox.getSelectedItem().toString().equals("File")) {
      newAlarmExportTargetType = AlarmExportTargetType.File;
    } else if (targetTypeComboBox.getSelectedItem().toString().equals(
        "Program")) {
      newAlarmExportTargetType = AlarmExportTargetType.Program;
    } else if (targetTypeComboBox.getSelectedItem().toString().equals(
        "UDPPort")) {
      newAlarmExportTargetType = AlarmExportTargetType.UDPPort;
    } else if (targetTypeComboBox.getSelectedItem().toString().equals(
        "SNMPTrap")) {
      newAlarmExportTargetType = AlarmExportTargetType.SNMPTrap;
      // For SNMPTrap and Email the location is built by the panel's model; a
      // MetricaSystemException is shown to the user and the dialog stays open.
      try {
        targetLocation = _snmpConfigurationPanel.getSNMPModel()
            .asTargetLocation();
      } catch (MetricaSystemException ex) {
        AlarmExporterGUIUtilities.showErrorDialog(this, ex.getMessage());
        return;
      }

    } else if (targetTypeComboBox.getSelectedItem().toString().equals("Email")) {
      newAlarmExportTargetType = AlarmExportTargetType.Email;
      try {
        targetLocation = _emailConfigurationPanel.getEmailModel()
            .asTargetLocation();
      } catch (MetricaSystemException ex) {
        AlarmExporterGUIUtilities.showErrorDialog(this, ex.getMessage());
        return;
      }
    }

    // Example: a name typed as "  alarms1 " is used as "alarms1", while a name of only spaces
    // trims to empty and keeps the dialog open.
    if (targetNameTextField.getText() != null) {
      targetName = targetNameTextField.getText().trim();
      if (targetName.equals("")) {
        AlarmExporterGUIUtilities.showErrorDialog(this,
            "The Target Name must be set");
        return;
      }
    }
    // Detect whether target was file, program or UDP port
    if (AlarmExportTargetType.Program.equals(newAlarmExportTargetType)
        || AlarmExportTargetType.File.equals(newAlarmExportTargetType)
        || AlarmExportTargetType.UDPPort.equals(newAlarmExportTargetType)) {

      // For File, Program and UDPPort the location comes from the text field instead.
      if (fileLocatorTextField.getText() != null) {
        targetLocation = fileLocatorTextField.getText().trim();
        // A blank or whitespace-only path is rejected here, before any server call.
        if (targetLocation.equals("")) {
          AlarmExporterGUIUtilities.showErrorDialog(this,
              "The Name and Absolute Path must be set");
          return;
        }
      }
    }
    // The server checks the location for the chosen type before anything is saved; a false answer
    // keeps the dialog open with no create or update.
    try {
      if (!AlarmExporterAccessWrapper.getAlarmExportAccessBean()
          .isTargetLocationValid(newAlarmExportTargetType, targetLocation)) {
        AlarmExporterGUIUtilities.showErrorDialog(this, "Target "
            + newAlarmExportTargetType.toString() + " is not valid. Please "
            + "refer to error log.");
        return;
      }
    } catch (Exception ex) {
      // Session failures go to the shared session handler, business errors show their own message,
      // and system and other errors are also logged.
      if (ex instanceof MetricaSessionException) {
        AlarmExporterGUIUtilities.sessionException(ex);
      } else if (ex instanceof MetricaBusinessException) {
        AlarmExporterGUIUtilities.showErrorDialog(this, ex.getMessage());
      } else if (ex instanceof MetricaSystemException) {
        AlarmExporterGUIUtilities.getLogger().log(
            AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
        AlarmExporterGUIUtilities.showErrorDialog(this, ex.getMessage());
      } else {
        AlarmExporterGUIUtilities.getLogger().log(
            AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
        AlarmExporterGUIUtilities.showErrorDialog(this, "Error in determining "
            + "the existance of Target. Please refer to error log.");
      }

      // Every exception path ends here, leaving the dialog open.
      return;
    }

    // The trimmed name becomes the target's identifier; init loads targetID back into the name
    // field when editing.
    AlarmExportTarget newTarget = new AlarmExportTarget(targetName,
        newAlarmExportTargetType, targetLocation);

    if (_isCreate) {
      boolean localSuccess = true;
      try {
        AlarmExporterAccessWrapper.getAlarmExportAccessBean()
            .createAlarmExportTarget(newTarget);
      } catch (Exception ex) {
        localSuccess = false;
        AlarmExporterGUIUtilities.getLogger().log(
            AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
        // Business exceptions carry a message worth showing; anything else points the user to the
        // error log.
        if (ex instanceof MetricaBusinessException) {
          AlarmExporterGUIUtilities.showErrorDialog(this,
              "Unable to Create Target. " + ex.getMessage());
        } else {
          AlarmExporterGUIUtilities.showErrorDialog(this,
              "Unable to Create Target. Please refer to error log.");
        }
        return;
      }
      if (localSuccess) {
        AlarmExporterGUIUtilities.showMessageDialog(this, "Target "
            + targetName + " has been created successfully");
      }
    } else {

      boolean localSuccess = true;
      try {
        // Update passes the ID the dialog was opened with, together with the new target that
        // carries the possibly edited name.
        AlarmExporterAccessWrapper.getAlarmExportAccessBean()
            .updateAlarmExportTarget(_originalTargetID, newTarget);

      } catch (Exception ex) {
        localSuccess = false;
        AlarmExporterGUIUtilities.getLogger().log(
            AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
        if (ex instanceof MetricaBusinessException) {
          AlarmExporterGUIUtilities.showErrorDialog(this,
              "Unable to Update Target. " + ex.getMessage());
        } else {
          AlarmExporterGUIUtilities.showErrorDialog(this,
              "Unable to Update Target. Please refer to error log.");
        }
        return;
      }
      if (localSuccess) {
        AlarmExporterGUIUtilities.showMessageDialog(this, "Target "
            + targetName + " has been updated successfully");
      }
    }
    // This is reached only after a successful create or update. A failure above keeps the
    // dialog open.
    dispose();
  }

  void buttonCancel_actionPerformed(ActionEvent e) {
    // Disposes without saving; it is reached from Cancel and from closing the window.
    dispose();
  }

  /**
   * Defines the layout being used for the widget.
   */
  private void setLayout() {
    // Top section with the name and type rows, in a grid that uses columns 0 and 2.
    JPanel targetPanel = new JPanel();
    targetPanel.setBackground(Color.WHITE);
    targetPanel.setBorder(BorderFactory.createTitledBorder(""));
    targetPanel.setLayout(new GridBagLayout());

    targetPanel.add(targetNameLabel, new GridBagConstraintsUtils(0, 0, 1, 1,
        10.0, 10.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(6, 6, 6, 6), 1, 1));

    targetPanel.add(targetNameTextField, new GridBagConstraintsUtils(2, 0, 1,
        1, 10.0, 10.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
        new Insets(6, 6, 6, 6), 1, 1));

    targetPanel.add(targetTypeLabel, new GridBagConstraintsUtils(0, 1, 1, 1,
        10.0, 10.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(6, 6, 6, 6), 1, 1));

    targetPanel.add(targetTypeComboBox, new GridBagConstraintsUtils(2, 1, 1, 1,
        10.0, 10.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
        new Insets(6, 6, 6, 6), 1, 1));
    // Section for File, Program and UDPPort; its border title comes from the message catalogue.
    _fileOrProgramConfigurationPanel.setBorder(BorderFactory
        .createTitledBorder(AlarmExporterGUIUtilities
            .getMessage(AlarmExporterGUILog.DESTINATION_CONFIGURATION
                .getMessageName())));
    _fileOrProgramConfigurationPanel.setLayout(new GridBagLayout());

    _fileOrProgramConfigurationPanel.add(fileTypeLabel,
        new GridBagConstraintsUtils(0, 2, 1, 1, 10.0, 10.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6), 1, 1));

    fileLocatorTextField.setDocument(new CTSizeDocument(255));
    _fileOrProgramConfigurationPanel.add(fileLocatorTextField,
        new GridBagConstraintsUtils(1, 2, 1, 1, 10.0, 10.0,
            GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6), 1, 1));

    JPanel buttonPanel = new JPanel();
    buttonPanel.setBackground(Color.WHITE);
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    // Both buttons get the same fixed size so that they line up whatever their label text.
    buttonCancel.setPreferredSize(new Dimension(70, 25));

    buttonOk.setPreferredSize(new Dimension(70, 25));

    buttonPanel.add(buttonOk);
    buttonPanel.add(buttonCancel);

    // Content pane rows are 0 name and type, 1 file panel, 2 SNMP, 3 Email and 4 buttons; the
    // combo handler keeps one of rows 1 to 3 visible.
    JPanel contentPane = (JPanel) getContentPane();
    contentPane.setBackground(Color.WHITE);
    contentPane.setLayout(new GridBagLayout());

    contentPane.add(targetPanel, new GridBagConstraintsUtils(0, 0, 5, 1, 10.0,
        10.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
        new Insets(10, 10, 5, 10), 1, 1));

    contentPane.add(_fileOrProgramConfigurationPanel,
        new GridBagConstraintsUtils(0, 1, 5, 1, 10.0, 10.0,
            GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0,
                10, 0, 10), 1, 1));

    contentPane.add(_snmpConfigurationPanel, new GridBagConstraintsUtils(0, 2,
        5, 1, 10.0, 10.0, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH,
        new Insets(0, 10, 0, 10), 1, 1));

    // SNMP and Email start hidden, so the file panel shows until a type is selected.
    _snmpConfigurationPanel.setVisible(false);

    contentPane.add(_emailConfigurationPanel, new GridBagConstraintsUtils(0, 3,
        5, 1, 10.0, 10.0, GridBagConstraints.NORTHEAST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 1, 1));

    _emailConfigurationPanel.setVisible(false);

    contentPane.add(buttonPanel, new GridBagConstraintsUtils(0, 4, 5, 1, 10.0,
        10.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
        new Insets(10, 10, 5, 10), 1, 1));
  }

  /**
   * Initializes the Target Editor dialog and it's constituent parts
   *
   * @exception Exception
   *              if any problems arise during the rendition of the panel
   */
  private void init(AlarmExportTarget originalTarget) throws Exception {
    initTextValues();
    // Listeners are registered before the type is selected below, so setting the selection runs
    // the combo handler and shows the matching panel.
    initActionListeners();
    // setLayout needs the combo box and both configuration panels that the constructor created.
    setLayout();

    if (!_isCreate) {
      // The target is fetched again by primary key, replacing the value passed in.
      originalTarget = AlarmExporterGUIUtilities
          .getTargetForPK(_originalTargetID);

      targetNameTextField.setText(originalTarget.targetID);
      // The fixed indexes rely on the order noted in the constructor, while UDPPort is selected by
      // name.
      if (AlarmExportTargetType.File == originalTarget.targetType) {
        targetTypeComboBox.setSelectedIndex(0);
      } else if (AlarmExportTargetType.Program == originalTarget.targetType) {
        targetTypeComboBox.setSelectedIndex(1);
      } else if (AlarmExportTargetType.Email == originalTarget.targetType) {
        targetTypeComboBox.setSelectedIndex(2);
        _emailConfigurationPanel
            .updateFromTargetLocation(originalTarget.outputLocation);
      } else if (AlarmExportTargetType.SNMPTrap == originalTarget.targetType) {
        // The SNMP panel is filled before its type is selected, whereas Email is selected first
        // and filled afterwards.
        _snmpConfigurationPanel
            .updateFromTargetLocation(originalTarget.outputLocation);
        targetTypeComboBox.setSelectedIndex(3);
      } else if (AlarmExportTargetType.UDPPort == originalTarget.targetType) {
        targetTypeComboBox.setSelectedItem("UDPPort");
      }
      // The raw location is copied into the file field for every type, but it is read back on OK
      // only for File, Program and UDPPort.
      fileLocatorTextField.setText(originalTarget.outputLocation);
    } else {
      targetNameTextField.setText("");
      // A new target starts as the first listed type, with empty fields.
      targetTypeComboBox.setSelectedIndex(0);
      fileLocatorTextField.setText("");
    }

    pack();
    setResizable(false);
    setTitle(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.TARGET_EDITOR_WINDOW_TITLE
            .getMessageName()));
    String modulePage = AlarmExporterGUIUtilities.getProperty(
        "com.renlalio.metrica.alarms.alarmexportergui.help",
        "alarmexporter_modulePage");
    String targetPage = AlarmExporterGUIUtilities.getProperty(
            "com.renlalio.metrica.alarms.alarmexportergui.help",
            "alarmexporter_createUpdateTargetHelpPage");
    // Both help properties are required; for example, a module page "m" and a target page "t" give
    // "m?t", which is appended to the base help URL.
    String helpPage = (modulePage == null || targetPage == null) ? null
        : modulePage + "?" + targetPage;
    if (helpPage == null) {
      // This exception reaches the constructor's general catch, where it is logged; by then the
      // layout and field loading are already done.
      throw new MetricaSystemException(
          "Alarm Exporter Viewer help page is not available. URL is incomplete due to missing property");
    }
    String f1helpURL = AlarmExporterGUIUtilities.getBaseHelpURL() + helpPage;

    ContextSensitiveHelp.set(this, f1helpURL);
    CTTheme.formatContainer(getContentPane());

    // The dialog is packed again after theming, since formatting the content pane can change
    // component sizes, and then the final dimensions are applied.
    pack();
    AlarmExporterGUIUtilities.setDimensions(this);
  }

  /** Sets the Text values on the various labels and buttons in the panel */
  private void initTextValues() {
    targetNameLabel.setText(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.TARGET.getMessageName()));
    targetTypeLabel.setText(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.TYPE.getMessageName()));
    fileTypeLabel.setText(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.FILE.getMessageName()));
    // The fixed preferred size keeps the label width the same when the combo handler switches its
    // text among File, Program and UDPPort.
    fileTypeLabel.setPreferredSize(new Dimension(54, 20));

    buttonOk.setText(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.OK.getMessageName()));
    // Tooltips are read through UtilFactory, using the same message keys as the button texts.
    buttonOk.setToolTipText(UtilFactory.getMessage(AlarmExporterGUILog.OK
        .getMessageName()));
    buttonCancel.setText(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));
    buttonCancel.setToolTipText(UtilFactory
        .getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));
  }

  /**
   * Adds the listeners to each of the widgets in the panel
   *
   */
  private void initActionListeners() {
    buttonOk.addActionListener(new OnOk());

    buttonCancel.addActionListener(new OnCancel());

    targetTypeComboBox.addActionListener(new OnFileComboBox());
  }

  /**
   * Each of these listener classes only forwards its event to the matching handler method of the
   * dialog.
   */
  private class OnFileComboBox implements java.awt.event.ActionListener {
    public void actionPerformed(ActionEvent e) {
      targetTypeComboBox_actionPerformed(e);
    }
  }

  private class OnOk implements java.awt.event.ActionListener {
    public void actionPerformed(ActionEvent e) {
      buttonOk_actionPerformed(e);
    }
  }

  private class OnCancel implements java.awt.event.ActionListener {
    public void actionPerformed(ActionEvent e) {
      buttonCancel_actionPerformed(e);
    }
  }
}
