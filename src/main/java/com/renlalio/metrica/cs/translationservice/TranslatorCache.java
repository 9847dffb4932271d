package com.renlalio.metrica.cs.translationservice;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The purpose of this class is to cash the SQL calls required to
 * retrieve messages from the DB.  By doing this, this class allows
 * TranslatorBean to be much faster, and not to make multiple 
 * calls to the db.  
 *@see Translator (ejb interface)
 *@see TranslatorBean (main bean)
 *@see TranslatorHome (ejb home interface)
 *
 */
public class  TranslatorCache {

    /**
     * this is the name in the translation database of the column
     * which holds the message
     */
    private static final String MESSAGE_COLUMN = "message";

    /**
     * this is the name in the translation database of the column
     * which holds the messageID
     */
    private static final String MESSAGEID_COLUMN = "message_id";

    /**
     * this holds the name of the table that maps each locale to its
     * language specific table
     */
    private static final String LOCALES_TABLE = "trans_data_locales";

    /**
     * this holds the name of the column in the locales table which
     * holds the language specific table name
     */
     private static final String TABLENAME_COLUMN = "table_name";

    /**
     * this is the name in the ejb-jar file that corresponds to 
     * the password to access to the MetricaAdmin scheme in the
     * DB
     */
    private static final String METRICA_PASSWORD = "cs_metricaAdminPassword";

    /**
     * this is the name in the ejb-jar file that corresponds to 
     * the username to access to the MetricaAdmin scheme in the
     * DB
     */
    private static final String METRICA_USERNAME = "cs_metricaAdminUser";

    /**
     * this is a hashtable used to translate message_id into message
     */
    private Hashtable cache = new Hashtable();

    /**
     * This is the prepared statement made to get a single message
     * from the DB
     */
    private PreparedStatement getMessageStatement = null;

    /**
     * This is the language specific table of this cache's locale
     */
    private String tableName = null;

    /**
     * This is the prepared statement made to get the messages
     * whose messageID matches a pattern from the DB
     */
    private PreparedStatement getMessagesWithPrefixStatement = null;

    /**
     * This is the prepared statement made to insert messageID/Message
     * pair into the DB
     */
    private PreparedStatement addMessageStatement = null;

    /**
     * This is the prepared statement made to remove a
     * messageID/Message pair from the DB
     */
    private PreparedStatement removeMessageStatement = null;


    /**
     * This is the connection to the DB
     */
    private Connection conn = null;

    /**
     * This is all of the different instances of TranslatorCaches
     * stored in a Hashtable, while the keys are the corresponding
     * locales of the TranslatorCaches
     */
    private static Hashtable instances = new Hashtable();

    /**
     * The private constructor used to create the TranslatorCache.
     * The best way to make any TranslatorCache is to use the 
     * static function getInstance.
     *@throws TranslationException
     */
    private TranslatorCache(String inputLocale) throws TranslationException {

        // One instance exists per locale string and is shared through the static instances table.
        // Each instance holds its own DB connection and four prepared statements bound to that
        // locale's table; the IN query of getMessages is prepared per call.
        TranslatorUtils.getLogger().log(Log.DEBUG, "trans_creating", 
                                        new String[] { "TranslatorCache: " + inputLocale });

        /* get a passwords local so we don't leave them cached */
        String password = TranslatorUtils.getProperty(METRICA_PASSWORD);
        String username = TranslatorUtils.getProperty(METRICA_USERNAME);

        try {
            // The connection stays open for the life of the cache, because the prepared statements
            // below depend on it.
            conn = DatabaseWrapper.getDatabaseConnection(
                               DatabaseType.MetricaAdmin, username, password); 
        } catch (MetricaSystemException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
            throw new TranslationException("Error obtaining JDBC 2 connection", e);
        }

        PreparedStatement preStatement = null;
        try {
            //create a prepared statement to retrieve the tableName for the given locale
            preStatement = conn.prepareStatement("SELECT TABLE_NAME FROM "
                     + LOCALES_TABLE + " WHERE LOCALE = ?");
            // The key is Locale.toString(), for example "en_US", and must equal the LOCALE column
            // exactly.
            preStatement.setString(1, inputLocale);

            // excute the statement to get the table name
            ResultSet rs = preStatement.executeQuery();
             

            /* zero or one rows should be returned with unique names */
            if (false == rs.next()) {
                TranslatorUtils.getLogger().log(Log.DEBUG, "trans_localeNotFound", 
                                 new String[] { inputLocale, LOCALES_TABLE });
                // A locale without a row fails construction. Nothing is registered in instances,
                // so a later getInstance tries again.
                closeStatement(preStatement);
                closeAll();
                throw new TranslationException("Could not find locale: " + inputLocale
                                                  + " in DB: " + LOCALES_TABLE);
            }

            // Only the first matching row is used. The table name is joined into the SQL text
            // below because a table name cannot be bound as a ? parameter.
            tableName = rs.getString(TABLENAME_COLUMN);

            preStatement.close();
        } catch (SQLException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
            closeStatement(preStatement);
            closeAll();
            throw new TranslationException("Error getting table name " +
                                    "corresponding to locale", e);
        }

        
        try {
            //create a statement to use a prepared statement to query data
            getMessageStatement = conn.prepareStatement("SELECT MESSAGE FROM " + tableName
                             + " WHERE MESSAGE_ID = ?");

            /* This allows wildcards at the end of the string */
            getMessagesWithPrefixStatement = conn.prepareStatement("SELECT MESSAGE, MESSAGE_ID FROM " + tableName
                             + " WHERE MESSAGE_ID LIKE ?");

            addMessageStatement = conn.prepareStatement("INSERT INTO " + tableName
                       + "(MESSAGE_ID, MESSAGE) VALUES (?, ?)");

            removeMessageStatement = conn.prepareStatement("DELETE FROM " + tableName 
                       + " WHERE MESSAGE_ID = ?");
        } catch (SQLException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
            closeAll();
            throw new TranslationException("Error creating Prepared Statement", e);
        }
        // Registration is the last step, so an instance is only published once every statement has
        // been prepared.
        instances.put(inputLocale, this);

        TranslatorUtils.getLogger().log(Log.DEBUG, "trans_created", 
                                        new String[] { "TranslatorCache: " + inputLocale });
    }

    /**
     * This is static function used to get an instance of TranslatorCache
     * for the locale passed in.  If the TranslatorCache is already
     * created, it will retrieve a reference to this TranslatorCache
     * via the Hashtable instances.  If a TranslatorCache needs to be
     * made, then one will be made, inserted into the instances Table,
     * and returned.
     *@param locale - this is the locale used to create the TranslatorCache
     *@return TranslatorCache - the correct TranslatorCache for the locale passed in
     *@throws TranslationException
     */
    public static synchronized TranslatorCache getInstance (Locale locale)
        throws TranslationException{

        // Lookups use the same toString() key the constructor registers under. A null locale
        // throws NullPointerException here.
        TranslatorCache tCache = (TranslatorCache) instances.get(locale.toString());

        if (null == tCache) {
            tCache = new TranslatorCache (locale.toString());
        }
        return tCache;
    }


    /**
     * This function returns a message given the messageID
     * passed in.  If the message is already in the cashe,
     * it will get it from there, else it will go out to the
     * DB and retriev it and place it into the cache.
     * If the messsageID does not exist in the DB,
     * this function returns null
     *@param messageID
     *@return String - message
     *@throws TranslationException
     */
    public String getMessage(String messageID)
     throws TranslationException {

        ResultSet result = null;
        // Only IDs found in the DB are cached, so each request for an unknown ID queries the DB
        // again and returns null.
        String message = (String)cache.get(messageID);

        if (null == message) {
            synchronized (getMessageStatement) {
            try {
                getMessageStatement.setString(1, messageID);
                result = getMessageStatement.executeQuery();
                /* one or less rows should be returned */
                if (true == result.next()) {
                    message = result.getString(MESSAGE_COLUMN);
                    cache.put(messageID, message);
                }
                result.close();

            } catch (SQLException e) {
                TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
                throw new TranslationException("SQL Error getting messageID: "
                      + messageID, e);
            }
            }
        }
        return message;
    }


    /**
     * This will retrieve all messsages for the Collection passed in.  
     *@param messageIDs - messageIDs used to get all relivant messages
     * 
     *@return Map - containing all messages
     *@throws TranslationException
     */
    public Map getMessages(Collection messageIDs) 
     throws TranslationException{

        //create a Map with the max number of entries it should possiably need
        Map messages = new Hashtable(messageIDs.size()); 

        // get the difference to figure out what we already have in our
        Set keySet = cache.keySet();

        //new ArrayList that holds all values not in the cach
        ArrayList unknownMessages = new ArrayList(messageIDs);
        // Requested IDs are split into uncached and cached lists. Asking for {a, b, c} with only a
        // cached gives unknown [b, c] and known [a]. Duplicate IDs in the input are kept.
        unknownMessages.removeAll(keySet);

        // the intersect of the IDs that we are looking for and the ones
        // that exist in the cache
        ArrayList knownMessageIDs = new ArrayList(messageIDs);
        knownMessageIDs.retainAll(keySet);

        Collection synchKnowns = null;
        PreparedStatement getMessagesStatement = null;
        String tempMessage = null;
        String messageID = null;

        synchKnowns = Collections.synchronizedCollection(knownMessageIDs);

        synchronized (synchKnowns) {
            
            // now add all the values that we can find in our cache
            Iterator iterator = synchKnowns.iterator();
            while (iterator.hasNext()) {
                messageID = (String)iterator.next();
                messages.put(messageID, cache.get(messageID));
            }
        }

        // if the set is empty, then don't waste time going to the DB
        if( true == unknownMessages.isEmpty()) {
            // When every ID was cached, including when the input is empty, the DB is not queried
            // at all.
            return messages;
        }

        ResultSet result = null;
        
        try {
            // one ? per message ID, so the statement is prepared for each call
            getMessagesStatement = conn.prepareStatement("SELECT MESSAGE, MESSAGE_ID FROM " + tableName + " WHERE MESSAGE_ID IN ("
                             + String.join(", ", Collections.nCopies(unknownMessages.size(), "?")) + ")");
            for (int i = 0; i < unknownMessages.size(); i++) {
                getMessagesStatement.setObject(i + 1, unknownMessages.get(i));
            }
            result = getMessagesStatement.executeQuery();

            tempMessage = null;
            messageID = null;

            //add all values that we could get from the DB to the cache
            while (result.next()) {
                tempMessage = result.getString(MESSAGE_COLUMN);
                messageID = result.getString(MESSAGEID_COLUMN);

                // IDs absent from the result set get no entry in either map; that is how callers
                // see missing messages.
                cache.put(messageID, tempMessage);
                messages.put(messageID, tempMessage);
            }

            //try to clean up after myself
            result.close();
            getMessagesStatement.close();
        } catch (SQLException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
            throw new TranslationException("SQL Error getting messages", e);
        } finally {
            closeStatement(getMessagesStatement);
        }
        return messages;
    }


    /**
     * This will retrieve all messsages for the prefix passed in.  The messages 
     * returned will all have MessageID's that begin with prefix.  To acheive 
     * this the SQL "LIKE" command is used with a % wildcard appended to
     * the prefix.  The retrieved messages are also placed into the cache.
     *@param prefix - messages returned will have ids that begin with this
     *@return Map - contains all relivant <messageID, message> mappings
     *@throws TranslationException
     */
    public synchronized Map getMessagesWithPrefix(String prefix) throws TranslationException {

        ResultSet rs = null;
        Map messages = new Hashtable();

                try {
                // Besides the appended %, any % or _ inside prefix also acts as a LIKE wildcard,
                // so "menu_" matches "menuX1" as well as "menu_1".
                getMessagesWithPrefixStatement.setString(1, prefix + "%");
                rs = getMessagesWithPrefixStatement.executeQuery();

                //in case I need to add the values to the cach
                String tempMessage = null;
                String tempMessage_ID = null;

                // get all results
                while (rs.next()) {
                    tempMessage = rs.getString(MESSAGE_COLUMN);
                    tempMessage_ID = rs.getString(MESSAGEID_COLUMN);

                    // Every match is also cached, so later getMessage calls for these IDs skip the
                    // DB.
                    cache.put(tempMessage_ID, tempMessage);
                    messages.put(tempMessage_ID, tempMessage);
                }
                rs.close();

            } catch (SQLException e) {
                TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
                throw new TranslationException("SQL Error getting messages "
							+ "with prefix: " + prefix, e);
            }

        return messages;
    }


    /**
     * This will insert the messageID/message pair into the DB,
     * and alse update the hashcach.
     *@param messageID
     *@param message
     *@throws TranslationException
     */
    public synchronized void addMessage (String messageID, String message) 
     throws TranslationException {

        try {
            addMessageStatement.setString(1, messageID);
            addMessageStatement.setString(2, message);
            addMessageStatement.executeUpdate();
        } catch (SQLException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
            throw new TranslationException("SQL Error adding messageID: "
					    + messageID, e);
        }
        // The cache is updated only after the insert succeeds; if the insert throws, the cache is
        // unchanged.
        cache.put(messageID, message);
    }


    /**
     * This will remove the messageID/message pair from the DB,
     * and alse update the hashcach.
     *@param messageID
     *@throws TranslationException
     */
    public synchronized void removeMessage (String messageID) 
     throws TranslationException {

        try {
            // The cache entry goes first. If the delete then fails, the row stays in the DB and
            // the next getMessage reloads it.
            cache.remove(messageID);

            removeMessageStatement.setString(1, messageID);
            // Deleting an ID that has no row affects zero rows and is not an error.
            removeMessageStatement.executeUpdate();
        } catch (SQLException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
            throw new TranslationException("SQL Error removing messageID: "
					    + messageID, e);
        }
    }



    /**
     * This function is provided to clean up.  It is named finalize
     * so It will automatically be called by the garbage collector
     * when the object is finished with.  This should provide a 
     * nice and clean means of making sure that all of the DB 
     * connections are closed out.
     */
    protected void finalize() {
        // Statements are closed before the connection they were prepared on.
        closeAll();
    }

    private void closeAll() {
        PreparedStatement[] statements = { getMessageStatement, getMessagesWithPrefixStatement, addMessageStatement, removeMessageStatement };
        for (int i = 0; i < statements.length; i++) {
            closeStatement(statements[i]);
        }
        try {
            if (null != conn) conn.close();
        } catch (SQLException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
        }
    }

    private static void closeStatement(PreparedStatement s) {
        if (null == s) return;
        try {
            s.close();
        } catch (SQLException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
        }
    }
}
