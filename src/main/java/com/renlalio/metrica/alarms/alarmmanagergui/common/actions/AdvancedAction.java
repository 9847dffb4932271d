package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * AdvancedAction is the action taken when user selects the Advanced menu item
 * from the Alarm Definition Tool menu.  When selected, it presents the 
 * advanced view of the alarm definition data.
 */
public class AdvancedAction extends JCheckBoxMenuItem implements ActionListener
{
    /**
     * Constructor for the AdvancedAction object
     */
    public AdvancedAction()
    {
        // user clicks on this menu item to toggle views
        super(UtilFactory.getMessage(AlarmManagerGUILog.ADVANCED.getMessageName()), false);
        // The menu item is its own listener, so each click both toggles the check mark and runs
        // actionPerformed.
        addActionListener(this);
    }

    /**
     * This method is invoked when the user selects the advanced item from the 
     * Alarm Definition View menu.
     *
     * @param e     the event which triggered this action.
     */
    public void actionPerformed(ActionEvent e)
    {
        AlarmDefinitionView alarmDefinitionView = AlarmManagerApp.getFrame().getAlarmDefinitionView();

        // Nothing happens when no alarm definition is loaded, although the check mark still
        // toggles. The choice between views depends only on the selected tab index.
        if (alarmDefinitionView.getAlarmDefinition() != null)
        {
            // Tab index 5 gets the advanced view with the associated report.
            if (alarmDefinitionView.getSelectedIndex() == 5)
            {
                alarmDefinitionView.showAdvancedViewReportAssociated();
            }
            else
            {
                alarmDefinitionView.showAdvancedView();
            }
        }
    }
}
