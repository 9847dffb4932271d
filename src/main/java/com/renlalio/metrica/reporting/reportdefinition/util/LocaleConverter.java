/*
 * Converts language codes to Locale objects and back: parsing accepts only a code found in
 * Locale.getISOLanguages and builds a locale with no country, and printing returns the locale's
 * language.
 */
package com.renlalio.metrica.reporting.reportdefinition.util;

import java.util.Locale;

public class LocaleConverter {

    private LocaleConverter() {
    }

    public static Locale parseLocale(String lang) {

	String[] tLangs = Locale.getISOLanguages();

	boolean exists = false;
	String msg = null;

	for (int i = 0; i < tLangs.length; i++) {
	    if (tLangs[i].equals(lang)) {
		exists = true;
		break;
	    }
	}

	// The match is exact, so "EN" fails even though the message shows it lowercased.
	if (!exists) {
	    msg = new StringBuffer("'").
		    append(lang.toLowerCase()).
		    append("' is not a valid 2-letter ").
		    append("language code as defined in ISO 639.").toString();
	    throw new IllegalArgumentException(msg);
	}

	return new Locale(lang, "");
    }

    public static String getLanguage(Locale locale) {

	return locale.getLanguage();
    }
}
