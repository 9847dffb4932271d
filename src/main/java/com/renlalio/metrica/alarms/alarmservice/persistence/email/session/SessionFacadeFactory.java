/*
 * Singleton that hands out SessionFacade instances; createSessionFacade always takes the DAO path,
 * which obtains a new DAOSessionFacade from ServiceLocator on each call.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

public class SessionFacadeFactory {

  	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/session/SessionFacadeFactory.java alarms_r4.79.0.4:aset.000305:1:1 02/17/04 @(#)";


  	private static SessionFacadeFactory factory = new SessionFacadeFactory();

 	private SessionFacadeFactory(){ 
  	}

   	/**
   	 * Declares no checked exceptions, so ServiceLocatorSystemException must be unchecked; it
   	 * reaches callers as it is when the lookup or creation fails.
   	 */
   	public SessionFacade createSessionFacade() {
 		return createDAOSessionFacade();
	}

  	private SessionFacade createDAOSessionFacade(){
  		ServiceLocator sl = ServiceLocator.getInstance();
    		return sl.createDAOSessionFacade();
  	}

   	private SessionFacade createCMPSessionFacade(){
    		return null;
  	}

   	public static SessionFacadeFactory getInstance(){
    		return factory;
  	}
}
