package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionStatesDlg;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * Opens the alarm definition states dialog, creating it on the first use and reusing that same
 * instance on every later invocation.
 */
public class AlarmDefinitionStatesAction extends BaseAction
{
    private AlarmDefinitionStatesDlg _dlg = null;
    /**
     * AlarmDefinitionStatesAction builds the action that opens the alarm
     * definition states dialog.
     */
    public AlarmDefinitionStatesAction()
    {
        super(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DEFINITION_STATES.getMessageName()),
              null,
              UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DEFINITION_STATES.getMessageName()),
              null,
              null,
              null,
              true);
    }
    
    /**
     * The actionPerformed method is invoked whenever the action is selected 
     * from the drop down menu.  It shows the alarm definition states dialog,
     * creating it on first use.
     *
     * @param   e the event which triggered the action
     */
    public void actionPerformed(ActionEvent e)
    {
        // The dialog is created lazily on the first invocation and never rebuilt afterwards.
        if(_dlg == null)
        {
        	_dlg = new AlarmDefinitionStatesDlg();            	
        }
    	_dlg.setVisible(true);
    }
}
