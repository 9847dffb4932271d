/*
 * Modal dialog for editing the option values of one column. showDialog builds it with the column
 * label, the column values and the caller's option list. It blocks until the dialog closes, then
 * returns whether the panel reports edits. OK copies the panel's values into the caller's list in
 * place, Cancel leaves the list alone, and Help opens a help page without closing the dialog. The
 * same help page is also registered as context help for the dialog.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class EditColumnOptionValueDialog extends JDialog implements ActionListener {

  private static final String OK_ACTION_COMMAND = "ok";
  private static final String CANCEL_ACTION_COMMAND = "cancel";
  private static final String HELP_ACTION_COMMAND = "help";
  private EditColumnOptionValuePanel editColumnOptionValuePanel;
  private JButton okButton;
  private JButton cancelButton;
  private JButton helpButton;
  private JPanel buttonPanel;
  /**
   * Owned by the caller and changed in place on OK, so it must support clear and addAll.
   */
  private List optionValues;

  private EditColumnOptionValueDialog(String columnLabel, List columnValues,
      List optionValues) {
    super(MainFrame.getInstance(), TranslatorHelper
        .getMessage("reportdesigner_msg_columnlist_editvalue_title")
        + " - " + columnLabel, true);
    setModal(true);
    this.optionValues = optionValues;

    this.okButton = new JButton(TranslatorHelper.getMessage("reportdesigner_ok_button"));
    this.okButton.addActionListener(this);
    this.okButton.setActionCommand(OK_ACTION_COMMAND);

    this.cancelButton = new JButton(TranslatorHelper.getMessage("reportdesigner_cancel_button"));
    this.cancelButton.addActionListener(this);
    this.cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);

    this.helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
    this.helpButton.addActionListener(this);
    this.helpButton.setActionCommand(HELP_ACTION_COMMAND);

    this.buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    this.buttonPanel.add(this.okButton);
    this.buttonPanel.add(this.cancelButton);
    this.buttonPanel.add(this.helpButton);

    this.editColumnOptionValuePanel = new EditColumnOptionValuePanel(columnValues,
        columnLabel, optionValues);

    Container contentPane = this.getContentPane();
    // Leaves a 10 pixel horizontal and a 20 pixel vertical gap between the panel and the buttons.
    contentPane.setLayout(new BorderLayout(10, 20));
    contentPane.add(editColumnOptionValuePanel, BorderLayout.CENTER);
    contentPane.add(buttonPanel, BorderLayout.SOUTH);
    ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile("report.htm#edit_column_values.htm"));
    getRootPane().setDefaultButton(okButton);
  }

  /**
   * Delegates to the panel; this dialog does not record which button closed it.
   */
  public boolean edited() {
    return this.editColumnOptionValuePanel.edited();
  }

  public static boolean showDialog(String columnLabel, List columnValues,
      List optionValues, Dialog owner) {
    EditColumnOptionValueDialog e = new EditColumnOptionValueDialog(columnLabel,
        columnValues, optionValues);
    e.setResizable(false);
    e.pack();
    e.setLocationRelativeTo(owner);
    e.setVisible(true);

    // Evaluated after the modal setVisible returns, once the dialog has been hidden and disposed.
    return e.edited();
  }

  public void actionPerformed(ActionEvent evt) {
    String action = evt.getActionCommand();

    if (action.equals(OK_ACTION_COMMAND)) {
      ArrayList list = this.editColumnOptionValuePanel.getOptionValues();
      // Clearing and then adding all keeps the caller's list object while replacing its contents:
      // [A, B] becomes the panel's [A, C].
      this.optionValues.clear();
      this.optionValues.addAll(list);

      this.setVisible(false);
      this.dispose();
    } else if (action.equals(CANCEL_ACTION_COMMAND)) {
      this.setVisible(false);
      this.dispose();
    } else if (action.equals(HELP_ACTION_COMMAND)) {
      // The dialog stays open while help is shown.
      HelpTopics.display(HelpUtils.getUrlForFile("report.htm#edit_column_values.htm"));
    }

  }
}
