/*
 * Swing action that asks the user to confirm and then saves the current rule activation state
 * through the model. Its label and tooltip come from the message catalog, and it adds an icon from
 * the shared image store. On success it shows a confirmation message. Any exception is logged and
 * its message shown to the user.
 */
package com.renlalio.metrica.alarms.alarmexportergui.rules.actions;

import com.renlalio.metrica.alarms.alarmexportergui.IDialogCallbackHandler;
import com.renlalio.metrica.alarms.alarmexportergui.rules.IRuleActivationModel;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIImageStore;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.cs.logservice.Logger;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * Action to save rules configuration.
 */
public class SaveConfigurationAction extends AbstractRuleActivationAction {

  private static final long serialVersionUID = 4121138021757431863L;

  public SaveConfigurationAction(IRuleActivationModel model, IDialogCallbackHandler handler, Logger log) {
    super(model, handler, log);

    Icon image = AlarmExporterGUIImageStore.getInstance().getCommonImage("save.png");
    putValue(Action.SMALL_ICON, image);
    String label = AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SAVE_CONFIGURATION.getMessageName());
    putValue(Action.SHORT_DESCRIPTION, label);
    putValue(Action.NAME, label);
  }

  public void actionPerformed(ActionEvent e) {
    try {
      // The dialog uses YES_NO_OPTION. Yes returns YES_OPTION, which shares the value 0 with
      // OK_OPTION, so the check below passes only on Yes. No or closing the dialog skips the save.
      int option = _dialogHandler.showConfirmDialog(AlarmExporterGUIUtilities
          .getMessage(AlarmExporterGUILog.SAVE_CONFIGURATION_CONFIRMATION.getMessageName()), AlarmExporterGUIUtilities
          .getMessage(AlarmExporterGUILog.SAVE_CONFIGURATION.getMessageName()), JOptionPane.YES_NO_OPTION);

      if (option == JOptionPane.OK_OPTION) {
        _model.save();
        _dialogHandler.showMessageDialog("Rules saved successfully");
      }
    } catch (Exception ex) {
      _log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
      // If the exception message is null, string concatenation appends the text null.
      _dialogHandler.showMessageDialog("Unable to Update Rule " + ex.getMessage());
    }

  }

}
