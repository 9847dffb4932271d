package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * The <code>ExitAction</code> class is used to quit
 * or exit the AlarmManagerGUI application
 */
public class ExitAction extends BaseAction {

    /**
     * Public <code>ExitAction</code> constructor
     */
    public ExitAction() {
        // The same message serves as both name and description, and no icon is set.
        super(
            UtilFactory.getMessage(AlarmManagerGUILog.EXIT.getMessageName()),
            null,
            UtilFactory.getMessage(AlarmManagerGUILog.EXIT.getMessageName()),
            null,
            null,
            null,
            true
        );
    }

    /**
     * Performs no action.
     */
    public void actionPerformed(ActionEvent e) {}
}
