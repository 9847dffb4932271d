/*
 * Modal dialog for adding or editing one option name. showDialog builds it, and while the dialog
 * is visible the call blocks. It then returns what a button stored: the trimmed text on OK, or an
 * empty string on Cancel. An empty initial name switches the title from edit to add. Closing the
 * window without pressing a button leaves the result null.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class AddEditOptionDialog extends JDialog implements ActionListener {

  private static final String OK_ACTION_COMMAND = "ok";
  private static final String CANCEL_ACTION_COMMAND = "cancel";
  private AddEditOptionPanel addEditOptionPanel;
  private JButton okButton;
  private JButton cancelButton;
  private JPanel buttonPanel;
  /**
   * Read by showDialog once the dialog is hidden; null until OK or Cancel is pressed.
   */
  private String returnString;

  private AddEditOptionDialog(String options) {
    super(MainFrame.getInstance(), TranslatorHelper
        .getMessage("reportdesigner_msg_optionlist_editoption_title"), true);
    setModal(true);

    // options must not be null. An empty name means a new option, so the edit title passed to
    // super is replaced by the add title.
    if (options.equals("")) {
      this.setTitle(TranslatorHelper
          .getMessage("reportdesigner_msg_optionlist_addoption_title"));
    }

    this.okButton = new JButton(TranslatorHelper.getMessage("reportdesigner_ok_button"));
    this.okButton.addActionListener(this);
    this.okButton.setActionCommand(OK_ACTION_COMMAND);
    this.okButton.setSelected(true);

    this.cancelButton = new JButton(TranslatorHelper.getMessage("reportdesigner_cancel_button"));
    this.cancelButton.addActionListener(this);
    this.cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);

    this.buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    this.buttonPanel.add(this.okButton);
    this.buttonPanel.add(this.cancelButton);

    this.addEditOptionPanel = new AddEditOptionPanel(options);

    Container contentPane = getContentPane();
    contentPane.add(addEditOptionPanel, BorderLayout.CENTER);
    contentPane.add(buttonPanel, BorderLayout.SOUTH);
    // Pressing Enter in the dialog triggers OK.
    getRootPane().setDefaultButton(okButton);
  }

  public static String showDialog(String optionName, Dialog owner) {
    AddEditOptionDialog e = new AddEditOptionDialog(optionName);
    e.setResizable(false);
    e.pack();
    e.setLocationRelativeTo(owner);
    // The dialog is modal, so this call returns only after actionPerformed hides it; the result is
    // therefore already set when it is read.
    e.setVisible(true);

    return e.getReturnString();
  }

  private String getReturnString() {
    return returnString;
  }

  public void actionPerformed(ActionEvent evt) {
    String action = evt.getActionCommand();

    if (action.equals(OK_ACTION_COMMAND)) {
      // Example: "  North " becomes "North". Text made only of spaces becomes "", which the caller
      // cannot tell apart from Cancel.
      returnString = this.addEditOptionPanel.getOptionName().trim();
      this.setVisible(false);
      this.dispose();
    } else if (action.equals(CANCEL_ACTION_COMMAND)) {
      returnString = "";
      this.setVisible(false);
      this.dispose();
    }
  }
}
