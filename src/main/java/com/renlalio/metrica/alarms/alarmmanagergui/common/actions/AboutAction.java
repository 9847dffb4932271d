package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerFrame;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.viewer.ViewerAboutDialog;
import com.renlalio.metrica.utils.VersionInfo;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;

/**
 * AboutAction is the action taken when user selects the About menu item
 * from the Help menu.
 */
public class AboutAction extends BaseAction
{
    /**
     * The ViewerAboutDialog
     */
    JDialog _dlg = null;

    /**
     * Constructor for AboutAction 
     * 
     * @throws Exception
     */
    public AboutAction()
        throws Exception
    {
        // The about dialog is built once here and the same instance is shown on every invocation.
        super(UtilFactory.getMessage(AlarmManagerGUILog.ABOUT.getMessageName()),
              AlarmManagerGUIImageStore.getInstance().getImage("alarmmanager.gif"),
              UtilFactory.getMessage(AlarmManagerGUILog.ABOUT.getMessageName()),
              null,
              null,
              null,
              true);

        // Create the dialog, but let it be invisible by default
        _dlg = new ViewerAboutDialog(null, 
                                     new VersionInfo(AlarmManagerApp.getAppName(), AlarmManagerFrame.getAppName(), "%R%"));
        _dlg.setResizable(false);
    }

    /**
     * actionPerformed is the event handler for actions performed by the User.
     *
     * @param e       The source of the event is By convention the most specific 
     *                object 
     */
    public void actionPerformed(ActionEvent e)
    {
        // A session exception is reported and the dialog is still shown. Any other exception is
        // treated as fatal and the dialog is not shown.
        try
        {
            UtilFactory.getAlarmManagerAccess().validateUser(null);
        }
        catch (MetricaSessionException sessionEx)
        {
            ExceptionHandler.sessionException(sessionEx);
        }
        catch (Exception ex)
        {
            ExceptionHandler.fatalException(ex);
            return;
        }

        _dlg.setVisible(true);
    }
}
