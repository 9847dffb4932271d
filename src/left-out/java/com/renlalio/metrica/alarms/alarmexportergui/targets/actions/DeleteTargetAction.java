package com.renlalio.metrica.alarms.alarmexportergui.targets.actions;

import com.renlalio.metrica.alarms.alarmexportergui.IDialogCallbackHandler;
import com.renlalio.metrica.alarms.alarmexportergui.targets.ITargetListModel;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.cs.logservice.Logger;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * <p>
 * Title: DeleteTargetAction
 * </p>
 * <p>
 * Description: Action invoked to delete an existing target
 * </p>
 */

public class DeleteTargetAction extends AbstractTargetManagementAction
{
    /**
     * Serial version UID for serialization
     */
    private static final long serialVersionUID = 41113219757432876L;

    /**
     * Constructor of DeleteTargetAction
     * 
     * @param model              The model associated with the UI components
     * @param callbackHandler    The handler for triggerring updates on the UI components
     * @param log                Logger object
     */
    public DeleteTargetAction(
        ITargetListModel model, IDialogCallbackHandler callbackHandler, Logger log)
    {
        // As with create, one localized string is used for both the name and the tooltip.
        super(model, callbackHandler, log);
        // Name the Action in a nice way
        String deleteLabel= 
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.DELETE.getMessageName());
        putValue(AbstractAction.SHORT_DESCRIPTION, deleteLabel);
        putValue(AbstractAction.NAME, deleteLabel);
    }

    /**
     * Performs the delete action
     * @param ae ActionEvent
     */
    public void actionPerformed(ActionEvent ae)
    {
        List selectionKeyList = getSelection();
        
        // With nothing selected, the action returns before any confirmation prompt is shown.
        if( selectionKeyList.isEmpty() )
        {
            return;
        }
        
        //Confirmation for deletion
        int option = _dialogHandler.showConfirmDialog(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.DELETE_CONFIRMATION_PROMPT.getMessageName()),
                AlarmExporterGUIUtilities.getMessage(
                    AlarmExporterGUILog.DELETE_CONFIRMATION.getMessageName()),
                        JOptionPane.OK_CANCEL_OPTION);

        // Any answer other than OK, including closing the dialog, leaves the target in place.
        if (option == JOptionPane.OK_OPTION)
        {
            // Only the first selected key is removed, even when several are selected, and each key
            // is expected to be a String.
            String targetID = (String) selectionKeyList.get(0);
            try
            {
                // Refresh and the success message run only after removal succeeds, and a failure
                // in either step gives the generic failure dialog.
                _model.removeTarget(targetID);
                //refresh
                _model.refresh();
                
                _dialogHandler.showMessageDialog("Target '" + targetID +"' is deleted permanently");
            }
            catch (Exception e)
            {
                _dialogHandler.showMessageDialog("Unable to remove target");
                // The dialog omits the cause, so the log is the only record of it.
                _log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
            }
        }
    }
}
