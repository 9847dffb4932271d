/*
 * Chooses the image Encoding for a request Mode. The first call for each mode reads a format name
 * from configuration and caches it in a static field. Every call then matches that name, ignoring
 * case, and returns a new PNGEncoding, JPEGEncoding or SVGEncoding. The method is synchronized on
 * the class, so the lazy read and the cache write share one lock.
 */
package com.renlalio.metrica.reporting.uiweb.util.encoding;

import com.renlalio.metrica.reporting.uiweb.util.Util;

/**
 *
 * A helper for Encoding
 *
 */
public class EncodingHelper {

    private static final String ENCODING_CONTEXT     = "com.renlalio.metrica.reporting.uiweb.encoding";

    private static final String BROWSER_ENCODING     = "reporting_browserEncoding";
    private static final String EMAIL_ENCODING       = "reporting_emailEncoding";

    private static final String PNG_ENCODING         = "PNG";
    private static final String JPEG_ENCODING        = "JPEG";
    private static final String SVG_ENCODING         = "SVG";

    private static final String DEFAULT_BROWSER_ENCODING = PNG_ENCODING;
    private static final String DEFAULT_EMAIL_ENCODING   = JPEG_ENCODING;


    /**
     * Null means the name for that mode has not been read yet; once set, nothing here resets it.
     */
    private static String browserEncoding = null;
    private static String emailEncoding   = null;
    
    /**
     * Not instantiable
     */
    private EncodingHelper() {
       
    }

    /**
     *
     * Returns an encoding
     *
     * @param mode Mode of request
     *
     * @return an Encoding
     *
     */
    public static synchronized  Encoding getEncoding (Mode mode) {

        // Modes are compared by identity, so any value other than EMAIL, null included, takes the
        // browser path below.
        if (mode == Mode.EMAIL) {

            if (emailEncoding == null)
                emailEncoding = Util.getValue (ENCODING_CONTEXT, EMAIL_ENCODING, DEFAULT_EMAIL_ENCODING);

            if (PNG_ENCODING.equalsIgnoreCase (emailEncoding)) {
                return new PNGEncoding();
            } else if (SVG_ENCODING.equalsIgnoreCase (emailEncoding)) {
                return new SVGEncoding ();
            }

            // Any name that is neither PNG nor SVG ends up here; for example, both a configured
            // "jpeg" and "gif" yield JPEG.
            return new JPEGEncoding();

        }

        // DEFAULT: mode == Mode.BROWSER

        if (browserEncoding == null)
            browserEncoding = Util.getValue (ENCODING_CONTEXT, BROWSER_ENCODING, DEFAULT_BROWSER_ENCODING);

        if (JPEG_ENCODING.equalsIgnoreCase (browserEncoding)) {
            return new JPEGEncoding();
        } else if (SVG_ENCODING.equalsIgnoreCase (browserEncoding)) {
            return new SVGEncoding ();
        }

        // As with email, an unmatched name falls through, but here the fallback is PNG.
        return new PNGEncoding();
    }

    /**
     *
     * Like a java 1.5 enum
     *
     */
    public static class Mode {
        private Mode () {
        }

        public static final Mode EMAIL     = new Mode ();
        public static final Mode BROWSER   = new Mode ();

    }

}
