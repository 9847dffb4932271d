package com.renlalio.metrica.security.service.util;

import com.renlalio.metrica.cs.translationservice.TranslatorCache;

import java.util.Locale;
import java.util.Map;

/** Loads the security pages' messages from the translation service's cache of a locale. */
public class TranslatorHelper {

    private TranslatorHelper() {
    }

    /** Loads the messages whose ids start with prefix in locale; true when the locale has some. */
    public static boolean preloadMessages(String prefix, Locale locale) {
        try {
            TranslatorCache cache = TranslatorCache.getInstance(locale);
            if (cache == null)
                return false;
            Map messages = cache.getMessagesWithPrefix(prefix);
            return messages != null && !messages.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
