/*
 * Swing action that deletes a selected rule from the rule list model after the user confirms in a
 * dialog. It reads the selection from the management action base class and asks for confirmation
 * through the dialog callback. It then removes the rule and reports the outcome with a message
 * naming the rule ID. Any exception during removal is shown and logged as recoverable.
 */
package com.renlalio.metrica.alarms.alarmexportergui.rules.actions;

import com.renlalio.metrica.alarms.alarmexportergui.IDialogCallbackHandler;
import com.renlalio.metrica.alarms.alarmexportergui.rules.IRuleListModel;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.cs.logservice.Logger;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * The rule deletion action
 */
public class DeleteRuleAction extends AbstractRuleManagementAction {

  private static final long serialVersionUID = 412113802175236L;

  /**
   * Holds the handler passed to the constructor, so the confirm and message dialogs go through the
   * same handler given to the superclass.
   */
  private IDialogCallbackHandler _dialogCallback;

  private Logger _log;

  public DeleteRuleAction(IRuleListModel model, IDialogCallbackHandler dialogCallback, Logger log) {
    super(model, dialogCallback, log);
    _dialogCallback = dialogCallback;
    _log = log;

    String label = AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.DELETE.getMessageName());
    putValue(Action.SHORT_DESCRIPTION, label);
    putValue(Action.NAME, label);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    List selection = getSelection();

    // With no rule selected, no dialog is shown and nothing is removed.
    if (selection.isEmpty()) {
      return;
    }

    int option = _dialogCallback.showConfirmDialog(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.DELETE_CONFIRMATION_PROMPT.getMessageName()),
        AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.DELETE_CONFIRMATION.getMessageName()),
        JOptionPane.OK_CANCEL_OPTION);

    // OK_OPTION and YES_OPTION share the value 0 in JOptionPane, so this branch runs when OK is
    // pressed. Cancel or closing the dialog skips it.
    if (option == JOptionPane.YES_OPTION) {
      // Only the first selected element is removed, even when several are selected. It is cast to
      // AlarmExportRule, so the selection must hold that type.
      AlarmExportRule rule = (AlarmExportRule) selection.get(0);
      try {
        _model.removeRule(rule);
        _dialogCallback.showMessageDialog("Rule '" + rule.ruleID + "' is deleted");
      } catch (Exception ex) {
        _dialogCallback.showMessageDialog("Unable to delete an active rule");
        _log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
      }
    }
  }

}
