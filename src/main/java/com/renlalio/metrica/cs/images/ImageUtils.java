/*
 * Static helpers that turn a subsystem, locale and application context into index file names and
 * http URLs, read an index file into image file names, and walk nested maps keyed by subsystem,
 * locale name and context. getHost reads the server address from system properties, and getURL
 * places it in front of the path segments. parseIdxFile opens such a URL and returns the names
 * listed for one context. getMap moves down one level of nesting per call, creating the level on
 * request.
 */
package com.renlalio.metrica.cs.images;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

public class ImageUtils {

    public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/images/ImageUtils.java CS_r4.79.0.3:aset.000838:1:1 02/17/04 @(#)";

    protected ImageUtils() {
    }

    /**
     * Joins language and country with an underscore, so Locale("en", "GB") gives "en_GB"; the same
     * string serves as a map key and as a URL path segment, so both uses stay aligned.
     */
    public static String getLocaleDisplayName(Locale localeID) {
        return new StringBuffer(localeID.getLanguage())
                        .append(ImageConstants.UNDERSCORE_SEPERATOR)
                        .append(localeID.getCountry())
                        .toString();
    }

    /*
     * Create a string identifying the Host and Port that the server is
     * running on.
     * @return String
     */
    public static String getHost() {
        String host = null;
        try {
            // StringBuffer.append writes "null" for a missing property, so an unset host or port
            // yields text such as "null:8080" rather than an exception.
            host = new StringBuffer()
                            .append(System.getProperty(ImageConstants.HOST_NAME))
                            .append(ImageConstants.COLON_SEPERATOR)
                            .append(System.getProperty(ImageConstants.HOST_PORT))
                            .toString();
        }
        catch (Exception e) {
            throw new MetricaSystemException ("Error getting hostname and port number from System Properties", e);
        }
        return host;
    }

    /*
     * Build the index file name in the form of:
     *  subsystem_images-language_COUNTRY.idx
     */
    public static String getIndexFilename(String subsystem, Locale locale) {
        // With subsystem "metrica_common" and the default locale this gives
        // "metrica_common_images-en_GB.idx".
        return new StringBuffer().append(subsystem)
                        .append(ImageConstants.UNDERSCORE_SEPERATOR)
                        .append(ImageConstants.IMAGES_ROOT_CONTEXT)
                        .append(ImageConstants.DASH_SEPERATOR)
                        .append(getLocaleDisplayName(locale))
                        .append(ImageConstants.INDEX_FILE_EXT)
                        .toString();
    }

    /*
     * Create a URL in the form of:
     *  http://host/subsystem/images/language_COUNTRY[/applicationContext]/filename
    */
    public static URL getURL(String host,
                             String subsystem,
                             Locale locale,
                             String applicationContext,
                             String filename) {
        URL url = null;
        try {
            StringBuffer url2 = new StringBuffer();
            url2.append(ImageConstants.HTTP_PROTOCOL)
                            .append(host)
                            .append(ImageConstants.CONTEXT_SEPERATOR)
                            .append(subsystem)
                            .append(ImageConstants.CONTEXT_SEPERATOR)
                            .append(ImageConstants.IMAGES_ROOT_CONTEXT)
                            .append(ImageConstants.CONTEXT_SEPERATOR);

            url2.append(getLocaleDisplayName(locale));

            if (applicationContext != null) {
                url2.append(ImageConstants.CONTEXT_SEPERATOR)
                                .append(applicationContext);
            }

            url2.append(ImageConstants.CONTEXT_SEPERATOR)
                            .append(filename);

            // Any failure, including a malformed result, is rethrown wrapped in
            // MetricaSystemException.
            url = new URL(url2.toString());
        }
        catch (Exception e) {
            throw new MetricaSystemException ("Error constructing URL", e);
        }

        return url;
    }

    /*
     *
     * @param parent
     * @param key
     * @param create : whether or not to create a map, if it doesn't exist.
     */
    public static Map getMap(Map parent, String key, boolean create) {
        // The parent must not be null; with create false a missing key returns null, so callers
        // check before descending.
        Map map = (Map) parent.get(key);
        if (map == null) {
            if (create) {
                map = new HashMap();
                parent.put(key, map);
            }
        }
        return map;
    }

    /**
     * Parse the resource file.
     *
     * @param url : URL  of the index file to be parsed to obtain
     *              the filenames of the images to put in the ImageStore
     * @param applicationContext : application context
     * @return Vector containing the filenames listed in the index file
     */
    public static Vector parseIdxFile(URL url, String applicationContext) {
        InputStream in = null;
        BufferedReader reader = null;

        Vector filenames = new Vector();

        try {
            String line = null;

            in = url.openStream();
            reader = new BufferedReader(new InputStreamReader(in));

            int pos;
            while ((line = reader.readLine()) != null) {
                // The context may appear anywhere in the line; the name starts one character after
                // its end, so "default/logo.gif" with context "default" gives pos 0 and
                // "logo.gif".
                pos = line.indexOf(applicationContext);
                if (pos != -1) {
                    filenames.add(line.substring(pos + applicationContext.length() + 1));
                }
            }

            reader.close();
        } catch (Exception e) {
            // Any open or read error is reported with the index URL in the message.
            throw new MetricaSystemException ("Error reading Images Index File -> " + url, e);
        } finally {
            try {
                // Closing the reader also closes the stream it wraps; the stream is closed on its
                // own only when the reader was never created.
                if (reader != null) {
                    reader.close();
                } else if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
        }
        return filenames;
    }

}
