package com.renlalio.metrica.cs.images;

import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * The <code>ImageStore</code> contains the loaded image icons.
 */
public class ImageStore 
{
    //=====================================================
    // Constants
    //=====================================================
    public static final String SOURCE_VERSION_INFO = "@(#) " +
            "CS/proj/java/CS/src/com/renlalio/metrica/cs/images/ImageStore.java " +
            "CS_r4.79.0.3:aset.000837:1:1 02/17/04 @(#)";

    //=====================================================
    // Members
    //=====================================================
    private static HashMap _images = new HashMap();

    /**
     * This is static, so a locale passed to any constructor changes the locale used by every
     * ImageStore instance.
     */
    private static Locale _locale = null;

    public ImageStore() {
        // This sets the default only when no locale has been set yet. It does not reset a locale
        // set by an earlier instance.
        getLocale();
    }

    public ImageStore(Locale locale) {
        // Passing null here makes the next getLocale call fall back to DEFAULT_LOCALE.
        _locale = locale;
    }

    //=====================================================
    // 
    //  Public Methods
    //
    //=====================================================

    /**
     * Get icon identified by the given name.
     * 
     * @return ImageIcon having the name imageName; falls back to the default
     *         locale and then to the default image.
     */
    public ImageIcon getImageIcon(String subsystem, String applicationContext, String imageName) throws Exception {
        ImageIcon image = null;
        ImageIcon defaultImage = null;

        try {

            if (subsystem == null) {
                subsystem = ImageConstants.DEFAULT_SUBSYSTEM_ROOT_CONTEXT;
            }

            if (applicationContext == null) {
                throw new IllegalArgumentException("The Application Context is NULL");
            }

            if (imageName == null) {
                throw new IllegalArgumentException("The Image Name is NULL");
            }

            // Lookup order: the session locale, then DEFAULT_LOCALE for the same subsystem and
            // context, then the global image. The global image uses the default subsystem, locale
            // and context, and is fetched on each call without being cached.
            Map images = getImages(subsystem, getLocale(), applicationContext, null);
            if(images.get(imageName) == null)
            {
                Map defaultImages = getImages(subsystem, ImageConstants.DEFAULT_LOCALE, applicationContext, null);
                if (defaultImages.get(imageName) == null) {
                    // If there isn't a default image, then use the 'global' image
                    image = getDefaultImage(imageName);
                }
                else {
                    // If there isn't a 'localised' image, then use the default/global image
                    image = (ImageIcon) defaultImages.get(imageName);
                }
            }
            else {
                image = (ImageIcon) images.get(imageName);
            }
        }
        catch (Exception e) {
            throw e;
        }

        return image;
    }

    /**
     * Get the icons for the application context whose names end with the given
     * extension, falling back to the default locale if none are found.
     *
     * @param subsystem : subsystem root context. 
     * @param applicationContext : the application context. 
     * @param ext : the name suffix to filter on, or null for all images. 
     * @return Map : a map of image icons, empty if none are found. 
     */
    public Map getImageIcons(String subsystem, String applicationContext, String ext) throws Exception {
        Map images = new HashMap();

        try {

            if (subsystem == null) {
                subsystem = ImageConstants.DEFAULT_SUBSYSTEM_ROOT_CONTEXT;
            }

            if (applicationContext == null) {
                throw new IllegalArgumentException("The Application Context is NULL");
            }

            images = getImages(subsystem, getLocale(), applicationContext, ext);
            // The fallback happens only when nothing at all is found. A session locale with some
            // images never falls back for names it lacks. An ext that matches no name also counts
            // as empty.
            if (images.isEmpty()) {
                images = getImages(subsystem, ImageConstants.DEFAULT_LOCALE, applicationContext, ext);
            }
        }
        catch (Exception e) {
            throw e;
        }

        return images;
    }

    //=====================================================
    // 
    //  Package or Private Helper Methods 
    //
    //=====================================================

    /**
     * Get the locale to use for this session. If this class was constructed
     * with a locale, then use that for the session, else use
     * ImageConstants.DEFAULT_LOCALE.
     *
     * @return Locale locale.
     */
    public Locale getLocale() {
        if (_locale == null) {
            _locale = ImageConstants.DEFAULT_LOCALE;
        }
        return _locale;
    }

    /**
     * Get image map
     *
     * @param subsystem : subsystem root context. 
     * @param localeID : the locale for the image icon. 
     * @param applicationContext : the application context. 
     * @return Map : a map of image icons. Return null if such module doesn't exist. 
     */
    private Map getImageMap (String subsystem, Locale localeID, String applicationContext) {
        Map map = null;
        // create is false, so a lookup never adds empty nodes to the cache. A missing level at any
        // depth yields null.
        Map moduleMap = ImageUtils.getMap(_images, subsystem, false);
        if (moduleMap != null) {
            // This key must be built the same way as in addToImageMap, for example "en_GB".
            Map localeMap = ImageUtils.getMap(moduleMap, ImageUtils.getLocaleDisplayName(localeID), false);
            if (localeMap != null) {
                map = ImageUtils.getMap(localeMap, applicationContext, false);
            }
        }
        return map;
    }

    /**
     * Get image
     *
     * @param subsystem : subsystem root context. 
     * @param localeID : the locale for the image icon. 
     * @param applicationContext : the application context. 
     * @param imageName : the image icon name. 
     * @return ImageIcon : the image icon loaded from the server. 
     */
    private ImageIcon getImage(String subsystem, Locale localeID, String applicationContext, String imageName) throws Exception {
        ImageIcon image = null;
        URL idxFileURL = null;
        try
        {
            URL url = ImageUtils.getURL(ImageUtils.getHost(), subsystem, localeID, applicationContext, imageName);
            // The description is set to the file name. addToImageMap keys the cache by that
            // description, so the index entry becomes the map key.
            image = new ImageIcon(url, imageName);
        }
        catch (Exception e) {
            throw e;
        }

        return image;
    }

    /**
     * Get the default icon identified by the given name.
     *
     * @param imageName : the image icon name. 
     * @return ImageIcon : the image icon from the default subsystem and application context. 
     */
    private ImageIcon getDefaultImage(String imageName) throws Exception {
        return getImage(ImageConstants.DEFAULT_SUBSYSTEM_ROOT_CONTEXT,
                        ImageConstants.DEFAULT_LOCALE,
                        ImageConstants.DEFAULT_APPLICATION_CONTEXT,
                        imageName);
    }

    /**
     * Get a map of icon for the application context,containing the ImageIcons for the subsystem/application-context/locale combination.
     * If nothing is cached yet, the images listed in the index file are loaded first.
     *
     * @param subsystem : subsystem root context. 
     * @param locale : the locale for the image icon. 
     * @param applicationContext : the application context. 
     * @param ext : the name suffix to filter on, or null for all images. 
     * @return Map : a map of image icons, empty if none are found. 
     */
    private Map getImages(String subsystem, Locale locale, String applicationContext, String ext) throws Exception {
        Map images = new HashMap();
        Vector imageNames = new Vector();
        ImageIcon image = null;

        try {

            // _images is shared by all instances. Once a subsystem/locale/context has images, the
            // index is not read again for it.
            images = findImages(subsystem, locale, applicationContext, ext);
            if (images.isEmpty()) {
                URL url = ImageUtils.getURL(ImageUtils.getHost(), subsystem, locale, null,
                                            ImageUtils.getIndexFilename(subsystem, locale));

                imageNames = ImageUtils.parseIdxFile(url, applicationContext);
                for (int i=0;i<imageNames.size();i++) {
                    image = getImage(subsystem, locale, applicationContext, (String) imageNames.get(i));
                    addToImageMap(subsystem, locale, applicationContext, image);
                }

                // Querying again applies the ext filter to what was just loaded. It stays empty if
                // the index lists nothing for this context.
                images = findImages(subsystem, locale, applicationContext, ext);
            }
        }
        catch (Exception e) {
            throw e;
        }

        return images;
    }

    private void addToImageMap(String subsystem, Locale localeID, String applicationContext, ImageIcon image) {

        // create is true, so the nested maps are built as needed: subsystem, then locale, then
        // context, then image name. A repeated name replaces the earlier icon.
        Map map = ImageUtils.getMap(_images, subsystem, true);
            map = ImageUtils.getMap(map, ImageUtils.getLocaleDisplayName(localeID), true);
                map = ImageUtils.getMap(map, applicationContext, true);
                    map.put(image.getDescription(), image);
    }

    /**
     * Search images held in memory for the subsystem/locale/application-context
     * combination, keeping only names ending with ext when it is given.
     * @return Map of matching images, empty if none are held
     */
    private Map findImages (String subsystem, Locale localeID, String applicationContext, String ext) {

        Map imageList = new HashMap();
        
        Map images = getImageMap(subsystem, localeID, applicationContext);
        if (images != null) {
            if (ext != null) {
                // The keys are copied first, so the loop walks a fixed snapshot of names.
                Object[] keys = images.keySet().toArray();
                String key;
                for (int i=0;i<keys.length;i++) {
                    key = (String) keys[i];
                    // ext is a plain suffix match, for example ".gif". Matching is case-sensitive.
                    if (key.endsWith(ext)) {
                        imageList.put(key, images.get(key));
                    }
                }
            }
            else {
                // With no filter, the cached map itself is returned, not a copy, so changes made
                // by a caller alter the cache.
                imageList = images;
            }
        }

        return imageList;
    }
}
