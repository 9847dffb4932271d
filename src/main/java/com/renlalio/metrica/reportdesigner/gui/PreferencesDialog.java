/*
 * A modal dialog around a PreferencesPanel whose OK button applies the panel's selected look and
 * feel to the main frame, while Cancel closes it without applying anything. showDialog constructs
 * it, and the constructor returns only after the dialog is dismissed, since init ends by showing
 * it. The help topic depends on whether the application was started with the counter-browser
 * argument.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.PreferencesPanel;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class PreferencesDialog extends JDialog implements ActionListener {

  private static final String OK_ACTION_COMMAND = "ok";
  private static final String CANCEL_ACTION_COMMAND = "cancel";
  private static final String HELP_ACTION_COMMAND = "help";

  private JButton okButton;
  private JButton cancelButton;
  private JButton helpButton;

  private JPanel buttonPanel;
  private PreferencesPanel preferencesPanel;
  private MainFrame mainFrame = MainFrame.getInstance();

  private PreferencesDialog() {

		  super(MainFrame.getInstance(),				  
            TranslatorHelper.getMessage("reportdesigner_pd_preferencesdlgtitle"),
          	true);
    // Context help is registered before init, which blocks on setVisible, so it is already in
    // place while the dialog is open.
    ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile(getHelpPath()));
    this.setModal(true);

    init();
  }

  public static void showDialog() {
    new PreferencesDialog();
  }

  private void init() {

    preferencesPanel = new PreferencesPanel(mainFrame);

    okButton = new JButton(TranslatorHelper.getMessage("reportdesigner_ok_button"));
    okButton.addActionListener(this);
    okButton.setActionCommand(OK_ACTION_COMMAND);
    okButton.setName(getClass().getName() + "_JButton_okButton");

    cancelButton = new JButton(TranslatorHelper.getMessage("reportdesigner_cancel_button"));
    cancelButton.addActionListener(this);
    cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);
    cancelButton.setName(getClass().getName() + "_JButton_cancelButton");

    helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
    helpButton.addActionListener(this);
    helpButton.setActionCommand(HELP_ACTION_COMMAND);
    helpButton.setName(getClass().getName() + "_JButton_helpButton");

    buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);	
    buttonPanel.add(helpButton);

    Container contentPane = getContentPane();
    contentPane.add(preferencesPanel, BorderLayout.CENTER);
    contentPane.add(buttonPanel, BorderLayout.SOUTH);

    UtilFactory.nameComponent(contentPane, getClass().getName() + "_Container_contentPane");

    setResizable(false);
    pack();

    // Makes Enter trigger OK, which applies the selected look and feel.
    getRootPane().setDefaultButton(okButton);
    setLocationRelativeTo(mainFrame);
    setVisible(true);
  }

  public void actionPerformed(ActionEvent ae) {

    String actionCommand = ae.getActionCommand();

    // Only OK reads the panel; Cancel and closing the window leave the current look and feel
    // unchanged.
    if(actionCommand.equals(OK_ACTION_COMMAND)) {

      mainFrame.setLookAndFeel(preferencesPanel.getSelectedLookFeelString());

      setVisible(false);
      dispose();
    } 
    else if(actionCommand.equals(CANCEL_ACTION_COMMAND)) {     
      setVisible(false);
      dispose();
    } 
    else if(actionCommand.equals(HELP_ACTION_COMMAND)) {
      // Shows the same topic that was set for context help and leaves the dialog open.
      HelpTopics.display(HelpUtils.getUrlForFile(getHelpPath()));
    }
  }

  /**
   * Chooses the help topic from ReportDesigner's start-up argument: with the counter-browser
   * argument the KPI browser page is used, otherwise the report page. The result feeds both
   * context help and the Help button.
   */
  private String getHelpPath() {   
  	String phrase;
    if (ReportDesigner.hasCounterBrowserArgument()){
      phrase = "kpi_browser.htm#preferences.htm";
    } else { 
      phrase = "report.htm#preferences_.htm";
    }
    return phrase;
  }
}
