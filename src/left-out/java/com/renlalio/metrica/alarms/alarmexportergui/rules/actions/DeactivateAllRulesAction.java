/*
 * Swing action that deactivates every active rule through the activation model and then saves the
 * model. It stays enabled only while the active rule list holds at least one rule. The constructor
 * reads the list size first and then registers an add and remove listener that recomputes the
 * state on each change. Model failures during setup or on click show a dialog and are logged as
 * recoverable.
 */
package com.renlalio.metrica.alarms.alarmexportergui.rules.actions;

import com.renlalio.metrica.alarms.alarmexportergui.IDialogCallbackHandler;
import com.renlalio.metrica.alarms.alarmexportergui.rules.IRuleActivationModel;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIImageStore;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;

/**
 * Action for deactivating all active rules.
 */
public class DeactivateAllRulesAction extends AbstractRuleActivationAction {

  private static final long serialVersionUID = 4121188021757432876L;

  public DeactivateAllRulesAction(IRuleActivationModel model, IDialogCallbackHandler handler, Logger log) {
    super(model, handler, log);
    // Disabled until the active rules list reports a non-empty size.
    setEnabled(false);

    Icon image = AlarmExporterGUIImageStore.getInstance().getCommonImage("deselectAll.png");
    putValue(Action.SMALL_ICON, image);
    putValue(Action.SHORT_DESCRIPTION, "Deactivate all rules");
    try {
      // A failure fetching the active list skips both the size check and the listener, so the
      // action keeps the disabled state set above.
      ListModel _activeModel = model.getActiveRules();
      setEnabled(_activeModel.getSize() > 0);
      _activeModel.addListDataListener(new ListDatalistenerAdapter() {
        @Override
        public void intervalAdded(ListDataEvent e) {
          handleListModelChange(e);
        }

        @Override
        public void intervalRemoved(ListDataEvent e) {
          handleListModelChange(e);
        }
      });
    } catch (MetricaBusinessException ex) {
      _dialogHandler.showMessageDialog("Unable to deactivate rules");
      _log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
    }
  }

  /**
   * The save is reached only if deactivation succeeds. A failure in either step goes to the same
   * dialog and log entry.
   */
  public void actionPerformed(ActionEvent e) {
    try {
      _model.deactivateAllRules();
      _model.save();
    } catch (MetricaBusinessException ex) {
      _dialogHandler.showMessageDialog("Unable to deactivate rules");
      _log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
    }
  }

  /**
   * An add or remove event that leaves a size of 0 disables the action, and any size above 0
   * enables it.
   */
  private void handleListModelChange(ListDataEvent e) {
    ListModel m = (ListModel) e.getSource();
    setEnabled(m.getSize() > 0);
  }

}
