package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTNumericDocument;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmxml.ConstraintsType;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Represents the constraints section of an Alarm Definition.  Builds up a
 * JPanel with the options of 
 * (Max Age of Alarm Data, Min Alarm Predicate Stability,
 * Min Valid Alarm Data Percentage, and AutoClear)
 */
public class ConstraintTab extends JPanel {

  private JTextField _maxAlarmAge = null;
  private JTextField _minAlarmPredicateStability = null;
  private JTextField _minValidAlarmDataPercentage = null;
  private String[] autoClearLabel = null;
  /**
   * Parallel to autoClearLabel: index 0 is the TRUE label and stores "1", index 1 is the FALSE
   * label and stores "0", so the two arrays must keep the same order.
   */
  private String[] autoClearValue = new String[]{"1", "0"};

  private JComboBox _autoClearAfter = null;

  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  public ConstraintTab() {
    GridBagLayout g = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();

    this.setLayout(g);
    gc.gridx = 0;
    gc.gridy = 0;
    gc.weightx = 1.0;
    gc.weighty = 1.0;
    // The large top inset and NORTH anchor, together with weighty 1.0, keep the field block pinned
    // near the top of the tab instead of centred vertically.
    gc.insets = new Insets(50, 5, 25, 5);
    gc.anchor = GridBagConstraints.NORTH;
    gc.fill = GridBagConstraints.HORIZONTAL;

    JPanel tabPane = buildTabPane();
    g.setConstraints(tabPane, gc);
    super.add(tabPane);

    UtilFactory.setContextSensitiveHelp(this,
        "alarmmanagergui_helpConstraintTab");
  }

  /**
   * Set the tab to be visible.
   * 
   * @param visible
   */
  public void setVisible(boolean visible) {
    super.setVisible(visible);
    // Focus is requested after the panel is shown so the first field is ready for typing as soon
    // as the tab appears.
    if (visible)
      _maxAlarmAge.grabFocus();
  }

  /**
   * Set the tab to be editable.
   * 
   * @param editable
   */
  public void setEditable(boolean editable) {
    _maxAlarmAge.setEnabled(editable);
    _minAlarmPredicateStability.setEnabled(editable);
    _minValidAlarmDataPercentage.setEnabled(editable);
    _autoClearAfter.setEnabled(editable);
  }

  /**
   * Check to see if the constraints section has been changed from that existent
   * when the tab was loaded.
   * 
   * @param constraints
   * @return true if any field differs from the given constraints or is not an integer
   */
  public boolean hasChanged(ConstraintsType constraints) {
    // constraints _maxAlarmAge
    String maxAlarmAge = _maxAlarmAge.getText();
    if (maxAlarmAge != null) {
      maxAlarmAge = maxAlarmAge.trim();
    }
    // Text that is not an integer counts as a change, so the caller goes on to unload, which then
    // reports the bad field.
    if (!UtilFactory.checkStringForIntegerValue(maxAlarmAge)) {
      return (true);
    }
    // Fields are checked in screen order and the first difference returns at once; later fields
    // are not inspected.
    if (constraints.getValidity() != Integer.parseInt(maxAlarmAge)) {
      return (true);
    }
    // constraints _minAlarmPredicateStability
    String minAlarmPredicateStability = _minAlarmPredicateStability.getText();
    if (minAlarmPredicateStability != null) {
      minAlarmPredicateStability = minAlarmPredicateStability.trim();
    }
    if (!UtilFactory.checkStringForIntegerValue(minAlarmPredicateStability)) {
      return (true);
    }
    if (constraints.getStability() != Integer
        .parseInt(minAlarmPredicateStability)) {
      return (true);
    }
    // constraints _minValidAlarmDataPercentage
    String minValidAlarmDataPercentage = _minValidAlarmDataPercentage.getText();
    if (minValidAlarmDataPercentage != null) {
      minValidAlarmDataPercentage = minValidAlarmDataPercentage.trim();
    }
    if (!UtilFactory.checkStringForIntegerValue(minValidAlarmDataPercentage)) {
      return (true);
    }
    if (constraints.getStabilityPercentage() != Integer
        .parseInt(minValidAlarmDataPercentage)) {
      return (true);
    }
    // The combo index is mapped back through autoClearValue, so the value compared is always 1 or
    // 0. A stored timeout of 5 is shown as FALSE by load and reported here as changed, since 5
    // differs from 0.
    String autoClearAfter = autoClearValue[_autoClearAfter.getSelectedIndex()];
    if (autoClearAfter != null) {
      autoClearAfter = autoClearAfter.trim();
    }
    if (!UtilFactory.checkStringForIntegerValue(autoClearAfter)) {
      return (true);
    }
    if (constraints.getAutoClearTimeout() != Integer.parseInt(autoClearAfter)) {
      return (true);
    }
    return (false);
  }

  /**
   * Get the data from the tab and alter the data in the constraints.
   * 
   * @param constraints
   * @throws InvalidValueException
   */
  public void unload(ConstraintsType constraints)
      throws InvalidValueException {
    // deal with max alarm age
    String mxAge = _maxAlarmAge.getText();
    // Surrounding blanks are trimmed so a value such as " 30 " still parses to 30.
    if (mxAge != null) {
      mxAge = mxAge.trim();
    }
    // Each field is written into constraints as soon as it passes, so an exception on a later
    // field leaves the earlier ones already updated.
    if (!UtilFactory.checkStringForIntegerValue(mxAge)) {
      throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.MAX_AGE_OF_ALARM_DATA
          .getMessageName())
          + " "
          + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_AN_INTEGER_VALUE
              .getMessageName()));
    } else {
      constraints.setValidity(Integer.parseInt(mxAge));
    }
    // deal with stability
    String tmp = _minAlarmPredicateStability.getText();
    if (!UtilFactory.checkStringForIntegerValue(tmp)) {
      throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.MIN_ALARM_PREDICATE_STABILITY
          .getMessageName())
          + " "
          + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_AN_INTEGER_VALUE
              .getMessageName()));
    } else {
      constraints.setStability(Integer.parseInt(tmp));
    }
    // deal with stability percentage
    tmp = _minValidAlarmDataPercentage.getText();
    if (tmp != null) {
      tmp = tmp.trim();
    }
    if (!UtilFactory.checkStringForIntegerValue(tmp)) {
      throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.MIN_VALID_ALARM_DATA_PERCENTAGE
          .getMessageName())
          + " "
          + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_AN_INTEGER_VALUE
              .getMessageName()));
    } else {
      constraints.setStabilityPercentage(Integer.parseInt(tmp));
    }

    // deal with auto clear
    tmp = autoClearValue[_autoClearAfter.getSelectedIndex()];
    if (tmp != null) {
      tmp = tmp.trim();
    }
    if (!UtilFactory.checkStringForIntegerValue(tmp)) {
      throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.AUTO_CLEAR
          .getMessageName())
          + " "
          + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_AN_INTEGER_VALUE
              .getMessageName()));
    } else {
      constraints.setAutoClearTimeout(Integer.parseInt(tmp));
    }
  }

  /**
   * Load the data from the constraints of an Alarm Definition.
   * 
   * @param constraints
   */
  public void load(com.renlalio.metrica.alarms.alarmxml.ConstraintsType constraints) {
    _maxAlarmAge.setText(String.valueOf(constraints.getValidity()));
    _minAlarmPredicateStability.setText(String.valueOf(constraints
        .getStability()));
    _minValidAlarmDataPercentage.setText(String.valueOf(constraints
        .getStabilityPercentage()));
    int val = constraints.getAutoClearTimeout();
    // Only a timeout of exactly 1 selects TRUE. Any other value, including 0, negative or larger
    // timeouts, selects FALSE, and unload then writes 0.
    if (val == 1) {
      _autoClearAfter.setSelectedIndex(0);
    } else {
      _autoClearAfter.setSelectedIndex(1);
    }
  }

  /**
   * Build the panel holding the constraint labels and fields.
   * 
   * @return the constraints panel
   */
  private JPanel buildTabPane() {
    _maxAlarmAge = new JTextField(35);
    _maxAlarmAge.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.MAX_AGE_OF_ALARM_DATA
        .getMessageName()));
    _maxAlarmAge.addKeyListener(EnterKeyListener.getInstance());
    // Each numeric field gets its own document instance; a shared document would make the fields
    // share their text.
    _maxAlarmAge.setDocument(new CTNumericDocument(0));
    JLabel maxAlarmAgeLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.MAX_AGE_OF_ALARM_DATA
        .getMessageName())
        + " ("
        + UtilFactory.getMessage(AlarmManagerGUILog.SEC.getMessageName()) + "):");
    // setLabelFor ties the label to the field for accessibility and mnemonics.
    maxAlarmAgeLabel.setLabelFor(_maxAlarmAge);

    _minAlarmPredicateStability = new JTextField(15);
    _minAlarmPredicateStability.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.MIN_ALARM_PREDICATE_STABILITY
        .getMessageName()));
    _minAlarmPredicateStability.addKeyListener(EnterKeyListener.getInstance());
    _minAlarmPredicateStability.setDocument(new CTNumericDocument(0));
    JLabel minAlarmPredicateStabilityLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.MIN_ALARM_PREDICATE_STABILITY
        .getMessageName())
        + " ("
        + UtilFactory.getMessage(AlarmManagerGUILog.SEC.getMessageName()) + "):");
    minAlarmPredicateStabilityLabel.setLabelFor(_minAlarmPredicateStability);

    //
    // The minAlarmPredicateStability is in seconds,
    // but there should be a check to see if the max alarm age is longer
    // then the stability value
    //        
    _minValidAlarmDataPercentage = new JTextField(15);
    _minValidAlarmDataPercentage.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.MIN_VALID_ALARM_DATA_PERCENTAGE
        .getMessageName()));
    _minValidAlarmDataPercentage.addKeyListener(EnterKeyListener.getInstance());
    _minValidAlarmDataPercentage.setDocument(new CTNumericDocument(0));
    JLabel minValidAlarmDataPercentageLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.MIN_VALID_ALARM_DATA_PERCENTAGE
        .getMessageName())
        + ":");
    minValidAlarmDataPercentageLabel.setLabelFor(_minValidAlarmDataPercentage);

    autoClearLabel = new String[2];
    autoClearLabel[0] = UtilFactory.getMessage(AlarmManagerGUILog.TRUE
        .getMessageName());
    autoClearLabel[1] = UtilFactory.getMessage(AlarmManagerGUILog.FALSE
        .getMessageName());
    // The combo shows localized TRUE/FALSE texts, while the stored value is taken from
    // autoClearValue at the same index.
    _autoClearAfter = new JComboBox(autoClearLabel);
    JLabel autoClearAfterLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.AUTO_CLEAR
        .getMessageName())
        + ":");
    autoClearAfterLabel.setLabelFor(_autoClearAfter);

    JPanel tabPane = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    tabPane.setLayout(gridbag);

    // labels and fields are matched by position, one row per pair, so both arrays must have the
    // same length and order.
    Component[] labels = {maxAlarmAgeLabel, minAlarmPredicateStabilityLabel,
        minValidAlarmDataPercentageLabel, autoClearAfterLabel};

    Component[] fields = {_maxAlarmAge, _minAlarmPredicateStability,
        _minValidAlarmDataPercentage, _autoClearAfter};

    addLabelFieldRows(labels, fields, gridbag, tabPane);

    return (tabPane);
  }

  /**
   * Add the components to the tab.
   * 
   * @param labels
   * @param fields
   * @param gridbag
   * @param container
   */
  private void addLabelFieldRows(Component[] labels, Component[] fields,
      GridBagLayout gridbag, Container container) {
    GridBagConstraints c = new GridBagConstraints();
    for (int i = 0; i < labels.length; i++) {
      // RELATIVE makes the label the next-to-last cell, and REMAINDER below ends the row, so each
      // label/field pair fills exactly one row.
      c.gridwidth = GridBagConstraints.RELATIVE; // not last
      c.insets = new Insets(5, 5, 0, 5);
      c.anchor = GridBagConstraints.NORTHEAST;
      c.fill = GridBagConstraints.NONE;
      // Labels get no extra width; only the field column grows when the panel widens.
      c.weightx = 0.0;
      gridbag.setConstraints(labels[i], c);
      container.add(labels[i]);

      c.gridwidth = GridBagConstraints.REMAINDER; // end row
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1.0;
      gridbag.setConstraints(fields[i], c);
      container.add(fields[i]);
    }
  }
}
