/*
 * Holds the shared strings and locale from which the image helpers build index file names, server
 * URLs and the keys of the in-memory image maps.
 */
package com.renlalio.metrica.cs.images;

import java.util.Locale;

/**
 * Constants shared by the image store and its helpers.
 */
public abstract class ImageConstants {

    public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/images/ImageConstants.java CS_r4.79.0.3:aset.000836:1:1 02/17/04 @(#)";

    public static final String DEFAULT_LOCALE_LANGUAGE = "en";
    public static final String DEFAULT_LOCALE_COUNTRY = "GB";

    /**
     * Used whenever no locale is supplied, and as the fallback locale when a localised image or
     * image set is not found.
     */
    public static final Locale DEFAULT_LOCALE
                    = new Locale(DEFAULT_LOCALE_LANGUAGE, DEFAULT_LOCALE_COUNTRY);

    public static final String DEFAULT_SUBSYSTEM_ROOT_CONTEXT 
                    = "metrica_common";
    public static final String DEFAULT_APPLICATION_CONTEXT 
                    = "default";

    protected static final String IMAGESTORE_CONTEXT
                    = "com.renlalio.metrica.cs.imagebank";
    protected static final String IMAGES_ROOT_CONTEXT
                    = "images";
    /**
     * Joins the path segments of image and index URLs, while the underscore joins language and
     * country, as in "en_GB".
     */
    protected static final String CONTEXT_SEPERATOR 
                    = "/";
    protected static final String GLOBAL_CONTEXT
                    = "global";
    protected static final String UNDERSCORE_SEPERATOR
                    = "_";

    /**
     * Names of system properties whose values are joined as "host:port" to address the image
     * server.
     */
    protected static final String HOST_NAME = "com.renlalio.metrica." + "WebserverHostName";
    protected static final String HOST_PORT = "com.renlalio.metrica." + "WebserverPortNumber";

    protected static final String COLON_SEPERATOR = ":";
    protected static final String HTTP_PROTOCOL = "http://";
    protected static final String DASH_SEPERATOR = "-";
    
    protected static final String INDEX_FILE_EXT = ".idx";
}
