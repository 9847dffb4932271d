/*
 * Declares the single home operation: create returns a new DAOSessionFacade reference, reporting
 * remote or creation failures.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface DAOSessionFacadeHomeOperations extends EJBHomeOperations {  
	DAOSessionFacade create() throws RemoteException, CreateException;
}
