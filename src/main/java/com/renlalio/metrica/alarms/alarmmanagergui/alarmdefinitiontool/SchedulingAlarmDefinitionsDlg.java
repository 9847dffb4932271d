package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.help.HelpTopics;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This is the scheduling alarm definition dialog box
 */
public class SchedulingAlarmDefinitionsDlg extends JDialog
{
   /**
    * The time or event based JComboBox
    */
   private JComboBox _timeOrEventBased = null;

   /**
    * The evaluate every radio button
    */
   private JRadioButton _evaluateEveryButton = null;

   /**
    * The evaluate every JComboBox
    */
   private JComboBox _evaluateEveryValue = null;

   /**
    * The user defined radio button
    */
   private JRadioButton _userDefinedButton = null;

   /**
    * The user defined value
    */
   private JTextField _userDefinedValue = null;

   /**
    * The start evaluation text field
    */
   private JTextField _startEvaluation = null;

   /**
    * The stop evaluation text field
    */
   private JTextField _stopEvaluation = null;

   /**
    * The scheduling alarm definition dialog instance
    */
   private SchedulingAlarmDefinitionsDlg _dlg = null;

   //   
   // Version information for this source code file
   //   
   public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%"; //$NON-NLS-1$

   //   
   // Constructors
   //

   /**
    * Scheduling Alarm Definition Dialog constructor
    */
   public SchedulingAlarmDefinitionsDlg()
   {
      // title and set modal
      super(AlarmManagerApp.getParentFrame(), UtilFactory.getMessage(AlarmManagerGUILog.SCHEDULING_ALARM_DEFINITIONS.getMessageName()),
            true);
      setResizable(false);

      // The inner listener classes hide the dialog through this reference. It is the same object
      // as SchedulingAlarmDefinitionsDlg.this.
      _dlg = this;

      // build main pane
      final JPanel schedPane = new JPanel();
      // GridLayout gives all three rows equal height, so each titled section is as tall as the
      // tallest of them.
      schedPane.setLayout(new GridLayout(3, 1, 20, 20)); // provide 20 pixels of
      // additional space between
      // components
      // and rows
      schedPane.add(buildSchedMethodPane());
      schedPane.add(buildSchedInfoPane());
      schedPane.add(buildSchedDurationPane());
      schedPane.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 20));

      // build button pane
      final JPanel buttonPane = buildButtonPane();

      final GridBagLayout gridbag = new GridBagLayout();
      final GridBagConstraints c = new GridBagConstraints();
      getContentPane().setLayout(gridbag);
      // The fixed 500 x 500 size, together with setResizable(false), means all three sections and
      // the buttons must fit in that space.
      setSize(new Dimension(500, 500));

      // add main pane
      c.gridy = 0;
      c.gridwidth = 1; // one cell wide
      c.weightx = 1.0;
      c.weighty = 1.0;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(10, 10, 10, 10);
      // The section pane takes all extra space. The buttons below have zero weights and fill NONE,
      // so they stay at their preferred size at the east edge.
      c.fill = GridBagConstraints.BOTH;
      gridbag.setConstraints(schedPane, c);
      getContentPane().add(schedPane);

      // add button pane
      c.gridy = 1;
      // A gridwidth of 0 is the value of GridBagConstraints.REMAINDER, so the button pane ends its
      // row.
      c.gridwidth = 0; // last in row
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.anchor = GridBagConstraints.EAST;
      c.insets = new Insets(10, 10, 10, 10);
      c.fill = GridBagConstraints.NONE;
      gridbag.setConstraints(buttonPane, c);
      getContentPane().add(buttonPane);
   }

   //   
   // Helper APIs
   //

   /**
    * Build the GUI for the scheduling methods
    */
   private JPanel buildSchedMethodPane()
   {
      final JPanel methodPane = new JPanel();

      // use a Gridbag layout for the basic panel
      final GridBagLayout gridbag = new GridBagLayout();
      methodPane.setLayout(gridbag);
      methodPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), UtilFactory.getMessage(AlarmManagerGUILog.SCHEDULING_METHOD.getMessageName()), TitledBorder.LEFT, TitledBorder.TOP));

      // create the time or event based JComboBox
      _timeOrEventBased = new JComboBox<String>(UtilFactory.getAllTimeBasis());
      final JLabel timeOrEventBasedLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.TIME_OR_EVENT_BASED.getMessageName()));
      timeOrEventBasedLabel.setLabelFor(_timeOrEventBased);

      addLabelFieldRows(new Component[]
      { timeOrEventBasedLabel }, new Component[]
      { _timeOrEventBased }, gridbag, methodPane);

      return methodPane;
   }

   /**
    * Build the GUI for the scheduling method information
    */
   private JPanel buildSchedInfoPane()
   {
      final JPanel infoPane = new JPanel();

      // use a Gridbag layout for the basic panel
      final GridBagLayout gridbag = new GridBagLayout();
      infoPane.setLayout(gridbag);
      infoPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), UtilFactory.getMessage(AlarmManagerGUILog.SPECIFIC_SCHEDULING_INFO.getMessageName()), TitledBorder.LEFT, TitledBorder.TOP));

      // create the evaluate every button
      _evaluateEveryButton = new JRadioButton(UtilFactory.getMessage(AlarmManagerGUILog.EVALUATE_EVERY.getMessageName()));
      _evaluateEveryButton.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.EVALUATE_EVERY.getMessageName()));
      // Evaluate-every starts selected, so its combo starts enabled and the user-defined field
      // starts disabled. These starting states must match what SchedulingInfoListener sets for
      // that choice.
      _evaluateEveryButton.setSelected(true);

      // create the evaluate every secondary field
      _evaluateEveryValue = new JComboBox<String>(UtilFactory.getAllTimeIntervals());
      _evaluateEveryValue.setEnabled(true);

      // create the user defined button
      _userDefinedButton = new JRadioButton(UtilFactory.getMessage(AlarmManagerGUILog.USER_DEFINED.getMessageName()));
      _userDefinedButton.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.USER_DEFINED.getMessageName()));

      // create the user defined secondary field
      _userDefinedValue = new JTextField();
      _userDefinedValue.setEnabled(false);

      // The group makes the two radio buttons mutually exclusive. The listener then enables only
      // the value control that belongs to the chosen button.
      final ButtonGroup group = new ButtonGroup();
      group.add(_evaluateEveryButton);
      group.add(_userDefinedButton);

      // One listener serves both buttons and tells them apart by their action command.
      final SchedulingInfoListener listener = new SchedulingInfoListener();
      _evaluateEveryButton.addActionListener(listener); // set a listener
      _userDefinedButton.addActionListener(listener); // set a listener

      final Component[] buttons =
      { _evaluateEveryButton, _userDefinedButton };
      final Component[] values =
      { _evaluateEveryValue, _userDefinedValue };

      // Here the radio buttons take the label column, each paired with its value control on the
      // same row.
      addLabelFieldRows(buttons, values, gridbag, infoPane);

      return infoPane;
   }

   /**
    * Build the GUI for the scheduling duration method
    */
   private JPanel buildSchedDurationPane()
   {
      final JPanel durationPane = new JPanel();

      // use a Gridbag layout for the basic panel
      final GridBagLayout gridbag = new GridBagLayout();
      durationPane.setLayout(gridbag);
      durationPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), UtilFactory.getMessage(AlarmManagerGUILog.DURATION.getMessageName()), TitledBorder.LEFT, TitledBorder.TOP));

      // create the start evaluation text field
      _startEvaluation = new JTextField();
      final JLabel startEvaluationLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.START_EVALUATION.getMessageName()));
      startEvaluationLabel.setLabelFor(_startEvaluation);

      // create the stop evaluation text field
      _stopEvaluation = new JTextField();
      final JLabel stopEvaluationLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.STOP_EVALUATION.getMessageName()));
      stopEvaluationLabel.setLabelFor(_stopEvaluation);

      final Component[] labels =
      { startEvaluationLabel, stopEvaluationLabel };
      final Component[] fields =
      { _startEvaluation, _stopEvaluation };

      // add the GUI components to the screen
      addLabelFieldRows(labels, fields, gridbag, durationPane);

      return durationPane;
   }

   /**
    * Build the GUI for the scheduling data structure button panel
    */
   private JPanel buildButtonPane()
   {
      // create buttons
      // create ok button
      final JButton okButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.OK.getMessageName()));
      okButton.addActionListener(new OnOK());

      // create cancel button
      final JButton cancelButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.CANCEL.getMessageName()));
      cancelButton.addActionListener(new OnCancel());

      // create help button
      final JButton helpButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.HELP.getMessageName()));
      helpButton.addActionListener(new OnHelp());

      // create button pane
      final JPanel buttonPane = new JPanel();
      // Because the row count is nonzero, GridLayout ignores the column count. With three buttons
      // this gives 1 row of 3 equal-width cells with 8-pixel gaps.
      final GridLayout gridLayout = new GridLayout(1, 2);
      gridLayout.setHgap(8);
      buttonPane.setLayout(gridLayout);
      // The 20-pixel right border lines the buttons up with the 20-pixel side margins of the
      // section pane above, since both panes use the same 10-pixel insets.
      buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 20));

      // add the buttons to the control panel
      buttonPane.add(okButton);
      buttonPane.add(cancelButton);
      buttonPane.add(helpButton);

      return buttonPane;
   }

   /**
    * Adds fields and labels to a two column format, where the label (usually mnemonic) is in the
    * fist, and its mated attribute field is in the second column. The labels are left justified
    * and the fields resize to fill the horizontal space, but there is no vertical stretchability.
    */
   private void addLabelFieldRows(Component[] labels, Component[] fields, GridBagLayout gridbag, Container container)
   {
      final GridBagConstraints c = new GridBagConstraints();

      // Labels and fields are parallel arrays, and fields must be at least as long as labels.
      for (int i = 0; i < labels.length; i++)
      {
         c.gridwidth = GridBagConstraints.RELATIVE; // next-to-last component in row
         c.insets = new Insets(10, 15, 0, 15); // pading constraining for
         // aesthetic appearance
         c.anchor = GridBagConstraints.WEST;
         c.fill = GridBagConstraints.NONE; // reset to default
         c.weightx = 0.0; // reset to default
         gridbag.setConstraints(labels[i], c);
         container.add(labels[i]);

         c.gridwidth = GridBagConstraints.REMAINDER; // last component in row
         c.anchor = GridBagConstraints.EAST;
         c.fill = GridBagConstraints.HORIZONTAL;
         c.weightx = 1.0;
         gridbag.setConstraints(fields[i], c);
         container.add(fields[i]);
      }
   }

   //   
   // Inner classes for action listener handling
   //

   /**
    * Handle the user pressing the OK button
    */
   private class OnOK implements ActionListener
   {
      public OnOK()
      {
      }

      @Override
		public void actionPerformed(ActionEvent e)
      {
         // Hiding a modal dialog returns control to the caller's setVisible(true). The dialog is
         // not disposed, so its fields keep their values for the next time it is shown.
         _dlg.setVisible(false);
      }
   }

   /**
    * Handle the user pressing the Cancel button
    */
   private class OnCancel implements ActionListener
   {
      public OnCancel()
      {
      }

      @Override
		public void actionPerformed(ActionEvent e)
      {
         // Like OK, this only hides the dialog without disposing it.
         _dlg.setVisible(false);
      }
   }

   /**
    * Handle the user pressing the Help button
    */
   private class OnHelp implements ActionListener
   {
      private String _helpURL = null; // help url

      public OnHelp()
      {
      }

      @Override
		public void actionPerformed(ActionEvent e)
      {
         // special handling...help should never crash the app
         try
         {
            // Any exception from the help system is caught and reported through ExceptionHandler,
            // and the dialog stays open.
            HelpTopics.display(_helpURL);
         }
         catch (Exception ex)
         {
            ExceptionHandler.onlineHelpException(ex);
         }
      }
   }

   /**
    * Implement a listener to handle any modification of the scheduling information radio buttons
    */
   private class SchedulingInfoListener implements ActionListener
   {
      public SchedulingInfoListener()
      {
      }

      @Override
		public void actionPerformed(ActionEvent e)
      {
         // Any command other than evaluate-every is treated as user-defined. The commands are
         // localized labels, so they must stay equal to the message-based commands set on the
         // buttons when they were built.
         if (e.getActionCommand().equals(UtilFactory.getMessage(AlarmManagerGUILog.EVALUATE_EVERY.getMessageName())))
         {
            _evaluateEveryValue.setEnabled(true);
            // The value control is enabled before focus is moved to it, because a disabled
            // component cannot take focus.
            _evaluateEveryValue.grabFocus();
            _userDefinedValue.setEnabled(false);
         }
         else
         {
            _userDefinedValue.setEnabled(true);
            _userDefinedValue.grabFocus();
            _evaluateEveryValue.setEnabled(false);
         }
      }
   }
}
