/*
 * Swing action that activates every inactive rule through the rule activation model and then saves
 * the model. Its enabled state follows the inactive rule list. The constructor registers a
 * listener for add and remove events and sets the first state from the list size, so the action is
 * usable only while that list is non-empty. Model errors during setup or on click are shown in a
 * dialog and logged as recoverable.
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
 * Action for activating all inactive rules.
 */
public class ActivateAllRulesAction extends AbstractRuleActivationAction {

  private static final long serialVersionUID = 5121188021757432876L;

  /**
   * Contructs rule activation action.
   * 
   * @param model
   *          - model containing inactive rules.
   * @param handler
   *          - callback handler
   * @param log
   */
  public ActivateAllRulesAction(IRuleActivationModel model, IDialogCallbackHandler handler, Logger log) {
    super(model, handler, log);
    // Starts disabled. It is enabled below if the inactive list already holds rules, and afterwards
    // follows add and remove events on that list.
    setEnabled(false);
    Icon image = AlarmExporterGUIImageStore.getInstance().getCommonImage("selectAll.png");
    putValue(Action.SMALL_ICON, image);
    putValue(Action.SHORT_DESCRIPTION, "Activate all rules");

    try {
      // If fetching the inactive list throws, the catch below runs, no listener is registered and
      // the action keeps the disabled state set above.
      ListModel _activeModel = model.getInactiveRules();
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
      setEnabled(_activeModel.getSize() > 0);
    } catch (MetricaBusinessException ex) {
      _dialogHandler.showMessageDialog("Unable to deactivate rules");
      _log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
    }
  }

  /**
   * The save runs only after activation succeeds. If the save itself throws, the activation
   * already applied to the model is not saved.
   */
  public void actionPerformed(ActionEvent e) {
    try {
      _model.activateAllRules();
      _model.save();
    } catch (MetricaBusinessException ex) {
      _dialogHandler.showMessageDialog("Unable to active rules");
      _log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
    }
  }

  /**
   * Reads the size from the event source, so it relies on events coming from the list model
   * itself. For example, a removal that leaves 0 rules disables the action, and a later addition
   * of 1 rule enables it again.
   */
  private void handleListModelChange(ListDataEvent e) {
    ListModel m = (ListModel) e.getSource();
    setEnabled(m.getSize() > 0);
  }

}
