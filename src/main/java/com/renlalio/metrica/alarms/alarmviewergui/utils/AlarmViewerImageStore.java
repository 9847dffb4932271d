package com.renlalio.metrica.alarms.alarmviewergui.utils;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.CommonImageStore;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 *	Provides access to Images used in Alarm Viewer GUI
 */
public class AlarmViewerImageStore extends CommonImageStore {

	/**
	 *  ALARM_VIEWER_IMAGE
	 */
	public static final String ALARM_VIEWER_IMAGE = "alarmviewer.gif";
	
  /**
   * Created on the first getInstance call; the user's locale is read only then.
   */
  private static AlarmViewerImageStore _instance = null;

  /**
   * SUBSYSTEM_IMAGE_ROOT_CONTEXT
   */
  private static final String IMAGE_ALARMS_SUBSYSTEM_ROOT_CONTEXT = "metrica_alarms";

  /**
   *  IMAGE_ALARM_VIEWER_APPLICATION_CONTEXT
   */
  private static final String IMAGE_ALARM_VIEWER_APPLICATION_CONTEXT = "alarmviewer";

  /**
   *	Create the Instance 
   */
  protected AlarmViewerImageStore(Locale $locale) {	
    super($locale);
  }
	
	/**
	 * Returns a common image, or null if it cannot be loaded.
	 */
	public ImageIcon getCommonImage(String imageName) {
		ImageIcon image = null;
    try {
      // Calls CommonImageStore.getImage, not the override below, so no alarm viewer contexts are
      // applied. Any exception is logged and null is returned.
      image = super.getImage(imageName);
    } catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION, e);
    }
		return image;
	}
	
	
  /**
   * Returns an alarm viewer image, or null if it cannot be loaded.
   */
  public ImageIcon getImage(String anImageName) {

    ImageIcon image = null;
		
    try {
      image = getImageStore().getImageIcon
          (IMAGE_ALARMS_SUBSYSTEM_ROOT_CONTEXT,		IMAGE_ALARM_VIEWER_APPLICATION_CONTEXT,	anImageName);

    } catch (Exception e) {

      // Logs the image name first, then the exception itself.
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.GET_IMAGE_ERROR,
                new LogMessageParameters(anImageName));
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION, e);

    }

    return image;
  }

  /**
   * Return the Instance of the AlarmViewerImageStore
   *
   * @return the _instance.
   */
  public static AlarmViewerImageStore getInstance() {

    if (_instance == null) {
			try {
	      // A failure propagates and leaves _instance null, so the next call tries again.
	      _instance = new AlarmViewerImageStore(getUserLocale());
			} catch ( MetricaSystemException mse ) {
				throw mse;
			}
    }

    return _instance;
	}
	
	/**
	 * Return the Users Locale
	 */
	private static Locale getUserLocale() {
		return AlarmViewerAccessWrapper.getInstance().getUserLocale();	
	}
}
