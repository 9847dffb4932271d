/*
 * Hands the GUI client one cached remote reference to the alarm exporter access bean. The first
 * call to getAlarmExportAccessBean creates a throwaway instance whose constructor looks up the
 * bean's home through EJBHomeFactory, creates the bean and stores it in a static field. Later
 * calls return that same reference after asking the session manager to check that the login
 * session is still valid. Any failure while binding shows a dialog and ends the process with
 * status 1, so a failed bind never returns to the caller.
 */
package com.renlalio.metrica.alarms.alarmexportergui.client;

import com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess;
import com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUISessionManager;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.omg.CORBA.OBJECT_NOT_EXIST;

public class AlarmExporterAccessWrapper
{
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/client/AlarmExporterAccessWrapper.java alarms_r4.79.0.4:aset.000098:1:1 02/17/04 @(#)";
    
    /**
     * Shared by every caller; it stays null until the first successful bind and nothing here
     * resets it.
     */
    private static AlarmExporterAccess _remoteAlarmExporterInterface = null;
 
    private AlarmExporterAccessWrapper()
    {
        bindToAlarmExporterAccessModule();
    }

    /*
     * Returns the AlarmExporterAccess EJB
     */
    public static AlarmExporterAccess getAlarmExportAccessBean()
    {
        if (_remoteAlarmExporterInterface == null)
        {
            // The instance is created only for its constructor's side effect of filling the static
            // field, and is then discarded.
            new AlarmExporterAccessWrapper();
        }
        else
        {
            // Make sure our login session is still valid
            AlarmExporterGUISessionManager.getInstance().checkSessionIsValid();
        }
        return _remoteAlarmExporterInterface;
    }

    private static void bindToAlarmExporterAccessModule()
    {
        try
        {
            // Looks up the home by its JNDI name, casts it to the home type and calls create() to
            // obtain the remote interface.
            _remoteAlarmExporterInterface = ((AlarmExporterAccessHome)EJBHomeFactory.getFactory().lookup("metrica/alarms/alarmexporteraccess/persistence/AlarmExporterAccess", AlarmExporterAccessHome.class)).create();
        }
        catch (NamingException naming)
        {
            handleAlarmExporterAccessException(naming, "Alarm Exporter Access is unavailable.");
        }
        catch (OBJECT_NOT_EXIST objectNotException)
        {
            handleAlarmExporterAccessException(objectNotException, "Alarm Exporter Access is unavailable.");

        }
        catch (CreateException createException)
        {
            // Failures other than the two lookup cases pass a null message, so the dialog shows
            // the exception's own message instead.
            handleAlarmExporterAccessException(createException, null);
        }
        catch(Exception e)
        {
            handleAlarmExporterAccessException(e, null);
        }
    }

    /**
     * Chooses the dialog text: the given message when one is supplied, otherwise the exception's
     * message. The termination notice is then appended, for example "Alarm Exporter Access is
     * unavailable. The Application will terminate."
     */
    private static void handleAlarmExporterAccessException(Exception e, String msg)
    {
        String text = null;
        if (msg != null)
            text = msg;
        else
            text = e.getMessage();
        AlarmExporterGUIUtilities.showMessageDialog(AlarmExporterGUIUtilities.getDummyFrame(), text + " The Application will terminate.");
        System.out.println("ERROR: Failed to obtain reference to Alarm Exporter Access. Caused by [" + e + "]");
        // Status 1 ends the JVM here, so no caller continues with a null reference.
        System.exit(1);
    }

}
