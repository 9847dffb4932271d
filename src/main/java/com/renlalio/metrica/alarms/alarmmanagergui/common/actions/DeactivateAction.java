package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import java.awt.event.ActionEvent;

/**
 * This action is used to deactivate an alarm definition version.
 */
public class DeactivateAction extends BaseAction {
    /**
     * Create and initialize the action
     */
    public DeactivateAction() {
        // Call constructor of base class
        super(
                /** popup menu label */
                UtilFactory.getMessage(AlarmManagerGUILog.DEACTIVATE.
                getMessageName()),
                /** icon attribute */null,
                /** short tooltip */UtilFactory.getMessage(
                AlarmManagerGUILog.DEACTIVATE.getMessageName()),
                /** status string */null,
                /** accelerator attribute */null,
                /** mnemonic attribute */null,
                /** auto-enable */true);
    }

    /**
     * Performs some task that requires another user thread
     *
     * @param evt event that generated this action
     */
    public void actionPerformed(ActionEvent evt) {
        try {
            // The cast assumes the popup menu was opened on a definition node. Any other node type
            // throws ClassCastException, which the catch below shows to the user.
            AlarmDefinitionNode alarmDefinitionNode = (AlarmDefinitionNode)
                    AlarmManagerApp.getFrame().
                    getAlarmDocumentNodePopupMenu().getAlarmDocumentNode();

            // get active version id
            AlarmDocumentSummary summary =
                    alarmDefinitionNode.getAlarmDocumentSummary();

            // Index 0 of documentVersions is taken as the active version. An empty array throws
            // here and is reported by the catch. The server call and the tree update are left to
            // DeactivateTask.
            new DeactivateTask(summary.alarmID, summary.contextName,
                    summary.documentVersions[0].versionID,
                    alarmDefinitionNode).execute();
        }

        catch (Exception any) {
            // show exception
            ExceptionHandler.showException(any);
        }
    }

}
