package com.renlalio.metrica.cs.translationservice;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Metrica Translation Service util class.
 *
 */
public class TranslatorUtils {
	// For getting preferences
	private static final String TRANSLATION_CONTEXT = "com.renlalio.metrica.cs.translationservice";
	private static Logger _translationLogger = null;
	
	/**
	 * Returns the logger that is used by the translation service.
	 * 
	 * @return Logger the translation service logger
	 */
	public static Logger getLogger() {
		// Created on first use and reused for all later calls.
		if ( _translationLogger == null ) {
			_translationLogger = LogManager.getLogger(TRANSLATION_CONTEXT);
		}
		return _translationLogger;
	}
	
	/**
	 * Get the value of a property given a property name
	 * 
	 * @return String the value of the property.
	 * @throws TranslationException Error if property for the property name is not found.
	 */
	public static String getProperty(String propertyName) throws TranslationException {
		// Names are looked up within TRANSLATION_CONTEXT, so the full key is
		// "com.renlalio.metrica.cs.translationservice." plus propertyName.
		Property property =
			PropertyManager.findProperty(TRANSLATION_CONTEXT, propertyName);
		if ( null == property ) {
			TranslatorUtils.getLogger().log(Log.ERROR, "trans_propError",
			new String[] {TRANSLATION_CONTEXT + "." + propertyName});
			throw new TranslationException("Property: " + TRANSLATION_CONTEXT +
			"." + propertyName + ", is not found in the Property Service.");
		}
		return property.getValue();	
	}
	
	/**
	 * Checks for a null parameter and throws the error.
	 * 
	 * @param object object to check for null
	 * @param operationName name of the operation that called
	 * @param paramName name of the parameter being checked for null
	 * @throws TranslationException
	 */
	public static void checkForNull(Object object, String operationName, 
								    String paramName) throws TranslationException {
		if (null == object) {
			TranslatorUtils.getLogger().log(Log.ERROR, "trans_nullParam",
			new String[] {operationName, paramName});
			throw new TranslationException("The parameter: " + paramName + " of operation: " + 
			                               operationName + " is null");
		}
	}

	/**
	 * checks for a null parameter in a Collection
	 * @param c the Collection to test for null.
	 * @param operationName operationName of collection caller
	 * @param paramName name of the collection tested
	 * @throws TranslationException If the Collection contains a null
	 */
	public static void checkCollectionForNulls(Collection c, String operationName, 
			                                   String paramName) throws TranslationException {
		// Check to make certain the collection being passed is not null
		checkForNull(c, operationName, paramName);
		
		// Check the contents of the collection to make sure there are no nulls
		Iterator it = c.iterator();
		while (it.hasNext()) {
			// The first null element ends the scan with an exception. An empty collection passes.
			if (null == it.next()) {
				TranslatorUtils.getLogger().log(Log.ERROR, "trans_nullCollParam",
						new String[] {operationName, paramName});
				throw new TranslationException("The parameter: " + paramName + " of operation: " + 
	                               operationName + " contains a null value");
			}
		}
	}
	
	/**
	 * Checks for a null parameter in a Map
	 * 
	 * @param map Map to test.
	 * @param operationName name of the operation calling this method
	 * @param paramName the name of the param being tested
	 * @throws TranslationException If the Map contains a null key or a null value.
	 */
	public static void checkMapForNulls(Map map, String operationName, 
                                        String paramName) throws TranslationException {
		// Check make certain the map being passed is not null
		checkForNull(map, operationName, paramName);
		
		// Check the contents of the map to make sure there are no nulls
		Object messageID = null;
		Object params = null;
		Iterator it = map.keySet().iterator();
		while (it.hasNext()) {
			messageID = it.next();
			
			// Check the key for null
			if (null == messageID) {
				TranslatorUtils.getLogger().log(Log.ERROR, "trans_nullMapParam",
				new String[] {operationName, paramName});
				throw new TranslationException("The parameter: " + paramName + " of operation: " + 
				operationName + " contains a null key");				
			} 
			
			// Check the value for null
			params = map.get(messageID);
			if (null == params) {
				TranslatorUtils.getLogger().log(Log.ERROR, "trans_nullMapParam",
				new String[] {operationName, paramName});
				throw new TranslationException("The parameter: " + paramName + " of operation: " + 
	                               operationName + " contains a null entry");				
			}
		}		
		
	}
	
	/**
	 * Converts the locale in string format to a locale object
	 * 
	 * @param localeString locale in string format to convert into a Locale
	 * 
	 * @return Locale of the string passed in
	 */
	public static Locale stringToLocale(String localeString) throws TranslationException {
		// Splits on '_' into language, country and variant: "en_US" gives ("en","US",""), "_US"
		// gives ("","US","") and "en_" gives ("en","",""). An empty string skips the loop and
		// returns null. The third part takes the rest whole, so "a_b_c_d" gives ("a","b","c_d").
		String sub = localeString;
		int pos = 0;
		int sArrayIndex = 0;
		String[] sArray = {"", "", ""};
		
		// Locale to return
		Locale locale = null;
		
		// pos always indexes into the shorter sub, so the loop only ends once locale is set,
		// except for an empty string.
		while (pos < localeString.length() && null == locale) {
			pos = sub.indexOf('_');
			if (-1 == pos || 2 == sArrayIndex) {
				sArray[sArrayIndex] = sub;
				locale = new Locale(sArray[0], sArray[1], sArray[2]);
			} else if (0 == pos) {
				sArray[sArrayIndex] = "";
		        sub = sub.substring(pos + 1);		
			} else {
				sArray[sArrayIndex] = sub.substring(0, pos);
		        sub = sub.substring(pos + 1);		
			}

			sArrayIndex++;
		}

		return locale;
	}
}
