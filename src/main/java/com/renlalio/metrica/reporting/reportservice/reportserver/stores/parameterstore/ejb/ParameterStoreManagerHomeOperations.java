/*
 * Declares the home's create operation on top of EJBHomeOperations: it returns a new
 * ParameterStoreManager or throws RemoteException or CreateException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
* Defines the home operations of the ParameterStoreManager bean.
*/
public interface ParameterStoreManagerHomeOperations extends EJBHomeOperations {
   
    public ParameterStoreManager create() throws RemoteException, CreateException;
}
