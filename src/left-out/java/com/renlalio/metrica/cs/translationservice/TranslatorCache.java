package com.renlalio.metrica.cs.translationservice;

import com.renlalio.metrica.cs.logservice.Log;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no message data. An instance only maps one locale to its message table and keeps SQL for
 * that table, and every query method opens and closes its own connection.
 */
public class TranslatorCache {
	// Columns used
	private static final String MESSAGE_COLUMN   = "message";
	private static final String MESSAGEID_COLUMN = "message_id";
	private static final String LOCALES_TABLE = "trans_data_locales";
	private static final String TABLENAME_COLUMN = "table_name";

	// Property keys
	private final static String METRICA_PASSWORD = "cs_metricaAdminPassword";
	private final static String METRICA_USERNAME = "cs_metricaAdminUser";

	// SQL for the prepared statements
	private String _getMessage = null;
	private String _getMessages = null;
	private String _getMessagesPrefixed = null;
	private String _insertMessage = null;
	private String _deleteMessage = null;
	
	/**
	 * The not-found TranslationException thrown inside the try is caught below and rewrapped.
	 * Callers therefore always see "Error getting table name corresponding to locale", with the
	 * original exception as cause.
	 */
	public TranslatorCache(Locale locale) throws TranslationException {
		TranslatorUtils.getLogger().log(Log.DEBUG, "trans_creating", new String[] {"TranslatorCache: " + locale.toString()});
		
		// Use locale passed in to find the correct table.
		String table = null;
		Connection connection = null;
		try {
			connection         = WmDataSourceUtil.getConnection();	

			String locales =  "SELECT TABLE_NAME FROM " + LOCALES_TABLE +
					          " WHERE LOCALE = ?";
	
			PreparedStatement getLocale = connection.prepareStatement(locales);
			// Matched against Locale.toString(), e.g. "en_US", or "en" when the country is empty.
			getLocale.setString(1, locale.toString());
			ResultSet result = getLocale.executeQuery();
			if (false == result.next()) {
				// Log the error message
				TranslatorUtils.getLogger().log(Log.DEBUG, "trans_localeNotFound",
                new String[] {locale.toString(), LOCALES_TABLE});
				
				// Throw exception
				throw new TranslationException("Could not find locale: " + locale.toString() + 
                                               " in DB: " + LOCALES_TABLE);
			}
			
			// Only the first matching row is used. The table name is concatenated into the
			// statements below because JDBC cannot bind identifiers as parameters.
			table = result.getString(TABLENAME_COLUMN);
			
			result.close();
			getLocale.close();
			connection.close();	
		} catch (Exception e) {
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			closeConnection(connection);
			throw new TranslationException("Error getting table name corresponding to locale", e);
		}
		
		// Setup Prepared Statements
		_getMessage = "SELECT MESSAGE FROM " + table + 
					  " WHERE MESSAGE_ID = ?";
		_getMessages = "SELECT MESSAGE, MESSAGE_ID" + 
					   " FROM " + table +
					   " WHERE MESSAGE_ID IN (";	
		_getMessagesPrefixed = "SELECT MESSAGE, MESSAGE_ID" + 
						  		" FROM " + table + 
						  		" WHERE MESSAGE_ID LIKE ?";
		_insertMessage = "INSERT INTO " + table + "(MESSAGE_ID, " + 
						 "MESSAGE) VALUES (?, ?)";
		_deleteMessage = "DELETE FROM " + table + 
		 				 " WHERE MESSAGE_ID = ?";

		TranslatorUtils.getLogger().log(Log.DEBUG, "trans_created", new String[] {"TranslatorCache: " + locale.toString()});
	}
	
	/**
	 * Get the message for the messageID.
	 * 
	 * @param messageID The Message id of the message to be retrieved
	 * 
	 * @return String the message retrieved from the DB
	 * @throws TranslationException If an SQL error or connection error occurs
	 */
	public String getMessage(String messageID) throws TranslationException {
		// Execute the query
		String message = null;
		try {
			Connection connection = WmDataSourceUtil.getConnection();
			
			PreparedStatement getMessagePreparedStatement = connection.prepareStatement(_getMessage);
			getMessagePreparedStatement.setString(1, messageID);
			ResultSet result = getMessagePreparedStatement.executeQuery();
		
			// An unknown id yields null rather than an exception. If the id repeats, only the
			// first row is read.
			boolean first = result.next();
			if (true == first) {
				message = result.getString(MESSAGE_COLUMN);
			}
			
			result.close();
			getMessagePreparedStatement.close();
			connection.close();
		} catch (Exception e) {
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			throw new TranslationException("SQL Error getting messageID: " + messageID, e);
		}
		
		return message;
	}
	
	/**
	 * Get all of the messages given a collection of message IDs.  Returns a map of messages and message IDs.
	 * 
	 * @param messageIDs a collection of message IDs to retrieve messages.
	 * 
	 * @return Map a map of messageIDs and messages that were retrieved from the DB.
	 * @throws TranslationException If an SQL error or if the connection fails.
	 */
	public Map getMessages(Collection messageIDs) throws TranslationException {

		// Map to hold the messages
		Map map = new Hashtable(messageIDs.size());
		
		// An ArrayList of the message IDs passed in is created so that we can setObject each one.
		ArrayList messagesNotInCache = new ArrayList(messageIDs);
		ResultSet result;
		Connection connection = null;

		try {		
			connection = WmDataSourceUtil.getConnection();

			// one ? per message ID, so the statement is prepared for each call
			PreparedStatement getMessagesPreparedStatement = connection.prepareStatement(_getMessages
					+ String.join(", ", Collections.nCopies(messagesNotInCache.size(), "?")) + ")");
			
			for (int i = 0; i < messagesNotInCache.size(); i++)
				getMessagesPreparedStatement.setObject(i + 1, messagesNotInCache.get(i));
			
			result = getMessagesPreparedStatement.executeQuery();
			
			// Ids with no row are simply absent from the map. Hashtable rejects null values, so a
			// NULL message column raises an exception that is rewrapped as TranslationException.
			while (result.next()) 
				map.put(result.getString(MESSAGEID_COLUMN), result.getString(MESSAGE_COLUMN));

			result.close();
			getMessagesPreparedStatement.close();
			connection.close();
			
			} catch(Exception e) {
				TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
				closeConnection(connection);
				throw new TranslationException("SQL Error getting messages", e);
			}

		return map;
	}
	
	/**
	 * Get a map of all the messages whose messages ID have the given prefix
	 *  
	 * @param prefix the prefix to find the messages for.
	 * 
	 * @return a Map of messageIDs and messages that were retrieved from the DB
	 * @throws TranslationException If an SQL error occurs or the connection fails
	 */
	public Map getMessagesWithPrefix(String prefix) throws TranslationException {
		Map map = new Hashtable();
		
		ResultSet result;
		Connection connection = null;
		
		try {
			connection = WmDataSourceUtil.getConnection();
			
			PreparedStatement getMessagesPrefixedPreparedStatement = 
				connection.prepareStatement(_getMessagesPrefixed);

			// Characters '%' and '_' inside prefix keep their LIKE meaning, and an empty prefix
			// matches every id.
			getMessagesPrefixedPreparedStatement.setString(1, prefix + "%");
			result = getMessagesPrefixedPreparedStatement.executeQuery();
			
			String message = null;
			String messageID = null;
			
			while (result.next()) {
				message = result.getString(MESSAGE_COLUMN);
				messageID = result.getString(MESSAGEID_COLUMN);
				map.put(messageID, message);				
			}
			
			result.close();
			getMessagesPrefixedPreparedStatement.close();
			connection.close();
		} catch (Exception e) {
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			closeConnection(connection);
			throw new TranslationException("SQL Error getting messages with prefix: " + prefix, e);
		}

		return map;
	}

	/**
	 * Closes the connection of a failed call, which also releases its statement and result set.
	 */
	private static void closeConnection(Connection connection) {
		try {
			if (null != connection) connection.close();
		} catch (Exception e) {
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
		}
	}
}
