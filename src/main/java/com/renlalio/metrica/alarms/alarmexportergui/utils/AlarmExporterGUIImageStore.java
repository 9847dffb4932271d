package com.renlalio.metrica.alarms.alarmexportergui.utils;

import com.renlalio.metrica.cs.images.ImageConstants;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.CommonImageStore;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * GUI helper class to handle all access for the 
 * retrieval of all common images within the GUI.
 *<br><br>
 *  @see com.renlalio.metrica.cs.images.ImageStore
 */
public class AlarmExporterGUIImageStore extends CommonImageStore
{
    
	/**
     * Stores the singleton instance of this class.
	 */
	private static AlarmExporterGUIImageStore _instance = null;
	/**
	 * Constant for storing the Plugin Subsystem's root context string.
	 * This information is used by the ImageStore to find the correct Resource file.
	 */
	private static final String IMAGE_ALARMS_SUBSYSTEM_ROOT_CONTEXT = "metrica_alarms";	 
	/**
	 * Constant for storing the specific Plugin's 
	 * ResourceBundle entry to look in for finding all the
	 * images associated with that Plugin.<br>
	 *  This string is used by the ImageStore class.
	 *  <br>
	 */
	private static final String IMAGE_ALARM_EXPORTER_APPLICATION_CONTEXT = "alarmexporter";

/* List of all the resource strings. */
    
    /**
     *  Image filename for the Alarm Exporter.
     */
	public static final String ALARM_EXPORTER_IMAGE = "alarmexporter.gif";	
	

/* Constructors for this class. */
	/**
	 * <code>AlarmExporterGUIImageStore</code> is a singleton.
	 * Configure instance to use a specific locale (e.g. language).
	 * @param nullLocale identifies the language that is to be used.
	 */
	protected AlarmExporterGUIImageStore (Locale nullLocale)
	{
		// The locale is fixed here when the instance is built.
		super(nullLocale);
	}

 	/**
	 * Retrieve the common image specified by the given filename.
	 * Example of filename is "IMG_CANCEL.GIF".
	 * @param imageFileName the name of the image file to be used for this image icon.
	 * @return the image icon.
	 */
	public ImageIcon getCommonImage(String imageFileName)
	{
		// Stays null when the lookup throws, so callers must be ready for a null icon.
		ImageIcon icon = null;
		try 
		{
			// The super call is needed: a plain getImage call would dispatch to the override below
			// and search the alarm exporter bundle instead of the common images.
			icon = super.getImage(imageFileName);
		} 
		catch (Exception e) 
		{
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
		}
		return icon;
	}
	
	/**
	 * Return the ImageIcon specified by the given filename using
	 * the current application ResourceBundle context
	 * then the current parent Metrica component ResourceBundle name
	 *<br><br>
	 * @param imageFileName the name of the image file to be used for this image icon.
	 * @return the image icon.
	 */
	public ImageIcon getImage(String imageFileName)
	{
		ImageIcon icon = null;
		try 
		{
			// The search is scoped to the alarms subsystem root and the alarm exporter application
			// context.
			icon = getImageStore().getImageIcon(IMAGE_ALARMS_SUBSYSTEM_ROOT_CONTEXT, IMAGE_ALARM_EXPORTER_APPLICATION_CONTEXT, imageFileName);
		} 
		catch (Exception e) 
		{
			// The file name is logged first so the stack trace that follows can be tied to the
			// image that failed.
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.GET_IMAGE_ERROR, new LogMessageParameters(imageFileName));
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
		}
		return icon;
	}
    
	/**
	 * Get the singleton instance, which will remain the same for this plugin.  
	 * However, the message catalog and associated resource
	 * bundles will depend on the locale, which is determined by each user session.
	 *<br><br>
	 * @return the AlarmExporterGUIImageStore instance to be used.
	 *<br><br>
	 * @throws com.renlalio.metrica.cs.util.MetricaSystemException
	 */
	public static AlarmExporterGUIImageStore getInstance() 
	{
		// The locale is read only when the instance is first built, and later calls reuse that
		// instance. If the first call comes before a session exists, the default locale stays in
		// use.
		if (_instance == null)
		{
			try
			{
				_instance = new AlarmExporterGUIImageStore (getUserLocale());
			}
			catch (MetricaSystemException e)
			{
				// Rethrown unchanged, which leaves _instance null so the next call tries again.
				throw e;
			}
		}
		return _instance;
	}

	/**
	 * Used locally within this class to determine the locale for this user session.
	 */
	private static Locale getUserLocale()
	{
		// Used when any step of the session lookup fails, including when the session manager has
		// not yet been created.
		Locale locale = ImageConstants.DEFAULT_LOCALE;
		try
		{
			locale = AlarmExporterGUISessionManager.getInstance().getGUISessionManager().getSession().getUserLocale();
		}
		catch (Exception e)	
		{
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
		}
		return locale;
	}

}
