package com.renlalio.metrica.alarms.alarmmanagergui.util;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.CommonImageStore;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * A class that provides an AlarmManagerGUIImageStore, singleton image store
 *
 */
public class AlarmManagerGUIImageStore extends CommonImageStore {

	
	/* instance of AlarmManagerGUIImageStore */
	private static AlarmManagerGUIImageStore _instance = null;

	/* the root context for all image paths*/
	private static final String IMAGE_ALARMS_SUBSYSTEM_ROOT_CONTEXT = "virtuo_alarms"; //$NON-NLS-1$
	/**
	 * getImage passes both contexts on every lookup, so every image it returns comes from one
	 * fixed location.
	 */
	private static final String IMAGE_ALARM_MANAGER_APPLICATION_CONTEXT = "alarmmanager"; //$NON-NLS-1$

	/**
	 * The constructor that is called via the getInstance method and passes the
	 * user's locale to the super constructor
	 * 
	 * @param locale
	 *            Users Locale
	 */
	protected AlarmManagerGUIImageStore(Locale locale) {
		super(locale);
	}

	/**
	 * This lookup goes through the inherited CommonImageStore path rather than this application's
	 * contexts. A failure is logged and returns null.
	 */
	public ImageIcon getCommonImage(String imageName) {
        ImageIcon image = null;

        try {
        	image = super.getImage(imageName);
        } catch (Exception ex) {
    	    UtilFactory.getLogger().log(AlarmManagerGUILog.RECOVERABLE_EXCEPTION, ex);
        }

        return image;
    }

	/**
	 * getImage the context name is fixed as it is the application.
	 * 
	 * @param imageName
	 *            The name of the image to retrieve
	 * 
	 * @return An ImageIcon class that can be used by the application
	 */
	public ImageIcon getImage(String imageName) {
		ImageIcon image = null;
		try {

			image = getImageStore().getImageIcon(
					AlarmManagerGUIImageStore.IMAGE_ALARMS_SUBSYSTEM_ROOT_CONTEXT,
					AlarmManagerGUIImageStore.IMAGE_ALARM_MANAGER_APPLICATION_CONTEXT,
					imageName);

		} catch (Exception ex) {
			// A failed lookup is logged with the image name and the exception, and null is
			// returned instead of throwing.
			UtilFactory.getLogger().log(AlarmManagerGUILog.GET_IMAGE_ERROR,
					new LogMessageParameters(imageName));
			UtilFactory.getLogger().log(
					AlarmManagerGUILog.RECOVERABLE_EXCEPTION, ex);
		}
		return image;
	}

	/**
	 * getInstance returns AlarmManagerGUImageStore instance or creates a new
	 * one if not already created.
	 * 
	 * @return instance of AlarmManagerGUIImageStore
	 * @throws MetricaSystemException
	 */
	public static AlarmManagerGUIImageStore getInstance() {
		// The store is created on the first call. Later calls return the same instance, built with
		// the locale read at that first call.
		if (_instance == null) {
			try {
				Locale userLocale = getUserLocale();

				_instance = new AlarmManagerGUIImageStore(userLocale);

			} catch (MetricaSystemException ex) {
				throw ex;
			}

		}
		return _instance;
	}

	/**
	 * Returns the user's <code>Locale</code>, this is set in
	 * {@link AlarmManagerApp}
	 * 
	 * @return the user's <code>Locale</code>
	 * @see Locale
	 * @see AlarmManagerApp
	 */
	private static Locale getUserLocale() {
		return AlarmManagerApp.getUserLocale();
	}
}
