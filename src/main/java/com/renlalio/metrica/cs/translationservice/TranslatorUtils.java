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

public class TranslatorUtils 
{
	private static final String TRANSLATION_CONTEXT = "com.renlalio.metrica.cs.translationservice";
	
	private static Logger translationLogger = null;

	/**
	 *  Returns the logger for the Translator class.
	 *  
	 *  @return the logger for the Translator class
	 */
	public static Logger getLogger()
	{
		// The logger is looked up on first use and reused after that.
		if (null == translationLogger)
		{
			translationLogger = LogManager.getLogger(TRANSLATION_CONTEXT);
		}
		return translationLogger;
	}
	
	/**
	 *  Returns a property with the name key in the Translator context.
	 *
	 *  @param  key the key name in the Translator context.
	 *  @return the property with the name key in the Translator context.
	 *  @throws TranslationException is thrown if the property is not found or a 
	 *  			problem occurs.
	 */
	public static String getProperty(String key) 
	throws TranslationException 
	{
		Property prop = PropertyManager.findProperty(TRANSLATION_CONTEXT, key);
		// Logs the full "context.key" name before throwing, so the log and the exception name the
		// same property.
		if (null == prop)
		{
			getLogger().log(Log.ERROR, "trans_propError", 
					new String[]{TRANSLATION_CONTEXT + "." + key});
			throw new TranslationException("Property: "+TRANSLATION_CONTEXT
					+"."+key+", is not found in the Property Service.");
		}
		return prop.getValue();
	}
	
	 //
	 // Utility methods.
	 //

		/**
		 *  Checks for a null for the parameter, param, and throws a 
		 *  TranslationException if a null is found.
		 *  
		 *  @param obj the object to check for null value.
		 *  @param method the method that is being used.
		 *  @param param the param name that is being used.
		 *  @throws TranslationException is thrown when null is found.
		 */
		public static void checkForNull(Object obj, String method, String param) 
		throws TranslationException
		{
			if (null == obj)
			{
				getLogger().log(Log.ERROR, "trans_nullParam", new String[]{method, param});
				throw new TranslationException("The parameter: "+param
						+" of operation: "+method+" is null");
			}
		}
		
		/**
		 *  Checks for a null for the collection, param, and throws a 
		 *  TranslationException if a null is found.
		 *  
		 *  @param objects the collection to check for null value.
		 *  @param method the method that is being used.
		 *  @param param the param name that is being used.
		 *  @throws TranslationException is thrown when null is found.
		 */
		public static void checkCollectionForNulls(
				Collection objects, String method, String param) 
		throws TranslationException
		{
			// A null collection is reported as a null parameter before any iteration.
			checkForNull(objects, method, param);
			Iterator it = objects.iterator();
			// Stops at the first null element. An empty collection passes.
			while (it.hasNext())
			{
				if (null == it.next())
				{
					getLogger().log(Log.ERROR, "trans_nullCollParam", new String[]{method, param});
					throw new TranslationException("The parameter: "+param
								+" of operation: "+method+" contains a null value");
				}
			}
		}
		
		/**
		 *  Checks for a null for the map, param, and throws a 
		 *  TranslationException if a null is found.
		 *  
		 *  @param objectMap the map to check for null keys or values.
		 *  @param method the method that is being used.
		 *  @param param the param name that is being used.
		 *  @throws TranslationException is thrown when null is found.
		 */
		public static void checkMapForNulls(
				Map objectMap, String method, String param) 
		throws TranslationException 
		{
			checkForNull(objectMap, method, param);
			Iterator keys = objectMap.keySet().iterator();
			Iterator values = null;
			Object obj = null;
			while (keys.hasNext())
			{
				obj = keys.next();
				if (null == obj)
				{
					getLogger().log(Log.ERROR, "trans_nullMapParam", new String[]{method, param});
					throw new TranslationException("The parameter: "+param
							+" of operation: "+method+" contains a null key");
				}
				else if (null == objectMap.get(obj))
				{
					getLogger().log(Log.ERROR, "trans_nullMapParam", new String[]{method, param});
					throw new TranslationException("The parameter: "+param
							+" of operation: "+method+" contains a null entry");
				}
			}
		}
		
		/**
		 * Constructs a Locale based on the following format:
		 *  LL_CC_VV where LL is the language, 
		 *  CC is the country, and VV is the country dependient variants.
		 * 
		 * @param localStr string that contains the language, country, and 
		 * 				variants seperated by _.
		 * @return a Locale object based on the language, country, and variants.
		 */
		public static Locale stringToLocale(String localStr) throws TranslationException
		{
			int index = 0;
			int count = 0;
			String[] strs = {"","","",};
			Locale thisLocale = null;
			String remainStr = localStr;
			// An empty string skips the loop and returns null, and a null string fails on
			// length(). Each pass moves the text before the next '_' into the next slot, and slots
			// not reached stay "".
			while ((index < localStr.length()) && (null == thisLocale))
			{
				index = remainStr.indexOf('_');
				if ((-1 == index) || (2 == count)) 
				{
					// The last part, with no '_' left or reaching the variant slot whole, builds
					// the Locale and ends the loop. For
					// example "en_US" gives ("en","US",""), "en_US_POSIX" gives
					// ("en","US","POSIX") and "en_" gives ("en","","").
					strs[count] = remainStr;
					thisLocale = new Locale(strs[0], strs[1], strs[2]);
				}
				else 
				{
					// A '_' at the start of the remaining text leaves this part empty, so "en__X"
					// gives ("en","","X").
					if (0 == index)
					{
						strs[count] = "";
						remainStr = remainStr.substring(index+1);
					}
					else 
					{
						strs[count] = remainStr.substring(0, index);
						remainStr = remainStr.substring(index+1);
					}
				}
				count++;
			}
			
			return thisLocale;
		}
}
