package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterface;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterfaceHelper;
import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.client.ContextManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributesVO;
import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.gs.groupingservice.client.GroupingBusinessException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The implementation of the AlarmViewerAccess interface. This class implements all the 
 * necessary business logic pertaining to the Alarm Viewer
 *
 */
public class AlarmViewerAccessBean implements SessionBean, AccessModuleInterface, PropertyManagerAccessInterface, AlarmViewerAccessBusinessInterface
{

    // cached alarm service reference, looked up on first use
    private AlarmServiceInterface _alarmService = null;

    public static final String  SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmvieweraccess/AlarmViewerAccessBean.java alarms_r4.79.0.4:cset.001605:37:37 08/03/06 @(#)";    

    /**
     * The module name, used in the context names of user filters.
     */
    private static final String MODULE_NAME = "AlarmViewer"; 

    private static final String FILTER_PROPERTY_TYPE = "String";
    private static final String FILTER_PROPERTY_GROUP = "USER";

    public void setSessionContext(SessionContext context)
    {
        /* Nothing to be done. Finder methods not used */
    }

    /**
     * Returns a <tt>String</tt> array containing the names of the 
     * columns initially contained in the Alarm Viewer table.
     * @return a string array containing the names of the columns
     */

    public String[] getInitialColumnNames(ApplicationSession session) 
                    throws MetricaAccessException, MetricaSessionException
    {
        validateUser(session, null);
        return AlarmViewerAccessConstants.VIEWER_INITIAL_COLUMN_NAMES;
    }

    /**
     * Retrieves a given number of alarms (called a blocksize) from the database
     * following the given alarm.
     * If the result of the query has more elements than specified in the block size, only
     * the block size number of elements is returned.
     *
     * @param filter a data structure holding all the filter values. Can't be <tt>null</tt>.
     * @param alarm holds local necessary information about the alarms to be retrieved
     * @return a Vector containing all <tt>Alarm</tt> objects 
     * @exception MetricaAccessException thrown when there is a problem validating the
     * user session.
     * @exception MetricaSessionException thrown when something is wrong with the user session
     * @exception RemoteException thrown when a standard remote exception occurs
     */
    public Vector getNextAlarmBlock(ApplicationSession session, AlarmFilter filter, Alarm alarm) 
                    throws MetricaAccessException, MetricaSystemException,
                    MetricaSessionException, RemoteException, MetricaBusinessException
    {
        Vector alarms = AlarmViewerAccessDBWrapper.getInstance().getAlarmBlock(filter, alarm, 0);
        validateUser(session, null);
        
        String userID = session.getUserId();
                  
        GroupingServiceBusinessInterface gs = GroupingServiceFactory.getInstance().create(userID);             
        if(gs.isDomainSecurityRequired(userID)) {            
            filterAlarms(alarms, gs);                     
        } 
        return alarms;
    }
    private Collection getObjectNamesForValidation(Vector gsDataValues) {
        HashSet objectNames = new HashSet();
        for(Iterator iter = gsDataValues.iterator(); iter.hasNext();) {
            Alarm alarm = (Alarm)iter.next();
            objectNames.add(alarm.getObjectName());            
        }
        return objectNames;
    }
    

    /**
     * Returns a <tt>String</tt> array containing the names of all of the columns
     * to be displayed in the Alarm Viewer.
     * @return an array containing names of the available columns
     * @exception MetricaAccessException thrown when there is a problem validating the
     * user session.
     * @exception MetricaSessionException thrown when something is wrong with the user session
     */

    public String[] getAvailableColumnNames(ApplicationSession session) 
                    throws MetricaAccessException, MetricaSessionException
    {
        validateUser(session, null);
        return AlarmViewerAccessConstants.VIEWER_AVAILABLE_COLUMN_NAMES;
    }


    /**
     * Returns a <tt>String</tt> array containing all severities that can
     * be set for an alarm.
     * @return an array containing names of available severities
     * @exception MetricaAccessException thrown when there is a problem validating the
     * user session.
     * @exception MetricaSessionException thrown when something is wrong with the user session
     */

    public String[] getAvailableSeverities(ApplicationSession session) 
                    throws  MetricaAccessException, MetricaSessionException
    {
        validateUser(session, null);
        return AlarmSeverities.VIEWER_AVAILABLE_SEVERITIES;
    }


    /**
     * Returns a <tt>String</tt> array containing names of all severities 
     * to be selected by default in the Alarm Viewer.
     * @return an array containing names of the default severities
     * @exception MetricaAccessException thrown when there is a problem validating the
     * user session.
     * @exception MetricaSessionException thrown when something is wrong with the user session
     */

    public String[] getInitialSeverities(ApplicationSession session) 
                    throws MetricaAccessException, MetricaSessionException
    {
        validateUser(session, null);
        return AlarmSeverities.VIEWER_INITIAL_SEVERITIES;
    }

    /**
     * Returns a <tt>Vector</tt> containing names of all network classes 
     * available for filtering in the Alarm Viewer.
     * @return a Vector containing names of the network classes available for filtering
     * @exception MetricaAccessException thrown when there is a problem validating the
     * user session.
     * @exception MetricaSessionException thrown when something is wrong with the user session
     */
    public Vector getAvailableNetworkClasses(ApplicationSession session) 
                    throws MetricaAccessException, MetricaSessionException
    {
        validateUser(session, null);
        return AlarmViewerAccessDBWrapper.getInstance().getAvailableNetworkClasses();
    }

    /**
     * Retrieves a given number of alarms (called a blocksize) from the database
     * preceding the given alarm.
     * If the result of the query has more elements than specified in the block size, only
     * the block size number of elements is returned.
     * @param filter a data structure holding all the filter values. Can't be <tt>null</tt>.
     * @param alarm holds local necessary information about the alarms to be retrieved
     * @return a Vector containing all <tt>Alarm</tt> objects 
     * @exception MetricaAccessException thrown when there is a problem validating the
     * user session.
     * @exception MetricaSessionException thrown when something is wrong with the user session
     * @exception RemoteException thrown when a standard remote exception occurs
     */
    public Vector getPreviousAlarmBlock(ApplicationSession session, AlarmFilter filter, Alarm alarm)
                    throws MetricaAccessException, MetricaSystemException,
                    MetricaSessionException, RemoteException, MetricaBusinessException
    {
        Vector alarms = AlarmViewerAccessDBWrapper.getInstance().getAlarmBlock(filter, alarm, 1);
        validateUser(session, null);

        String userID = session.getUserId();
                  
        GroupingServiceBusinessInterface gs = GroupingServiceFactory.getInstance().create(userID);             
        if(gs.isDomainSecurityRequired(userID)) {            
            filterAlarms(alarms, gs);                     
        } 
        return alarms;
    }

    /**
     * Required method for a <tt>SessionBean</tt>
     */
    public void ejbCreate()
    {
        /* Nothing to be done. Finder methods not used */
    }
    /**
     * Required method for a <tt>SessionBean</tt>
     */
    public void ejbRemove()
    {
        /* Nothing to be done. Finder methods not used */
    }
    /**
     * Required method for a <tt>SessionBean</tt>
     */
    public void ejbActivate()
    {
        /* Nothing to be done. Finder methods not used */
    }
    /**
     * Required method for a <tt>SessionBean</tt>
     */
    public void ejbPassivate()
    {
        /* Nothing to be done. Finder methods not used */
    }
    /**
     * Get a <tt>ApplicationSession</tt> given a user name and password
     * @param user The user name
     * @param password The user's password
     * @return ApplicationSession A valid application session
     * @throws MetricaLoginException 
     */
    public ApplicationSession login(String user, String password) 
        throws RemoteException, MetricaLoginException
    {
        optimizeDatabase();

        ApplicationSession anAppSession = getSecurityManager().login(user, password,
            getMessage(AlarmViewerAccessLog.APPLICATION_NAME.getMessageName()));

        if ( anAppSession != null )
	    {
    	    // Before returning, the user must be validated for GUI access
    	    if ( !anAppSession.accessible("alarms_alarm_viewer") )
	        {
    	        throw new MetricaLoginException(getMessage(
    	            AlarmViewerAccessLog.USER_CANNOT_VIEW_GUI.getMessageName()));
	        }
   		}
        return anAppSession;
    }

    /**
     * Get a <tt>ApplicationSession</tt>
     * 
     * @param user The user name
     * @param password The user's password
     * @param hostname The host needing authentication.
     * @param vendor The vendor who provided the hostname.
     * @return ApplicationSession A valid application session
     * @throws MetricaLoginException 
     */
    public ApplicationSession login(String user, String password, String hostname, String vendor) 
        throws RemoteException, MetricaLoginException
    {
        optimizeDatabase();

        ApplicationSession anAppSession = getSecurityManager().login(user, password, hostname, vendor,
            getMessage(AlarmViewerAccessLog.APPLICATION_NAME.getMessageName()));

        if ( anAppSession != null )
	    {
    	    // Before returning, the user must be validated for GUI access
    	    if ( !anAppSession.accessible("alarms_alarm_viewer") )
	        {
    	        throw new MetricaLoginException(getMessage(
    	            AlarmViewerAccessLog.USER_CANNOT_VIEW_GUI.getMessageName()));
	        }
   		}
        return anAppSession;
    }

    /**
     * Validates and throws exceptions when Access to Alarm Viewer fails.
     * @param session A validated application session
     * @throws MetricaAccessException 
     * @throws MetricaSessionException 
     */
    public void validateUser(ApplicationSession session, String applicationKey) 
        throws MetricaAccessException, MetricaSessionException, MetricaSystemException
    {
        boolean validUser = true ;
        try {
            if (session.isTerminated()) {
                throw new MetricaSessionException(getMessage(
                    AlarmViewerAccessLog.APP_SESSION_TERMINATED.getMessageName()));
            } else if (session.isTimedOut()) 
            {
                throw new MetricaSessionException(getMessage(
                    AlarmViewerAccessLog.APP_SESSION_TIMED_OUT.getMessageName()));
            } else if (!session.isValid())
            {
                throw new MetricaSessionException(getMessage(
                    AlarmViewerAccessLog.APP_SESSION_NOT_VALID.getMessageName()));
            } else if (!session.accessible("alarms_alarm_viewer"))
            {
                throw new MetricaAccessException(getMessage(
                    AlarmViewerAccessLog.USER_CANNOT_VIEW_GUI.getMessageName()));
            } 
            if (applicationKey != null) 
                validUser =  session.accessible(applicationKey);
        } 
        catch (NoSuchObjectException e) {
            AlarmViewerAccessUtils.logger.log(AlarmViewerAccessLog.FATAL_EXCEPTION, e);
            throw new MetricaSessionException(getMessage(
                AlarmViewerAccessLog.APP_SESSION_NOT_VALID.getMessageName()));
        } 
        catch (RemoteException e) {
            AlarmViewerAccessUtils.logger.log(AlarmViewerAccessLog.FATAL_EXCEPTION, e);
            throw new MetricaSessionException(getMessage(
                AlarmViewerAccessLog.APP_SESSION_VALIDATION_FAILED.getMessageName()));
        }
        if (!validUser)
            throw new MetricaAccessException("User does not have the required capabilities to operate on "
                + getMessage(AlarmViewerAccessLog.APPLICATION_NAME.getMessageName()));
    }

    /**
     * Logout the user associated with the given <tt>ApplicationSession</tt> object
     * @param session The <tt>ApplicationSession</tt> to use for logout 
     */
    public void logout(ApplicationSession session) 
        throws RemoteException
    {
        try
        {
            validateUser(session, null);
            getSecurityManager().logout(session);
        }
        catch (Exception e)
        {
            // Logging is just to ensure the user sees no errors even though something has gone wrong
            AlarmViewerAccessUtils.logger.log(AlarmViewerAccessLog.RECOVERABLE_EXCEPTION, e);
        }
    }

    /** 
     * Acknowledge the alarm given by alarm Id with the optional comment. 
     *
     * @param alarmId the unique ID of the alarm to acknowledge
     * @param alarmComment the comment to be added to the alarm ack
     * @param userName not used: the user of the session is recorded with the comment
     * @exception MetricaBusinessException thrown when a business exception occurs
     */
    public void acknowledgeAlarmWithComment(ApplicationSession session, int alarmId, String alarmComment, String userName)
                throws MetricaBusinessException
    {
        validateUser(session, "alarms_alarm_viewer_data_access");
        
        try 
        {
            getAlarmService().acknowledgeAlarmWithComment(alarmId, alarmComment, getSessionUserId(session));
        } 
        catch(MetricaSystemException mse)
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mse, mse.getMessage());
            throw new MetricaBusinessException(
                "System Exception while acknowledging the alarm. check the Log for details.");
        }
        catch(MetricaCorbaSystemException mce)
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mce, mce.getMessage());
            throw new MetricaBusinessException(
                "Corba Exception while acknowledging the alarm. check the Log for details.");
        }
    }

    /** 
     * Returns a String that represents the latest definition line for a given alarmId.
     *
     * @param alarmId the unique ID of the alarm
     * @exception RemoteException 
     * @exception MetricaSessionException thrown when something is wrong with the user session
     * @exception MetricaAccessException thrown when this user tries to access a wrong viewer
     * @exception MetricaBusinessException thrown when a business exception occurs
     */
    public String getLatestAlarmDefinition(ApplicationSession session, int alarmId) 
        throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
     {
        validateUser(session, null);
        String alarmDefSTR = null;
        try 
        {
            alarmDefSTR=getAlarmService().getLatestAlarmDefinition(alarmId);
        } 
        catch(MetricaSystemException mse)
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mse, mse.getMessage());
            throw new MetricaSystemException(
                "System Exception while getting alarm definition (alarm Id=" +alarmId+ "). check Log for details.");
        }
        catch(MetricaCorbaSystemException mce)
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mce, mce.getMessage());
            throw new MetricaSystemException(
                "Corba Exception while getting alarm definition (alarm Id="+alarmId+"). check Log for details.");
        }
        catch(MetricaCorbaBusinessException mcb) 
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mcb, mcb.getMessage());
            throw new MetricaBusinessException(mcb.reason);
        }
        return alarmDefSTR;

    }

    /** 
     * Acknowledge the alarm given by alarm Id without the optional comment. 
     *
     * @param alarmId the unique ID of the alarm to acknowledge
     * @param userName not used: the user of the session is recorded with the acknowledgement
     * @exception MetricaBusinessException thrown when a business exception occurs
     */
    public void acknowledgeAlarmNoComment(ApplicationSession session, int alarmId, String userName)
                throws MetricaBusinessException
    {
        validateUser(session, "alarms_alarm_viewer_data_access");
        try 
        {
            getAlarmService().acknowledgeAlarmNoComment(alarmId, getSessionUserId(session));
        }
        catch(MetricaSystemException mse)
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mse, mse.getMessage());
            throw new MetricaBusinessException(
                "System Exception while acknowledging the alarm. check the Log for details.");
        }
        catch(MetricaCorbaSystemException mce)
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mce, mce.getMessage());
            throw new MetricaBusinessException(
                "Corba Exception while acknowledging the alarm. check the Log for details.");
        }
    }

    /** 
     * Clear the alarm given by the text necessary to identify it. 
     *
     * @param alarm the alarm to clear.
     * @exception MetricaAccessException thrown when this user tries to access a wrong viewer
     * @exception MetricaBusinessException thrown when a business exception occurs
     */
    public void clearAlarm(ApplicationSession session, Alarm alarm) 
        throws MetricaAccessException, MetricaBusinessException, MetricaSystemException
    {
        validateUser(session, "alarms_alarm_viewer_data_access");
        try 
        {
            getAlarmService().clearAlarm(alarm.getAlarmId());
        }
        catch(MetricaCorbaBusinessException mcb)
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mcb, mcb.getMessage());
            throw new MetricaBusinessException(
                "System Exception while clearing the alarm. check the Log for details."+mcb.getMessage());
        }
        catch(MetricaCorbaSystemException mce)
        {
            AlarmViewerAccessUtils.logger.log(Log.AUDIT, mce, mce.getMessage());
            throw new MetricaBusinessException(
                "Corba Exception while acknowledging the alarm. check the Log for details."+mce.getMessage());
        }
    }
    
    /**
     * Returns a Map that holds the translated messages for all messages that have a name that 
     * begins with the specified prefix.
     * @param aPrefix
     * @return Map
     */
    public Map getMessagesWithPrefix(String aPrefix) 
        throws MetricaSystemException, RemoteException
    {
        Map messages = null;
        try
        {
            messages = getTranslator().getMessagesWithPrefix(aPrefix);
        }
        catch (TranslationException e)
        {
            throw new MetricaSystemException("Could retrieve messages with prefix "+aPrefix);
        }
        return messages;
    }


    // Property functions under this comment
    /**
     * Return a set of <tt>Property</tt> objects under the given ContextName.
     * @param contextName The context name which represents the parent context
     * of all properties to be retrieved
     * @return Set A set of Property objects defined under a given context.
     * @throws MetricaBusinessException
     */
    public Set getProperties(String contextName) throws MetricaBusinessException
    {
        return PropertyManager.getProperties(contextName);
    }
    /**
     * Gets the value of the property based on the context name and the property 
     * name.
     * @param contextName Earlier known as the parent context this builds the contextName
     * that was formerly given to the findProperty method.
     * @param propertyName Previously known as the contextName, it now is contained in
     * the just a simple property name.
     * @return Property A <tt>Property</tt> with a given name and context or null if 
     * the property was not found.
     */
    public Property getProperty(String contextName, String propertyName)
    {
        return PropertyManager.getProperty(contextName, propertyName);
    }

   // Properties for user filters
    public void setUserFilter(ApplicationSession session, String userID, String viewerName, Properties filter) 
                throws MetricaBusinessException, MetricaSessionException, MetricaAccessException
    {
        validateUser(session, null);
         String contextName = "user." + getSessionUserId(session) + "." + MODULE_NAME + "." + viewerName;
        try
        {
            ContextManager.removeContextTree(contextName);
        }
        catch (MetricaBusinessException ex) { }

        if (filter != null && filter.size() != 0 ) {
            for (Iterator iter = filter.entrySet().iterator(); iter.hasNext(); )
            {
                Map.Entry entry = (Map.Entry) iter.next();
                PropertyManager.createProperty(
                    new PropertyAttributesVO(entry.getKey().toString(), contextName, 
                        FILTER_PROPERTY_TYPE, FILTER_PROPERTY_GROUP, entry.getValue().toString(), false), false);
            }
        }
    }

    public Properties getUserFilter(ApplicationSession session, String userID, String viewerName) 
                throws MetricaBusinessException, MetricaSessionException, MetricaAccessException
    {
        validateUser(session, null);
        Set filter = PropertyManager.getProperties("user." + getSessionUserId(session) + "." + MODULE_NAME + "." + viewerName);
        Properties filterProperties = new Properties();
        // now we iterate through the asked properties and store them into a map
        for (Iterator iter = filter.iterator(); iter.hasNext(); )
        {
            Property property = (Property) iter.next();
            filterProperties.put(property.getName(), property.getValue());
        }
        return filterProperties;
    }

    public Vector getDefaultAvailableNetworkClasses(ApplicationSession session) 
                throws MetricaSessionException, MetricaAccessException
    {
        validateUser(session, null);
        return AlarmViewerAccessDBWrapper.getInstance().getAvailableNetworkClasses();
    }

    /** 
     * Find a property attributes given the property's context name 
     * and property name. 
     *
     * @param contextName Represents the context name to search in.
     * @param propertyName The property name
     * @return Property The property that match the given criteria or 
     * null if no such property was found.
     */
    public Property findProperty(String contextName, String propertyName) 
    {
         return PropertyManager.findProperty(contextName, propertyName);
    }

    /**
     * Retrieves translated text from the Translation Service using the supplied message name
     * 
     * @param aMessageName the message name we are looking for
     * @return aMessageText the localized text from the Translation Service
     * @throws MetricaSystemException an error occured during text retrieval
     */
    private String getMessage(String aMessageName) 
        throws MetricaSystemException
    {
        String messageText = null;
        try
        {
            messageText = getTranslator().getMessage(aMessageName);
        }
        catch (TranslationException e)
        {
            throw new MetricaSystemException("Could not retrieve message "+aMessageName);
        }
        catch (RemoteException e) 
        {
            throw new MetricaSystemException("Could not retrieve message "+aMessageName, e);
        }
        return messageText;
    }

    /**
     * Returns a Translator object
     * @return Translator Translation Service object reference
     */
    private Translator getTranslator() 
        throws MetricaSystemException
    {
        Object objectRef = null;
        try
        {
            objectRef = EJBHomeFactory.getFactory().lookup("metrica/cs/translationservice/Translator", TranslatorHome.class);
            TranslatorHome translatorHome = (TranslatorHome) objectRef;
            return translatorHome.create();
        }
        catch (CreateException e)
        {
            throw new MetricaSystemException("Could not locate the translation service", e);
        }
        catch (NamingException e)
        {
            throw new MetricaSystemException("Could not locate the translation service", e);
        }
        catch (RemoteException e)
        {
            throw new MetricaSystemException("Could not locate the translation service", e);
        }
    }

    /**
     * Returns a reference to the Security Service Manager.
     * @return ServiceManager the Security Service
     */
    private ServiceManager getSecurityManager() throws MetricaSystemException
    {
        Object objectRef = null;
        try
        {
            // Grab the ServiceManager's home from the EJBHomeFactory
            objectRef = EJBHomeFactory.getFactory().lookup("metrica/security/service/servicemanager", ServiceManagerHome.class);
            ServiceManagerHome serviceManagerHome = (ServiceManagerHome) objectRef;
            return serviceManagerHome.create();
        }
        catch (CreateException e)
        {
            throw new MetricaSystemException("Could not locate the security service", e);
        }
        catch (NamingException e)
        {
            throw new MetricaSystemException("Could not locate the security service", e);
        }
        catch (RemoteException e)
        {
            throw new MetricaSystemException("Could not locate the security service", e);
        }
    }

    private AlarmServiceInterface getAlarmService() throws MetricaSystemException
    {
        
        org.omg.CORBA.Object objectRef = null;
        try
        {
            if(_alarmService == null)
            {
                InitialContext ic = new InitialContext();
                objectRef = (org.omg.CORBA.Object)ic.lookup("metrica/alarms/alarmservice/server");
                _alarmService = AlarmServiceInterfaceHelper.narrow(objectRef);
                
                AlarmViewerAccessUtils.logger.log(AlarmViewerAccessLog.ALARM_SERVICE_FOUND);
            }
        }
        catch (NamingException e)
        {
            throw new MetricaSystemException("Could not locate the alarm service");
        }    
        return _alarmService;
    }

    /**
     * Returns the user id of the user owning the given session.
     * @param session A validated application session
     * @return the user id of the session's user
     * @throws MetricaSessionException thrown when the user id cannot be obtained
     */
    private String getSessionUserId(ApplicationSession session) throws MetricaSessionException
    {
        try
        {
            return session.getUserId();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            AlarmViewerAccessUtils.logger.log(AlarmViewerAccessLog.FATAL_EXCEPTION, e);
            throw new MetricaSessionException(getMessage(
                AlarmViewerAccessLog.APP_SESSION_VALIDATION_FAILED.getMessageName()));
        }
    }

    private void optimizeDatabase() throws MetricaSystemException
    {
        AlarmViewerAccessUtils.logger.log(AlarmViewerAccessLog.OPERATION_START, new LogMessageParameters("optimizeEventAccess()")); 
        AlarmViewerAccessDBWrapper.getInstance().optimizeDB(); 
        AlarmViewerAccessUtils.logger.log(AlarmViewerAccessLog.OPERATION_END, new LogMessageParameters("optimizeEventAccess()"));
    }
    private void filterAlarms(Vector alarms, GroupingServiceBusinessInterface gs) throws MetricaBusinessException {
        if(0 ==alarms.size()) return;
        HashMap mapForAllClass = new HashMap();
        for(Iterator iter = alarms.iterator(); iter.hasNext();) {
            Alarm alarm = (Alarm)iter.next();
            Vector alarmsForClass = (Vector)mapForAllClass.get(alarm.getObjectClass());
            if(null == alarmsForClass)
                alarmsForClass = new Vector();        
            alarmsForClass.add(alarm);
            mapForAllClass.put(alarm.getObjectClass(), alarmsForClass);
        }
        // collect all the object class and parse a loop for them
        Set objectClasses = mapForAllClass.keySet();   
        for(Iterator itObjectClass = objectClasses.iterator(); itObjectClass.hasNext();) {
            String objectClass = (String)itObjectClass.next();
            Vector alarmsForClass = (Vector)mapForAllClass.get(objectClass);
            Collection objectNames = getObjectNamesForValidation(alarmsForClass);        
            Collection validObjectNames = new ArrayList();
            try
            {
                Collection validValues = gs.getValuesById(objectNames, objectClass);
                for(Iterator it = validValues.iterator(); it.hasNext();) {
                    GSGroupDataValue gsValue = (GSGroupDataValue)it.next();
                    validObjectNames.add(gsValue.getObjectID());
                }
                for(Iterator iter = alarmsForClass.iterator(); iter.hasNext();) {
                    Alarm alarm = (Alarm)iter.next();
                    // Removed from the fetched block itself, so the kept alarms stay in the fetched order
                    if(!validObjectNames.contains(alarm.getObjectName())) 
                        alarms.remove(alarm);
                }            
            }
            catch(GroupingBusinessException gbe) 
            {                              
                throw new MetricaBusinessException("A GroupingBusinessException was generated:", gbe);
            }
        }   
    }

}
