package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.images.ImageConstants;
import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.CommonImageStore;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * This class caters for locale sensitive icons in the UI.
 */
public class LogViewerImageStore extends CommonImageStore 
{
    /**
     * For the metrica logviewer image 
     */
    public static final String LOG_VIEWER_IMAGE = "logviewer.gif";
    
    // for a system wide single instance ...
    private static LogViewerImageStore _instance                   = null;
    
    // need this to construct the name of the property
    private static final String IMAGE_CS_SUBSYSTEM_ROOT_CONTEXT    = "metrica_cs";
    /**
     * These two contexts, with the image name, form the lookup used by getImage(String).
     */
    private static final String IMAGE_LOG_VIEWER_APPLICATION_CONTEXT = "logviewer";

    /**
     * Constructor. This constructor will initialize the image store to be used
     * to retrieve Images.
     *
     *@param locale - the user's locale.
     *@exception - throws any unchecked exception.
     */
    protected LogViewerImageStore(Locale locale)
    {
        super(locale);
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.cs.viewer.CommonImageStore#getImage(java.lang.String)
     */
    public ImageIcon getCommonImage(String imageName)
    {
        // Calls the inherited CommonImageStore lookup directly, bypassing the getImage override
        // below. Returns null on any failure, after logging it.
        ImageIcon imageIcon = null;
        
        try
        {
            imageIcon = super.getImage(imageName);
        }
        catch(Exception e)
        {
            LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_exception");
        }

        return imageIcon;
    }

    /**
     * Get the requested image icon. The image will be resolved using the image 
     * name and the locale to create the complete property name. 
     *
     *@param imageName - the requested icon file name.
     *@return the corresponding ImageIcon object. Null if not found.
     */
    public ImageIcon getImage(String imageName)
    {
        // Returns null when the lookup throws. The failing image name and the exception are logged
        // as two separate entries.
        ImageIcon imageIcon = null;
        try
        {
            imageIcon = getImageStore().getImageIcon(IMAGE_CS_SUBSYSTEM_ROOT_CONTEXT,
                                                     IMAGE_LOG_VIEWER_APPLICATION_CONTEXT, 
                                                     imageName);
        }
        catch(Exception e)
        {
	        LogViewerUtils.getLogger().log(Log.ERROR, "logviewer_errorMsg", 
	                           new String[]{"Could not get image -> " + imageName});
            LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_exception");
        }
        return imageIcon;
    }

    /**
     * Returns a single system instance of this class.
     * 
     *@return a LogViewerImageStore object.
     */
    public static LogViewerImageStore getInstance()
    {
        // Created on first call, without locking. The locale is read only at that point and kept
        // for the life of the instance. MetricaSystemException is unchecked, as it is rethrown
        // here with no throws clause.
        if(_instance == null)
        {
            try
            {
                _instance = new LogViewerImageStore(getUserLocale());
            }
            catch(MetricaSystemException me)
            {
                throw me;
            }
        }
        return _instance;
    }

    /**
     * Get the locale for the user.
     * 
     *@return - a Locale object.
     */
    private static Locale getUserLocale()
    {
        // If the user's locale cannot be read, the failure is logged and the default locale is
        // used.
        Locale retLocale = ImageConstants.DEFAULT_LOCALE;
        try
        {
            // need to get the locale information from user backend
            retLocale = LogAccessInterface.getInstance().getUserLocale();
        }
        catch(Exception e)
        {
            LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_exception");
        }
        return retLocale;
    }
}
