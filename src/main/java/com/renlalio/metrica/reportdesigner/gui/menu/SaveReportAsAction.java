/*
 * Lets the user save the report of the selected pane under a new name. The action starts disabled.
 * When it fires, it reads the report definition from the main frame and validates it. If the
 * report is not valid, it asks for confirmation, and only then passes the report to the save
 * dialog. getInstance creates one shared action the first time it is called.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.SaveReportDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class SaveReportAsAction extends MenuAction {

  /**
   * Created on the first getInstance call and returned by every later call.
   */
  private static MenuAction instance;

  private ReportDefinition report;
  private boolean isOverwrite = false;

  public SaveReportAsAction() {
    setName(TranslatorHelper.getMessage("reportdesigner_definition_saveasitem"));
    setMnemonic("A");
    setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/SaveAs16.gif"));
    setToolTipText(TranslatorHelper.getMessage("reportdesigner_definition_saveasitem"));
    // Nothing in this class enables the action, so it stays disabled until something outside calls
    // setEnabled.
    setEnabled(false);
  }

  public void actionPerformed(final ActionEvent a) {
    // Read again on every invocation, so the field always holds the report of the latest save
    // attempt.
    report = MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition();

    // validate the report and display a warning if it is not valid
    if (!report.validateReport()) {
      int resp =
          JOptionPane.showConfirmDialog(MainFrame.getInstance(),
              TranslatorHelper.getMessage("reportdesigner_msg_no_start_date") + "\n"
                  + TranslatorHelper.getMessage("reportdesigner_msg_invalid_report") + "\n\n"
                  + TranslatorHelper.getMessage("reportdesigner_kpi_sure_continue"),
              TranslatorHelper.getMessage("reportdesigner_warning_title"),
              JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

      // Only an explicit Yes goes on. Closing the confirm dialog returns CLOSED_OPTION, and the
      // save dialog does not open.
      if (resp != JOptionPane.YES_OPTION) {
        return;
      }

    }

    // Reached only when the report validated or the user answered Yes to the warning.
    SaveReportDialog.showDialog(report);

  }

  public static MenuAction getInstance() {
    if (instance == null) {
      instance = new SaveReportAsAction();
    }

    return (instance);
  }

}
