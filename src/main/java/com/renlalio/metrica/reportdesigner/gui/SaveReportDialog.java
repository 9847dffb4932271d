/*
 * Modal dialog for saving a report definition: it wraps a SaveReportPanel with OK, Cancel and Help
 * buttons, and building it also shows it. On OK it checks that a location is chosen and a name
 * entered, and asks before overwriting a path already in the layer tree. It then writes the path
 * and name onto the report and hands itself to the CommandExecutor as a Command. execute() reads
 * the isOverwrite flag set during that click: it replaces the stored definition under the existing
 * id, or saves a new one and reloads the layer tree. It then marks the report SAVED and selects it
 * in the tree.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * <p>Title:MetricA ReportDesigner</p>
 */
public class SaveReportDialog
        extends JDialog
        implements Command, ActionListener
{
  // --------------------------------------------------------------------  private constants
  private static final String OK_ACTION_COMMAND = "ok";
  private static final String CANCEL_ACTION_COMMAND = "cancel";
  private static final String HELP_ACTION_COMMAND = "help";

  // --------------------------------------------------------------------  private members
  private JButton okButton;
  private JButton cancelButton;
  private JButton helpButton;
  private JPanel buttonPanel;
  private SaveReportPanel saveReportPanel;

  private MainFrame mainFrame;
  private ReportDefinition report;
  /**
   * Set to true only when the user confirms an overwrite in actionPerformed; execute() reads it to
   * choose between replacing an existing definition and saving a new one.
   */
  private boolean isOverwrite = false;

  // --------------------------------------------------------------------  constructor
  private SaveReportDialog(ReportDefinition report){
    super(MainFrame.getInstance(),
          TranslatorHelper.getMessage("reportdesigner_savedefinition_title"),
          true);

    // Kept so message boxes, centring and layer-tree access all use the same main frame that owns
    // the dialog.
    mainFrame = MainFrame.getInstance();
    this.report = report;

    this.setModal(true);
    ContextSensitiveHelp.set(
        this,HelpUtils.getUrlForFile("report.htm#saving_.htm"));

    //create visual components
    init();
  }

  // --------------------------------------------------------------------  public methods
  /**
   * Shows save report dialog.
   */
  public static void showDialog(ReportDefinition report){

    // Nothing else is needed after construction: init() ends with setVisible(true), which on a
    // modal dialog returns only once the dialog is hidden.
    SaveReportDialog saveDialog = new SaveReportDialog(report);
  }

  // --------------------------------------------------------------------  private methods
  /**
   * Creates visual components - buttons and panel
   */
  private void init(){
    // The panel gets this dialog as its owner and supplies the chosen path and the entered name
    // read on OK.
    saveReportPanel = new SaveReportPanel(this);

    //create ok button.
    okButton = new JButton(TranslatorHelper.getMessage("reportdesigner_ok_button"));
    okButton.addActionListener(this);
    okButton.setActionCommand(OK_ACTION_COMMAND);
    // Component names are built from the class name plus a role suffix, so the OK button is named
    // with the class name followed by "_JButton_okButton".
    okButton.setName(getClass().getName() + "_JButton_okButton");

    //create cancel button.
    cancelButton = new JButton(TranslatorHelper.getMessage("reportdesigner_cancel_button"));
    cancelButton.addActionListener(this);
    cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);
    cancelButton.setName(getClass().getName() + "_JButton_cancelButton");

    //create help button.
    helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
    helpButton.addActionListener(this);
    helpButton.setActionCommand(HELP_ACTION_COMMAND);
    helpButton.setName(getClass().getName() + "_JButton_helpButton");

    buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(helpButton);

    Container contentPane = getContentPane();
    contentPane.add(saveReportPanel, BorderLayout.CENTER);
    contentPane.add(buttonPanel, BorderLayout.SOUTH);
    UtilFactory.nameComponent(contentPane, getClass().getName() + "_Container_contentPane");

    setResizable(false);
    // pack() has to run before setLocationRelativeTo so the dialog's final size is known when it
    // is centred over the main frame.
    pack();

    //sets ok button to default.
    getRootPane().setDefaultButton(okButton);

    //puts dialog into middle of parent
    setLocationRelativeTo(mainFrame);
    // Must stay the last step: being modal, this call blocks until the dialog is hidden, so any
    // setup placed after it would only run once the dialog has closed.
    setVisible(true);
  }

  /**
   * on click event on button occures.
   */
  public void actionPerformed(ActionEvent e){
    String command = e.getActionCommand();

    // The checks run in order (location chosen, name not empty, overwrite confirmed); any failure
    // returns and leaves the dialog open for correction.
    if (command.equals(OK_ACTION_COMMAND)){
      String selectedPath = saveReportPanel.getFullName();
      String reportName = saveReportPanel.getName();

      // verify values before saving any information
      if( selectedPath == null ) {
        JOptionPane.showMessageDialog(mainFrame,
                                      TranslatorHelper.getMessage("reportdesigner_msg_savereport_selectlayer"),
                                      TranslatorHelper.getMessage("reportdesigner_msg_savereport_selectlayer_title"),
                                      JOptionPane.WARNING_MESSAGE);
        
        return;
      }

      // Ensure the report name still contains chars
      if( reportName.equals("") ) {
        // Only an exactly empty string is rejected here; a name made only of spaces passes this
        // check.
        JOptionPane.showMessageDialog(mainFrame,
            TranslatorHelper.getMessage("reportdesigner_msg_savereport_entername"),
            TranslatorHelper.getMessage("reportdesigner_msg_savereport_entername_title"),
            JOptionPane.WARNING_MESSAGE);
        return;
      }

      if(mainFrame.getLayerTree().isElementInLayerTree(selectedPath)) {
        // Any answer other than YES, including closing the confirm box, returns without saving.
        int result = JOptionPane.showConfirmDialog(mainFrame,
                                     TranslatorHelper.getMessage("reportdesigner_msg_savereport_overwrite"),
                                     TranslatorHelper.getMessage("reportdesigner_msg_savereport_overwrite_title"),
                                     JOptionPane.YES_NO_OPTION,
                                     JOptionPane.ERROR_MESSAGE);
        if (result != JOptionPane.YES_OPTION) {
          // Overwrite not confirmed
          return;
        }

        isOverwrite = true;
      }

      // Set before the command runs because execute() looks up or saves the definition under
      // report.getFullyQualifiedName().
      report.setFullyQualifiedName(selectedPath);

      ReportDefinitionPane reportDefPane = mainFrame.getSelectedReportDefinitionPane();
      mainFrame.renameReportDefinitionPane(reportName, reportDefPane);
      report.setLabel(reportName);

      // The dialog is hidden before the save runs and disposed only after executeOperation
      // returns.
      setVisible(false);
      CommandExecutor.getInstance().executeOperation(this);
      dispose();

    }else if(command.equals(CANCEL_ACTION_COMMAND)){
      setVisible(false);
      dispose();
    }else if(command.equals(HELP_ACTION_COMMAND)){
      HelpTopics.display(HelpUtils.getUrlForFile("report.htm#saving_.htm"));
    }

  }

  /* (non-Javadoc)
   * @see com.renlalio.metrica.reportdesigner.gui.util.Command#execute()
   */
  public void execute() {
    if( isOverwrite ) {
      // Replace the existed report definition with the new one
      DefaultMutableTreeNode reportNode = MainFrame.getInstance().getLayerTree().getTreeNode(report.getFullyQualifiedName());

      // If no tree node matches the path, execute() returns early: the report is not marked SAVED
      // and nothing is selected.
      if( reportNode == null ) {
        return;
      }

      ReportDefinitionDetails reportDef = (ReportDefinitionDetails)reportNode.getUserObject();
      // Reusing the stored definition's id makes the save replace that definition rather than
      // create a second one.
      report.setReportID( reportDef.getId() );
      ReportDefinitionManager.setReportDefinition(this, reportDef, report, true);
    } else {
      // Save as a new report definition and keep the returned id
      String id  = ReportDefinitionManager.setReportDefinitionAs(this, report.getFullyQualifiedName(), report);

      // The id returned by the save-as call is kept on the report, so a later overwrite can refer
      // to it.
      report.setReportID(id);

      // The layer tree is reloaded so the newly saved definition's node exists when expandPath
      // searches for it below.
      mainFrame.loadLayerTree();
    }

    report.setType(ReportDefinition.Type.SAVED);

    // Expand and select report definition
    TreePath parentTreePath = mainFrame.getLayerTree().expandPath(report.getFullyQualifiedName());
    // Selects the path returned for the report's fully qualified name, so the tree shows where the
    // definition was saved.
    mainFrame.getLayerTree().setSelectionPath(parentTreePath);
  }

  /* (non-Javadoc)
   * @see com.renlalio.metrica.reportdesigner.gui.util.Command#getCommandType()
   */
  public int getCommandType() {
    return Command.SYNCHRONOUS;
  }

  /* (non-Javadoc)
   * @see com.renlalio.metrica.reportdesigner.gui.util.Command#getMessage()
   */
  public String getMessage() {
    return TranslatorHelper.getMessage("reportdesigner_status_savereport");
  }
}
