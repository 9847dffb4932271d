package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.help.HelpTopics;

import java.awt.event.ActionEvent;

/**
 * The <code>HelpAction</code> class is used to
 * display the on-line help.
 */
public class HelpAction extends BaseAction {

    /**
     * the URL of the help book that will be displayed
     */
    private String _helpURL = null;

    /**
     * Public <code>HelpAction</code> constructor
     */
    public HelpAction() throws Exception {
        super(
           UtilFactory.getMessage(AlarmManagerGUILog.HELP_TOPICS.getMessageName()),
           AlarmManagerGUIImageStore.getInstance().getCommonImage("help.png"),
           UtilFactory.getMessage(AlarmManagerGUILog.HELP_TOPICS.getMessageName()),
           null,
           null,
           null,
           true
        );
        // The help URL is looked up once at construction and reused on every display.
        _helpURL = UtilFactory.getHelpURL("alarmmanagergui_helpMain");
    }

    /**
     * Displays the help topic of the specified
     * URL in a separate window.
     */
    public void actionPerformed(ActionEvent e) {
        try {
            // The session is checked before help opens. A session exception is reported, but help
            // still opens. Any other failure is fatal and stops here.
            UtilFactory.getAlarmManagerAccess().validateUser(null);
        } catch(MetricaSessionException sessionEx) {
            ExceptionHandler.sessionException(sessionEx);
        } catch (Exception ex) {
            ExceptionHandler.fatalException(ex);
            return;
        }

        try {
            // Help display failures go to their own handler and do not end the action.
            HelpTopics.display(_helpURL);
        } catch (Exception ex) {
            ExceptionHandler.onlineHelpException(ex);
        }
    }
}
