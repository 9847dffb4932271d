/*
 * Keeps one lazily created instance that owns the alarm exporter's GUISessionManager and registers
 * itself as its listener. createGUISessionManager must run before login or checkSessionIsValid,
 * because getGUISessionManager throws MetricaSystemException while the field is still null. Login
 * delegates to the GUISessionManager and turns any failure into a MetricaSystemException, while
 * logout calls the access bean directly and only logs a failure.
 */
package com.renlalio.metrica.alarms.alarmexportergui.utils;

import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.sessionmanager.GUISessionManager;
import com.renlalio.metrica.security.sessionmanager.GUISessionManagerListenerInterface;

import javax.rmi.PortableRemoteObject;
import javax.swing.JFrame;

/**
 *  Operations required to create, log in to and log out of the
 *  Alarm Exporter GUI session.  Implemented as a Singleton 
 *  (ie only instance used throughout application)
 */
public class AlarmExporterGUISessionManager implements GUISessionManagerListenerInterface
{
	/**
	 * Set only by createGUISessionManager and null until then.
	 */
	private GUISessionManager _guiSessionManager = null;

	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/utils/AlarmExporterGUISessionManager.java alarms_r4.79.0.4:aset.000108:1:1 02/17/04 @(#)";
/**
 *		Singleton
 */
    private AlarmExporterGUISessionManager()
    { 
    }

/**
 *	@return GUISessionManager
 *	@throws MetricaSystemException
 */
	public GUISessionManager getGUISessionManager() throws MetricaSystemException
	{
		if (_guiSessionManager == null)
		{
			throw new MetricaSystemException("The GUISessionManager has not been created.");
		}

		return _guiSessionManager;
	}

	private static AlarmExporterGUISessionManager _instance = null;
	
/**
 *	Creates the Alarm Exporter sessionManager
 */
	public GUISessionManager createGUISessionManager ( JFrame parentFrame )
	{
		try
		{
			// Narrows the access bean to AccessModuleInterface, the type GUISessionManager takes;
			// a failed narrow is caught below.
			AccessModuleInterface ami = (AccessModuleInterface) PortableRemoteObject.narrow(AlarmExporterAccessWrapper.getAlarmExportAccessBean(),AccessModuleInterface.class);
	
			// A null parentFrame throws here and reaches the catch, so it surfaces as
			// MetricaSystemException.
			_guiSessionManager = new GUISessionManager (ami, parentFrame.getTitle(), parentFrame);
			// Registering this object sends session events back to this singleton.
			_guiSessionManager.addSessionManagerListener(this);
		}
		catch ( Exception e )
		{
			throw new MetricaSystemException("Could not create GUISessionManager for Alarm Exporter", e);
		}
		return _guiSessionManager;
	}
	
	public void login ()
	{
		try
		{
			getGUISessionManager().login();
			// Logged only when login returns without throwing.
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.LOGIN_SUCCESSFUL);
		}
		catch (Exception e)
		{
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.LOGIN_FAILED);
			// Also wraps the not-created exception from getGUISessionManager.
			throw new MetricaSystemException("Alarm Exporter Login failed", e);
		}	    
	}
	
	public void logout ()
	{
		try
		{
			// Bypasses _guiSessionManager, so logout runs even if it was never created; failures
			// are logged, not rethrown.
			AlarmExporterAccessWrapper.getAlarmExportAccessBean().logout();
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.LOGOUT_SUCCESSFUL);
		}		
		catch (Exception e)
		{
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
		}		
	}
	
	public void exit ()
	{
	      // Ends the whole JVM with nonzero status 1.
	      System.exit (1);
	}

	public void checkSessionIsValid ()
	{
		// Throws MetricaSystemException when createGUISessionManager has not run yet.
		getGUISessionManager().isSessionValid();
	}

	public static AlarmExporterGUISessionManager getInstance()
	{
		// Created on the first call; later calls return this same object.
		if (_instance == null)
		{
			_instance = new AlarmExporterGUISessionManager();
		}
		return _instance;
	}

}
