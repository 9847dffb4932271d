package com.renlalio.metrica.cs.eventaccess;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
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
 * EJB bean class; this client delegates the database access work to a
 * DBInterface object.
 *
 */

public class EventAccessBean implements SessionBean,
					PropertyManagerAccessInterface {

	/*
	 * SessionBean methods
	 */

	/**
	 * Sets the session context in this bean.
	 */

	public void setSessionContext(SessionContext sessionContext) {
		_sessionContext = sessionContext;
	}

	/**
	 * This method is called by the container after the home interface
         * create method is called.
	 */
	public void ejbCreate() throws CreateException {}

	/**
	 * Called immediately before the bean instance will be removed
	 * from the container
	 */
	public void ejbRemove() {
		if (_dbInterface != null) {
			_dbInterface.closeDBConnection();
			_dbInterface = null;
		}
	}

	/**
		 * Called by the container when the instance enters the
		 * ready state (potentially to service a client request).
		 * Upon entry to this method, the instance can safely
		 * acquire resources as they will be properly
		 * reclaimed when the instance leaves the ready state.
		 */
	public void ejbActivate() {}

	/**
	 * Closes the database connection before passivation.
	 */
	public void ejbPassivate() {
		if (_dbInterface != null) {
			_dbInterface.closeDBConnection();
			_dbInterface = null;
		}
	}

	/* AccessModuleInterface methods */

	/**
	 * Securely logs into the distributed system and obtains the
	 * ApplicationSession.  Clients generally will use the reference
	 * to the service manager Session EJB to access distributed
	 * capability-based services in the system.
	 *
	 * @param username The user ID on the system that is required.
	 * @param password required with userID to identify the user.
	 *
	 * @exception MetricaLoginException if the login could not be
	 * completed, or if the user does not have access rights to the
	 * service.
	 */
	public ApplicationSession login(String username,
					String password)
		throws RemoteException, MetricaLoginException {
		final String methodName = "login()";
		ApplicationSession tempSession = null;
		EventAccessUtils.getLogger().log(Log.AUDIT,
					  "eventaccess_operationStart",
					  new String[] {methodName});

		tempSession = getServiceManager().login(username,
							    password,
							    "Event Viewer");
		if ((tempSession != null) &&
		    (!tempSession.accessible("cs_event_viewer"))) {
			EventAccessUtils.getLogger().log(Log.AUDIT,
							  "eventaccess_accessDenied",
							  new String[] {"cs_event_viewer"});
			getServiceManager().logout(tempSession);
			throw new MetricaLoginException("User does not have access to use Event Viewer");
		}
		EventAccessUtils.getLogger().log(Log.AUDIT,
						  "eventaccess_operationEnd",
						  new String[] {methodName});
		return tempSession;
	}

	/**
	 * Securely logs into the distributed system within the given
	 * authority and realm.
	 *
	 * @param username The user ID on the system that is required.
	 * @param password required with userID to identify the user.
	 * @param authority where this login session commenced.
	 * @param realm in which this login session commenced.
	 *
	 * @exception MetricaLoginException if the login could not be
	 * completed , or if the user does not have access rights to the
	 * service.
	 */
	public ApplicationSession login(String username,
					String password,
					String authority,
					String realm)
		throws RemoteException, MetricaLoginException {
		final String methodName = "login()";
		ApplicationSession tempSession = null;
		EventAccessUtils.getLogger().log(Log.AUDIT,
					  "eventaccess_operationStart",
					  new String[] {methodName});

		tempSession = getServiceManager().login(username,
							    password,
							    authority,
							    realm,
							    "Event Viewer");
		if ((tempSession != null) &&
		    (!tempSession.accessible("cs_event_viewer"))) {
			EventAccessUtils.getLogger().log(Log.AUDIT,
							  "eventaccess_accessDenied",
							  new String[] {"cs_event_viewer"});
			getServiceManager().logout(tempSession);
			throw new MetricaLoginException("User does not have access to use Event Viewer");
		}
		EventAccessUtils.getLogger().log(Log.AUDIT,
						  "eventaccess_operationEnd",
						  new String[] {methodName});
		return tempSession;
	}

	/**
	 * Closes ApplicationSession and any tokens stored in it.
	 *
	 * @param session The ApplicationSession already open on a user.
	 */
	public void logout(ApplicationSession session)
		throws RemoteException {
			final String methodName = "logout()";
		EventAccessUtils.getLogger().log(Log.AUDIT,
					  "eventaccess_operationStart",
					  new String[] {methodName});
		getServiceManager().logout(session);
		EventAccessUtils.getLogger().log(Log.AUDIT,
						  "eventaccess_operationEnd",
						  new String[] {methodName});
	}


	/*
		 * PropertyManagerAccessInterface methods
	 */

	/**
	 * Tries to obtain a non-null Set of Property objects that match
	 * the propDomain query string passed in.
	 * @param propDomain for PropertyManager String
	 * @see com.renlalio.metrica.cs.propertyservice.client.PropertyManager
	 */
	public Set getProperties(String propDomain)
				 throws MetricaBusinessException {
		return PropertyManager.getProperties(propDomain);
	}

	/**
	 * Tries to obtain a valid Property object from the local
	 * Property Manager Data Access Object.
	 * @see com.renlalio.metrica.cs.propertyservice.client.PropertyManager
	 */
	public Property
	getProperty(String domainName,
		    String propertyName) {
		return PropertyManager.getProperty(domainName, propertyName);
	}

	public Property findProperty(String domainName,
				     String propertyName) {
		return PropertyManager.findProperty(domainName,
						    propertyName);
	}
    
 	/**
     * Returns a Locale string associated with the specified
     * symbolic name.
     * If the translation cannot be obtained, the symbolic name
     * itself is returned.
     *
     * @return messageName a desired translation equivalent to the
     * application terminology.
     *
     * @exception MetricaAccessException if the user does not have
     * access to the Event Viewer service.
     */
	public String getLocaleString(ApplicationSession session,
				      String messageKey)
		throws MetricaAccessException {
		String message = messageKey;
		validateUser(session);
		try {
			message = getTranslator().getMessage(messageKey);
		} catch (Exception exc) {
			EventAccessUtils.getLogger().log(Log.ERROR,
						  exc,
						  "eventaccess_exception");
		}
		return message;
	}

	/**
	 * Returns the block of events following the given event.
	 */
	public Vector getNextEventBlock(ApplicationSession session,
					EventAccessFilter filter,
					Event nextEvent)
		throws MetricaAccessException, MetricaSystemException {
		validateUser(session);
		return getDBInterface().getEventBlock(filter, nextEvent, 0);
	}

	/**
	 * Returns the block of events preceding the given event.
	 */
	public Vector getPreviousEventBlock(ApplicationSession session,
					    EventAccessFilter filter,
					    Event nextEvent)
		throws MetricaAccessException, MetricaSystemException {
		validateUser(session);
		return getDBInterface().getEventBlock(filter, nextEvent, 1);
	}

	public String[] getAvailableColumnNames(ApplicationSession session)
		throws MetricaAccessException {
		final String methodName = "getAvailableColumnNames() ";
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationStart",
					  new String[] {methodName});
		validateUser(session);
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationEnd",
					  new String[] {methodName});
		return EventTableColumns.VIEWER_AVAILABLE_COLUMN_NAMES;
	}

	public Vector getAvailableChannels(ApplicationSession session)
		throws MetricaSystemException, MetricaAccessException {
		final String methodName = "getAvailableChannels()";
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationStart",
					  new String[] {methodName});
		validateUser(session);
		Vector uniqueChannels = getDBInterface().getUniqueChannels();
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationEnd",
					  new String[] {methodName});
		return uniqueChannels;
	}

	public Vector getAvailableEventTypes(ApplicationSession session)
		throws MetricaSystemException, MetricaAccessException {
		final String methodName = "getAvailableEventTypes()";
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationStart",
					  new String[] {methodName});
		validateUser(session);
		Vector uniqueEventTypes = getDBInterface().getUniqueEventTypes();
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationEnd",
					  new String[] {methodName});
		return uniqueEventTypes;
	}

	/**
	 * Returns the base event for the login time of the session.
	 */
	public Event getBaseEvent(ApplicationSession session)
		throws MetricaSystemException, RemoteException {
		try {
			validateUser(session);
		} catch (MetricaAccessException exc) {
			throw new MetricaSystemException("User does not have access to use Event Viewer", exc);
		}
		long loginTime;
		try {
			loginTime = session.getCreationTime();
		} catch (Exception exc) {
			throw new MetricaSystemException("Error retrieving login time. The base row id cannot be established", exc);
		}
		return getDBInterface().getBaseEvent(loginTime);
	}

	/**
	 * Returns the base event for the current time.
	 */
	public Event getMostRecentEvent(ApplicationSession session)
		throws MetricaSystemException {
		try {
			validateUser(session);
		} catch (MetricaAccessException exc) {
			throw new MetricaSystemException("User does not have access to use Event Viewer", exc);
		}
		return getDBInterface().getBaseEvent(System.currentTimeMillis());
	}

	public Vector getAvailableEventNames(ApplicationSession session)
		throws MetricaSystemException, MetricaAccessException {
		final String methodName = "getAvailableEventNames()";
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationStart",
					  new String[] {methodName});
		validateUser(session);
		Vector uniqueEventNames = getDBInterface().getUniqueEventNames();
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationEnd",
					  new String[] {methodName});
		return uniqueEventNames;
	}

	public void optimizeEventAccess() throws MetricaSystemException {
		final String methodName = "optimizeEventAccess()";
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationStart",
					  new String[] {methodName});
		getDBInterface().optimizeDB();
		EventAccessUtils.getLogger().log(Log.DEBUG,
					  "eventaccess_operationEnd",
					  new String[] {methodName});
	}


 
/*******************************************************************************
 * 		 Private section below
 ******************************************************************************/




 	private Translator getTranslator() throws MetricaSystemException {
		if (_translator == null) {
			try {
				final TranslatorHome home =
					(TranslatorHome) EJBHomeFactory.getFactory().
					lookup("metrica/cs/translationservice/Translator",
					       translatorHomeClass != null ? translatorHomeClass : (translatorHomeClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorHome")));
				_translator = home.create();
			} catch (Exception exc) {
				EventAccessUtils.getLogger().log(Log.ERROR,
							  exc,
							  "eventaccess_exception");
				throw new MetricaSystemException("Cannot obtain Translation Service home interface");
			}
		}
		return _translator;
	}

	private ServiceManager getServiceManager() throws MetricaSystemException {
		if (_serviceManager == null) {
			try {
				final ServiceManagerHome home =
					(ServiceManagerHome) EJBHomeFactory.getFactory().
					lookup("metrica/security/service/servicemanager",
					       serviceManagerHomeClass != null ? serviceManagerHomeClass : (serviceManagerHomeClass = loadClass("com.renlalio.metrica.security.service.ServiceManagerHome")));
				_serviceManager = home.create();
			} catch (Exception exc) {
				EventAccessUtils.getLogger().log(Log.ERROR,
							  exc,
							  "eventaccess_exception");
				throw new MetricaSystemException("Cannot obtain Service Manager home interface");
			}
		}
		return _serviceManager;
	}


        /**
         * Return a handle to the EventAccessDBInterface object used by this Bean.
         * The object is created lazily, the first time it is needed.
         */
	private EventAccessDBInterface getDBInterface() throws MetricaSystemException{
		if (_dbInterface == null) {
			_dbInterface = new EventAccessDBInterface();
		}
		return _dbInterface;
	}


        /**
         * Validate the user capabilities
         *
         */

        public void validateUser(ApplicationSession session) throws MetricaAccessException {
                boolean validateUser = false;
                try {
                        validateUser = session.accessible("cs_event_viewer");
                } catch (Exception exc) {
		EventAccessUtils.getLogger().log(Log.ERROR,
					  exc,
					  "eventaccess_exception");
                        throw new MetricaAccessException("Fail to validate user capability");
                }

                if (!validateUser) {
                        throw new MetricaAccessException("User does not have access to use Event Viewer");
                }
        }
        
     	public static String getProperty(String key) {
		return EventAccessUtils.getProperty(key);
	}

  
	private EventAccessDBInterface _dbInterface = null;
	private Translator _translator = null;
	private ServiceManager _serviceManager = null;
	private SessionContext _sessionContext;
	static Class translatorHomeClass;
	static Class serviceManagerHomeClass;
	/**
	 * Loads the class with the given name.
	 */
	 static Class loadClass(String className) {
	 	try {
	 		return Class.forName(className);
	 	} catch (ClassNotFoundException exc) {
	 		throw new NoClassDefFoundError(exc.getMessage());
	 	}
	 }


}
