package com.renlalio.metrica.alarms.alarmexportergui.targets.actions;

import com.renlalio.metrica.alarms.alarmexportergui.IDialogCallbackHandler;
import com.renlalio.metrica.alarms.alarmexportergui.targets.ITargetListModel;
import com.renlalio.metrica.alarms.alarmexportergui.targets.TargetEditor;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.TargetTypeNotSupportedException;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <p>
 * Title: CreateTargetAction
 * </p>
 * <p>
 * Description: Action invoked when a target is created
 * </p>
 */

public class CreateTargetAction extends AbstractTargetManagementAction
{
    /**
     * Serial version UID for serialization
     */
    private static final long serialVersionUID = 412123219757432876L;

    /**
     * Constructor of CreateTargetAction
     * 
     * @param model      The model associated with the UI components
     * @param callbackHandler The handler for triggerring updates on the UI components
     * @param log        Logger object
     */
    public CreateTargetAction(
        ITargetListModel model, IDialogCallbackHandler callbackHandler, Logger log)
    {
        super(model, callbackHandler, log);
        // Creating a target does not depend on an existing list entry, so this action does not
        // require a selection.
        setSelectionRequired(false);

        // One localized text serves as both the button label and its tooltip.
        String createLabel= 
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.CREATE.getMessageName());
        putValue(AbstractAction.SHORT_DESCRIPTION, createLabel);
        putValue(AbstractAction.NAME, createLabel);
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent event)
    {
        try
        {
        	// The model is refreshed only if the editor constructor returns without throwing.
        	new TargetEditor(null);
        	
        	//refresh
          	_model.refresh();
        }
        catch(TargetTypeNotSupportedException e)
        {
            // An unsupported target type is shown to the user, while the business exception below
            // is only logged and no dialog appears.
            _dialogHandler.showMessageDialog(
                " Unable to update target " + e.getMessage());
        }
        catch(MetricaBusinessException e)
        {
            _log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
        }        
    }
}
