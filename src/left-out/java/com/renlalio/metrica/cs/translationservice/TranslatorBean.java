package com.renlalio.metrica.cs.translationservice;

import com.renlalio.metrica.cs.logservice.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless in practice: every call resolves its locale and builds a fresh TranslatorCache, so
 * nothing read from the database is kept between calls.
 */
public class TranslatorBean implements SessionBean {
	private SessionContext sessionContext;
	private static final String DEFAULTLOCALE_PROP = "translationservice_defaultLocale";

	/**
	 * @param context the session context
	 */
	public void setSessionContext(SessionContext context) {
		sessionContext = context;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/**
	 * Get the message given the message id.
	 */
	public String getMessage(String messageID) throws TranslationException {
		// The default locale is read from the property service on every call. An empty property
		// value parses to a null locale, which the overload below then rejects as a null
		// parameter.
		return getMessage(messageID, getDefaultLocale());
	}

	/**
	 * Get the message given the message id in the locale given
	 */
	public String getMessage(String messageID, Locale locale) throws TranslationException {
		TranslatorUtils.checkForNull(messageID, "getMessage", "messageID");
		TranslatorUtils.checkForNull(locale, "getMessage", "locale");
		
		// Construction queries the locale table and throws TranslationException if the locale has
		// no table.
		TranslatorCache cache =  new TranslatorCache(locale);
		return cache.getMessage(messageID);
	}

	/**
	 * Gets the message and replaces the parameters given.  All the parameters are string
	 * substituted in the order of the params arrary.
	 */
	public String getMessage(String messageID, String[] params) throws TranslationException {
		return getMessage(messageID, params, getDefaultLocale());
	}
	
	/**
	 * Gets the message and replaces the parameters given.  All the parameters are string
	 * substituted in the order of the params arrary.
	 */
	public String getMessage(String messageID, String[] params, Locale locale) throws TranslationException {
		TranslatorUtils.checkForNull(messageID, "getMessage", "messageID");
		TranslatorUtils.checkForNull(params, "getMessage", "params");
		TranslatorUtils.checkForNull(locale, "getMessage", "locale");
		
		// A null result means the id has no message in this locale. It is returned as null without
		// substitution, though params must still be non-null.
		String message = getMessage(messageID, locale);
		if (null != message) {
			message = replaceParams(messageID, message, params);
		}
		
		return message;
	}
	
	/**
	 * Get all of the messages given a collection of message IDs.  Returns a map.
	 */
	public Map getMessages(Collection messageIDs) throws TranslationException {
		return getMessages(messageIDs, getDefaultLocale());
	}

	/**
	 * Get all of the messages given a collection of message IDs.  Returns a map.
	 */
	public Map getMessages(Collection messageIDs, Locale locale) throws TranslationException {
		TranslatorUtils.getLogger().log(Log.DEBUG, "trans_creating", new String[] {"TranslatorBean"});
		
		TranslatorUtils.checkCollectionForNulls(messageIDs, "getMessages", "messageIDs");
		TranslatorUtils.checkForNull(locale, "getMessages", "locale");
		
		TranslatorCache cache =  new TranslatorCache(locale);
		return cache.getMessages(messageIDs);
	}

	/**
	 * Get all of the messages given a collection of message IDs with parameters. 
	 * Returns a map.
	 */
	public Map getMessages(Map messageIDsParams) throws TranslationException {
		return getMessages(messageIDsParams, getDefaultLocale());
	}

	/**
	 * Get all of the messages given a collection of message IDs with parameters. 
	 * Returns a map.
	 */
	public Map getMessages(Map messageIDsParams, Locale locale) throws TranslationException {
		TranslatorUtils.checkMapForNulls(messageIDsParams, "getMessages", "messageIDsParams");
		TranslatorUtils.checkForNull(locale, "getMessages", "locale");
		
		Map messageIDsAndParamsRequestedForTranslation = new HashMap(messageIDsParams);
		Map messagesInLocaleWithoutParameterExpansion = getMessages(messageIDsParams.keySet(), locale);
		
		// Need to go through the parameter list to remove anything that does not have 
		// translations available
		Iterator it = messageIDsAndParamsRequestedForTranslation.keySet().iterator();
		String messageID = null;
		while (it.hasNext())
		{
			messageID = (String) it.next();
			if (null == messagesInLocaleWithoutParameterExpansion.get(messageID)) {
				// Remove the entry
				it.remove();
			}
		}

		// After the pruning every remaining id has a message, so the per-message replaceParams
		// never receives a null message. A message without %s or %e still fails the whole call.
		return replaceParams(messageIDsAndParamsRequestedForTranslation, messagesInLocaleWithoutParameterExpansion);
	}

	/**
	 * Get a map of all the messages whose messages ID have the given prefix
	 */
	public Map getMessagesWithPrefix(String prefix) throws TranslationException  {
		return getMessagesWithPrefix(prefix, getDefaultLocale());
	}
	
	/**
	 * Get a map of all the messages whose messages ID have the given prefix
	 */
	public Map getMessagesWithPrefix(String prefix, Locale locale) throws TranslationException  {
		TranslatorUtils.checkForNull(prefix, "getMessagesWithPrefix", "prefix");
		TranslatorUtils.checkForNull(locale, "getMessagesWithPrefix", "locale");
		
		TranslatorCache cache =  new TranslatorCache(locale);
		return cache.getMessagesWithPrefix(prefix);
	}

	/**
	 * Replaces the parameters in the put->params->for a given messageID.  For example look at
	 * the first param and then get the message for this messageID, which is in the second param
	 * ->messages (Messages has all the messages in the locale).  Then replace's all the params
	 * for this message.
	 * 
	 * @param params Map with key = messageID (String), value = array of params (String[])
	 * @param messages Map with key = messageID (String), value = message (String)
	 * @return Map with key=mesaageID, value=message with parameters replaced
	 * @throws TranslationException
	 */
	private Map replaceParams(Map params, Map messages) throws TranslationException {
		Map result = new Hashtable(params.size());
		Iterator iterator = params.keySet().iterator();
		String message      = null;
		String messageID    = null;
		String[]   paramsForID = null;
		
		// Replace the params in the message for each message
		// and put into the result map
		while (iterator.hasNext()) {
			messageID = (String) iterator.next();
			message = (String)  messages.get(messageID);
			paramsForID = (String[]) params.get(messageID);
			
			result.put(messageID, replaceParams(messageID, message, paramsForID));
		}	
		return result;
	}

	/**
	 * Goes through the parameters and replaces the parameters into the message.  Handles
	 * messages with %e for events (%e ===> %eparam0|param1|param2 insertion), or %s
	 * for string substitution of multiple parameters.
	 * 
	 * @param messageID
	 * @param message
	 * @param params
	 * @return String message with the parameters replaced in the order that they appear in 
	 * the parameters array.
	 * @throws TranslationException
	 */
	private String replaceParams(String messageID, String message, String[] params) throws TranslationException {
		// message must be non-null, since the StringBuffer constructor throws NullPointerException
		// on null.
		StringBuffer buff = new StringBuffer(message);

		// There can only be a %e or a %s not both, check to make sure
		int errorIndex  = message.indexOf("%e");
		int stringIndex = message.indexOf("%s");
		// Exactly one placeholder kind is allowed. Passing an empty params array to a message with
		// no placeholder still throws.
		if (-1 != errorIndex && -1 != stringIndex) {
			throw new TranslationException("Message id '" + messageID + "' has a %s and a %e.");
		} else if (-1 == errorIndex && -1 == stringIndex) {
			throw new TranslationException("Parameters are passed to message id '" + messageID +
							"' that does not have a %s or a %e.");
		}
	
		if (-1 != stringIndex) {
			int length = params.length;
			int count = 0;
			int pos = 0;
			Vector positions = new Vector();

			// Calculate the positions of the %s in the message
			boolean more = true;
			while (true == more) {
				pos = message.indexOf("%s", pos);
				if (-1 == pos) {
					more = false;
				} else {
					// pos++ records the start of this %s and moves the next search one character
					// on, e.g. "a %s b %s" gives positions 2 and 7.
					positions.add(count++, new Integer(pos++));
				}
			}
			
			// Make sure count is the same as the number of parameters
			if (length != count) {
				throw new TranslationException("MessageID: " + messageID + " has an incorrect number of params.");
			}
				
			// Replace the parameters in LIFO order to keep the string indices intact, 
			// use the above calculations to know where to put the params
			String param = null;
			// Working from the last placeholder leaves earlier offsets valid: "%s=%s" with
			// {"x","yy"} becomes "%s=yy" then "x=yy".
			for (int j = --length; j >= 0; j--) {
				param = params[j];
				// A null element is substituted as the text "null" rather than rejected.
				if (null == param) {
					param = "null";
				}

				buff.replace(((Integer) positions.elementAt(j)).intValue(), 
				             ((Integer) positions.elementAt(j)).intValue() + 2, param);
			}		
		} else 
		{	
			// Only the first %e receives the params. They are inserted after it and the %e is
			// kept, so "Failed %e" with {"a","b","c"} gives "Failed %ea|b|c".
			if (3 != params.length) {
				throw new TranslationException("Message: " + message + " has an incorrect " +
								"number of error params. Should be 3");
			}
			
			buff.insert(errorIndex+2, params[0] + "|" + params[1] + "|" + params[2]);
		}
		return buff.toString();
	}
	
	/**
	 * Retrieves the default locale from the property service.
	 * @return Locale the default locale
	 * @throws TranslationException Error locale is not found in the Property Service
	 * or the property service fails
	 */
	private Locale getDefaultLocale() throws TranslationException {
		// getProperty throws when the property is absent. The value must be in the
		// language_country_variant form that stringToLocale parses.
		String localeString = TranslatorUtils.getProperty(DEFAULTLOCALE_PROP);
		return TranslatorUtils.stringToLocale(localeString);		
	}
}
