package com.klg.jclass.util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.ServerLocaleBundleBase: the base of the
 * message bundles, loading a resource bundle per locale and keeping it in a cache per bundle path.
 */
public class ServerLocaleBundleBase {

    private static final Hashtable caches = new Hashtable();

    protected static synchronized Hashtable getCache(String bundlePath) {
        Hashtable cache = (Hashtable) caches.get(bundlePath);
        if (cache == null) {
            cache = new Hashtable();
            caches.put(bundlePath, cache);
        }
        return cache;
    }

    protected static ResourceBundle getBundle(Hashtable cache, String language, String country,
                                              String bundlePath) {
        return getBundle(cache, new Locale(language, country), bundlePath);
    }

    protected static ResourceBundle getBundle(Hashtable cache, Locale locale, String bundlePath) {
        if (locale == null)
            locale = Locale.getDefault();
        synchronized (cache) {
            ResourceBundle b = (ResourceBundle) cache.get(locale);
            if (b == null) {
                b = ResourceBundle.getBundle(bundlePath, locale);
                cache.put(locale, b);
            }
            return b;
        }
    }
}
