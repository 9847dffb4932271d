package com.renlalio.metrica.poller.cmdline;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Localized messages from the "cmdMessages" bundle. The locale is read from
 * properties/default.properties relative to the working directory.
 */
public class CmdI18N {

	private static final String defaultResourceFile = "cmdMessages";
	
	private static final String defaultProperties = "properties" + File.separator + "default.properties";
	
	private static Locale defaultLocale = Locale.UK;
	
	private static ResourceBundle resourceBundle = null;
	
	/**
	 * locates the default language resources.
	 */
	static {
		try {
			// tries to load the user's favorite locale
			try (FileInputStream fileIn = new FileInputStream(defaultProperties)) {
				Properties defaults = new Properties();
				defaults.load(fileIn);
				String i18nLang = defaults.getProperty("admin.i18n.language");
				String i18nCountry = defaults.getProperty("admin.i18n.country");
				// Both language and country are needed; otherwise the locale stays UK.
				if ((i18nLang == null) || (i18nCountry == null)) {
					throw new Exception();
				}
				defaultLocale = new Locale(i18nLang, i18nCountry);
			} catch (Exception e) {
				defaultLocale = Locale.UK;
			}
			// looks for the given resource for this locale
			resourceBundle = ResourceBundle.getBundle(defaultResourceFile, defaultLocale);
		} catch (Exception e) {
			System.err.println("Couldn't load internationalisation resources.");
		}
	}
	
	/**
	 * converts a text message into another language.
	 * @param key keyword with the original text in english. 
	 * @return the message translated into the user's default language.
	 */
	public static final String get(String key) {
		try {
			return (resourceBundle != null) ? resourceBundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}
	
	/**
	 * returns the locale used in this execution.
	 * @return the current locale used in this execution.
	 */
	public static final Locale getLocale() {
		return defaultLocale;
	}
}
