/*
 * Singleton that finds the DAOSessionFacade home through EJBHomeFactory under a fixed JNDI name
 * and creates facade beans from it. Naming, creation and remote failures are all turned into
 * ServiceLocatorSystemException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.ServiceLocatorSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class ServiceLocator {

	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/session/ServiceLocator.java alarms_r4.79.0.4:aset.000303:1:1 02/17/04 @(#)";


	/**
	 * The JNDI lookup reference to the DAOSessionFacadeHome. 
	 */
	protected static final String ALARM_EMAIL_TEMPLATE_DAO_SESSION_FACADE_JNDI_REFERENCE = "metrica/alarms/alarmservice/persistence/email/session/DAOSessionFacade";
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static ServiceLocator locator = new ServiceLocator();

	/**
	 * Private default no-argument constructor
	 */
	private ServiceLocator() {
	}

	/**
	 *
	 * @exception ServiceLocatorSystemException
	 * @see DAOSessionFacadeHome
	 */
	public DAOSessionFacadeHome lookupDAOSessionFacadeHome() throws ServiceLocatorSystemException {
  	 	java.lang.Object homeObject = null;
  
    try {
      // The home interface class is passed along with the name; a NamingException is wrapped, and
      // the JNDI name is put in the message.
      homeObject = EJBHomeFactory.getFactory().lookup(ALARM_EMAIL_TEMPLATE_DAO_SESSION_FACADE_JNDI_REFERENCE, DAOSessionFacadeHome.class);
    } catch (NamingException e) {
      throw new ServiceLocatorSystemException("Error performing JNDI lookup for: " + ALARM_EMAIL_TEMPLATE_DAO_SESSION_FACADE_JNDI_REFERENCE, e);
    }
  
 		// If the factory returns null, it passes the cast and is returned as null.
 		return (DAOSessionFacadeHome) homeObject;
  }

	/**
	 * @exception ServiceLocatorSystemException
	 * @see DAOSessionFacade
	 */
	public DAOSessionFacade createDAOSessionFacade() throws ServiceLocatorSystemException {
  	 	DAOSessionFacadeHome sessionFacadeHome = null;
  	 	try {
   			// Each call performs a fresh home lookup and a new create(), so every call yields a
   			// separate facade; a ServiceLocatorSystemException from the lookup is not caught here
   			// and propagates unchanged.
   			sessionFacadeHome = lookupDAOSessionFacadeHome();
    		return sessionFacadeHome.create();
  	 	}
   	catch (CreateException e) {
     		throw new ServiceLocatorSystemException("Error occurred creating DAOSessionFacade EJB", e);
  	 	}
   	catch (RemoteException e) {
     		// Only create() can raise this RemoteException, because lookupDAOSessionFacadeHome
     		// declares no checked exception other than ServiceLocatorSystemException.
     		throw new ServiceLocatorSystemException("Error occurred accessing DAOSessionFacadeHome", e);
  	 	}
  }

   	public static ServiceLocator getInstance(){
     		return locator;
  	}
}
