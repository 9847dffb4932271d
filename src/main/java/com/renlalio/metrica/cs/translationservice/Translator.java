package com.renlalio.metrica.cs.translationservice;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * This is the EJB Interface of the Translator Bean, and it is used
 * for retrieving messages stored in the translation database.  The
 * intent is to provide the ability to internationalize a Web project,
 * and to store all of the Web pages' text in a language
 * sensitive database.
<pre>

The trans_data_locales table maps each locale (LOCALE column) to the
name of the table holding its messages (TABLE_NAME column).  To add a
new locale add a new language specific table and a new entry in
trans_data_locales, then add the new data into the new table.
</pre>
 */
public interface Translator extends EJBObject {
    /**
     * sets the locale for future queries.
     *@param locale - locale used to retrieve data.
     */
    public void setLocale(Locale locale) throws TranslationException, RemoteException;


    /**
     * gets the locale for future queries.
     *@return locale - locale which data is retrieved in.
     */
    public Locale getLocale() throws TranslationException, RemoteException;


    /**
     * Returns the message in the locale associated with this 
     * object given the messageID.  In the case that a message
     * cannot be found, this function will return null.
     *@param messageID - messageID of the text
     *@return - message in the proper locale
     */
    public String getMessage(String messageID) throws TranslationException, RemoteException;


    /**
     * This returns the parsed text for the messageID passed in.
     *@param messageID - messageID of the text
     *@param params - String array which is used to contain the params
     *       which will be replaced in the message
     *@return - message in the proper locale or null if not found
     *@throws TranslationException - thrown if something goes wrong
     */
    public String getMessage(String messageID, String[] params) throws TranslationException, RemoteException;


    /**
     * Returns the messages given a collection of messageIDs.  
     * Will not return a hash entry for a key that couldn't be found.
     *@param messageIDs - Collection of messageIDs for the messages wanted
     *@return Map - contains keys(the String messageID) and values(whatever's
     *              returned from translation table)
     *@throws TranslationException - thrown if something goes wrong
     */
    public Map getMessages(Collection messageIDs) throws TranslationException, RemoteException;


    /**
     * This returns text for the set of messageIDs passed in.  
     *@param messageParams - contains keys (messageID) and values (String[] parameters)
     *@return Map - contains keys(the String messageID) and values (the parsed String)
     *@throws TranslationException - thrown if something goes wrong
     */
    public Map getMessages(Map messageParams) throws TranslationException, RemoteException;


    /**
     * Returns the messages given a prefix.  The % wildcard will be
     * appended to the prefix.
     *@param prefix -  String which all relivant messageIDs must start with
     *@return Map - contains keys(the String messageID) and values(whatever's
     *              returned from translation table).
     *@throws TranslationException - thrown if something goes wrong
     */
    public Map getMessagesWithPrefix(String prefix) throws TranslationException, RemoteException;


    /**
     * Inserts a messageID/message pair into the DB.
     *@param messageID
     *@param message
     *@throws TranslationException
     */
    public void addMessage(String messageID, String message) throws TranslationException, RemoteException;


    /**
     * Removes a messageID/message pair from the DB.
     *@param messageID 
     * 
     *@throws TranslationException
     */
    public void removeMessage(String messageID) throws TranslationException, RemoteException;

}
