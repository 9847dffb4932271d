package com.renlalio.metrica.alarms.alarmexportergui.utils;

import com.renlalio.metrica.cs.images.ImageConstants;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.CommonImageStore;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * <p>
 * Title: AlarmExporterGUIImageStore
 * </p>
 * <p>
 * Description: Wrapper class to access the image store
 * </p>
 */

public class AlarmExporterGUIImageStore extends CommonImageStore
{
    /**
     * Name of the AlarmExporter Image alarmexporter.gif
     */
    public static final String ALARM_EXPORTER_IMAGE = "alarmexporter.gif";    
    /**
     * The instance
     */
    private static AlarmExporterGUIImageStore _instance = null;

    /**
     * The ImageStore context
     */
    private final static String IMAGE_ALARMS_SUBSYSTEM_ROOT_CONTEXT = "virtuo_alarms";    
    /**
     * The AlarmExporterGUI Image ImageStore context
     */
    private final static String IMAGE_ALARM_EXPORTER_APPLICATION_CONTEXT = "alarmexporter";
    
    /**
     * Constructor
     * @param userLocale
     */
    protected AlarmExporterGUIImageStore(Locale userLocale)
    {
        super(userLocale);
    }

    /**
     * Gets an image from the Common ImageStore
     * @param imageName
     * @return the image which is got from the ImageStore, or null on failure
     */
    public ImageIcon getCommonImage(String imageName)
    {
        ImageIcon image = null;
        
        try
        {
            // Calling super bypasses the application-specific override below, so this looks in the
            // parent store's common images.
            image = super.getImage(imageName);
        }
        catch( Exception ex )
        {
            // A failed lookup is logged, and the method returns null rather than throwing.
            AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
        }
        
        return image;
    }
    
    /**
     * Gets an image specific to the AlarmExporterGUI utility
     * @param imageName
     * @return the image which is got from the ImageStore, or null on failure
     */
    @Override
    public ImageIcon getImage(String imageName)
    {
        ImageIcon image = null;
        try
        {
            // The image is looked up under the alarms subsystem root and the exporter application
            // context, and any failure yields null.
            image = getImageStore().getImageIcon(
                IMAGE_ALARMS_SUBSYSTEM_ROOT_CONTEXT, 
                IMAGE_ALARM_EXPORTER_APPLICATION_CONTEXT, imageName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return image;
    }

    /**
     * Gets an instace of this ImageStore
     * @return an instance of AlarmExporterGUIImageStore
     * @throws MetricaSystemException
     */
    public static AlarmExporterGUIImageStore getInstance()
    {
        // The store is built on the first call and the same instance is reused on every later
        // call.
        if( _instance == null )
        {
            try
            {
                Locale _locale = AlarmExporterGUIImageStore.getUserLocale();
                
                _instance = new AlarmExporterGUIImageStore(_locale);
            }
            catch( MetricaSystemException ex )
            {
                throw ex;
            }
        }
        return _instance;
    }
    
    /**
     * Gets the user Locale
     * @return the default image locale
     */
    private static Locale getUserLocale()
    {
        Locale _locale;

        // This always gives the default image locale and never the user's own locale.
        _locale = ImageConstants.DEFAULT_LOCALE;
            
        return _locale;
    }    
}
