package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * This class is the EJB Home locator class for the Alarm Viewer Access.
 */
public class AlarmViewerAccessLocator {
    /**
     * Source version information string.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmvieweraccess/AlarmViewerAccessLocator.java alarms_r4.79.0.4:aset.000348:1:1 02/17/04 @(#)";

    /**
     * The message returned when the Alarm Viewer Access module is not available.
     */
    private static final String ERROR_MSG = "Alarm Viewer Access module is unavailable";

    /**
     * Gets an instance of the Alarm Viewer Access interface.
     *
     * @return an instance of the AlarmViewerAccess interface.
     */
    public static AlarmViewerAccess getAlarmViewerAccess() {
        // Each call does a new home lookup and create; nothing is cached between calls.
        return createInstance();
    }

    /**
     * Creates an instance of the Alarm Viewer Access interface.
     *
     * @return the newly created Alarm Viewer Access object.
     */
    private static AlarmViewerAccess createInstance() {
        AlarmViewerAccessHome home = null;
        AlarmViewerAccess alarmViewerAccess = null;

        try {
            // The lookup name and the home class together select the bean home. The cast assumes
            // the factory returns that type.
            home = (AlarmViewerAccessHome) EJBHomeFactory.getFactory()
                                                         .lookup("metrica/alarms/alarmvieweraccess/AlarmViewerAccess",
                    (alarmViewerAccessHomeClass == null ?
                            alarmViewerAccessHomeClass =
                                    classForName("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHome")
                            :
                            alarmViewerAccessHomeClass));

            alarmViewerAccess = home.create();
        }
        catch (NamingException e) {
            // All four handled failures are wrapped in MetricaSystemException with the same
            // message, so callers deal with one failure type.
            throw new MetricaSystemException(ERROR_MSG, e);
        }
        catch (OBJECT_NOT_EXIST e) {
            // OBJECT_NOT_EXIST is unchecked, so it is caught by name. Other CORBA system
            // exceptions pass through unwrapped.
            throw new MetricaSystemException(ERROR_MSG, e);
        }
        catch (CreateException e) {
            throw new MetricaSystemException(ERROR_MSG, e);
        }
        catch (RemoteException e) {
            throw new MetricaSystemException(ERROR_MSG, e);
        }

        return alarmViewerAccess;
    }


    static Class alarmViewerAccessHomeClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }




}
