package com.renlalio.metrica.cs.translationservice;

import com.renlalio.metrica.cs.logservice.Log;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This class is a session bean, and it is used for 
 * retrieving messages stored in the translation database based
 * on the locale passed in.  The main use of this bean is to 
 * provide the capability of translating a web app into any
 * language desired.  The corresponding Interface is Translator
 * and the corresponding Home Interface is TranslatorHome.  
 *@see Translator
 *@see TranslatorCache
 *@see TranslatorHome 
 */
public class TranslatorBean implements SessionBean {
    private SessionContext sessionContext;


    /**
     * this is the name in the ejb-jar file that corresponds to
     * the property file where the default locale  parameter is
     * stored
     */
    private static final String DEFAULTLOCALE_PROP = "translationservice_defaultLocale";

    /**
     * this holds the locale currently used for queries
     */
    private Locale locale = null;

    /**
     * this is a transient object that holds the cache of messages 
     * used for this specific locale
     */
    private transient TranslatorCache tCache = null;

    /**
     * this is the mandatory function that sets the instance varible 
     * sessionContext to the passed in variable
     *@param sc - SessionContext object which is passed to in by the container
     */
    public void setSessionContext(SessionContext sc) {
        sessionContext = sc;
    }

    /**
     * This is the default create method used since local is not
     * passed in.  It will attempt to set local to the default
     * locale.  If it fails to do this, or it fails to retrieve
     * the TranslatorCash associated with this locale, then this
     * method will throw an exception
     *@throws  javax.ejb.CreateException - thrown if create fails
     */
    public void ejbCreate() throws CreateException {
        TranslatorUtils.getLogger().log(Log.DEBUG, "trans_creating", 
                                        new String[] { "TranslatorBean" });

        try {
            // The default locale comes from a deployment property. A failure reading or converting
            // it, or building its cache, ends up as the CreateException below.
            locale = TranslatorUtils.stringToLocale(TranslatorUtils.getProperty(DEFAULTLOCALE_PROP));
            // Caches are shared per locale string, so every bean with the same locale uses the
            // same TranslatorCache and its DB connection.
            tCache = TranslatorCache.getInstance(locale);
        } catch (TranslationException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_createException");
            throw new CreateException("Cannot create TranslatorBean, " +
                                      e.getMessage());
        }
        
        TranslatorUtils.getLogger().log(Log.DEBUG, "trans_created", 
                                        new String[] { "TranslatorBean" });
    }

    /**
     * This method is used to create the bean and also sets the 
     * instance variable locale to the value of locale passed
     * in.  If locale is null, or the code fails to retriever
     * the TranslatorCash associated with this locale, then this
     * method will throw an exception
     *@param inputLocale - Locale used to retrieve data
     *@throws  javax.ejb.CreateException - thrown if create fails
     */
    public void ejbCreate(Locale inputLocale) throws CreateException {

        System.out.println("Trying to create Translator bean with a locale");
        TranslatorUtils.getLogger().log(Log.DEBUG, "trans_creating", 
                                        new String[] { "TranslatorBean" });

        try {
            // ejbCreate may only throw CreateException, so the checked TranslationException is
            // converted here. This also keeps a null locale away from TranslatorCache.getInstance,
            // where locale.toString() would fail.
            TranslatorUtils.checkForNull(inputLocale, "ejbCreate", "locale");
        } catch (TranslationException e) {
            throw new CreateException("Cannot create TranslatorBean, " +
                                      "locale parameter is null");
        }

        locale = inputLocale;

        try {
            tCache = TranslatorCache.getInstance(locale);
        } catch (TranslationException e) {
            TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_createException");
            throw new CreateException("Cannot create TranslatorBean, " +
                                e.getMessage());
        }
        
        TranslatorUtils.getLogger().log(Log.DEBUG, "trans_created", 
                                        new String[] { "TranslatorBean" });
    }

    /**
     * ejbRemove is a mandatory function but does nothing
     */
    public void ejbRemove() {
    }
  
    /**
     * This function is called by the container when this object 
     * is moved on to the active list.  It will attempt to retrieve
     * the current TranslatorCash for local.  If it fails to do 
     * this, then this method will throw an EJBException
     *@throws EJBException
     */
    public void ejbActivate() {
        /* get the cache for our locale */
        try {
        // tCache is transient, so it cannot be relied on after passivation and is looked up again
        // from locale. ejbActivate cannot throw a checked exception, so the failure is wrapped in
        // EJBException.
        tCache = TranslatorCache.getInstance(locale);
        } catch (TranslationException e) {
            throw new EJBException(e);
        }
    }

    /**
     * ejbPassivate is a mandatory function but does nothing
     */
    public void ejbPassivate() {
    }

    /**
     * sets the locale for future queries. 
     *@param locale - locale used to retrieve data. 
     *@throws TranslationException - thrown if something goes wrong
     */
    public void setLocale(Locale locale)
        throws com.renlalio.metrica.cs.translationservice.TranslationException {
 
        // Checked before assignment, so a null argument leaves both locale and tCache as they
        // were.
        TranslatorUtils.checkForNull(locale, "setLocale", "locale");

        this.locale = locale;
        tCache = TranslatorCache.getInstance(locale);
    }


    /**
     * gets the locale for future queries. 
     *@return locale - locale which data is retrieved in.
     *@throws TranslationException - thrown if something goes wrong
     */
    public Locale getLocale() throws TranslationException {
        return locale;
    }

    /**
     * Returns the message in the locale associated with this 
     * object given the messageID.  In the case that a message
     * cannot be found, this function will return null.
     *@param messageID - messageID of the text
     *@return - message in the proper locale
     *@throws TranslationException - thrown if something goes wrong
     */
    public String getMessage(String messageID)
     throws TranslationException {

        // The cache is a Hashtable, which throws NullPointerException on a null key, so null is
        // rejected here with a TranslationException.
        TranslatorUtils.checkForNull(messageID, "getMessage", "messageID");
        return tCache.getMessage(messageID);
    }


    /**
     * This returns the parsed text for the messageID passed in. 
     *@param messageID - messageID of the text 
     *@param params - String[] which is used to contain the params
     *                which will be replaced in the message  
     *@return - message in the proper locale
     *@throws TranslationException - thrown if something goes wrong
     */
    public String getMessage(String messageID, String[] params) 
      throws TranslationException, RemoteException {
        TranslatorUtils.checkForNull(messageID, "getMessage", "messageID");
        // params is required even for a message with a single %s, because replaceParams reads
        // params.length.
        TranslatorUtils.checkForNull(params, "getMessage", "params");

        String messageKeyword = getMessage(messageID);

        //if message was not found
        if (null == messageKeyword) {
            // An unknown ID returns null before any parameter checks, so a wrong params count is
            // only reported for messages that exist.
            return null;
        }

        return replaceParams(messageID, messageKeyword, params);
    }


    /**
     * This returns text for the set of messageIDs passed in.
     *@param messageIDs - Collection of messageIDs for messages wanted
     *                if this presents a problem, then this should be changed
     *                to a Vector or some other serlizable object 
     *@return Map - contains keys(the String messageID) and values(whatever's
     *              returned from translation table)
     *@throws TranslationException - thrown if something goes wrong
     */
    public Map getMessages(Collection messageIDs)
     throws TranslationException {

        // TranslatorCache.getMessages does no checks of its own, so the collection is validated
        // here before it reaches the cache.
        TranslatorUtils.checkCollectionForNulls(messageIDs, "getMessages", "messageIDs");
        return tCache.getMessages(messageIDs);
    }


    /**
     * This returns text for the set of messageIDs passed in.  Entries
     * whose message cannot be found are left out; the passed in map is not changed.
     *@param messageIDsParams Map with keys (String messageID) and values
     *                (String[] parameters of the corresponding message)
     *@return Map - contains keys (String messageID) and values (String message)
     *@throws TranslationException - thrown if something goes wrong
     */
    public Map getMessages(Map messageIDsParams) 
      throws TranslationException, RemoteException {

        TranslatorUtils.checkMapForNulls(messageIDsParams, "getMessages", "messageIDsParams");

        Map mIDParams = new Hashtable(messageIDsParams);

        Collection ids = mIDParams.keySet();
        // keySet() is a live view of the copied map. The cache copies it into lists, so the
        // removals below do not disturb that lookup.
        Map messages = getMessages(ids);

        /* 
         * this array holds any messageID that we cannot find in the DB.
         * it is used to go back through the map and remove any any
         * blank values that might occur
         */
        Vector deletedEntries = new Vector(messages.size());
        String key = null;


        //iterate through all key/value pairs in given map
        Iterator iterator = mIDParams.keySet().iterator();
        while (iterator.hasNext()) {

            //extract relivant pieces from map
            key = (String)iterator.next();

            //check for a null value
            if(null == messages.get(key)) {
                deletedEntries.add(key);
            }
        }

        //remove all invalid key/value pairs
        iterator = deletedEntries.iterator();
        // Keys are gathered first and removed in a second pass. Removing from the map while
        // iterating its key set would throw ConcurrentModificationException on fail-fast maps such
        // as Hashtable or HashMap.
        while (iterator.hasNext()) {
            key = (String)iterator.next();
            // IDs with no message are removed from the copy, so they are absent from the
            // returned map.
            mIDParams.remove(key);
        }

        // Every remaining key now has a message, so replaceParams never sees a null message. Each
        // remaining message must contain %s or %e, and each value must be a String[]; one bad
        // entry fails the whole call.
        return replaceParams(mIDParams, messages);
    }


    /**
     * Returns the messages given a prefix.  The % wildcard will be 
     * appended to the prefix.  The messages returned will have a
     * messageID that has prefix as the begining of the ID.  In the
     * SQL command  "LIKE prefix%" is used.
     *@param prefix -  String which all relivant messageIDs must start with
     *@return Map - contains keys(the String messageID) and values(whatever's
     *              returned from translation table).
     *@throws TranslationException - thrown if something goes wrong
     */
    public Map getMessagesWithPrefix(String prefix) throws TranslationException {
        TranslatorUtils.checkForNull(prefix, "getMessagesWithPrefix", "prefix");
        return tCache.getMessagesWithPrefix(prefix);
    }


    /**
     * Inserts a messageID/message pair into the DB.
     *@param messageID
     *@param message
     *@throws TranslationException
     */
    public void addMessage(String messageID, String message) throws TranslationException{
        TranslatorUtils.getLogger().log(Log.INFO, "trans_operationStart", 
                                        new String[] { "addMessage" });

        // Null checks run before the cache is touched, because its Hashtable cannot hold null keys
        // or values.
        TranslatorUtils.checkForNull(messageID, "addMessage", "messageID");
        TranslatorUtils.checkForNull(message, "addMessage", "message");

        tCache.addMessage(messageID, message);        

        TranslatorUtils.getLogger().log(Log.INFO, "trans_operationEnd", 
                                        new String[] { "addMessage" });
    }


    /**
     * Removes a messageID/message pair from the DB.
     *@param messageID 
     * 
     *@throws TranslationException
     */
    public void removeMessage(String messageID) throws TranslationException{

        TranslatorUtils.getLogger().log(Log.INFO, "trans_operationStart", 
                                        new String[] { "removeMessage" });

        TranslatorUtils.checkForNull(messageID, "removeMessage", "messageID");

        tCache.removeMessage(messageID);        

        TranslatorUtils.getLogger().log(Log.INFO, "trans_operationEnd", 
                                        new String[] { "removeMessage" });
    }


    /**
     * This returns parsed set of messages for a collection of messageIDs.
     *@param mIDParams
     *@param messages
     *@return Map contatining keys(messageIDs) and values(Strings of parsed messages)
     *@throws TranslationException
     */
    private Map replaceParams(Map mIDParams, Map messages) 
      throws TranslationException {
        Map parsedMessages = new Hashtable(mIDParams.size());
        Iterator iterator = null;
        String messageKeyword = null;
        String[] params = null;
        String key = null;

        iterator = mIDParams.keySet().iterator();

        //parse all of the messages by replacing all parameters
        while (iterator.hasNext()) {

            //get all relivant info to resolve a message
            key = (String)iterator.next();
            messageKeyword = (String)messages.get(key);
            params = (String[])mIDParams.get(key);

            //parse the message and add to parsedMessages map
            parsedMessages.put(key, replaceParams(key, messageKeyword, params));
        } //end while loop through messageID/param key/element pairs
        
        return parsedMessages;
    }


    /**
     * This returns the message with its %s or %e parameters filled in.
     *@param messageID 
     *@param messageKeyword
     *@param params
     *@return messageKeyword
     *@throws TranslationException 
     */
    private String replaceParams(String messageID, String messageKeyword, String[] params)
       throws TranslationException {

        // make sure that there are the right number of parameters for the message
        StringBuffer parsedMessage = new StringBuffer(messageKeyword);
        // A message must use exactly one placeholder kind: %s for positional values or %e for the
        // three-part error insert. Having both, or neither, is an error even when params is empty.
        int errorStart = messageKeyword.indexOf("%e");
        int stringStart = messageKeyword.indexOf("%s");

        if( -1 != errorStart && -1 != stringStart ){
            throw new TranslationException("Message id '" + messageID + "' has a %s and a %e.");
        }

        if( -1 == errorStart && -1 == stringStart ){
            throw new TranslationException("Parameters are passed to message id '" + messageID
                                 + "' that does not have a %s or a %e.");
        }

        //if there is an %s in the line
        if( -1 != stringStart ){

            int parameterCount = params.length;
            int messageCount = 0;
            int currentLoc = 0;
            Vector indexList = new Vector();

            boolean check = true;

            while(true == check){
                currentLoc = messageKeyword.indexOf("%s", currentLoc);
                if ( -1 == currentLoc ) {
                    check = false;
                }
                else {
                    // currentLoc is moved past the '%' so the next indexOf does not find the same
                    // match. For "a %s b %s" the indexes are 2 and 7, and messageCount is 2.
                    indexList.add(messageCount++, new Integer(currentLoc++));
                } //end if then else
            } //end while loop

            // The count must match exactly; extra parameters are not ignored.
            if( parameterCount != messageCount ) {
                throw new TranslationException("MessageID: " + messageID
                                        +" has an incorrect number of params.");
            }

            //so now we've got the location of all %s, replace
            String tempParam = null;
            // Replacing from the last %s backwards keeps the earlier indexes valid while lengths
            // change. With "a %s b %s" and {"X", "YY"}, 7..9 becomes YY, then 2..4 becomes X,
            // giving "a X b YY". The indexes come from the original text, so a parameter that
            // contains %s is inserted literally.
            for(int count = parameterCount - 1; count >= 0; count--) {
                tempParam = params[count];
                if(null == tempParam) {
                    // StringBuffer.replace throws on a null string, so a null parameter is written
                    // as the text "null".
                    tempParam = "null";
                }

                parsedMessage.replace(((Integer)indexList.elementAt(count)).intValue(),
                            ((Integer)indexList.elementAt(count)).intValue() + 2, tempParam);
            }
        } //end if( -1 != stringStart)

        else { //time to replace error messages
            if(3 != params.length) {
                throw new TranslationException("Message: " + messageKeyword
                                             + " has an incorrect number of error params"
                                             + ". Should be 3");
            }
            // The three values are inserted right after the first %e, joined by '|'. The marker
            // stays in the text and any later %e is left alone. "Err %e" with {"a","b","c"}
            // becomes "Err %ea|b|c".
            parsedMessage.insert(errorStart+2, params[0] + "|"
                                             + params[1] + "|"
                                             + params[2]);
        }// end if b/w s-based and e-based to replace errors
        return parsedMessage.toString();
    }
}
