/*
 * Provides the shared shell for modal report dialogs: a subclass supplies a content panel and a
 * commitChanges rule, and show() adds OK, Cancel and Help buttons below that panel before
 * displaying it. OK closes and disposes the dialog only when commitChanges returns true, Cancel
 * always closes it, and Help opens the page named through setHelpPageName. The dialog keeps the
 * size passed to its constructor, because a resize listener sets it back after every resize.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.HelpTopics;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

abstract class AbstractReportDialog extends JDialog
    implements ActionListener {
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
  private static final String OK_COMMAND = "OK";
  private static final String CANCEL_COMMAND = "CANCEL";
  private static final String HELP_COMMAND = "HELP";
  private JPanel _buttonPanel;
  private JPanel _contentPanel;
  private String _helpPageName;

  AbstractReportDialog(String title, Dimension size) {
    super((Frame) null, title, true /*modal*/);
    initSize(size);
  }

  AbstractReportDialog(Dialog owner,
                       String title,
                       Dimension size) {
    super(owner, title, true /*modal*/);
    initSize(size);
  }

  /**
   * Requires setContentPanel to have been called first, otherwise it throws IllegalStateException;
   * the buttons are built here, not in the constructor, and because the dialog is modal the call
   * returns only after the dialog is hidden.
   */
  public void show() {
    // Add common buttons after the main panel
    // has been set
    if (null == _contentPanel) {
      throw new IllegalStateException(
          "Content panel instance variable is null");
    }

    // Add button panel
    _buttonPanel =
        new JPanel(new FlowLayout(FlowLayout.RIGHT));
    final JButton okButton =
        addButton(UtilFactory.getMessage(AlarmManagerGUILog.OK),
            OK_COMMAND);
    addButton(UtilFactory.getMessage(AlarmManagerGUILog.CANCEL),
        CANCEL_COMMAND);
    addButton(UtilFactory.getMessage(AlarmManagerGUILog.HELP),
        HELP_COMMAND);

    // Initialize dialog
    final Container contentPane = getContentPane();
    contentPane.add(_contentPanel, BorderLayout.CENTER);
    contentPane.add(_buttonPanel, BorderLayout.SOUTH);
    // Pressing Enter activates OK, which runs commitChanges.
    getRootPane().setDefaultButton(okButton);
    // pack sizes the dialog to its preferred size, but the resize listener from initSize then
    // restores the fixed size.
    pack();
    super.show();
  }

  private void initSize(final Dimension size) {
    // Pins the dialog to the given size: any resize, whether by the user or by pack, is answered
    // by setting it back, so a 670x450 dialog stays 670x450.
    addComponentListener(
        new ComponentAdapter() {
          public void componentResized(ComponentEvent e) {
            setSize(size);
          }
        }
    );
    setSize(size);
  }

  public void setHelpPageName(String helpPageName) {
    _helpPageName = helpPageName;
    // The name is stored first, so the Help button still opens this page even when registering
    // context help throws.
    try {
      UtilFactory.setContextSensitiveHelp(this, _helpPageName);
    } catch (MetricaSystemException ex) {
    }
  }

  protected void setContentPanel(JPanel contentPanel) {
    _contentPanel = contentPanel;
  }

  protected JPanel getContentPanel() {
    return _contentPanel;
  }

  protected abstract boolean commitChanges();

  private JButton addButton(String label,
                            String command) {
    final JButton button = new JButton(label);
    button.addActionListener(this);
    button.setActionCommand(command);
    _buttonPanel.add(button);
    return button;
  }

  public void actionPerformed(ActionEvent e) {
    final String command = e.getActionCommand();
    // A false result from commitChanges keeps the dialog open so the user can correct the input.
    if (command.equals(OK_COMMAND)) {
      if (commitChanges()) {
        setVisible(false);
        dispose();
      }
    }
    else if (command.equals(CANCEL_COMMAND)) {
      setVisible(false);
      dispose();
    }
    else if (command.equals(HELP_COMMAND)) {
      final String helpURL =
          UtilFactory.getHelpURL(_helpPageName);
      HelpTopics.display(helpURL);
    }
  }
}
