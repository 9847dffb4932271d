package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * ActivateAction is the action taken when user selects the activate item for a context node 
 * from the popup menu.
 */
public class ActivateAction extends BaseAction
{
    /**
     * Creates an ActivateAction
     */
    public ActivateAction()
    {
        super(UtilFactory.getMessage(AlarmManagerGUILog.ACTIVATE.getMessageName()),
              null,
              UtilFactory.getMessage(AlarmManagerGUILog.ACTIVATE.getMessageName()),
              null,
              null,
              null,
              true);
    }

    /**
     * actionPerformed is the event handler for actions performed by the User.
     *
     * @param e      the event which triggered this action.
     */
    public void actionPerformed(ActionEvent e)
    {
        // get the alarm definition view
        AlarmDefinitionView alarmDefinitionView = AlarmManagerApp.getFrame().getAlarmDefinitionView();
        try
        {
            // If the popup node is not an AlarmDefinitionNode, the ClassCastException is reported
            // by the catch below and nothing is activated.
            AlarmDefinitionNode alarmDefinitionNode = (AlarmDefinitionNode) AlarmManagerApp.getFrame()
                                                                                           .getAlarmDocumentNodePopupMenu()
                                                                                           .getAlarmDocumentNode();
            AlarmDocumentSummary summary = alarmDefinitionNode.getAlarmDocumentSummary();

            // Confirmation is asked only when the node is the definition currently open in the
            // view; other nodes activate with their stored summary.
            if (alarmDefinitionNode.toBackSlashConvention().equals(alarmDefinitionView.getAlarmDefinitionName()))
            {
                // Since we want to activate the document we are now editing in the alarm
                // definition tool:
                // 1) See if the document needs to be saved at this point.  If it does not then just proceed.
                // 2) Grab the summary and activate it

                int response = UtilFactory.showSaveAlarmDefinitionConfirmationDlg(AlarmManagerApp.getFrame()
                                                                                                 .getMainPanel());

                if (response == JOptionPane.CANCEL_OPTION)
                {
                    // user does not want to continue with activation
                    return;
                }

                // Any response other than cancel, yes or no, such as closing the dialog, falls
                // through and activates using the node's own summary.
                if (response == JOptionPane.YES_OPTION)
                {
                    // The user wants to save the Definition.  The version will
                    // be carved out of the summary.  The user wants to activate the 
                    // latest version.
                    summary = alarmDefinitionView.getAlarmDefinitionSummary();
                }
                else if (response == JOptionPane.NO_OPTION)
                {
                    // The user does not want to save the Definition
                    ExceptionHandler.showErrorMessage(
                        UtilFactory.getMessage(AlarmManagerGUILog.CANNOT_ACTIVATE_UNSAVED_ALARM_DEFINITION.getMessageName()) +
                        '\n' + alarmDefinitionView.getAlarmDefinitionName() + '\n' +
                        UtilFactory.getMessage(AlarmManagerGUILog.SAVE_BEFORE_ACTIVATE.getMessageName()));
                    return;
                }
            }

            // Store the version id we want to activate at the node level.  This guarantees that
            // we have recorded the correct version id during activation. 
            alarmDefinitionNode.setAlarmDocumentSummary(summary);
  
            String alarmID = summary.alarmID;
            String context = summary.contextName;
            // Only the first entry of documentVersions is activated. An empty array or a null
            // summary throws, and the catch below reports it without starting the task.
            String version = summary.documentVersions[0].versionID;

            // activate in the background
            new ActivateTask(alarmID, context, version, alarmDefinitionNode).execute();
        }
        catch (Exception ex)
        {
            ExceptionHandler.showException(ex);
        }
    }
}
