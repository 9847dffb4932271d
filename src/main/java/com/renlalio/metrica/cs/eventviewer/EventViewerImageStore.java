package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.images.ImageConstants;
import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.CommonImageStore;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * The Image store which is providing legal access to all images which are 
 * used within the Event Viewer which are part of the common images as well as of the 
 * Events View images. 
 * <br>
 * The filter which is taking place for language depending icons is as follows:
 * <br>
 * <code>  FILE_NAME.E.gif (standard and empty language ID, including FILE_NAME.gif)
 *   FILE_NAME.E_L.gif (standard and language ID)
 * </code>
 * 
 * <br>Example image: hello.gif And we are in EN_US locale:
 * <ul>
 *   <li> <code>  hello.gif </code> 
 *   <li> <code>  hello.EN_US.gif </code>
 * </ul>
 * <br>Example image: hello.gif And we are in FR locale:
 * <ul>
 *   <li> <code> hello.gif </code> 
 *   <li> <code> hello.FR.gif </code> 
 * </ul>
 *  
 * It is possible that more images are selected the same time, if they differ by language and  Country<br>
 * 
 * <ul>
 *   <li> <code>  hello.gif </code>
 *   <li> <code>  hello.EN.gif</code> 
 *   <li> <code>  hello.EN_US.gif </code> 
 * </ul>
 * 
 * This is valid for the same image even if we are in tje EN_UK (or any other) locale
 *
 * @see    com.renlalio.metrica.cs.images.ImageConstants
 *
 */ 
public class EventViewerImageStore extends CommonImageStore {
    	
    /** This is the name of the image used for the splash screen and the icon 
     *  for the Events Viewer shortcut in the Metrica tool bar.  
     */
    public final static String EVENT_VIEWER_IMAGE="eventviewer.gif";
    
    /** The one and only instance of this class within this package */
    private static EventViewerImageStore _instance = null;
    
    /** Metrica CS subsystem root context id for locating Image store
     *  images 
     */
    private static final String IMAGE_CS_SUBSYSTEM_ROOT_CONTEXT = "metrica_cs";

    /** Event Viewer application context id for locating Image store
     *  images 
     */
    private static final String IMAGE_EVENT_VIEWER_APPLICATION_CONTEXT = "eventviewer";
    
	/**
     * Constructor for creation of image store instance
     *  
     * @param locale The locale which has to be used for getting images.
     */
    protected EventViewerImageStore(Locale locale) {
        // The locale is fixed at construction and used for every lookup by this store.
        super(locale);       
    }
    
    /**
     * Get the part of the image only which is common for all products out 
     * of the image store and return it as an imageable object. 
     * <br> Those pictures are required to be in the image subset and in the 
     * common part of the image store. They have to have the standard name format.
     * 
     * <br>FILE_NAME automatically extended with the current locale according 
     * to the description of this class for locale retrieval and are stored in 
     * the directory <code>image/common</code>. 
     * <p>A call with the name <code>company_world.gif</code>, for instance, 
     * will lead to a search for the images in the following order:
     * <ul>
     *   <li> <code> image/common/company_world.EN_US.gif </code> 
     *   <li> <code> image/common/company_world.FR.gif </code>
     *   <li> <code> image/common/company_world.EN.gif </code>
     *   <li> <code> image/common/company_world.gif </code> 
     * </ul>
     * but just those which are available will get listed and, can, found.
     * <br>
     *
     * @param fileName Name of the image with mandatory file externsion
     * @return ImageIcon Icon to the found image or NULL if not found. 
     */
    public ImageIcon getCommonImage(String fileName) {
        ImageIcon icon = null;
        try {
            // super.getImage is the inherited lookup, not the override below that reads the Event
            // Viewer subset, so common images are searched outside that subset. Any failure is
            // logged and null returned, which gives callers such as the filter dialog's help label
            // no icon.
            icon = super.getImage(fileName);
        } catch (Exception ex) {
            EventViewerUtils.getLogger().log(Log.ERROR, ex, "eventviewer_exception");
        }
        return icon;
    }   
    
    
    
    /**
     * Get images from the image subset of the image store which belongs to 
     * the entire Event Viewer.
     * If the image cannot be found a log messages put into the log service
     * and a NULL value returned.
     *
     * The images are filtered in the way and order as described in the 
     * service for the entire image store and the class itself. 
     * 
     * @param fileName Name of the image with mandatory file externsion
     * @return  ImageIcon of the found image or NULL if not found.
     * @see com.renlalio.metrica.cs.images.ImageSubsetStore
     */
    public ImageIcon getImage( String fileName ) {
        
       ImageIcon icon = null;
       try {
           // The subset is addressed by the two fixed context ids. On failure two entries are
           // logged, one naming the file and one carrying the exception, and null is returned.
           icon= getImageStore().getImageIcon(IMAGE_CS_SUBSYSTEM_ROOT_CONTEXT,
                                        IMAGE_EVENT_VIEWER_APPLICATION_CONTEXT,
                                        fileName);
       } catch (Exception ex) {
           EventViewerUtils.getLogger().
               log(Log.ERROR, 
                    "eventviewer_errorMsg", 
                    new String[]{"Could not get image -> "+fileName});
           EventViewerUtils.getLogger().log(Log.ERROR, ex, "eventviewer_exception");
       }
       
       return icon;
    }
        
    
    /**
     * The returned image store is language dependent in that way it is
     * returning the language and country correct images. 
     * A detailed description of the concrete way the images are filtered 
     * can be found in the class <code>ImageStore</code> where it is set 
     * overall out for the entire image store and in <code>ImageSubsetStore</code>
     * where the subsets of the image store are handled in detail. 
     * <br>Any images from a subset image store requested using this class 
     * will be retrieved in the locale of how it is configured for the accessed
     * control system account.
     * <br>
     * @return EventViewerImageStore The on and only instance of this class  
     */
    public static EventViewerImageStore getInstance() {
        // Created on the first call with the user locale at that moment. Later calls reuse that
        // instance, so a locale change after it is not picked up.
        if (_instance == null) {
            try {
                _instance = new EventViewerImageStore(getUserLocale());
            } catch(MetricaSystemException mEx) {
               throw  mEx;
            }
        }
        return _instance;
    }  
    
    /**
     * Get the information about the locale which the user has configured.
     * 
     * @return Locale The currently to this control system account configured Java 
     *                locale.
     */    
    private static Locale getUserLocale() {
        // Starts from ImageConstants.DEFAULT_LOCALE and keeps it if the event access lookup
        // throws, so a store can always be built.
        Locale userLocale = ImageConstants.DEFAULT_LOCALE;
        try {
            userLocale = EventAccessInterface.getInstance().getUserLocale();
        } catch (Exception ex) {
            EventViewerUtils.getLogger().log(Log.ERROR, ex, "eventviewer_exception");
        }
        return userLocale;
    }
}
