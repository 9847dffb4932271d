package com.renlalio.metrica.alarms.alarmexportergui.targets;

import com.renlalio.metrica.alarms.alarmexportergui.Manager;
import com.renlalio.metrica.alarms.alarmexportergui.SelectionSensitiveAction;
import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.targets.actions.CreateTargetAction;
import com.renlalio.metrica.alarms.alarmexportergui.targets.actions.DeleteTargetAction;
import com.renlalio.metrica.alarms.alarmexportergui.targets.actions.EditTargetAction;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.awt.Frame;

/**
 * Manager specialized for Targets. It lists Target IDs and supplies the create, edit and delete
 * actions.
 */
public class TargetManager extends Manager {

  private static final long serialVersionUID = 4121434102753476L;

  private ITargetListModel _targetModel;

  /**
   * Constructs a Target Manager for the given target model using the given
   * frame as the parent frame
   * @param parentFrame the frame owning the target manager
   * @param model the model supplying the Targets
   * @throws MetricaBusinessException if the Targets cannot be obtained from
   * the model
   *
   */
  public TargetManager(Frame parentFrame, ITargetListModel model)
      throws MetricaBusinessException {
    // The initial collection comes from the model before _targetModel is assigned. A failure here
    // aborts construction with MetricaBusinessException.
    super(parentFrame, model.getTargets());

    _targetModel = model;
    // init is called only after _targetModel is set, since the actions built by the Manager read
    // it.
    init();
  }

  protected void init() {
    super.init();
  }

  /**
   * This method retrieves the available Targets and puts their IDs into the
   * list used by the TargetManager.
   *
   */
  public void populateLists() {
    AlarmExportTarget[] targets = null;
    // Removes the entries from the previous fill. After the first call _collection is _list
    // itself.
    _list.removeAll(_collection);
    try {
      targets = AlarmExporterAccessWrapper.getAlarmExportAccessBean()
          .getAlarmExportTargets();
      for (int i = 0; i < targets.length; i++) {
        _list.add(targets[i].targetID);
      }
    } catch (Exception ex) {
      AlarmExporterGUIUtilities.getLogger().log(
          AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
    }
    _collection = _list;
    // The iterator is recreated so it walks the refreshed list and not the old one.
    _iterator = _collection.iterator();
  }

  /**
   * Renders the appropriate text for display on the components of the Target
   * Manager
   *
   */
  public void initTitles() {
    setManagerLabel(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.TARGETS.getMessageName()));
    setTitle(AlarmExporterGUIUtilities
        .getMessage(AlarmExporterGUILog.TARGET_MANAGER_WINDOW_TITLE
            .getMessageName()));
    setHelpPageType("alarmexporter_targetManagerHelpPage");
  }

  /**
   * All three actions share this model, this manager as owner, and the same log.
   */
  protected SelectionSensitiveAction getCreateAction() {
    return new CreateTargetAction(_targetModel, this, _log);
  }

  protected SelectionSensitiveAction getDeleteAction() {
    return new DeleteTargetAction(_targetModel, this, _log);
  }

  protected SelectionSensitiveAction getUpdateAction() {
    return new EditTargetAction(_targetModel, this, _log);
  }

}
