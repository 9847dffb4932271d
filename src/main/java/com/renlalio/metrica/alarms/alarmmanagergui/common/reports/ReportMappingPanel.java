/*
 * Builds the form used inside the report mapping dialog: a mapping name field with a "..." button
 * that opens the mapping selector, read-only report name and version fields, a report definition
 * tree, and a parameter list with an Edit button. The mode is fixed at construction: add mode
 * fills the report tree and is the only mode that validates input, while edit mode leaves the tree
 * empty. The editable flag gates both the selector button and the Edit button. The owning dialog
 * calls isValidReportMapping on OK and may read reportMappingEdited, a flag set by parameter
 * editing.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.NameKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;

public class ReportMappingPanel extends JPanel
    implements ListSelectionListener, TreeSelectionListener {
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
  private JLabel mappingNameLabel = new JLabel();
  private JLabel reportNameLabel = new JLabel();
  private JTextField mappingNameTextField = new JTextField();
  private JTextField reportNameTextField = new JTextField();
  private JScrollPane reportTreeScrollPane = new JScrollPane();
  private JPanel parameterPanel = new JPanel();
  private TitledBorder titledBorder1;
  private JScrollPane parameterScrollPane = new JScrollPane();
  private JButton editParameterButton = new JButton();
  private JList parameterList = new JList<>();
  private JButton selectMappingButton = new JButton();
  private GridBagLayout gridBagLayout2 = new GridBagLayout();
  private JLabel reportVersionLabel = new JLabel();
  private JTextField reportVersionTextField = new JTextField();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private TitledBorder titledBorder2;
  /**
   * Holds ReportMappingDialog.ADD_MODE or EDIT_MODE; only EDIT_MODE is tested, so any other value
   * behaves as add mode.
   */
  private int mode;
  private Dialog owner;
  private ReportTableModel reportTableModel;
  /**
   * Set only in add mode; stays null in edit mode.
   */
  private TreeModel treeModel;
  /**
   * Once true, it stays true for the life of the panel; see editSelectedParameter.
   */
  private boolean parametersEdited;
  /**
   * When false, the selector button and the Edit button stay disabled whatever is selected.
   */
  private boolean editable;

  public ReportMappingPanel(int mode,
                            ReportTableModel tableModel,
                            Dialog owner,
                            boolean editable) {
    this.mode = mode;
    reportTableModel = tableModel;
    this.owner = owner;
    this.editable = editable;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Must follow jbInit, because it retitles the two borders that jbInit creates and replaces the
    // fixed "Edit" text with the localized one.
    setMiscGuiAttributes();
    if (!dialogModeIsEdit()) {
      setupForAddMode();
    }
  }

  private void jbInit() throws Exception {
    titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(
        Color.white, new Color(148, 145, 140)), "Report Definition Tree");
    this.setMinimumSize(new Dimension(569, 366));
    this.setPreferredSize(new Dimension(569, 366));
    this.setToolTipText("");
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,
                                                                      new Color(142, 142, 142)), "Parameters");
    this.setLayout(gridBagLayout1);
    parameterPanel.setBorder(titledBorder1);
    parameterPanel.setPreferredSize(new Dimension(122, 323));
    parameterPanel.setLayout(gridBagLayout2);
    // Report name and version are shown but never typed into: each field is both disabled and
    // non-editable.
    reportNameTextField.setEnabled(false);
    reportNameTextField.setEditable(false);
    reportNameTextField.setColumns(18);
    reportNameTextField.setAutoscrolls(true);
    parameterScrollPane.setBorder(BorderFactory.createEtchedBorder());
    // Starts disabled; valueChanged enables it only when a parameter is selected and the panel is
    // editable.
    editParameterButton.setEnabled(false);
    editParameterButton.setText("Edit");
    editParameterButton.setVerticalAlignment(SwingConstants.TOP);
    editParameterButton.addActionListener(new OnEditParameter());
    parameterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    selectMappingButton.setMaximumSize(new Dimension(55, 27));
    selectMappingButton.setMinimumSize(new Dimension(55, 27));
    selectMappingButton.setPreferredSize(new Dimension(55, 27));
    selectMappingButton.setText("...");
    selectMappingButton.addActionListener(new OnSelectMapping());
    selectMappingButton.setEnabled(editable);
    reportVersionTextField.setEnabled(false);
    reportVersionTextField.setEditable(false);
    reportTreeScrollPane.setBorder(titledBorder2);
    reportTreeScrollPane.setMinimumSize(new Dimension(250, 200));
    reportTreeScrollPane.setPreferredSize(new Dimension(250, 200));
    // In the grid, column 0 holds the labels in rows 0 to 2 and column 1 holds the fields. Column
    // 2 holds the selector button beside the name field, row 3 holds the tree across columns 0 to
    // 2, and column 3 holds the parameter panel spanning all four rows.
    this.add(reportTreeScrollPane, new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(6, 6, 6, 6), 0, 0));
    parameterPanel.add(parameterScrollPane,
        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(6, 6, 6, 6), 0, 0));
    parameterPanel.add(editParameterButton,
        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.NORTH, GridBagConstraints.NONE,
            new Insets(6, 6, 6, 6), 0, 0));
    this.add(reportVersionLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(6, 6, 6, 6), 0, 0));
    parameterScrollPane.getViewport().add(parameterList, null);
    this.add(mappingNameTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(6, 6, 6, 6), 0, 0));
    this.add(reportNameTextField, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(6, 6, 6, 6), 0, 0));
    this.add(parameterPanel, new GridBagConstraints(3, 0, 1, 4, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(6, 6, 6, 6), 0, 0));
    // The ipadx of 111 adds 111 pixels of internal padding to the width of the version field.
    this.add(reportVersionTextField, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(6, 6, 6, 6), 111, 0));
    this.add(mappingNameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(6, 6, 6, 6), 0, 0));
    this.add(reportNameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(6, 6, 6, 6), 0, 0));
    this.add(selectMappingButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE,
        new Insets(6, 6, 6, 6), 0, 0));
  }

  private void setMiscGuiAttributes() {
    editParameterButton.setText(UtilFactory.getMessage(AlarmManagerGUILog.EDIT));
    mappingNameLabel.setText(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_MAPPING_LABEL));
    reportNameLabel.setText(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_DEFINITION_NAME_LABEL));
    reportVersionLabel.setText(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_DEFINITION_VERSION_LABEL));
    titledBorder1.setTitle(UtilFactory.getMessage(AlarmManagerGUILog.PARAMETER_LIST_LABEL));
    titledBorder2.setTitle(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_TREE_LABEL));
    mappingNameTextField.addKeyListener(new NameKeyListener());
    parameterList.addListSelectionListener(this);
    parameterList.setCellRenderer(new ParameterListCellRenderer());
    // The same handler class serves the Edit button as an ActionListener and the list as a mouse
    // listener for double-clicks.
    parameterList.addMouseListener(new OnEditParameter());
  }

  public boolean reportMappingEdited() {
    return parametersEdited;
  }

  /**
   * Edit mode always passes. In add mode the checks run in order and stop at the first failure
   * with a warning: a blank name (for example "  ", which trims to ""), then a name already in the
   * table model, then an empty report name.
   */
  public boolean isValidReportMapping() {
    if (dialogModeIsEdit()) {
      return true;
    }
    final String mappingName =
        mappingNameTextField.getText().trim();
    final String reportName =
        reportNameTextField.getText().trim();
    if (mappingName.equals("")) {
      showMessage(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_ENTER_MAPPING_NAME));
      return false;
    }
    // The trimmed name is the one looked up, so " Daily" is checked as "Daily".
    if (reportTableModel.contains(mappingName)) {
      showMessage(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_MAPPING_NAME_EXISTS));
      return false;
    }
    if (reportName.equals("")) {
      showMessage(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_NAME_NOT_SELECTED));
      return false;
    }
    return true;
  }

  private void showMessage(String message) {
    final String title =
        UtilFactory.getMessage(AlarmManagerGUILog.REPORT_INVALID_MAPPING);
    // The panel is the parent, so the warning is placed over it and must be dismissed before the
    // dialog takes input again.
    JOptionPane.showMessageDialog(this, // parent container
        message,
        title,
        JOptionPane.WARNING_MESSAGE);
  }

  /**
   * Handles both the Edit button and double-clicks on the parameter list, sending both into
   * editSelectedParameter.
   */
  private class OnEditParameter extends MouseAdapter
      implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      editSelectedParameter();
    }

    public void mouseClicked(MouseEvent e) {
      // A double-click edits only when the Edit button is enabled, that is, when a parameter is
      // selected and the panel is editable; a single click just selects.
      if (e.getClickCount() == 2 && editParameterButton.isEnabled()) {
        editSelectedParameter();
      }
    }

    private void editSelectedParameter() {
      // The flag is sticky: once an edit has been reported, later edits skip the call to
      // reportParameterEdited and cannot reset the flag to false.
      if (!parametersEdited) {
        parametersEdited = ReportParameterEditorDialog.reportParameterEdited();
      }
    }
  }

  public void valueChanged(ListSelectionEvent e) {
    // getSelectedIndex returns -1 when nothing is selected, so clearing the selection disables
    // Edit again.
    final boolean enabled =
        parameterList.getSelectedIndex() > -1 && editable;
    editParameterButton.setEnabled(enabled);
  }

  private void setupForAddMode() {
    mappingNameTextField.setEditable(true);
    mappingNameTextField.setEnabled(true);
    // Only add mode builds a tree, so in edit mode the report tree area stays empty.
    treeModel = UtilFactory.getReportTreeModel();
    final JTree tree = new JTree();
    tree.setModel(treeModel);
    tree.addTreeSelectionListener(this);
    tree.setCellRenderer(new ReportTreeCellRenderer());
    // Adding the tree to the viewport makes it the view of the scroll pane, inside the titled
    // border set in jbInit.
    reportTreeScrollPane.getViewport().add(tree);
  }

  private boolean dialogModeIsEdit() {
    return mode == ReportMappingDialog.EDIT_MODE;
  }

  public void valueChanged(TreeSelectionEvent e) {
  }

  private class OnSelectMapping implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      try {
        // Opens the modal selector owned by the report mapping dialog; the call returns once the
        // selector closes, and any failure while building its trees is shown to the user rather
        // than thrown.
        ReportMappingSelectorDialog.showDialog(owner, ReportMappingPanel.this);
      } catch (Exception ex) {
        ExceptionHandler.showException(ex);
      }
    }
  }

  /**
   * Renders each parameter from the JLabel stored as the list value, copying its text and icon;
   * list values must be JLabel instances.
   */
  class ParameterListCellRenderer extends JLabel
      implements ListCellRenderer {
    private Color highlightColor = new Color(204, 204, 255);

    public ParameterListCellRenderer() {
      // Opaque is needed for the background colours set below to be painted.
      setOpaque(true);
    }

    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
      final JLabel valueLabel = (JLabel) value;
      setText(valueLabel.getText());
      setIcon(valueLabel.getIcon());
      setForeground(Color.black);
      final Font font = getFont();
      // Forces plain style while keeping the current font name and size.
      setFont(new Font(font.getName(), Font.PLAIN, font.getSize()));
      // Selected rows get the light highlight colour and all others get white; focus is not shown.
      if (isSelected) {
        setBackground(highlightColor);
      }
      else {
        setBackground(Color.white);
      }
      // The one label is reused for every cell, which is why each property is reset on every call.
      return this;
    }
  }
}
