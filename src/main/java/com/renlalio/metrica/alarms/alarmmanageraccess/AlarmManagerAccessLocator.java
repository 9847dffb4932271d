/*
 * Hands out one shared AlarmManagerAccess, built on the first request. getAlarmManagerAccess holds
 * the class lock while createInstance looks up the home object by its naming path, creates the
 * access object and signs the user in. Lookup, creation and remote failures become a
 * MetricaSystemException with one fixed message, and the cached instance stays null, so a later
 * call tries again.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.security.login.ReusableLogin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class AlarmManagerAccessLocator {
    
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanageraccess/AlarmManagerAccessLocator.java alarms_r4.79.0.4:aset.000128:1:1 02/17/04 @(#)";

	private static final String ERROR_MSG   =   "Alarm Manager Access Module is unavailable";
	
	private final AlarmManagerAccess    alarmManagerAccess;
	
	/**
	 * Assigned only under the class lock in getAlarmManagerAccess, and stays null until a
	 * createInstance call succeeds.
	 */
	private static AlarmManagerAccessLocator INSTANCE = null;
	
	private AlarmManagerAccessLocator (final AlarmManagerAccess alarmManagerAccess) {
		this.alarmManagerAccess = alarmManagerAccess;
	}

	public static synchronized AlarmManagerAccess getAlarmManagerAccess() {
		if( null == INSTANCE) {
			INSTANCE = createInstance();			
		}
		
		return INSTANCE.alarmManagerAccess;
	}


    private static AlarmManagerAccessLocator createInstance() {
        AlarmManagerAccessHome alarmManagerAccessHome = null;

        AlarmManagerAccess alarmManagerAccess = null;
        
        try {
            
            // If the lookup returns an object of another type, the cast below throws
            // ClassCastException, which none of the catches wraps.
            final Object obj = EJBHomeFactory.getFactory().lookup("metrica/alarms/alarmmanageraccess/AlarmManagerAccess", AlarmManagerAccessHomeClass());
            alarmManagerAccessHome = (AlarmManagerAccessHome) obj;

            alarmManagerAccess = alarmManagerAccessHome.create();
            // The access module checks each call against the session of its user: the user signs
            // in once, here; a cancelled sign-in ends the program.
            if (ReusableLogin.login(alarmManagerAccess) == null) {
                // Exits with status 0 instead of throwing, so no caller ever receives an access
                // object from a cancelled sign-in.
                System.exit(0);
            }
        } catch( NamingException ne ) {
            // Every catch wraps its cause with the same message, so callers can tell failures
            // apart only by the cause.
            throw new MetricaSystemException( ERROR_MSG, ne );
        } catch( org.omg.CORBA.OBJECT_NOT_EXIST one ) {
        	throw new MetricaSystemException( ERROR_MSG, one );
        } catch( CreateException ce ) {
        	throw new MetricaSystemException( ERROR_MSG, ce );
        } catch( RemoteException re ) {
        	throw new MetricaSystemException( ERROR_MSG, re );
        }
        
        return new AlarmManagerAccessLocator( alarmManagerAccess );
    }

    static Class class$(String className){
        try{
            return Class.forName(className);
        } catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
	
    // lazily loaded AlarmManagerAccessHome class
    static java.lang.Class alarmManagerAccessHomeClass = null;
    /**
     * Loads the home class on first use and caches it. In this file it is called only from
     * createInstance, so it runs under the class lock.
     */
    static java.lang.Class AlarmManagerAccessHomeClass(){return alarmManagerAccessHomeClass == null ? alarmManagerAccessHomeClass =
    	class$("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome") : alarmManagerAccessHomeClass;};
}
