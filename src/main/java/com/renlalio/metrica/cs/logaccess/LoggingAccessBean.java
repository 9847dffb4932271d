package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

import java.rmi.RemoteException;
import java.util.Set;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implementation for the Logging Access component.
 */
public class LoggingAccessBean implements SessionBean {

    /**
     * Used to provide the EJB session's execution context.
     */
    private SessionContext   _sessionContext;


    /**
     * The object retrieving information from the database. All information are passed through this 
     * interface.
     */
    private LoggingAccessDBInterface _dbInterface = null;


    /**
     * The module translating IDs to real messages.
     */
    private Translator _translator = null;


    /**
     * The service manager used to provide authentication/authorisation capabilities.
     */
    private ServiceManager   _serviceManager  = null;


    /**
     * Sets the session context.
     */
    public void setSessionContext(SessionContext sessionContext) {
        this._sessionContext = sessionContext;
    } // setSessionContext()


    /**
     * Retrieves the Logging Access available columns. The returned values are
     * the user-view of the columns rather than the database-view of them.
     */
    public String[] getAvailableColumnNames(ApplicationSession session) 
        throws MetricaAccessException {

        LogAccessUtils.getLogger().log(Log.DEBUG, 
                        "logaccess_operationStart", 
                        new String[] {
                            "getAvailableColumnNames() "});
        validateUser(session);

        LogAccessUtils.getLogger().log(Log.DEBUG, 
                        "logaccess_operationEnd", 
                        new String[] {
                            "getAvailableColumnNames() "});

        return LogTableColumns.USER_AVAILABLE_COLUMN_NAMES;
    } // getAvailableColumnNames()


    /**
     * Retrieves the component names registered in the Logging Access component.
     */
    public Vector getAvailableComponentNames(
                      ApplicationSession session) 
        throws MetricaAccessException, MetricaSystemException {

        Object[]   arguments = null;
        Vector  componentNames = null;

        LogAccessUtils.getLogger().log(Log.DEBUG, 
                        "logaccess_operationStart", 
                        new String[] {
                            "getAvailableComponentNames()"});
        validateUser(session);

        componentNames = getDBInterface().getUniqueComponentNames(); 
        LogAccessUtils.getLogger().log(Log.DEBUG, 
                        "logaccess_operationEnd", 
                        new String[] {
                            "getAvailableComponentNames()"});

        return componentNames;
    } // getAvailableComponentNames()


    /**
     * Gets the available severities used logged in the Log.
     */
    public String[] getAvailableSeverities(ApplicationSession session) 
        throws MetricaAccessException {

        LogAccessUtils.getLogger().log(Log.DEBUG, 
                        "logaccess_operationStart", 
                        new String[] {
                            "getAvailableSeverities()"});

        validateUser(session);

        LogAccessUtils.getLogger().log(Log.DEBUG, 
                        "logaccess_operationEnd", 
                        new String[] {
                            "getAvailableSeverities()"});

        return LogAccessUtils.getLogLevels();
    } // getAvailableSeverities()


    /**
     * Gets the next block of messages based on the given message.
     */
    public Vector  getNextMessageBlock(
                                       ApplicationSession session,
                                       LogAccessFilter filter,
                                       LogMessage theLogMsg) 
        throws MetricaAccessException, MetricaSystemException {

        Vector messages = null;
        Object[]  arguments = null;

        LogAccessUtils.getLogger().log(Log.DEBUG, 
                        "logaccess_operationStart", 
                        new String[] {
                            "getNextMessageBlock()"});
        validateUser(session);

        try {
            messages = getDBInterface().getMessageBlock(filter, theLogMsg, 0);
            if (messages.size() > 0) {
                messages = translateMessage(messages);
            }
            LogAccessUtils.getLogger().log(Log.DEBUG, 
                            "logaccess_operationEnd", 
                            new String[] {
                                "getNextMessageBlock()"});
        } catch (Exception ex) {
            LogAccessUtils.getLogger().log(Log.ERROR, ex, "logaccess_exception");
            throw new MetricaSystemException("Error in getNextMessageBlock", ex);
        }

        return messages;
    } // getNextMessageBlock()


    /**
     * Gets the previous block of messages based on the given message.
     */
    public Vector  getPreviousMessageBlock(
                                           ApplicationSession session,
                                           LogAccessFilter filter,
                                           LogMessage lastMessage) 
        throws MetricaAccessException, MetricaSystemException {

        Vector messages = null;
        Object[]  arguments = null;

        LogAccessUtils.getLogger().log(Log.DEBUG, 
                        "logaccess_operationStart", 
                        new String[] {
                            "getPreviousMessageBlock()"});
        validateUser(session);

        try {
            messages = getDBInterface().getMessageBlock(filter, lastMessage, 1);
            if (messages.size() > 0) {
                messages = translateMessage(messages);
            }
            LogAccessUtils.getLogger().log(Log.DEBUG, 
                            "logaccess_operationEnd", 
                            new String[] {
                                "getPreviousMessageBlock()"});
        } catch (Exception ex) {
            LogAccessUtils.getLogger().log(Log.ERROR, ex, "logaccess_exception");
            throw new MetricaSystemException("Error in getPreviousMessageBlock", ex);            
        }

        return messages;
    } // getPreviousMessageBlock()


    /**
     * Gets the token value and translates the locale value form Translation service. If error 
     * is found during the translation, the token is returned as the translated value. No exception
     * is thrown.
     * @param token The token value that need to be translated.
     * @return A String object which contains the translated value. If the any error is occured during
     * the translation, the token is returned instead.
     * @throws MetricaAccessException If the user session cannot be validated.
     */
    public String getLocaleString(
                      ApplicationSession session,
                      String token) 
        throws MetricaAccessException {
        
        String    value     = token;

        validateUser(session);
        
        try {
            value = this.getTranslator().getMessage(token);
        } catch (Exception ex0) {
            LogAccessUtils.getLogger().log(Log.ERROR, ex0, "logaccess_exception");
        }

        return value;
    } // getLocaleString()


    /*
     * Retrieves the base log message for the time the user logged into the Log Viewer.
     *
     * @param session The application session which contains the login time of 
     * the user.
     * @return The base log message.
     * @throws MetricaSystemException If the user login time cannot be retrieved.
     */
    public LogMessage getBaseMessage(ApplicationSession session) 
        throws MetricaSystemException {

        long baseTime = -1;

        try {
            validateUser(session);
        } catch (MetricaAccessException ex0) {
            throw new MetricaSystemException("User does not have access to use Log Viewer", ex0);
        }
        try {
            baseTime = session.getCreationTime();
        } catch (Exception ex0) {
            throw new MetricaSystemException("Error retrieving login time. " + 
                                           "The base row id cannot be established", 
                                           ex0);
        }
        return getDBInterface().getBaseMessage(baseTime);
    } // getBaseMessage()


    public LogMessage getMostRecentMessage(ApplicationSession session) throws MetricaSystemException {
        try {
            validateUser(session);
        } catch (MetricaAccessException ex0) {
            throw new MetricaSystemException("User does not have access to use Log Viewer", ex0);
        }
        return getDBInterface().getBaseMessage(System.currentTimeMillis());
    } // getMostRecentMessage()


    /**
     * Create method for creating EJB session.
     */
    public void ejbCreate() throws CreateException {
    } // ejbCreate()

    
    /**
     * EJB callback method. Called when EJB server removes the instance.
     */
    public void ejbRemove() {
        if (this._dbInterface != null) {
            this._dbInterface.closeDBConnection();
            this._dbInterface = null;
        }
    } // ejbRemove()


    /**
     * EJB callback method.
     */
    public void ejbActivate() {    
    } // ejbActivate()


    /**
     * EJB callback method. Closes any embedded resources.
     */
    public void ejbPassivate() {
        if (this._dbInterface != null) {
            this._dbInterface.closeDBConnection();
            this._dbInterface = null;
        }
    } // ejbPassivate()    


    /**
     * Login method for Log Viewer
     */
    public ApplicationSession login(
                                    String userName, 
                                    String password) 
        throws RemoteException, MetricaLoginException {

        ApplicationSession session  = null;
        Object[]         arguments = null;

        LogAccessUtils.getLogger().log(Log.AUDIT, 
                        "logaccess_operationStart", 
                        new String[] {"login()"});

        session = getServiceManager().login(userName, password, LogAccessProperties.APPLICATION_NAME);

        // Check capabilities and make sure that the user has the capability to use the Log Viewer
        // if the session is obtained.
        if (session != null) {
            if (!session.accessible(LogAccessProperties.LOG_VIEWER_ACCESS_CAPABILITY)) {
                LogAccessUtils.getLogger().log(Log.AUDIT, 
                                "logaccess_accessDenied", 
                                new String[] {
                                    LogAccessProperties.LOG_VIEWER_ACCESS_CAPABILITY});

                getServiceManager().logout(session);
                throw new MetricaLoginException("User does not have access to use Log Viewer");
            }
        }
        LogAccessUtils.getLogger().log(Log.AUDIT, 
                        "logaccess_operationEnd", 
                        new String[] {"login()"}); 
        return session;
    } // login()


    public ApplicationSession login(
                                    String userName, 
                                    String password, 
                                    String subordinateName, 
                                    String project) 
        throws RemoteException, MetricaLoginException {

        ApplicationSession session  = null;
        Object[]         arguments = null;

        LogAccessUtils.getLogger().log(Log.AUDIT, 
                        "logaccess_operationStart", 
                        new String[] {
                            "login()"});
        session = getServiceManager().login(userName, password, subordinateName, project, LogAccessProperties.APPLICATION_NAME);

        // Check capabilities and make sure that the user has the capability to use the Log Viewer.
        if (session != null) {

            if (!session.accessible(LogAccessProperties.LOG_VIEWER_ACCESS_CAPABILITY)) {
                LogAccessUtils.getLogger().log(Log.AUDIT, 
                                "logaccess_accessDenied", 
                                new String[]{LogAccessProperties.LOG_VIEWER_ACCESS_CAPABILITY});

                getServiceManager().logout(session);
                throw new MetricaLoginException("User does not have access to use Log Viewer");
            }
        }
        LogAccessUtils.getLogger().log(Log.AUDIT, 
                        "logaccess_operationEnd", 
                        new String[] {"login()"}); 
        return session;
    } // login()


    /**
     * Logout method for Log Viewer.
     */
    public void logout(
                       ApplicationSession session) 
        throws RemoteException {

        LogAccessUtils.getLogger().log(Log.AUDIT, 
                        "logaccess_operationStart", 
                        new String[] {
                            "logout()"});
        getServiceManager().logout(session);
        LogAccessUtils.getLogger().log(Log.AUDIT, 
                        "logaccess_operationEnd", 
                        new String[] {
                            "logout()"});
    } // logout()


    /**
     * Explicit hint by the GUI to the implemented LogAccess that a large I/O 
     * operations are going to start and such operations needs to be optimized.
     */
    public void optimizeLogAccess() throws MetricaSystemException {
        getDBInterface().optimizeDB();
    } // optimizeLogAccess()


    /**
     * This method calls the ApplicationSession capability check to make sure that the user 
     * has the proper capability to access LogViewer. 
     *
     * @throws MetricaAccessException if the capability check fails or the required capability
     * cannot be found.
     */
    public void validateUser(ApplicationSession session)
        throws MetricaAccessException {

        boolean result = false;

        try {
            result = session.accessible(LogAccessProperties.LOG_VIEWER_ACCESS_CAPABILITY);
        } catch (Exception ex0) {
            LogAccessUtils.getLogger().log(Log.ERROR, ex0, "logaccess_exception");
            throw new MetricaAccessException("Fail to validate user capability");
        }

        if (!result) {
            throw new MetricaAccessException("User does not have access to use Log Viewer");
        }
    } // validateUser()


    /**
     * Gets the database interface class. If it is not yet initialized, creates it.
     */
    private LoggingAccessDBInterface getDBInterface() 
        throws MetricaSystemException {

        if (this._dbInterface == null) {
            this._dbInterface = new LoggingAccessDBInterface();
        }

        return this._dbInterface;

    } // getDBInterface()


    /**
     * Gets the translation service. If it has not been created yet, looks up
     * the home interface and creates the EJB.
     */
    private Translator getTranslator() throws MetricaSystemException {
        if (this._translator == null) {
            try {
                TranslatorHome translatorHome = 
                    (TranslatorHome)EJBHomeFactory.getFactory().lookup(
                            LogAccessProperties.JNDI_TRANSLATION_SERVICE, 
                            TranslatorHome.class);

                this._translator = translatorHome.create();
            } catch (Exception ex) {
                LogAccessUtils.getLogger().log(Log.ERROR, ex, "logaccess_exception");
                throw new MetricaSystemException("Cannot obtain Translation Service home interface");
            }
        }

        return this._translator;
    } 

    /**
     * Gets the Service Manager interface. If the interface has not been initialised, 
     * get the home interface to the ServiceManager, and then create the ServiceManager.
     */
    private ServiceManager getServiceManager() 
        throws MetricaSystemException {

        if (this._serviceManager == null) {
            try {
                ServiceManagerHome servicePortalHome = 
                    (ServiceManagerHome)EJBHomeFactory.getFactory().lookup(
                        LogAccessProperties.JNDI_SERVICE_MANAGER, ServiceManagerHome.class);

                this._serviceManager = 
                    servicePortalHome.create();
            } catch (Exception ex) {
                LogAccessUtils.getLogger().log(Log.ERROR, ex, "logaccess_exception");
                throw new MetricaSystemException("Cannot obtain Service Manager home interface");
            }
        }

        return this._serviceManager;
    } // getServiceManager()


    /**
     * Translates the message block provided by the database implementation of the LoggingAccess.
     * The translation process fills in the 'real' message that the user sees in the log viewer. The
     * translation is done through a TranslatorBean on the Metrica System.
     */
    private Vector translateMessage(Vector messages) {

        Vector translatedMessages = new Vector();
        PreTranslationLogMessage plm = null;
        String      messageId = null;
        String[]        parameters = null;
        String        messageValue = null; // The actual translated message.
        Object[]        args = null;

        for (int i = 0; i < messages.size(); i++) {
            plm       = (PreTranslationLogMessage)messages.get(i);
            messageId = plm.getMessageId();
            parameters  = plm.getParameters();            

            try {
                if (parameters.length == 0) {
                    messageValue = this.getTranslator().getMessage(messageId);
                } else {
                    messageValue = this.getTranslator().getMessage(
                                                        messageId,
                                                        parameters);
                }

                if (messageValue != null) {
                    int indexOfException = -1;
                    String exceptionStr  = null;
                    String messageText   = null;

                    indexOfException = messageValue.indexOf("%e");

                    // If an exception is attached to the message decouple the message part from
                    // the exception part.
                    if (indexOfException > -1) {
                        messageText  = messageValue.substring(0, Math.max(0, indexOfException - 1));
                        exceptionStr = messageValue.substring(indexOfException + 2);
                        plm.setException(exceptionStr);
                        plm.setMessage(messageText);  
                    } else {
                        plm.setMessage(messageValue);
                    }
                } else {
                    messageValue = "Cannot translate message id '" + 
                                   messageId                       +
                                   "'. The message id is not found in the " +
                                   "message catalogue";

                    plm.setMessage(messageValue); 
                }
            } catch (Exception ex0) {
                LogAccessUtils.getLogger().log(Log.ERROR, 
                                "logaccess_errorMsg", 
                                new String[] {
                                    "Error in translating message id '" 
                                    + messageId
                                    + "'" });
                LogAccessUtils.getLogger().log(Log.ERROR, ex0, "logaccess_exception");
                messageValue = "Cannot translate message id '" + 
                               messageId                       +
                               "'. The message id is either not in the " +
                               "message catalogue or contains incorrect " +
                               "number of parameters";

                plm.setMessage(messageValue);
            }
            translatedMessages.add(plm);
        }

        return translatedMessages;
    } // translateMessage()


    /**
     * <p>
     * Gets the value of a property defined by the propertyName argument. The 
     * property is looked-up from the property service.
     * </p>
     *
     * @param propertyName the name of the property whose value is to be
     *  looked up.
     * @return the property value if found, null otherwise.
     */
    public static String getProperty(String propertyName) {
        return LogAccessUtils.getProperty(propertyName);
    } // getProperty()


    /**
     * <p>
     * Gets the property defined by the propertyName argument. The 
     * property is looked-up from property service.
     * </p>
     *
     * @param context the context to search the property in.
     * @param propertyName the name of the property to be looked up.
     * @return the property if found, null otherwise.
     */
    public Property findProperty(String context, String propertyName) {
        return PropertyManager.findProperty(context, propertyName);
    } // findProperty()

    public Set getProperties(String context) throws MetricaBusinessException {
        return PropertyManager.getProperties(context);
    } // getProperties()

    public Property getProperty(String context, String name) {
        return PropertyManager.getProperty(context, name);
    } // getProperty()
}
